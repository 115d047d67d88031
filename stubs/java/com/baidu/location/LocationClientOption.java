// Stand-in for Baidu's location SDK (com.baidu.location.LocationClientOption): which providers LocationClient asks,
// how often, and whether it looks up the address.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        // GPS (if setOpenGps) and the network
        Hight_Accuracy,
        // The network only
        Battery_Saving,
        // GPS only
        Device_Sensors
    }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    boolean openGps;
    boolean isNeedAddress;
    int scanSpan;

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    // Province, city and district, from Android's Geocoder
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    // Below 1000 ms: one fix; from 1000 ms on: a fix at about that interval until stop()
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
