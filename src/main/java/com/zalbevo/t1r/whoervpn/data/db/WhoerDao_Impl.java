/*
 * Implements the WhoerDao persistence interface on SQLite through Room. It stores and reads
 * speed-test hosts, the device's IP lookup record, OpenVPN hosts, OpenVPN countries and OpenVPN
 * certificate bundles. The constructor builds one insertion adapter per entity and one reusable
 * statement per bulk delete or update, all bound to the same RoomDatabase. Every write runs inside
 * its own transaction, so a failed insert, delete or update leaves the tables unchanged. Each read
 * maps cursor columns onto the model setters and frees the cursor and pooled query in a finally
 * block. getMyIpInfoLive re-runs its query whenever my_ip_info changes.
 */
package com.zalbevo.t1r.whoervpn.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalbevo.t1r.whoervpn.data.model.myip.MyIpInfoDBModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNCountryDbModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbCertsModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbHostModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields below are declared with the raw EntityInsertionAdapter type, so each insert
 * call on them is an unchecked generic call; the annotation silences those warnings for the whole
 * class instead of at each call site.
 */
@SuppressWarnings("unchecked")
public final class WhoerDao_Impl implements WhoerDao {
    /**
     * The single database every adapter, shared statement, transaction and cursor query in this
     * class goes through; each adapter and statement is built with this instance, so all of them
     * see the same connection and transaction state.
     */
    private final RoomDatabase __db;

    /**
     * Writes speedtest_host rows with INSERT OR REPLACE, and passes the uid through nullif so a
     * uid of 0 reaches SQLite as NULL instead of 0.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSpeedtestHostDbModel;

    /**
     * Writes my_ip_info rows, binding the uid exactly as given, so a record saved with uid 0 is
     * the one that getMyIpInfo and getMyIpInfoLive later select.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMyIpInfoDBModel;

    /**
     * Writes ovpn_host rows; like the speed-test adapter it turns a uid of 0 into NULL through
     * nullif before the insert.
     */
    private final EntityInsertionAdapter __insertionAdapterOfOvpnDbHostModel;

    /**
     * Writes ovpn_host_country rows with INSERT OR IGNORE, so a conflicting country row already
     * stored is kept rather than replaced.
     */
    private final EntityInsertionAdapter __insertionAdapterOfOpenVPNCountryDbModel;

    /**
     * Writes ovpn_certs rows with the uid bound verbatim; getOvpnCerts reads back only the row
     * whose uid is 1.
     */
    private final EntityInsertionAdapter __insertionAdapterOfOvpnDbCertsModel;

    /**
     * Each SharedSQLiteStatement holds one fixed SQL text that is compiled on demand and lent out
     * through acquire and taken back through release, so repeated deletes and updates reuse the
     * compiled statement instead of preparing new SQL each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSpeedtestHosts;

    /**
     * Its two parameters are filled by updateSpeedtestServerOrderById, which must bind the new
     * order first and the uid second to match the placeholder order in the SQL.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSpeedtestServerOrderById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMyIpInfo;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOvpnHosts;

    /**
     * Its two parameters are filled by updateOvpnCountries in the order new order value, then
     * country ISO code, matching the SQL text.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateOvpnCountries;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOvpnCountries;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOvpnCerts;

    /**
     * Nothing is compiled or executed here: each anonymous adapter and statement only supplies its
     * SQL through createQuery and, for adapters, a bind routine, and the database asks for them
     * when the statement is first acquired. The passed database is stored before the adapters are
     * created because each one is built with it.
     */
    public WhoerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpeedtestHostDbModel = new EntityInsertionAdapter<SpeedtestHostDbModel>(__db) {
            @Override
            public String createQuery() {
                // The eight column names and the eight placeholders must stay in the same order as
                // the bind indices below; nullif(?, 0) yields NULL when the bound uid is 0 and the
                // uid itself otherwise, and OR REPLACE removes any existing row that the new one
                // conflicts with on a key or unique constraint before inserting.
                return "INSERT OR REPLACE INTO `speedtest_host`(`uid`,`country_iso`,`country_name`,`city`,`download_url`,`hostname`,`upload_url`,`host_order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SpeedtestHostDbModel value) {
                // Index 1 feeds the nullif placeholder: a model with uid 0 is inserted with a NULL
                // uid, while a model with uid 12 is inserted with uid 12 and, under OR REPLACE,
                // replaces a stored row that conflicts on that value.
                stmt.bindLong(1, value.getUid());
                // Android's SQLite binding rejects a null String in bindString, so every nullable
                // text field is checked first and written as SQL NULL through bindNull instead;
                // the same pattern repeats for each String column in every adapter.
                if (value.getCountryIso() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCountryIso());
                }
                if (value.getCountryName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCountryName());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCity());
                }
                if (value.getDownloadUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDownloadUrl());
                }
                if (value.getHostName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHostName());
                }
                if (value.getUploadUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUploadUrl());
                }
                // The host order comes from a primitive int getter, so it is always bound as a
                // number and never as NULL; it is the same column updateSpeedtestServerOrderById
                // later rewrites.
                stmt.bindLong(8, value.getHostOrder());
            }
        };
        this.__insertionAdapterOfMyIpInfoDBModel = new EntityInsertionAdapter<MyIpInfoDBModel>(__db) {
            @Override
            public String createQuery() {
                // Sixteen columns and sixteen plain placeholders, bound by index 1 through 16 in
                // the order listed; unlike the speed-test and host adapters the uid placeholder
                // has no nullif, so a uid of 0 is stored as 0.
                return "INSERT OR REPLACE INTO `my_ip_info`(`uid`,`anonymizer`,`blacklist`,`city`,`country`,`hostname`,`ip`,`iso`,`isp`,`org`,`region`,`localString`,`localUnix`,`offset`,`zone`,`os`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIpInfoDBModel value) {
                // The uid is written unchanged; keeping it at 0 is what makes the row visible to
                // the uid = 0 queries in getMyIpInfo and getMyIpInfoLive, and OR REPLACE lets a
                // later save with the same uid take the place of the earlier row when uid is the
                // table key.
                stmt.bindLong(1, value.getUid());
                if (value.getAnonymizer() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAnonymizer());
                }
                if (value.getBlacklist() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBlacklist());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCity());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCountry());
                }
                if (value.getHostname() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHostname());
                }
                if (value.getIp() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIp());
                }
                if (value.getIso() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getIso());
                }
                if (value.getIsp() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIsp());
                }
                if (value.getOrg() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getOrg());
                }
                if (value.getRegion() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRegion());
                }
                if (value.getLocalString() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLocalString());
                }
                // localUnix is held as a String in the model and stored as text, so it is bound
                // with bindString like every other field rather than as a number.
                if (value.getLocalUnix() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getLocalUnix());
                }
                if (value.getOffset() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getOffset());
                }
                if (value.getZone() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getZone());
                }
                if (value.getOs() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getOs());
                }
            }
        };
        this.__insertionAdapterOfOvpnDbHostModel = new EntityInsertionAdapter<OvpnDbHostModel>(__db) {
            @Override
            public String createQuery() {
                // Five columns with the uid passed through nullif, so uid 0 reaches SQLite as
                // NULL; OR REPLACE means a host that conflicts on a key or unique column replaces
                // the stored one.
                return "INSERT OR REPLACE INTO `ovpn_host`(`uid`,`country_iso`,`country_name`,`host`,`port`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OvpnDbHostModel value) {
                stmt.bindLong(1, value.getUid());
                if (value.getCountryIso() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCountryIso());
                }
                if (value.getCountryName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCountryName());
                }
                if (value.getHost() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHost());
                }
                // The port is a String in the model, so it is stored as text and may be NULL; it
                // is read back later with getString, not getInt.
                if (value.getPort() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPort());
                }
            }
        };
        this.__insertionAdapterOfOpenVPNCountryDbModel = new EntityInsertionAdapter<OpenVPNCountryDbModel>(__db) {
            @Override
            public String createQuery() {
                // This table has no uid column; OR IGNORE makes an insert that conflicts with a
                // stored row do nothing, so a country already present keeps its stored name and
                // order, and updateOvpnCountries is how an existing row's order gets changed
                // afterwards.
                return "INSERT OR IGNORE INTO `ovpn_host_country`(`country_iso`,`country_name`,`country_order`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OpenVPNCountryDbModel value) {
                // The ISO code is bound at index 1 because country_iso is the first listed column
                // in this insert, unlike the other adapters where index 1 is the uid.
                if (value.getCountryIso() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCountryIso());
                }
                if (value.getCountryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCountryName());
                }
                // The country order is a primitive int and is always bound as a number, never
                // NULL.
                stmt.bindLong(3, value.getCountryOrder());
            }
        };
        this.__insertionAdapterOfOvpnDbCertsModel = new EntityInsertionAdapter<OvpnDbCertsModel>(__db) {
            @Override
            public String createQuery() {
                // Six columns bound verbatim, uid included, so a bundle saved with uid 1 is the
                // one getOvpnCerts returns; OR REPLACE lets a new bundle take the place of a
                // stored one that conflicts on a key.
                return "INSERT OR REPLACE INTO `ovpn_certs`(`uid`,`ca`,`cert`,`key`,`tls_auth`,`options`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OvpnDbCertsModel value) {
                // The uid goes in unchanged, with no nullif, so uid 0 is stored as 0 here and is
                // not read by getOvpnCerts, which filters on uid 1.
                stmt.bindLong(1, value.getUid());
                if (value.getCa() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCa());
                }
                if (value.getCert() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCert());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getKey());
                }
                if (value.getTlsAuth() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTlsAuth());
                }
                if (value.getOptions() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOptions());
                }
            }
        };
        this.__preparedStmtOfDeleteAllSpeedtestHosts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every speed-test host row is removed; the statement has no
                // parameters, so it is executed as acquired without binding.
                final String _query = "DELETE FROM speedtest_host";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSpeedtestServerOrderById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new host_order value and placeholder 2 is the uid to match;
                // swapping the bind order in the caller would set the order to the uid value and
                // match on the order value.
                final String _query = "UPDATE speedtest_host SET host_order = ? WHERE uid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllMyIpInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every my_ip_info row regardless of uid, including the uid 0 row read by
                // getMyIpInfo.
                final String _query = "DELETE FROM my_ip_info";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllOvpnHosts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes all OpenVPN host rows; takes no parameters.
                final String _query = "DELETE FROM ovpn_host";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateOvpnCountries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new country_order and placeholder 2 is the ISO code; only
                // rows whose country_iso equals the bound code are changed.
                final String _query = "UPDATE ovpn_host_country SET country_order= ? WHERE country_iso = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllOvpnCountries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes all country rows; after this, INSERT OR IGNORE in insertAllOvpnCountries
                // no longer finds earlier rows to conflict with, so every listed country is
                // written.
                final String _query = "DELETE FROM ovpn_host_country";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllOvpnCerts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every certificate bundle row, including the uid 1 row getOvpnCerts
                // reads.
                final String _query = "DELETE FROM ovpn_certs";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list in a single transaction, so either every host is written or, if any
     * insert throws, none are; an empty list opens and commits a transaction that writes nothing.
     */
    @Override
    public void insertAllSpeedtestHosts(final List<SpeedtestHostDbModel> hosts) {
        // The transaction is opened before the try so that the finally block only ever ends a
        // transaction that was actually begun.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSpeedtestHostDbModel.insert(hosts);
            // Marking success must be the last step in the try: if the insert throws, this line is
            // skipped and endTransaction then rolls back every row written so far in this call.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs on both success and failure, committing when the transaction was
            // marked successful and rolling back otherwise, so no path leaves the database inside
            // an open transaction.
            __db.endTransaction();
        }
    }

    /**
     * Writes one host with the same OR REPLACE and nullif rules as the list insert, wrapped in its
     * own transaction.
     */
    @Override
    public void insertSpeedtestHost(final SpeedtestHostDbModel host) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfSpeedtestHostDbModel.insert(host);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes one IP record in its own transaction; because the uid is bound as given, the caller
     * decides which uid the row gets, and only a uid 0 row is seen by getMyIpInfo.
     */
    @Override
    public void insertMyIpInfo(final MyIpInfoDBModel ipInfo) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfMyIpInfoDBModel.insert(ipInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts all OpenVPN hosts inside one transaction; a failure on any host rolls back the rows
     * already inserted by this call.
     */
    @Override
    public void insertAllOvpnHosts(final List<OvpnDbHostModel> hosts) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfOvpnDbHostModel.insert(hosts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts all countries in one transaction using OR IGNORE, so countries that conflict with
     * stored rows are skipped without failing the batch, while a thrown error still rolls the
     * whole batch back.
     */
    @Override
    public void insertAllOvpnCountries(final List<OpenVPNCountryDbModel> countries) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfOpenVPNCountryDbModel.insert(countries);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes a single certificate bundle in its own transaction; its uid decides whether
     * getOvpnCerts will return it.
     */
    @Override
    public void insertOvpnCert(final OvpnDbCertsModel cert) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfOvpnDbCertsModel.insert(cert);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes several bundles atomically in one transaction; with OR REPLACE, two bundles in the
     * list that conflict on uid leave only the later one stored.
     */
    @Override
    public void insertAllOvpnCerts(final List<OvpnDbCertsModel> certs) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfOvpnDbCertsModel.insert(certs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The shared statement is acquired before the transaction opens and released only after it
     * ends, so it stays reserved for this call for the whole delete and is handed back even when
     * the delete throws.
     */
    @Override
    public void deleteAllSpeedtestHosts() {
        // acquire lends out the compiled statement; every acquire must be paired with the release
        // in the finally block, or later callers cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSpeedtestHosts.acquire();
        __db.beginTransaction();
        try {
            // The affected-row count returned here is discarded because this method returns
            // nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction so the statement is never handed to another
            // caller while this transaction is still being closed.
            __preparedStmtOfDeleteAllSpeedtestHosts.release(_stmt);
        }
    }

    /**
     * Returns the number of rows whose host_order changed: 1 when a host with that uid exists and
     * 0 when none does; for example host_id 5 and host_order 2 run UPDATE with order 2 for uid 5.
     */
    @Override
    public int updateSpeedtestServerOrderById(final int host_id, final int host_order) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpeedtestServerOrderById.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The order is bound first because placeholder 1 in the SQL is host_order, not uid.
            _stmt.bindLong(_argIndex, host_order);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, host_id);
            // executeUpdateDelete reports how many rows the UPDATE touched; the value is captured
            // before the transaction is marked successful so it can be returned after commit.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // The return happens inside the try, so the finally block still ends the transaction
            // and releases the statement before the count reaches the caller.
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSpeedtestServerOrderById.release(_stmt);
        }
    }

    /**
     * Clears every IP record in one transaction, using the shared statement under the same acquire
     * and release pairing as the other deletes.
     */
    @Override
    public void deleteAllMyIpInfo() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMyIpInfo.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllMyIpInfo.release(_stmt);
        }
    }

    /**
     * Clears every OpenVPN host row atomically; the count of deleted rows is not returned.
     */
    @Override
    public void deleteAllOvpnHosts() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOvpnHosts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllOvpnHosts.release(_stmt);
        }
    }

    /**
     * Returns how many country rows got the new order; a code that matches no row gives 0, so
     * callers can detect an unknown country by a zero result.
     */
    @Override
    public int updateOvpnCountries(final String isoToUpdate, final int order) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOvpnCountries.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, order);
            _argIndex = 2;
            // A null code is bound as SQL NULL, and since country_iso = NULL is never true in SQL,
            // the update then changes no row and returns 0.
            if (isoToUpdate == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, isoToUpdate);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateOvpnCountries.release(_stmt);
        }
    }

    /**
     * Clears all country rows in one transaction and hands the shared statement back afterwards.
     */
    @Override
    public void deleteAllOvpnCountries() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOvpnCountries.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllOvpnCountries.release(_stmt);
        }
    }

    /**
     * Clears all certificate bundles in one transaction and returns nothing.
     */
    @Override
    public void deleteAllOvpnCerts() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOvpnCerts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllOvpnCerts.release(_stmt);
        }
    }

    /**
     * Reads every speed-test host with no ORDER BY, so the list order is whatever SQLite scans in;
     * reads use no transaction and return an empty list, never null, when the table is empty.
     */
    @Override
    public List<SpeedtestHostDbModel> getAllSpeedtestHosts() {
        final String _sql = "SELECT * FROM speedtest_host";
        // acquire takes a pooled query object sized for zero arguments, matching the parameterless
        // SQL; it must be released after the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once before the loop rather than per row;
            // getColumnIndexOrThrow throws if a column is missing, so a schema that lacks any of
            // these eight columns fails here before any row is read.
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfDownloadUrl = _cursor.getColumnIndexOrThrow("download_url");
            final int _cursorIndexOfHostName = _cursor.getColumnIndexOrThrow("hostname");
            final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
            final int _cursorIndexOfHostOrder = _cursor.getColumnIndexOrThrow("host_order");
            // The list is sized to the cursor's row count up front so adding each mapped host
            // never has to grow it.
            final List<SpeedtestHostDbModel> _result = new ArrayList<SpeedtestHostDbModel>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and reports
            // whether a row exists; with zero rows the loop body never runs.
            while(_cursor.moveToNext()) {
                final SpeedtestHostDbModel _item;
                _item = new SpeedtestHostDbModel();
                final int _tmpUid;
                // The uid is read with getInt, which yields 0 for a NULL value on Android's SQLite
                // cursor, so a model never carries a null uid.
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpCountryIso;
                // Text columns are read with getString, which returns null for SQL NULL, so each
                // nullable field of the model can come back null.
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _item.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _item.setCountryName(_tmpCountryName);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _item.setCity(_tmpCity);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                _item.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpHostName;
                _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
                _item.setHostName(_tmpHostName);
                final String _tmpUploadUrl;
                _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                _item.setUploadUrl(_tmpUploadUrl);
                final int _tmpHostOrder;
                _tmpHostOrder = _cursor.getInt(_cursorIndexOfHostOrder);
                _item.setHostOrder(_tmpHostOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query returned in finally, so a mapping error
            // part way through the rows still frees both.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * GROUP BY country_iso with SELECT * returns one row per distinct ISO code, all NULL codes
     * forming one group; the non-grouped columns such as city or hostname come from a single row
     * of each group that SQLite does not guarantee.
     */
    @Override
    public List<SpeedtestHostDbModel> getAllSpeedtestHostsGroupedByCountryIso() {
        // For example three hosts with codes A, A and B give two rows, one for A and one for B,
        // with the A row's other fields taken from one of its two hosts.
        final String _sql = "SELECT * FROM speedtest_host GROUP BY country_iso";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfDownloadUrl = _cursor.getColumnIndexOrThrow("download_url");
            final int _cursorIndexOfHostName = _cursor.getColumnIndexOrThrow("hostname");
            final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
            final int _cursorIndexOfHostOrder = _cursor.getColumnIndexOrThrow("host_order");
            final List<SpeedtestHostDbModel> _result = new ArrayList<SpeedtestHostDbModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SpeedtestHostDbModel _item;
                _item = new SpeedtestHostDbModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpCountryIso;
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _item.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _item.setCountryName(_tmpCountryName);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _item.setCity(_tmpCity);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                _item.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpHostName;
                _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
                _item.setHostName(_tmpHostName);
                final String _tmpUploadUrl;
                _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                _item.setUploadUrl(_tmpUploadUrl);
                final int _tmpHostOrder;
                _tmpHostOrder = _cursor.getInt(_cursorIndexOfHostOrder);
                _item.setHostOrder(_tmpHostOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like the ISO grouping but keyed on country_name, so two hosts with the same name and
     * different ISO codes collapse into one row.
     */
    @Override
    public List<SpeedtestHostDbModel> getAllSpeedtestHostsGroupedByCountryName() {
        final String _sql = "SELECT * FROM speedtest_host GROUP BY country_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfDownloadUrl = _cursor.getColumnIndexOrThrow("download_url");
            final int _cursorIndexOfHostName = _cursor.getColumnIndexOrThrow("hostname");
            final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
            final int _cursorIndexOfHostOrder = _cursor.getColumnIndexOrThrow("host_order");
            final List<SpeedtestHostDbModel> _result = new ArrayList<SpeedtestHostDbModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SpeedtestHostDbModel _item;
                _item = new SpeedtestHostDbModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpCountryIso;
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _item.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _item.setCountryName(_tmpCountryName);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _item.setCity(_tmpCity);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                _item.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpHostName;
                _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
                _item.setHostName(_tmpHostName);
                final String _tmpUploadUrl;
                _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                _item.setUploadUrl(_tmpUploadUrl);
                final int _tmpHostOrder;
                _tmpHostOrder = _cursor.getInt(_cursorIndexOfHostOrder);
                _item.setHostOrder(_tmpHostOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every host sorted by country_name ascending; SQLite places NULL names first in
     * ascending order, and hosts sharing a name have no guaranteed order among themselves.
     */
    @Override
    public List<SpeedtestHostDbModel> getAllSpeedtestHostsOrderedByCountryName() {
        final String _sql = "SELECT * FROM speedtest_host ORDER BY country_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfDownloadUrl = _cursor.getColumnIndexOrThrow("download_url");
            final int _cursorIndexOfHostName = _cursor.getColumnIndexOrThrow("hostname");
            final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
            final int _cursorIndexOfHostOrder = _cursor.getColumnIndexOrThrow("host_order");
            final List<SpeedtestHostDbModel> _result = new ArrayList<SpeedtestHostDbModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SpeedtestHostDbModel _item;
                _item = new SpeedtestHostDbModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpCountryIso;
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _item.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _item.setCountryName(_tmpCountryName);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _item.setCity(_tmpCity);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                _item.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpHostName;
                _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
                _item.setHostName(_tmpHostName);
                final String _tmpUploadUrl;
                _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                _item.setUploadUrl(_tmpUploadUrl);
                final int _tmpHostOrder;
                _tmpHostOrder = _cursor.getInt(_cursorIndexOfHostOrder);
                _item.setHostOrder(_tmpHostOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the host whose uid matches, or null when none does; only the first row is read, so
     * if more than one row matched, the others would be ignored.
     */
    @Override
    public SpeedtestHostDbModel getSpeedtestHostById(final int host_id) {
        // "? = uid" compares the same way as "uid = ?"; there is one placeholder, matching the
        // argument count of 1 passed to acquire.
        final String _sql = "SELECT * FROM speedtest_host WHERE ? = uid ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound before the query runs because the pooled statement carries its arguments
        // into __db.query.
        _statement.bindLong(_argIndex, host_id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfDownloadUrl = _cursor.getColumnIndexOrThrow("download_url");
            final int _cursorIndexOfHostName = _cursor.getColumnIndexOrThrow("hostname");
            final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
            final int _cursorIndexOfHostOrder = _cursor.getColumnIndexOrThrow("host_order");
            final SpeedtestHostDbModel _result;
            // moveToFirst returns false on an empty result, which is the case that yields a null
            // return instead of a model.
            if(_cursor.moveToFirst()) {
                _result = new SpeedtestHostDbModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final String _tmpCountryIso;
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _result.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _result.setCountryName(_tmpCountryName);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _result.setCity(_tmpCity);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                _result.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpHostName;
                _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
                _result.setHostName(_tmpHostName);
                final String _tmpUploadUrl;
                _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                _result.setUploadUrl(_tmpUploadUrl);
                final int _tmpHostOrder;
                _tmpHostOrder = _cursor.getInt(_cursorIndexOfHostOrder);
                _result.setHostOrder(_tmpHostOrder);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all hosts whose country_iso equals the given code, as a possibly empty list; a null
     * code matches no row, because NULL = value is never true in SQL.
     */
    @Override
    public List<SpeedtestHostDbModel> getSpeedtestHostsByCountryIso(String iso) {
        final String _sql = "SELECT * FROM speedtest_host WHERE ? = country_iso";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The null check is needed because bindString rejects null; binding NULL instead makes the
        // query run and return an empty list.
        if (iso == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iso);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfDownloadUrl = _cursor.getColumnIndexOrThrow("download_url");
            final int _cursorIndexOfHostName = _cursor.getColumnIndexOrThrow("hostname");
            final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
            final int _cursorIndexOfHostOrder = _cursor.getColumnIndexOrThrow("host_order");
            final List<SpeedtestHostDbModel> _result = new ArrayList<SpeedtestHostDbModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SpeedtestHostDbModel _item;
                _item = new SpeedtestHostDbModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpCountryIso;
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _item.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _item.setCountryName(_tmpCountryName);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _item.setCity(_tmpCity);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                _item.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpHostName;
                _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
                _item.setHostName(_tmpHostName);
                final String _tmpUploadUrl;
                _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                _item.setUploadUrl(_tmpUploadUrl);
                final int _tmpHostOrder;
                _tmpHostOrder = _cursor.getInt(_cursorIndexOfHostOrder);
                _item.setHostOrder(_tmpHostOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all hosts whose country_name equals the given name; a null name binds SQL NULL and
     * yields an empty list rather than the hosts with no name.
     */
    @Override
    public List<SpeedtestHostDbModel> getSpeedtestHostsByCountryName(String name) {
        final String _sql = "SELECT * FROM speedtest_host WHERE ? = country_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfDownloadUrl = _cursor.getColumnIndexOrThrow("download_url");
            final int _cursorIndexOfHostName = _cursor.getColumnIndexOrThrow("hostname");
            final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
            final int _cursorIndexOfHostOrder = _cursor.getColumnIndexOrThrow("host_order");
            final List<SpeedtestHostDbModel> _result = new ArrayList<SpeedtestHostDbModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SpeedtestHostDbModel _item;
                _item = new SpeedtestHostDbModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpCountryIso;
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _item.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _item.setCountryName(_tmpCountryName);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _item.setCity(_tmpCity);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                _item.setDownloadUrl(_tmpDownloadUrl);
                final String _tmpHostName;
                _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
                _item.setHostName(_tmpHostName);
                final String _tmpUploadUrl;
                _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                _item.setUploadUrl(_tmpUploadUrl);
                final int _tmpHostOrder;
                _tmpHostOrder = _cursor.getInt(_cursorIndexOfHostOrder);
                _item.setHostOrder(_tmpHostOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads only the uid 0 row, the one insertMyIpInfo stores when given uid 0; returns null when
     * no such row exists, for example right after deleteAllMyIpInfo.
     */
    @Override
    public MyIpInfoDBModel getMyIpInfo() {
        // The uid is fixed in the SQL text, so the query takes no arguments and acquire is called
        // with a count of 0.
        final String _sql = "SELECT * FROM my_ip_info WHERE uid = 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfAnonymizer = _cursor.getColumnIndexOrThrow("anonymizer");
            final int _cursorIndexOfBlacklist = _cursor.getColumnIndexOrThrow("blacklist");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
            final int _cursorIndexOfHostname = _cursor.getColumnIndexOrThrow("hostname");
            final int _cursorIndexOfIp = _cursor.getColumnIndexOrThrow("ip");
            final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("iso");
            final int _cursorIndexOfIsp = _cursor.getColumnIndexOrThrow("isp");
            final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org");
            final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
            final int _cursorIndexOfLocalString = _cursor.getColumnIndexOrThrow("localString");
            final int _cursorIndexOfLocalUnix = _cursor.getColumnIndexOrThrow("localUnix");
            final int _cursorIndexOfOffset = _cursor.getColumnIndexOrThrow("offset");
            final int _cursorIndexOfZone = _cursor.getColumnIndexOrThrow("zone");
            final int _cursorIndexOfOs = _cursor.getColumnIndexOrThrow("os");
            final MyIpInfoDBModel _result;
            if(_cursor.moveToFirst()) {
                _result = new MyIpInfoDBModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final String _tmpAnonymizer;
                _tmpAnonymizer = _cursor.getString(_cursorIndexOfAnonymizer);
                _result.setAnonymizer(_tmpAnonymizer);
                final String _tmpBlacklist;
                _tmpBlacklist = _cursor.getString(_cursorIndexOfBlacklist);
                _result.setBlacklist(_tmpBlacklist);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _result.setCity(_tmpCity);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                _result.setCountry(_tmpCountry);
                final String _tmpHostname;
                _tmpHostname = _cursor.getString(_cursorIndexOfHostname);
                _result.setHostname(_tmpHostname);
                final String _tmpIp;
                _tmpIp = _cursor.getString(_cursorIndexOfIp);
                _result.setIp(_tmpIp);
                final String _tmpIso;
                _tmpIso = _cursor.getString(_cursorIndexOfIso);
                _result.setIso(_tmpIso);
                final String _tmpIsp;
                _tmpIsp = _cursor.getString(_cursorIndexOfIsp);
                _result.setIsp(_tmpIsp);
                final String _tmpOrg;
                _tmpOrg = _cursor.getString(_cursorIndexOfOrg);
                _result.setOrg(_tmpOrg);
                final String _tmpRegion;
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                _result.setRegion(_tmpRegion);
                final String _tmpLocalString;
                _tmpLocalString = _cursor.getString(_cursorIndexOfLocalString);
                _result.setLocalString(_tmpLocalString);
                final String _tmpLocalUnix;
                _tmpLocalUnix = _cursor.getString(_cursorIndexOfLocalUnix);
                _result.setLocalUnix(_tmpLocalUnix);
                final String _tmpOffset;
                _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
                _result.setOffset(_tmpOffset);
                final String _tmpZone;
                _tmpZone = _cursor.getString(_cursorIndexOfZone);
                _result.setZone(_tmpZone);
                final String _tmpOs;
                _tmpOs = _cursor.getString(_cursorIndexOfOs);
                _result.setOs(_tmpOs);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every stored IP record whatever its uid, unlike getMyIpInfo which reads only uid 0;
     * an empty table gives an empty list.
     */
    @Override
    public List<MyIpInfoDBModel> getAllMyIpInfo() {
        final String _sql = "SELECT * FROM my_ip_info ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfAnonymizer = _cursor.getColumnIndexOrThrow("anonymizer");
            final int _cursorIndexOfBlacklist = _cursor.getColumnIndexOrThrow("blacklist");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
            final int _cursorIndexOfHostname = _cursor.getColumnIndexOrThrow("hostname");
            final int _cursorIndexOfIp = _cursor.getColumnIndexOrThrow("ip");
            final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("iso");
            final int _cursorIndexOfIsp = _cursor.getColumnIndexOrThrow("isp");
            final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org");
            final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
            final int _cursorIndexOfLocalString = _cursor.getColumnIndexOrThrow("localString");
            final int _cursorIndexOfLocalUnix = _cursor.getColumnIndexOrThrow("localUnix");
            final int _cursorIndexOfOffset = _cursor.getColumnIndexOrThrow("offset");
            final int _cursorIndexOfZone = _cursor.getColumnIndexOrThrow("zone");
            final int _cursorIndexOfOs = _cursor.getColumnIndexOrThrow("os");
            final List<MyIpInfoDBModel> _result = new ArrayList<MyIpInfoDBModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MyIpInfoDBModel _item;
                _item = new MyIpInfoDBModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpAnonymizer;
                _tmpAnonymizer = _cursor.getString(_cursorIndexOfAnonymizer);
                _item.setAnonymizer(_tmpAnonymizer);
                final String _tmpBlacklist;
                _tmpBlacklist = _cursor.getString(_cursorIndexOfBlacklist);
                _item.setBlacklist(_tmpBlacklist);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _item.setCity(_tmpCity);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                _item.setCountry(_tmpCountry);
                final String _tmpHostname;
                _tmpHostname = _cursor.getString(_cursorIndexOfHostname);
                _item.setHostname(_tmpHostname);
                final String _tmpIp;
                _tmpIp = _cursor.getString(_cursorIndexOfIp);
                _item.setIp(_tmpIp);
                final String _tmpIso;
                _tmpIso = _cursor.getString(_cursorIndexOfIso);
                _item.setIso(_tmpIso);
                final String _tmpIsp;
                _tmpIsp = _cursor.getString(_cursorIndexOfIsp);
                _item.setIsp(_tmpIsp);
                final String _tmpOrg;
                _tmpOrg = _cursor.getString(_cursorIndexOfOrg);
                _item.setOrg(_tmpOrg);
                final String _tmpRegion;
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                _item.setRegion(_tmpRegion);
                final String _tmpLocalString;
                _tmpLocalString = _cursor.getString(_cursorIndexOfLocalString);
                _item.setLocalString(_tmpLocalString);
                final String _tmpLocalUnix;
                _tmpLocalUnix = _cursor.getString(_cursorIndexOfLocalUnix);
                _item.setLocalUnix(_tmpLocalUnix);
                final String _tmpOffset;
                _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
                _item.setOffset(_tmpOffset);
                final String _tmpZone;
                _tmpZone = _cursor.getString(_cursorIndexOfZone);
                _item.setZone(_tmpZone);
                final String _tmpOs;
                _tmpOs = _cursor.getString(_cursorIndexOfOs);
                _item.setOs(_tmpOs);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds a Flowable that runs the uid 0 query on subscription and again each time Room reports
     * a change to my_ip_info; the same pooled statement is reused for every re-run instead of
     * being acquired per emission.
     */
    @Override
    public Flowable<MyIpInfoDBModel> getMyIpInfoLive() {
        final String _sql = "SELECT * FROM my_ip_info WHERE uid = 0";
        // This statement is acquired once outside the callable and outlives this method call, so
        // it cannot be released in a finally block here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array tells Room which tables to watch; writes to any other table do not
        // trigger a new query, so a change made only to ovpn_host emits nothing here.
        return RxRoom.createFlowable(__db, new String[]{"my_ip_info"}, new Callable<MyIpInfoDBModel>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public MyIpInfoDBModel call() throws Exception {
                // Each run opens a fresh cursor from the same statement; the cursor is closed
                // after mapping, but the statement stays held for the next run.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
                    final int _cursorIndexOfAnonymizer = _cursor.getColumnIndexOrThrow("anonymizer");
                    final int _cursorIndexOfBlacklist = _cursor.getColumnIndexOrThrow("blacklist");
                    final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
                    final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
                    final int _cursorIndexOfHostname = _cursor.getColumnIndexOrThrow("hostname");
                    final int _cursorIndexOfIp = _cursor.getColumnIndexOrThrow("ip");
                    final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("iso");
                    final int _cursorIndexOfIsp = _cursor.getColumnIndexOrThrow("isp");
                    final int _cursorIndexOfOrg = _cursor.getColumnIndexOrThrow("org");
                    final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
                    final int _cursorIndexOfLocalString = _cursor.getColumnIndexOrThrow("localString");
                    final int _cursorIndexOfLocalUnix = _cursor.getColumnIndexOrThrow("localUnix");
                    final int _cursorIndexOfOffset = _cursor.getColumnIndexOrThrow("offset");
                    final int _cursorIndexOfZone = _cursor.getColumnIndexOrThrow("zone");
                    final int _cursorIndexOfOs = _cursor.getColumnIndexOrThrow("os");
                    final MyIpInfoDBModel _result;
                    // An absent uid 0 row makes the callable return null instead of a model.
                    if(_cursor.moveToFirst()) {
                        _result = new MyIpInfoDBModel();
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        _result.setUid(_tmpUid);
                        final String _tmpAnonymizer;
                        _tmpAnonymizer = _cursor.getString(_cursorIndexOfAnonymizer);
                        _result.setAnonymizer(_tmpAnonymizer);
                        final String _tmpBlacklist;
                        _tmpBlacklist = _cursor.getString(_cursorIndexOfBlacklist);
                        _result.setBlacklist(_tmpBlacklist);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        _result.setCity(_tmpCity);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        _result.setCountry(_tmpCountry);
                        final String _tmpHostname;
                        _tmpHostname = _cursor.getString(_cursorIndexOfHostname);
                        _result.setHostname(_tmpHostname);
                        final String _tmpIp;
                        _tmpIp = _cursor.getString(_cursorIndexOfIp);
                        _result.setIp(_tmpIp);
                        final String _tmpIso;
                        _tmpIso = _cursor.getString(_cursorIndexOfIso);
                        _result.setIso(_tmpIso);
                        final String _tmpIsp;
                        _tmpIsp = _cursor.getString(_cursorIndexOfIsp);
                        _result.setIsp(_tmpIsp);
                        final String _tmpOrg;
                        _tmpOrg = _cursor.getString(_cursorIndexOfOrg);
                        _result.setOrg(_tmpOrg);
                        final String _tmpRegion;
                        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                        _result.setRegion(_tmpRegion);
                        final String _tmpLocalString;
                        _tmpLocalString = _cursor.getString(_cursorIndexOfLocalString);
                        _result.setLocalString(_tmpLocalString);
                        final String _tmpLocalUnix;
                        _tmpLocalUnix = _cursor.getString(_cursorIndexOfLocalUnix);
                        _result.setLocalUnix(_tmpLocalUnix);
                        final String _tmpOffset;
                        _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
                        _result.setOffset(_tmpOffset);
                        final String _tmpZone;
                        _tmpZone = _cursor.getString(_cursorIndexOfZone);
                        _result.setZone(_tmpZone);
                        final String _tmpOs;
                        _tmpOs = _cursor.getString(_cursorIndexOfOs);
                        _result.setOs(_tmpOs);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; releasing the statement as well would break
                    // the next re-query, which is why release is left to finalize.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns every OpenVPN host in scan order, with port read back as text; an empty table gives
     * an empty list.
     */
    @Override
    public List<OvpnDbHostModel> getAllOvpnHosts() {
        final String _sql = "SELECT * FROM ovpn_host";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfHost = _cursor.getColumnIndexOrThrow("host");
            final int _cursorIndexOfPort = _cursor.getColumnIndexOrThrow("port");
            final List<OvpnDbHostModel> _result = new ArrayList<OvpnDbHostModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OvpnDbHostModel _item;
                _item = new OvpnDbHostModel();
                final int _tmpUid;
                // A host inserted with uid 0 was stored with a NULL uid through nullif, so the
                // value read here is whatever the table holds for it, not necessarily 0.
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpCountryIso;
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _item.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _item.setCountryName(_tmpCountryName);
                final String _tmpHost;
                _tmpHost = _cursor.getString(_cursorIndexOfHost);
                _item.setHost(_tmpHost);
                final String _tmpPort;
                _tmpPort = _cursor.getString(_cursorIndexOfPort);
                _item.setPort(_tmpPort);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * One row per distinct country_iso among the hosts, with host and port taken from a single,
     * unspecified host of each group, all NULL codes sharing one row.
     */
    @Override
    public List<OvpnDbHostModel> getAllOvpnHostsGroupByCountryIso() {
        final String _sql = "SELECT * FROM ovpn_host GROUP BY country_iso";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfHost = _cursor.getColumnIndexOrThrow("host");
            final int _cursorIndexOfPort = _cursor.getColumnIndexOrThrow("port");
            final List<OvpnDbHostModel> _result = new ArrayList<OvpnDbHostModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OvpnDbHostModel _item;
                _item = new OvpnDbHostModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpCountryIso;
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _item.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _item.setCountryName(_tmpCountryName);
                final String _tmpHost;
                _tmpHost = _cursor.getString(_cursorIndexOfHost);
                _item.setHost(_tmpHost);
                final String _tmpPort;
                _tmpPort = _cursor.getString(_cursorIndexOfPort);
                _item.setPort(_tmpPort);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every OpenVPN host for one ISO code; a null code binds SQL NULL and matches nothing,
     * giving an empty list.
     */
    @Override
    public List<OvpnDbHostModel> getOvpnHostsByCountryIso(String iso) {
        final String _sql = "SELECT * FROM ovpn_host WHERE ? = country_iso";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (iso == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iso);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfHost = _cursor.getColumnIndexOrThrow("host");
            final int _cursorIndexOfPort = _cursor.getColumnIndexOrThrow("port");
            final List<OvpnDbHostModel> _result = new ArrayList<OvpnDbHostModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OvpnDbHostModel _item;
                _item = new OvpnDbHostModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpCountryIso;
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _item.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _item.setCountryName(_tmpCountryName);
                final String _tmpHost;
                _tmpHost = _cursor.getString(_cursorIndexOfHost);
                _item.setHost(_tmpHost);
                final String _tmpPort;
                _tmpPort = _cursor.getString(_cursorIndexOfPort);
                _item.setPort(_tmpPort);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every stored country with its order value; the SQL has no ORDER BY, so sorting by
     * country_order is left to the caller.
     */
    @Override
    public List<OpenVPNCountryDbModel> getAllOvpnCountries() {
        final String _sql = "SELECT * FROM ovpn_host_country";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfCountryOrder = _cursor.getColumnIndexOrThrow("country_order");
            final List<OpenVPNCountryDbModel> _result = new ArrayList<OpenVPNCountryDbModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OpenVPNCountryDbModel _item;
                _item = new OpenVPNCountryDbModel();
                final String _tmpCountryIso;
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _item.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _item.setCountryName(_tmpCountryName);
                final int _tmpCountryOrder;
                // The order is read with getInt, so a NULL stored order comes back as 0.
                _tmpCountryOrder = _cursor.getInt(_cursorIndexOfCountryOrder);
                _item.setCountryOrder(_tmpCountryOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the country row for an ISO code or null when absent; with a null code the comparison
     * never matches, so the result is null.
     */
    @Override
    public OpenVPNCountryDbModel getOvpnCountryByCountryIso(String iso) {
        final String _sql = "SELECT * FROM ovpn_host_country WHERE ? = country_iso";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (iso == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iso);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCountryIso = _cursor.getColumnIndexOrThrow("country_iso");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfCountryOrder = _cursor.getColumnIndexOrThrow("country_order");
            final OpenVPNCountryDbModel _result;
            // Only the first matching row is mapped; if several rows matched the code, the rest
            // would be ignored.
            if(_cursor.moveToFirst()) {
                _result = new OpenVPNCountryDbModel();
                final String _tmpCountryIso;
                _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
                _result.setCountryIso(_tmpCountryIso);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _result.setCountryName(_tmpCountryName);
                final int _tmpCountryOrder;
                _tmpCountryOrder = _cursor.getInt(_cursorIndexOfCountryOrder);
                _result.setCountryOrder(_tmpCountryOrder);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads only the certificate bundle whose uid is 1, returning null when it is missing, for
     * example after deleteAllOvpnCerts or when bundles were saved under other uids.
     */
    @Override
    public OvpnDbCertsModel getOvpnCerts() {
        // The fixed uid in the SQL means no arguments are bound, so the query is acquired with a
        // count of 0.
        final String _sql = "SELECT * FROM ovpn_certs WHERE uid = 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCa = _cursor.getColumnIndexOrThrow("ca");
            final int _cursorIndexOfCert = _cursor.getColumnIndexOrThrow("cert");
            final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
            final int _cursorIndexOfTlsAuth = _cursor.getColumnIndexOrThrow("tls_auth");
            final int _cursorIndexOfOptions = _cursor.getColumnIndexOrThrow("options");
            final OvpnDbCertsModel _result;
            if(_cursor.moveToFirst()) {
                _result = new OvpnDbCertsModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final String _tmpCa;
                _tmpCa = _cursor.getString(_cursorIndexOfCa);
                _result.setCa(_tmpCa);
                final String _tmpCert;
                _tmpCert = _cursor.getString(_cursorIndexOfCert);
                _result.setCert(_tmpCert);
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                _result.setKey(_tmpKey);
                final String _tmpTlsAuth;
                _tmpTlsAuth = _cursor.getString(_cursorIndexOfTlsAuth);
                _result.setTlsAuth(_tmpTlsAuth);
                final String _tmpOptions;
                _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
                _result.setOptions(_tmpOptions);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every stored bundle regardless of uid; an empty table gives an empty list, and
     * fields stored as NULL come back as null Strings.
     */
    @Override
    public List<OvpnDbCertsModel> getAllOvpnCerts() {
        final String _sql = "SELECT * FROM ovpn_certs";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfCa = _cursor.getColumnIndexOrThrow("ca");
            final int _cursorIndexOfCert = _cursor.getColumnIndexOrThrow("cert");
            final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
            final int _cursorIndexOfTlsAuth = _cursor.getColumnIndexOrThrow("tls_auth");
            final int _cursorIndexOfOptions = _cursor.getColumnIndexOrThrow("options");
            final List<OvpnDbCertsModel> _result = new ArrayList<OvpnDbCertsModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OvpnDbCertsModel _item;
                _item = new OvpnDbCertsModel();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpCa;
                _tmpCa = _cursor.getString(_cursorIndexOfCa);
                _item.setCa(_tmpCa);
                final String _tmpCert;
                _tmpCert = _cursor.getString(_cursorIndexOfCert);
                _item.setCert(_tmpCert);
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                _item.setKey(_tmpKey);
                final String _tmpTlsAuth;
                _tmpTlsAuth = _cursor.getString(_cursorIndexOfTlsAuth);
                _item.setTlsAuth(_tmpTlsAuth);
                final String _tmpOptions;
                _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
                _item.setOptions(_tmpOptions);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
