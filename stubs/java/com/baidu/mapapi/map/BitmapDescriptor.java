// Stand-in for the Baidu map SDK: a marker icon, here just the drawable resource it came from;
// only the members this app calls.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
