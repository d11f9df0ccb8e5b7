/*
 * Dagger module that builds the OkHttp client, Gson converter and RxJava2 call adapter that
 * RetrofitModule combines into one Retrofit. Each is exposed under a @Named qualifier, so
 * consumers must request it by that exact name. The client refuses to send requests while the
 * network monitor reports no connection.
 */
package com.obdario.yezai.network.module

import com.obdario.yezai.network.Interceptor.HttpLoggingInterceptor
import com.obdario.yezai.network.exception.NoNetworkException
import com.obdario.yezai.network.monitor.NetworkMonitor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetWorkModule {

    @Provides
    @Named("ok")
    fun provideOkHttpClient(logLevel: HttpLoggingInterceptor,
                            networkMonitor: NetworkMonitor): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(logLevel.setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(Interceptor { chain ->
                    // Checked before the request goes out, so callers get NoNetworkException and
                    // nothing is sent whenever the monitor reports no connection.
                    if (!networkMonitor.isConnected) {
                        throw NoNetworkException()
                    }
                    chain.proceed(chain.request())
                })
                .build()
    }

    @Provides
    @Named("Gson")
    fun provideGsonConverterFactory(): Converter.Factory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Named("CallAdapter")
    fun provideCallAdapterFactory(): CallAdapter.Factory {
        return RxJava2CallAdapterFactory.create()
    }
}
