/*
 * Unchecked, message-less exception that the HTTP client's interceptor throws while the device is
 * offline.
 */
package com.obdario.yezai.network.exception

class NoNetworkException : RuntimeException()
