/*
 * Dagger module that combines NetWorkModule's named client, converter and call adapter into a
 * Retrofit bound as "retrofit" and aimed at BaseUrl.BASE_URL.
 */
package com.obdario.yezai.network.module

import com.obdario.yezai.network.BaseUrl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

@Module(includes = arrayOf(NetWorkModule::class))
class RetrofitModule {
    var BASEURL: String
    /**
     * Copied once per module instance. Later changes reach only Retrofits built afterwards.
     */
    init {
        BASEURL = BaseUrl.BASE_URL
    }

    @Provides
    @Named("retrofit")
    fun CallBackRetrofit(@Named("ok") okHttpClient: OkHttpClient,
                         @Named("Gson") converterFactory: Converter.Factory,
                         @Named("CallAdapter") callAdapterFactory: CallAdapter.Factory): Retrofit {
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL path ends in '/'.
        return Retrofit.Builder()
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient)
                .baseUrl(BASEURL).build()
    }

}
