/*
 * Dagger module that turns the "retrofit" instance into an Api implementation. It is unscoped, so
 * each injection creates a new proxy.
 */
package com.obdario.yezai.network.module

import com.obdario.yezai.network.Api
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = arrayOf(RetrofitModule::class))
class ServerModule {

    @Provides
    fun getServerMould(@Named("retrofit") retrofit: Retrofit): Api {
        return retrofit.create(Api::class.java)
    }


}
