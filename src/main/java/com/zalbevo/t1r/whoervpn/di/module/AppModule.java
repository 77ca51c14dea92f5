/*
 * Application-wide Dagger bindings, all scoped @PerApplication. ErrorHandler is bound to
 * DefaultErrorHandler, Context is the App itself, and SharedPreferences and VpnManager are both
 * built from that Context.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalbevo.t1r.whoervpn.App;
import com.zalbevo.t1r.whoervpn.data.manager.VpnManager;
import com.zalbevo.t1r.whoervpn.di.scope.PerApplication;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.DefaultErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class AppModule {

    @PerApplication
    @Binds
    abstract ErrorHandler provideGlobalErrorHandler(DefaultErrorHandler defaultErrorHandler);

    @PerApplication
    @Provides
    static Context provideContext(App application) {
        return application;
    }

    @PerApplication
    @Provides
    static SharedPreferences provideSharedPreferences(Context context) {
        // The preferences file is named after App's simple class name and is private to the app.
        // Renaming App changes the file name, so previously stored values would no longer be
        // found.
        return context.getSharedPreferences(App.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    @PerApplication
    @Provides
    static VpnManager provideVpnManager(Context context) {
        return new VpnManager(context);
    }
}
