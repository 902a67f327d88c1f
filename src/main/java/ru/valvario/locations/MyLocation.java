/*
 * Keeps a coarse device position as shared static state. init must run first to get the
 * LocationManager and build a listener that handles one fix. onResume seeds the position from the
 * network provider's last known fix and asks for an update. Each fix is rounded to half a degree
 * before the registered callback runs. Manual mode blocks device fixes so callers can set
 * coordinates as strings instead.
 */
package ru.valvario.locations;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import java.text.DecimalFormat;


public class MyLocation {

    static String bestProvider;
    static LocationManager locMgr=null;
    static android.location.LocationListener locListener=null;
    static Activity activity = null;
    static String latRound = null;
    static String lngRound = null;
    static public LocationListener listener = null;
    static boolean manualy = false;

    static public void init(Activity activ) {

        activity = activ;
        locMgr = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        locListener = new android.location.LocationListener() {

            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            public void onProviderEnabled(String provider) {

            }

            public void onProviderDisabled(String provider) {

            }

            @Override
            public void onLocationChanged(Location location) {

                MyLocation.setLocation(location);
                locMgr.removeUpdates(locListener);
            }
        };
    }

    public static void onResume() {



        if (!isManualy()) {
            if (locMgr != null) {
                Location lastLoc = locMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                MyLocation.setLocation(lastLoc);

                // Asks for updates at most every 1800000 ms (30 minutes) or 1000 m of movement;
                // the listener removes itself after its first fix, so each resume yields at most
                // one update.
                locMgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1800000, 1000, locListener);

            }
        } else {
            if (listener != null) {listener.run();};
        }
    }

    public static void setLocation(Location location) {

        // Device fixes are dropped in manual mode so they cannot overwrite coordinates set through
        // setLocation(String, String).
        if ((location == null) || (isManualy())) {return;}
        double lat = location.getLatitude();
        double lng = location.getLongitude();

        latRound = getRoundString(lat);
        lngRound = getRoundString(lng);

        if (MyLocation.listener != null) {listener.run();};

        if (isManualy() == true && locMgr != null && locListener != null) {
            locMgr.removeUpdates(locListener);
        }
    }

    public static String getRoundString(double var) {

        String result = null;

        try {

            DecimalFormat df = new DecimalFormat("##0.0");
            String decString = df.format(var);
            // Splits the one-decimal text into its whole part and last digit: 55.76 formats as
            // "55.8" and the digit 8 rounds up to "56.0"; 55.62 gives 6 and "55.5"; 55.32 gives 3
            // and "55.0".
            int decMain = (int) Double.parseDouble(decString.substring(0,decString.length()-2));
            int decFraction = Integer.parseInt(decString.substring(decString.length()-1));

            // Round the first decimal digit to 0 or 5
            if (decFraction >= 7) {
                decMain += 1;
                decFraction = 0;
                result = decMain + "." + decFraction;
            } else if (decFraction <= 3) {
                decFraction = 0;
                result = decMain + "." + decFraction;
            } else {
                decFraction = 5;
                result = decMain + "." + decFraction;
            }
        } catch (java.lang.NumberFormatException e) {
        }

        // A parse failure leaves result null, and getLat and getLng then return their fixed
        // defaults.
        return result;
    }

    public static String getLat() {
        return latRound == null? "56.0" : latRound;
    }

    public static String getLng() {
        return lngRound == null? "37.5" : lngRound;
    }

    public static void setListener(LocationListener list) {
        listener = list;
    }

    public static boolean isManualy() {
        return manualy;
    }

    /**
     * Turning manual mode on stops device updates, and turning it off restarts them through
     * onResume; init must have run, since locMgr is used here without a null check.
     */
    public static void setManualy(boolean manualy) {
        MyLocation.manualy = manualy;
        if (MyLocation.isManualy() == true) {
            locMgr.removeUpdates(locListener);
        } else {
            MyLocation.onResume();
        }
    }

    /**
     * Manual coordinates skip the manual-mode check but use the same rounding; both strings must
     * parse as doubles and a callback must be set, because it is run without a null check.
     */
    public static void setLocation(String lat, String lng) {
        MyLocation.latRound = getRoundString(Double.parseDouble(lat));
        MyLocation.lngRound = getRoundString(Double.parseDouble(lng));
        MyLocation.listener.run();
    }
}
