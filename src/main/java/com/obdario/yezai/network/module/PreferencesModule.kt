/*
 * Dagger module supplying the activity's default SharedPreferences and a connectivity monitor that
 * reads the live network state.
 */
package com.obdario.yezai.network.module

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.obdario.yezai.base.BaseActivity
import com.obdario.yezai.network.monitor.LiveNetworkMonitor
import com.obdario.yezai.network.monitor.NetworkMonitor
import dagger.Module
import dagger.Provides

@Module
class PreferencesModule(val baseActivity: BaseActivity) {

    @Provides
    internal fun provideSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(baseActivity)
    }

    @Provides
    fun provideNetworkMonitor(context: BaseActivity): NetworkMonitor {
        return LiveNetworkMonitor(context)
    }
}
