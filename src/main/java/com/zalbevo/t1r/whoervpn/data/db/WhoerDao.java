/*
 * Room data-access interface over the five tables: speedtest hosts, the current IP information,
 * OpenVPN hosts, certificate rows and per-country ordering. Methods with plain return types run
 * synchronously on the calling thread. getMyIpInfoLive instead returns a Flowable that runs its
 * query again whenever my_ip_info changes.
 */
package com.zalbevo.t1r.whoervpn.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalbevo.t1r.whoervpn.data.model.myip.MyIpInfoDBModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNCountryDbModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbCertsModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbHostModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface WhoerDao {

    /***** Speedtest *****/

    @Query("SELECT * FROM speedtest_host")
    List<SpeedtestHostDbModel> getAllSpeedtestHosts();

    /**
     * Returns one row per distinct country_iso, with the other columns taken from an arbitrary row
     * of that group; all rows with a NULL country_iso form one group.
     */
    @Query("SELECT * FROM speedtest_host GROUP BY country_iso")
    List<SpeedtestHostDbModel> getAllSpeedtestHostsGroupedByCountryIso();

    /**
     * One row per country name, sorted A to Z, with the same arbitrary choice of row within each
     * group.
     */
    @Query("SELECT * FROM speedtest_host GROUP BY country_name ORDER BY country_name ASC")
    List<SpeedtestHostDbModel> getAllSpeedtestHostsGroupedByCountryName();

    /**
     * Country names run Z to A, and within a country hosts follow host_order ascending.
     */
    @Query("SELECT * FROM speedtest_host ORDER BY country_name DESC, host_order ASC")
    List<SpeedtestHostDbModel> getAllSpeedtestHostsOrderedByCountryName();

    /**
     * In SQLite, LIKE matches ASCII letters case-insensitively by default, so "de" finds "DE"; "%"
     * or "_" in the argument act as wildcards.
     */
    @Query("SELECT * FROM speedtest_host WHERE country_iso LIKE :countryIso")
    List<SpeedtestHostDbModel> getSpeedtestHostsByCountryIso(String countryIso);

    /**
     * Same LIKE matching, applied to the country name.
     */
    @Query("SELECT * FROM speedtest_host WHERE country_name LIKE :countryName")
    List<SpeedtestHostDbModel> getSpeedtestHostsByCountryName(String countryName);

    /**
     * Returns null when no row has this uid.
     */
    @Query("SELECT * FROM speedtest_host WHERE uid = :id")
    SpeedtestHostDbModel getSpeedtestHostById(int id);

    /**
     * With no conflict strategy, Room's default aborts and throws if the uid already exists.
     */
    @Insert
    void insertSpeedtestHost(SpeedtestHostDbModel host);

    @Insert
    void insertAllSpeedtestHosts(List<SpeedtestHostDbModel> hosts);

    /**
     * Rows are removed, but because of AUTOINCREMENT new uids keep counting up from the highest
     * one used.
     */
    @Query("DELETE FROM speedtest_host")
    void deleteAllSpeedtestHosts();

    /**
     * Returns the number of rows changed: 1 when the uid exists, 0 otherwise.
     */
    @Query("UPDATE speedtest_host SET host_order = :serverOrder WHERE uid = :uid")
    int updateSpeedtestServerOrderById(int uid, int serverOrder);

    /***** MyIPInfo *****/

    @Query("SELECT * FROM my_ip_info")
    List<MyIpInfoDBModel> getAllMyIpInfo();

    /**
     * Emits the first row each time my_ip_info changes; while the table is empty, nothing is
     * emitted.
     */
    @Query("SELECT * FROM my_ip_info LIMIT 1")
    Flowable<MyIpInfoDBModel> getMyIpInfoLive();

    /**
     * Returns null for an empty table; with no ORDER BY, which row comes first is not fixed if
     * several exist.
     */
    @Query("SELECT * FROM my_ip_info LIMIT 1")
    MyIpInfoDBModel getMyIpInfo();

    /**
     * REPLACE deletes any row with the same uid and inserts the new one, so an existing uid
     * overwrites that record instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMyIpInfo(MyIpInfoDBModel info);

    @Query("DELETE FROM my_ip_info")
    void deleteAllMyIpInfo();

    /***** OVPN Servers *****/

    @Query("SELECT * FROM ovpn_host")
    List<OvpnDbHostModel> getAllOvpnHosts();

    /**
     * Same LIKE matching as the speedtest lookups.
     */
    @Query("SELECT * FROM ovpn_host WHERE country_iso LIKE :countryIso")
    List<OvpnDbHostModel> getOvpnHostsByCountryIso(String countryIso);

    /**
     * One arbitrary host per country code.
     */
    @Query("SELECT * FROM ovpn_host GROUP BY country_iso")
    List<OvpnDbHostModel> getAllOvpnHostsGroupByCountryIso();

    /**
     * A row whose uid already exists is replaced, and the others are added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllOvpnHosts(List<OvpnDbHostModel> hosts);

    @Query("DELETE FROM ovpn_host")
    void deleteAllOvpnHosts();

    @Query("SELECT * FROM ovpn_certs")
    List<OvpnDbCertsModel> getAllOvpnCerts();

    /**
     * Plain insert in one transaction: a duplicate uid in the list throws, and earlier rows of the
     * same call are rolled back.
     */
    @Insert
    void insertAllOvpnCerts(List<OvpnDbCertsModel> certs);

    @Insert
    void insertOvpnCert(OvpnDbCertsModel cert);

    @Query("DELETE FROM ovpn_certs")
    void deleteAllOvpnCerts();

    /**
     * First certificate row, or null when none is stored.
     */
    @Query("SELECT * FROM ovpn_certs LIMIT 1")
    OvpnDbCertsModel getOvpnCerts();

    @Query("DELETE FROM ovpn_host_country")
    void deleteAllOvpnCountries();

    /**
     * A conflict on country_iso replaces the whole row, so country_order takes the value carried
     * by the new model.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllOvpnCountries(List<OpenVPNCountryDbModel> countries);

    /**
     * Unlike the LIKE lookups, this is an exact match on country_iso; it returns how many rows
     * changed, which is 0 for an unknown code.
     */
    @Query("UPDATE ovpn_host_country SET country_order = :countryOrder WHERE country_iso = :countryIso")
    int updateOvpnCountries(String countryIso, int countryOrder);

    /**
     * Returns null when no code matches, and only the first row when wildcards match several.
     */
    @Query("SELECT * FROM ovpn_host_country WHERE country_iso LIKE :countryIso")
    OpenVPNCountryDbModel getOvpnCountryByCountryIso(String countryIso);

    @Query("SELECT * FROM ovpn_host_country")
    List<OpenVPNCountryDbModel> getAllOvpnCountries();

}
