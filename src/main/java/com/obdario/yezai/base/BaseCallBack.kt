package com.obdario.yezai.base

/**
 * One answer of a presenter call made outside BaseView: the data on success, or the message.
 */
interface BaseCallBack {
    fun onSuccess(result: Any?)
    fun onErrorMsg(msg: String?)
}
