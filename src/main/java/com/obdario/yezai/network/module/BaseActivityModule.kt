/*
 * Dagger module that binds BaseActivity to the instance passed into its constructor.
 */
package com.obdario.yezai.network.module

import com.obdario.yezai.base.BaseActivity
import dagger.Module
import dagger.Provides

@Module
class BaseActivityModule(var activity: BaseActivity){
    @Provides
    fun activityMould(): BaseActivity {
        return activity
    }
}
