package com.zalbevo.t1r.whoervpn.di.module;

import android.content.Context;

import androidx.room.Room;

import com.zalbevo.t1r.whoervpn.data.db.AppDatabase;
import com.zalbevo.t1r.whoervpn.data.db.WhoerDao;
import com.zalbevo.t1r.whoervpn.di.scope.PerApplication;
import com.zalbevo.t1r.whoervpn.helpers.Const;

import dagger.Provides;

@dagger.Module
public class DbModule {

    @PerApplication
    @Provides
    public AppDatabase provideDb(Context context) {
        // The database file is Const.DB_NAME; changing the name opens a new, empty database. No
        // builder options are set, so Room's defaults apply.
        return Room.databaseBuilder(context, AppDatabase.class, Const.DB_NAME).build();
    }

    @PerApplication
    @Provides
    public WhoerDao provideWhoerDao(AppDatabase appDatabase) {
        // The DAO comes from the single app-scoped database.
        return appDatabase.whoerDao();
    }
}
