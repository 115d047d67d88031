/*
 * Sets up a single-shot Baidu location request and publishes the first result on the default
 * EventBus as a WeiZhiBean carrying latitude, longitude, province, city and district. doLocation
 * only builds and configures mLocationClient; the caller must then start it, and mLocationClient
 * stays null until doLocation has run.
 */
package com.ralroto.refuel.baidu;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ralroto.refuel.bean.WeiZhiBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 百度定位：doLocation() 配置 mLocationClient，调用者再 start()；定到的位置以 WeiZhiBean 发到 EventBus（HomeFragment 接收）。
 */
public class BDLocationUtils {

    private Context context;
    public LocationClient mLocationClient;

    public BDLocationUtils(Context context) {
        this.context = context;
    }

    public void doLocation() {
        // The application context keeps the client from holding on to the context passed to the
        // constructor.
        mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationClient.registerLocationListener(new MyLocationListener());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        //需要省市区
        option.setIsNeedAddress(true);
        //只定位一次
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
    }

    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stopping here ends the request after the first fix; the listener reads the field, so
            // it stops whichever client doLocation created last.
            mLocationClient.stop();
            EventBus.getDefault().post(new WeiZhiBean(location.getLatitude(), location.getLongitude(),
                    location.getProvince(), location.getCity(), location.getDistrict()));
        }
    }
}
