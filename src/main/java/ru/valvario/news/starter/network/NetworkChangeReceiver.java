/*
 * Listens for connectivity broadcasts and runs caller-supplied callbacks when the device gains or
 * lacks a connected network. Any single network in the CONNECTED state counts as online.
 */
package ru.valvario.news.starter.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Remembers the last state seen, so goodConnect runs only on a change from offline to online.
     */
    private boolean isConnected = false;
    private Runnable failConncet, goodConnect;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Log.d("LOG_NEWS_LOADER",("Receieved notification about network status"));
        isNetworkAvailable(context);
    }

    /**
     * Returns at the first connected network found. When none is connected, failConncet runs on
     * every broadcast, not only when the state changes.
     */
    private boolean isNetworkAvailable(final Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();

            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        if (!isConnected) {
                            if (goodConnect!=null)
                                goodConnect.run();
                            Log.d("LOG_NEWS_LOADER",("Now you are connected to Internet!"));
                            isConnected = true;
                        }
                        return true;
                    }
                }
            }
        }
        if (failConncet!=null)
            failConncet.run();
        Log.d("LOG_NEWS_LOADER",("You are not connected to Internet!"));
        isConnected = false;
        return false;
    }

    public Runnable getFailConncet() {
        return failConncet;
    }

    public void setFailConncet(Runnable failConncet) {
        this.failConncet = failConncet;
    }

    public Runnable getGoodConnect() {
        return goodConnect;
    }

    public void setGoodConnect(Runnable goodConnect) {
        this.goodConnect = goodConnect;
    }

}
