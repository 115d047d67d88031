// Stand-in for citypickerview (com.lljjcoder.citywheel.CityConfig): how CityPickerView shows its lists.
package com.lljjcoder.citywheel;

public class CityConfig {
    public enum WheelType {
        PRO_CITY_DIS
    }

    public String title;
    public int visibleItemsCount = 5;
    public String province;
    public String city;
    public String district;
    public int customItemLayout;
    public int customItemTextViewId;
    public boolean showGAT;

    public static class Builder {
        private final CityConfig config = new CityConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder visibleItemsCount(int visibleItemsCount) {
            config.visibleItemsCount = visibleItemsCount;
            return this;
        }

        // Default selection: the first entry whose name starts with it
        public Builder province(String province) {
            config.province = province;
            return this;
        }

        public Builder city(String city) {
            config.city = city;
            return this;
        }

        public Builder district(String district) {
            config.district = district;
            return this;
        }

        // The lists stop at their ends; they never wrap round
        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        // PRO_CITY_DIS, the only type: province, city and district lists
        public Builder setCityWheelType(WheelType wheelType) {
            return this;
        }

        public Builder setCustomItemLayout(int layout) {
            config.customItemLayout = layout;
            return this;
        }

        public Builder setCustomItemTextViewId(int id) {
            config.customItemTextViewId = id;
            return this;
        }

        // Whether Hong Kong, Macao and Taiwan are listed
        public Builder setShowGAT(boolean showGAT) {
            config.showGAT = showGAT;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
