/*
 * Callbacks that receive a result object or an error message, each with an int code.
 */
package com.obdario.yezai.base

interface BaseView {
    fun onSuccess(restultObj: Any, resultCode: Int)
    fun ErrorMsg(message: String, resultCode: Int)
}
