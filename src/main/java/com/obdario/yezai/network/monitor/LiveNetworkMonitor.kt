/*
 * NetworkMonitor that queries ConnectivityManager on every read of isConnected, so the answer is
 * current rather than cached.
 */
package com.obdario.yezai.network.monitor

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import com.obdario.yezai.base.BaseActivity

class LiveNetworkMonitor(var context: BaseActivity) : NetworkMonitor {

    override val isConnected: Boolean
        @SuppressLint("MissingPermission")
        get() {
            val context = context.applicationContext
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // No active network means offline, and a network that is still connecting already
            // counts as connected.
            return networkInfo != null && networkInfo.isConnectedOrConnecting
        }
}
