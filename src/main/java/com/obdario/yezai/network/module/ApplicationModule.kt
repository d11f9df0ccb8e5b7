/*
 * Dagger module that binds Application to the instance passed into its constructor, as a
 * singleton.
 */
package com.obdario.yezai.network.module

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule(private val application: Application) {

    @Provides
    @Singleton
    internal fun provideApplication(): Application {
        return application
    }
}
