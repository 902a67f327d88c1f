/*
 * Static helper that cannot be instantiated. It returns false when the context, the connectivity
 * service or the active network is missing, and true only if the active network reports itself
 * connected.
 */
package ru.valvario.news.starter.common.components;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers whether the device has a connected network right now (the strip screens ask before
 * reloading). Written for view/main_screen/MainStripFragmentView(.Tablet).java.
 */
public final class NetworkChecker {

    private NetworkChecker() {
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) return false;
        // Reflects the state at the moment of the call only; it may change right afterwards.
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
