// Stand-in for the Baidu location SDK: told each location fix; only the members this app calls.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectSSID, int errorCode);
}
