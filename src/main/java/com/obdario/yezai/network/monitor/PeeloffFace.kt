/*
 * Contract for extracting a Retrofit Response's body, or null.
 */
package com.obdario.yezai.network.monitor

import retrofit2.Response

interface PeeloffFace {
    fun <M > post(m: Response<M>):M?

}
