// Stand-in for Baidu's location SDK (com.baidu.location.LocationClient): start() asks Android's LocationManager for
// the latest known fix, else for a new one (or for fixes every scanSpan ms until stop()), looks up province, city
// and district with Android's Geocoder when the option asks, and hands each fix to the listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.scanSpan < 1000) {
                locationManager.removeUpdates(this);
            }
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        List<String> providers = new ArrayList<>();
        boolean gps = option.locationMode == LocationClientOption.LocationMode.Device_Sensors
                || option.locationMode == LocationClientOption.LocationMode.Hight_Accuracy && option.openGps;
        if (gps && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.locationMode != LocationClientOption.LocationMode.Device_Sensors
                && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        Location latest = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                latest = location;
            }
        }
        if (latest != null) {
            deliver(latest);
        }
        if (latest == null || option.scanSpan >= 1000) {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.scanSpan >= 1000 ? option.scanSpan : 0, 0,
                        updates, Looper.getMainLooper());
            }
        }
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(updates);
    }

    private void deliver(Location location) {
        BDLocation bdLocation = new BDLocation();
        // Coordinates pass on as Android reports them (WGS-84), with no conversion, in this stub.
        // Baidu's SDK answers in GCJ-02 or BD-09 coordinates, as its options ask.
        bdLocation.latitude = location.getLatitude();
        bdLocation.longitude = location.getLongitude();
        if (!option.isNeedAddress) {
            post(bdLocation);
            return;
        }
        // The Geocoder may go over the network, so not on the main thread
        new Thread(() -> {
            try {
                List<Address> addresses = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(bdLocation.latitude, bdLocation.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    bdLocation.province = addresses.get(0).getAdminArea();
                    bdLocation.city = addresses.get(0).getLocality();
                    bdLocation.district = addresses.get(0).getSubLocality();
                }
            } catch (IOException e) {
                // No address to be had: the fix goes without it
            }
            post(bdLocation);
        }).start();
    }

    private void post(BDLocation bdLocation) {
        main.post(() -> {
            if (started) {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(bdLocation);
                }
            }
        });
    }
}
