/*
 * Dagger module that provides itself. Its post unwraps a Retrofit response to its body or null.
 */
package com.obdario.yezai.network.module

import com.obdario.yezai.base.BaseActivity
import com.obdario.yezai.network.monitor.PeeloffFace
import dagger.Module
import dagger.Provides
import retrofit2.Response

@Module
class PeeloffModule (private val baseActivity: BaseActivity):PeeloffFace{
    override fun <M> post(m: Response<M>): M? {
        // Only exactly 200 returns the body, so 201 or 204 give null.
        if (m.code()==200){
            return m.body()
        }
        return null
    }

    @Provides
    fun CreatePeeloffMould():PeeloffModule{
        return this
    }

}
