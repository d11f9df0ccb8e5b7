/*
 * Watches connectivity broadcasts and reports changes between WiFi, mobile and no network to two
 * optional listeners. startWatch records the current type and registers a receiver. Each broadcast
 * computes the type again, and onNetworkChanged compares it with lastType so repeated broadcasts
 * for the same type are ignored. stopWatch unregisters the receiver and allows startWatch to be
 * called again. Listeners may be set or replaced at any time, since they are read when each change
 * arrives.
 */
package com.obdario.yezai.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态监听: startWatch 之后, 网络在 WiFi / 移动网络 / 断开之间变化时通知监听者
 */
public class NetworkUtil {

    /**
     * Internal codes for the active network; any connected network that is not WiFi counts as
     * mobile.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_WIFI = 1;
    private static final int TYPE_MOBILE = 2;

    private final Context context;
    private NetChangeListener netChangeListener;
    private NetConnectedListener netConnectedListener;
    private BroadcastReceiver receiver;
    private int lastType;

    public NetworkUtil(Context context) {
        // Only the application context is kept, so the registered receiver does not hold an
        // activity.
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener netChangeListener) {
        this.netChangeListener = netChangeListener;
    }

    public void setNetConnectedListener(NetConnectedListener netConnectedListener) {
        this.netConnectedListener = netConnectedListener;
    }

    public void startWatch() {
        // A second call while watching does nothing, so the receiver is never registered twice.
        if (receiver != null) {
            return;
        }
        // Recording the current type first means a broadcast that reports that same type is
        // dropped as unchanged rather than reported.
        lastType = getNetworkType();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onNetworkChanged(getNetworkType());
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            receiver = null;
        }
    }

    private void onNetworkChanged(int type) {
        int oldType = lastType;
        // lastType is updated even when no listener is set, so the next comparison is always
        // against the latest type.
        lastType = type;
        if (type == oldType) {
            return;
        }
        if (netChangeListener != null) {
            // Only WiFi to mobile, mobile to WiFi and any change to none are reported here. For
            // example, none to WiFi skips this listener but reaches netConnectedListener as a
            // reconnect.
            if (oldType == TYPE_WIFI && type == TYPE_MOBILE) {
                netChangeListener.onWifiTo4G();
            } else if (oldType == TYPE_MOBILE && type == TYPE_WIFI) {
                netChangeListener.on4GToWifi();
            } else if (type == TYPE_NONE) {
                netChangeListener.onNetDisconnected();
            }
        }
        if (netConnectedListener != null) {
            if (type == TYPE_NONE) {
                netConnectedListener.onNetUnConnected();
            } else if (oldType == TYPE_NONE) {
                // Called only when leaving the none state, always with true.
                netConnectedListener.onReNetConnected(true);
            }
        }
    }

    private int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }

    public interface NetChangeListener {
        /** WiFi 切到移动网络 */
        void onWifiTo4G();

        /** 移动网络切到 WiFi */
        void on4GToWifi();

        /** 网络断开 */
        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        /** 没有网络 */
        void onNetUnConnected();

        /** 网络重新连上 */
        void onReNetConnected(boolean isNetworkConnected);
    }
}
