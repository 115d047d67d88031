/*
 * Holds the parsed station-list reply: a text status code, a message and a list of stations, each
 * with its id, name, location, distance, pictures, prices and coordinates. Every member is a plain
 * holder with no checks or conversion, so getters return exactly what was set, null for any object
 * field never set and 0.0 for the one numeric price.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 油站列表（INDEX_LISTS）
 */
public class StationListsBean {

    /**
     * Kept as a String, so a status test compares text such as "200" rather than a number;
     * UserBankBean keeps its code as an int instead.
     */
    private String code;
    private String message;
    /**
     * Null until set; the setter stores the given list object itself, so later changes to that
     * list show through getData.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One station, stored field by field as received; only discountPrice is numeric, so every
     * other price, the distance and the coordinates need parsing before any arithmetic or sorting.
     */
    public static class DataBean {
        private String stationId;
        private String stationName;
        private String location;
        /**
         * Distance as text, so sorting on it compares characters: "10" sorts before "9" unless
         * both are parsed to numbers first.
         */
        private String km;
        private String stationPic;
        private String stationBannerPic;
        /**
         * The only numeric price; a value never set reads as 0.0, which cannot be told apart from
         * a real zero price.
         */
        private double discountPrice;
        private String countryPrice;
        private String stationPrice;
        private String discount;
        /**
         * Snake case unlike the other fields, with getter and setter named to match; renaming it
         * changes the key a name-based mapper binds it to.
         */
        private String company_type;
        /**
         * Coordinates as text, unlike the doubles of WeiZhiBean, so measuring a station against
         * the current position needs Double.parseDouble on both values first.
         */
        private String latitude;
        private String longitude;

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getKm() {
            return km;
        }

        public void setKm(String km) {
            this.km = km;
        }

        public String getStationPic() {
            return stationPic;
        }

        public void setStationPic(String stationPic) {
            this.stationPic = stationPic;
        }

        public String getStationBannerPic() {
            return stationBannerPic;
        }

        public void setStationBannerPic(String stationBannerPic) {
            this.stationBannerPic = stationBannerPic;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getCountryPrice() {
            return countryPrice;
        }

        public void setCountryPrice(String countryPrice) {
            this.countryPrice = countryPrice;
        }

        public String getStationPrice() {
            return stationPrice;
        }

        public void setStationPrice(String stationPrice) {
            this.stationPrice = stationPrice;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCompany_type() {
            return company_type;
        }

        public void setCompany_type(String company_type) {
            this.company_type = company_type;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
