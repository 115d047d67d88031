/*
 * Carries one location fix: latitude and longitude as doubles plus the province, city and district
 * names, all set together by the constructor and changeable afterwards by the setters.
 */
package com.ralroto.refuel.bean;

/**
 * 定位结果，由 BDLocationUtils 通过 EventBus 发给 HomeFragment
 */
public class WeiZhiBean {

    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;

    /**
     * Takes every field at once with no range or null check, so any place name may be null and
     * coordinates are kept as given.
     */
    public WeiZhiBean(double latitude, double longitude, String province, String city, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
