/*
 * Application entry point that sets up dependency injection through a generated Dagger component,
 * installs multidex support, applies the OpenVPN library's PRNG fixes, starts an OpenVPN
 * StatusListener tied to the application context, and on Android 8.0 or later registers two
 * notification channels. Android calls attachBaseContext before onCreate, so multidex is in place
 * before any of the startup work in onCreate runs.
 */
package com.zalbevo.t1r.whoervpn;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.zalbevo.t1r.whoervpn.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerApplication;

import de.blinkt.openvpn.core.PRNGFixes;
import de.blinkt.openvpn.core.StatusListener;

public final class App extends DaggerApplication implements HasAndroidInjector {

    private StatusListener mStatusListener;

    @Override
    public void onCreate() {
        // Must run first, since DaggerApplication performs its injection in onCreate.
        super.onCreate();


        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        PRNGFixes.apply();

        //needed for OpenVPN
        mStatusListener = new StatusListener();
        mStatusListener.init(getApplicationContext());

        // NotificationChannel exists only from API 26, so older devices skip channel creation
        // entirely.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannels();
        }
    }


    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so classes from secondary dex files
        // can load before onCreate runs.
        MultiDex.install(this);
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannels() {

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Create channel to show notifications.
        String channelName = getString(R.string.channel_name_background);
        // Quiet background channel: minimum importance, no badge and no light.
        NotificationChannel channel = new NotificationChannel("openvpn_bg", channelName,
                NotificationManager.IMPORTANCE_MIN);
        channel.setDescription(getString(R.string.channel_description_background));
        channel.setShowBadge(false);
        channel.enableLights(false);
        channel.setLightColor(Color.DKGRAY);
        // Without a NotificationManager no channel is created; the early return also skips the
        // status channel below.
        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(channel);
        } else {
            return;
        }

        String name = getString(R.string.channel_name_status);
        // Status channel at default importance, with the badge off and a blue notification light.
        NotificationChannel mChannel = new NotificationChannel("openvpn_newstat", name, NotificationManager.IMPORTANCE_DEFAULT);
        // Configure the notification channel.
        mChannel.setDescription(getString(R.string.channel_description_status));
        mChannel.setShowBadge(false);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.BLUE);


        mNotificationManager.createNotificationChannel(mChannel);
    }


}
