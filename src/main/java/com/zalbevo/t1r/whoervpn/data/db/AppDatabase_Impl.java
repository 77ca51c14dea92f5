/*
 * Concrete Room database that builds the SQLite open helper, registers the five tables for change
 * tracking, clears them on request and hands out one lazily built WhoerDao_Impl. The helper's
 * callback creates, drops and verifies those tables. RoomOpenHelper drives the callback:
 * createAllTables runs on a new file, validateMigration checks the schema after an upgrade, and
 * onOpen stores the connection and starts the invalidation tracker before user callbacks run.
 * Table and column names here must stay in step with the entity classes and with the SQL in
 * WhoerDao, because queries, change tracking and schema checks all refer to the same names.
 */
package com.zalbevo.t1r.whoervpn.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked read in whoerDao() sees a fully built DAO that another thread
   * wrote.
   */
  private volatile WhoerDao _whoerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) must equal the version in AppDatabase's @Database annotation, and the first
    // string passed at the end of this constructor must equal the identity written into
    // room_master_table by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Because uid uses AUTOINCREMENT, SQLite assigns ids that are never reused even after
        // deletes; host_order is NOT NULL, so every row needs a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `speedtest_host` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_iso` TEXT, `country_name` TEXT, `city` TEXT, `download_url` TEXT, `hostname` TEXT, `upload_url` TEXT, `host_order` INTEGER NOT NULL)");
        // uid is a plain primary key without AUTOINCREMENT, so the caller's uid decides whether an
        // insert adds a row or, with REPLACE, overwrites the existing one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_ip_info` (`uid` INTEGER NOT NULL, `anonymizer` TEXT, `blacklist` TEXT, `city` TEXT, `country` TEXT, `hostname` TEXT, `ip` TEXT, `iso` TEXT, `isp` TEXT, `org` TEXT, `region` TEXT, `localString` TEXT, `localUnix` TEXT, `offset` TEXT, `zone` TEXT, `os` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ovpn_host` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_iso` TEXT, `country_name` TEXT, `host` TEXT, `port` TEXT)");
        // Same caller-chosen uid key as my_ip_info; a second plain insert with an existing uid
        // violates the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ovpn_certs` (`uid` INTEGER NOT NULL, `ca` TEXT, `cert` TEXT, `key` TEXT, `tls_auth` TEXT, `options` TEXT, PRIMARY KEY(`uid`))");
        // Keyed by the country_iso text, so there is at most one row per ISO code, and every row
        // needs a country_order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ovpn_host_country` (`country_iso` TEXT NOT NULL, `country_name` TEXT, `country_order` INTEGER NOT NULL, PRIMARY KEY(`country_iso`))");
        // Bookkeeping table whose single row stores the schema identity string that is compared on
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d1dcf02f2b78dc0ebdf1340f3ddd01da\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `speedtest_host`");
        _db.execSQL("DROP TABLE IF EXISTS `my_ip_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ovpn_host`");
        _db.execSQL("DROP TABLE IF EXISTS `ovpn_certs`");
        _db.execSQL("DROP TABLE IF EXISTS `ovpn_host_country`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were added, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker and callbacks run, so both can use the
        // database during onOpen.
        mDatabase = _db;
        // Prepares change tracking on this connection; without it, Flowable queries such as
        // getMyIpInfoLive would not learn of table changes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column records its name, SQL type, whether it is NOT NULL, and its primary-key
        // position (1 for the key column, 0 otherwise); the map is sized to the column count.
        final HashMap<String, TableInfo.Column> _columnsSpeedtestHost = new HashMap<String, TableInfo.Column>(8);
        _columnsSpeedtestHost.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsSpeedtestHost.put("country_iso", new TableInfo.Column("country_iso", "TEXT", false, 0));
        _columnsSpeedtestHost.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsSpeedtestHost.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsSpeedtestHost.put("download_url", new TableInfo.Column("download_url", "TEXT", false, 0));
        _columnsSpeedtestHost.put("hostname", new TableInfo.Column("hostname", "TEXT", false, 0));
        _columnsSpeedtestHost.put("upload_url", new TableInfo.Column("upload_url", "TEXT", false, 0));
        _columnsSpeedtestHost.put("host_order", new TableInfo.Column("host_order", "INTEGER", true, 0));
        // No foreign keys or indices are declared, so the existing table must have none either for
        // the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpeedtestHost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpeedtestHost = new HashSet<TableInfo.Index>(0);
        // TableInfo.read takes the actual definition from SQLite, and equals compares columns,
        // foreign keys and indices. Example: if a migration left host_order nullable, its Column
        // would have notNull false, the check would fail and opening would throw with both
        // definitions in the message.
        final TableInfo _infoSpeedtestHost = new TableInfo("speedtest_host", _columnsSpeedtestHost, _foreignKeysSpeedtestHost, _indicesSpeedtestHost);
        final TableInfo _existingSpeedtestHost = TableInfo.read(_db, "speedtest_host");
        if (! _infoSpeedtestHost.equals(_existingSpeedtestHost)) {
          throw new IllegalStateException("Migration didn't properly handle speedtest_host(com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel).\n"
                  + " Expected:\n" + _infoSpeedtestHost + "\n"
                  + " Found:\n" + _existingSpeedtestHost);
        }
        // Same check for my_ip_info, where uid is the key and all other columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsMyIpInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsMyIpInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsMyIpInfo.put("anonymizer", new TableInfo.Column("anonymizer", "TEXT", false, 0));
        _columnsMyIpInfo.put("blacklist", new TableInfo.Column("blacklist", "TEXT", false, 0));
        _columnsMyIpInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsMyIpInfo.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsMyIpInfo.put("hostname", new TableInfo.Column("hostname", "TEXT", false, 0));
        _columnsMyIpInfo.put("ip", new TableInfo.Column("ip", "TEXT", false, 0));
        _columnsMyIpInfo.put("iso", new TableInfo.Column("iso", "TEXT", false, 0));
        _columnsMyIpInfo.put("isp", new TableInfo.Column("isp", "TEXT", false, 0));
        _columnsMyIpInfo.put("org", new TableInfo.Column("org", "TEXT", false, 0));
        _columnsMyIpInfo.put("region", new TableInfo.Column("region", "TEXT", false, 0));
        _columnsMyIpInfo.put("localString", new TableInfo.Column("localString", "TEXT", false, 0));
        _columnsMyIpInfo.put("localUnix", new TableInfo.Column("localUnix", "TEXT", false, 0));
        _columnsMyIpInfo.put("offset", new TableInfo.Column("offset", "TEXT", false, 0));
        _columnsMyIpInfo.put("zone", new TableInfo.Column("zone", "TEXT", false, 0));
        _columnsMyIpInfo.put("os", new TableInfo.Column("os", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIpInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyIpInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyIpInfo = new TableInfo("my_ip_info", _columnsMyIpInfo, _foreignKeysMyIpInfo, _indicesMyIpInfo);
        final TableInfo _existingMyIpInfo = TableInfo.read(_db, "my_ip_info");
        if (! _infoMyIpInfo.equals(_existingMyIpInfo)) {
          throw new IllegalStateException("Migration didn't properly handle my_ip_info(com.zalbevo.t1r.whoervpn.data.model.myip.MyIpInfoDBModel).\n"
                  + " Expected:\n" + _infoMyIpInfo + "\n"
                  + " Found:\n" + _existingMyIpInfo);
        }
        // Here port is TEXT, not INTEGER, so a migration that changed its type would fail this
        // check.
        final HashMap<String, TableInfo.Column> _columnsOvpnHost = new HashMap<String, TableInfo.Column>(5);
        _columnsOvpnHost.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsOvpnHost.put("country_iso", new TableInfo.Column("country_iso", "TEXT", false, 0));
        _columnsOvpnHost.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsOvpnHost.put("host", new TableInfo.Column("host", "TEXT", false, 0));
        _columnsOvpnHost.put("port", new TableInfo.Column("port", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvpnHost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvpnHost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvpnHost = new TableInfo("ovpn_host", _columnsOvpnHost, _foreignKeysOvpnHost, _indicesOvpnHost);
        final TableInfo _existingOvpnHost = TableInfo.read(_db, "ovpn_host");
        if (! _infoOvpnHost.equals(_existingOvpnHost)) {
          throw new IllegalStateException("Migration didn't properly handle ovpn_host(com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbHostModel).\n"
                  + " Expected:\n" + _infoOvpnHost + "\n"
                  + " Found:\n" + _existingOvpnHost);
        }
        // The certificate table uses a caller-chosen uid key followed by five nullable TEXT
        // columns.
        final HashMap<String, TableInfo.Column> _columnsOvpnCerts = new HashMap<String, TableInfo.Column>(6);
        _columnsOvpnCerts.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsOvpnCerts.put("ca", new TableInfo.Column("ca", "TEXT", false, 0));
        _columnsOvpnCerts.put("cert", new TableInfo.Column("cert", "TEXT", false, 0));
        _columnsOvpnCerts.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsOvpnCerts.put("tls_auth", new TableInfo.Column("tls_auth", "TEXT", false, 0));
        _columnsOvpnCerts.put("options", new TableInfo.Column("options", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvpnCerts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvpnCerts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvpnCerts = new TableInfo("ovpn_certs", _columnsOvpnCerts, _foreignKeysOvpnCerts, _indicesOvpnCerts);
        final TableInfo _existingOvpnCerts = TableInfo.read(_db, "ovpn_certs");
        if (! _infoOvpnCerts.equals(_existingOvpnCerts)) {
          throw new IllegalStateException("Migration didn't properly handle ovpn_certs(com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbCertsModel).\n"
                  + " Expected:\n" + _infoOvpnCerts + "\n"
                  + " Found:\n" + _existingOvpnCerts);
        }
        // This table's key is the TEXT column country_iso at position 1 rather than a uid.
        final HashMap<String, TableInfo.Column> _columnsOvpnHostCountry = new HashMap<String, TableInfo.Column>(3);
        _columnsOvpnHostCountry.put("country_iso", new TableInfo.Column("country_iso", "TEXT", true, 1));
        _columnsOvpnHostCountry.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsOvpnHostCountry.put("country_order", new TableInfo.Column("country_order", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvpnHostCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvpnHostCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvpnHostCountry = new TableInfo("ovpn_host_country", _columnsOvpnHostCountry, _foreignKeysOvpnHostCountry, _indicesOvpnHostCountry);
        final TableInfo _existingOvpnHostCountry = TableInfo.read(_db, "ovpn_host_country");
        if (! _infoOvpnHostCountry.equals(_existingOvpnHostCountry)) {
          throw new IllegalStateException("Migration didn't properly handle ovpn_host_country(com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNCountryDbModel).\n"
                  + " Expected:\n" + _infoOvpnHostCountry + "\n"
                  + " Found:\n" + _existingOvpnHostCountry);
        }
      }
    }, "d1dcf02f2b78dc0ebdf1340f3ddd01da", "cf03320ba067dd46c42586750d62afff");
    // The helper takes its name from the builder configuration and routes create, open and upgrade
    // events through _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper comes from whatever factory the configuration carries, so this class does
    // not build one itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the tables listed here are watched; a table left out would not cause observable queries
    // to emit again after a change.
    return new InvalidationTracker(this, "speedtest_host","my_ip_info","ovpn_host","ovpn_certs","ovpn_host_country");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction, so they are all-or-nothing: if any DELETE throws,
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `speedtest_host`");
      _db.execSQL("DELETE FROM `my_ip_info`");
      _db.execSQL("DELETE FROM `ovpn_host`");
      _db.execSQL("DELETE FROM `ovpn_certs`");
      _db.execSQL("DELETE FROM `ovpn_host_country`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the transaction is always closed.
      super.endTransaction();
      // A full WAL checkpoint moves pending log pages into the main file before VACUUM; the cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still has an
      // outer transaction open.
      if (!_db.inTransaction()) {
        // Rebuilds the file to reclaim the space freed by the deletes; room_master_table is never
        // cleared, so the schema identity survives.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WhoerDao whoerDao() {
    // Fast path without locking once the DAO exists.
    if (_whoerDao != null) {
      return _whoerDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO after the
        // first check, which keeps exactly one instance per database.
        if(_whoerDao == null) {
          _whoerDao = new WhoerDao_Impl(this);
        }
        return _whoerDao;
      }
    }
  }
}
