/*
 * On start, this Application subclass builds the Dagger component from an ApplicationModule that
 * wraps this application. It stores that component and the FirebaseAuth instance in companion
 * fields. Both fields are lateinit, so reading either before onCreate has run throws.
 */
package ixrirel.dmitriy.biblemission.model.application

import com.google.firebase.auth.FirebaseAuth
import ixrirel.dmitriy.biblemission.model.di.component.ApplicationComponent
import ixrirel.dmitriy.biblemission.model.di.component.DaggerApplicationComponent
import ixrirel.dmitriy.biblemission.model.di.module.ApplicationModule
import androidx.multidex.MultiDexApplication

class App : MultiDexApplication()
{
    companion object
    {
        lateinit var appComponent : ApplicationComponent
        lateinit var auth: FirebaseAuth
    }

    override fun onCreate()
    {
        super.onCreate()
        initDagger()
        auth = FirebaseAuth.getInstance()
    }

    private fun initDagger()
    {
        appComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
    }


}
