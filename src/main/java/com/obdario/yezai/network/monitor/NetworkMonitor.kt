/*
 * Connectivity state read by the HTTP client's offline check.
 */
package com.obdario.yezai.network.monitor

interface NetworkMonitor {
    val isConnected: Boolean
}
