/*
 * Declares the Room database over five entity tables at schema version 1 and exposes one
 * data-access object for all of them.
 */
package com.zalbevo.t1r.whoervpn.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zalbevo.t1r.whoervpn.data.model.myip.MyIpInfoDBModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNCountryDbModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbCertsModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbHostModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel;

/**
 * Adding, removing or changing an entity alters the schema that is checked when the database
 * opens, so the version and the migration handling must change with it.
 */
@Database(entities = {
        SpeedtestHostDbModel.class,
        MyIpInfoDBModel.class,
        OvpnDbHostModel.class,
        OvpnDbCertsModel.class,
        OpenVPNCountryDbModel.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract WhoerDao whoerDao();
}
