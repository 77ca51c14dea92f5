package com.zalbevo.t1r.whoervpn.di;

import com.zalbevo.t1r.whoervpn.App;
import com.zalbevo.t1r.whoervpn.di.module.AppBuilderModule;
import com.zalbevo.t1r.whoervpn.di.module.AppModule;
import com.zalbevo.t1r.whoervpn.di.module.DbModule;
import com.zalbevo.t1r.whoervpn.di.module.NavigationModule;
import com.zalbevo.t1r.whoervpn.di.module.NetworkModule;
import com.zalbevo.t1r.whoervpn.di.module.RepositoryModule;
import com.zalbevo.t1r.whoervpn.di.module.RxModule;
import com.zalbevo.t1r.whoervpn.di.scope.PerApplication;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * Root component of the application. DaggerAppComponent is its generated implementation; the App
 * is handed in through the Builder and becomes the source of the application Context.
 */
@PerApplication
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        AppBuilderModule.class,
        RxModule.class,
        DbModule.class,
        NetworkModule.class,
        NavigationModule.class,
        RepositoryModule.class
})
public interface AppComponent extends AndroidInjector<App> {

    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<App> {
    }
}
