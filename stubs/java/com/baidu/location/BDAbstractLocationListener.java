// Stand-in for Baidu's location SDK (com.baidu.location.BDAbstractLocationListener): receives each fix, on the main
// thread.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
