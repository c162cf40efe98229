// Stand-in for the Baidu location SDK: one location fix; only the members this app calls.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final String time;
    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(int locType, String time, double latitude, double longitude, String city) {
        this.locType = locType;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public String getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        // Always 40 in this stub, whatever the fix, while the Baidu SDK reports each fix's own
        // accuracy radius.
        return 40f;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return null;
    }

    public float getSpeed() {
        return 0f;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public double getAltitude() {
        return 0d;
    }

    public float getDirection() {
        return 0f;
    }

    public String getAddrStr() {
        // Gives only the city here, where the Baidu SDK gives the full address string.
        return city;
    }

    public int getOperators() {
        return 0;
    }

    public String getLocationDescribe() {
        return city;
    }
}
