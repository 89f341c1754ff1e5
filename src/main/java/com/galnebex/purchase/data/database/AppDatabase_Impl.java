/*
 * Implements the abstract database on Room's open helper. createOpenHelper wires a version-2
 * delegate that builds the seven tables on first open and drops them when Room recreates the file;
 * after an upgrade, it checks each table against its expected layout. The delegate's onOpen stores
 * the opened database and starts the invalidation tracker, which watches the seven tables listed
 * in createInvalidationTracker. clearAllTables empties those tables in one transaction. The DAO
 * getters each build their DAO lazily, once per database instance, and pass this object to it.
 */
package com.galnebex.purchase.data.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.galnebex.purchase.data.database.dao.CategoryDao;
import com.galnebex.purchase.data.database.dao.CategoryDaoImpl;
import com.galnebex.purchase.data.database.dao.RegionDao;
import com.galnebex.purchase.data.database.dao.RegionDaoImpl;
import com.galnebex.purchase.data.database.dao.RemindDao;
import com.galnebex.purchase.data.database.dao.RemindDaoImpl;
import com.galnebex.purchase.data.database.dao.SearchKeyDao;
import com.galnebex.purchase.data.database.dao.SearchKeyDaoImpl;
import com.galnebex.purchase.data.database.dao.StatusDao;
import com.galnebex.purchase.data.database.dao.UserDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that the unlocked null check in its getter sees an instance that
   * another thread fully built and published inside the synchronized block.
   */
  private volatile SearchKeyDao _searchKeyDao;

  private volatile CategoryDao _categoryDao;

  private volatile StatusDao _userDao;

  private volatile RegionDao _regionDao;

  private volatile RemindDao _remindDao;

  /**
   * Builds the helper that opens the SQLite file named in the configuration. The RoomOpenHelper
   * callback chooses between creating, migrating and validating, based on the stored version and
   * identity hash.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 2. The same hash string is written into
    // room_master_table on creation and passed as the expected identity, so Room can detect a file
    // whose schema does not match this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These table layouts must stay identical to the TableInfo objects in validateMigration
        // and to the final shape that UserMigrations produces. Otherwise an upgraded file fails
        // validation even though a fresh install succeeds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchKey` (`dataId` INTEGER NOT NULL, `keyword` TEXT, PRIMARY KEY(`dataId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`dataId` INTEGER NOT NULL, `id` TEXT, `categoryName` TEXT, `categoryImg` TEXT, `parentId` TEXT, PRIMARY KEY(`dataId`))");
        // The user table has readAgreement as its second column, while MIGRATION_1_2 appends it
        // last. This does not fail validation, because validation compares columns by name through
        // a map, not by position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`dataId` INTEGER NOT NULL, `readAgreement` INTEGER, `addrAreaId` TEXT, `addrCityId` TEXT, `addrDetail` TEXT, `addrProvinceId` TEXT, `cellPhone` TEXT, `checkStatus` INTEGER, `created` INTEGER, `followerId` TEXT, `groupId` TEXT, `id` TEXT, `imgIdcardA` TEXT, `imgIdcardB` TEXT, `imgInside` TEXT, `imgLicense` TEXT, `imgOutside` TEXT, `isDeleted` INTEGER, `levelId` INTEGER, `levelName` TEXT, `manager` TEXT, `shopName` TEXT, `status` INTEGER, `provinceName` TEXT, `cityName` TEXT, `areaName` TEXT, PRIMARY KEY(`dataId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `province` (`id` INTEGER NOT NULL, `provinceName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER NOT NULL, `cityName` TEXT, `provinceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area` (`id` INTEGER NOT NULL, `areaName` TEXT, `cityId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // lastRemind is NOT NULL, but secondaryOrderNo may be null. The unique index rejects a
        // second row with the same order number, though SQLite still allows several rows where it
        // is null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remind` (`secondaryOrderNo` TEXT, `lastRemind` INTEGER NOT NULL, `dataId` INTEGER NOT NULL, PRIMARY KEY(`dataId`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_remind_secondaryOrderNo` ON `remind` (`secondaryOrderNo`)");
        // room_master_table holds the single identity row that Room reads on later opens to
        // confirm the file was created with this schema. INSERT OR REPLACE keeps it at one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2ac855319beb54a1af84df7795354b2b\")");
      }

      // Drops only the seven entity tables. room_master_table stays, and createAllTables rewrites
      // its row when the tables are rebuilt.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `searchKey`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `province`");
        _db.execSQL("DROP TABLE IF EXISTS `city`");
        _db.execSQL("DROP TABLE IF EXISTS `area`");
        _db.execSQL("DROP TABLE IF EXISTS `remind`");
      }

      // Forwards the creation event to each callback registered on the database builder, in list
      // order. A null list means none were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection on the RoomDatabase so later queries and transactions use
        // it. The invalidation tracker is set up on the same connection before any user callback
        // sees it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table it builds the expected TableInfo and reads the
      // actual one from the file with TableInfo.read. On the first mismatch, in declaration order
      // from searchKey to remind, it throws IllegalStateException naming the entity, so a bad
      // migration stops the open before queries meet a wrong schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSearchKey = new HashMap<String, TableInfo.Column>(2);
        // TableInfo.Column takes the name, SQL type, not-null flag and primary-key position.
        // dataId is INTEGER, NOT NULL, and the only key column, at position 1. keyword is nullable
        // TEXT and outside the key, at position 0.
        _columnsSearchKey.put("dataId", new TableInfo.Column("dataId", "INTEGER", true, 1));
        _columnsSearchKey.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchKey = new TableInfo("searchKey", _columnsSearchKey, _foreignKeysSearchKey, _indicesSearchKey);
        final TableInfo _existingSearchKey = TableInfo.read(_db, "searchKey");
        // The comparison covers the whole table description, so an extra, missing or retyped
        // column trips this check. The message prints both sides for debugging.
        if (! _infoSearchKey.equals(_existingSearchKey)) {
          throw new IllegalStateException("Migration didn't properly handle searchKey(com.galnebex.purchase.data.database.entity.SearchKeyEntity).\n"
                  + " Expected:\n" + _infoSearchKey + "\n"
                  + " Found:\n" + _existingSearchKey);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsCategory.put("dataId", new TableInfo.Column("dataId", "INTEGER", true, 1));
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsCategory.put("categoryImg", new TableInfo.Column("categoryImg", "TEXT", false, 0));
        _columnsCategory.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle category(com.galnebex.purchase.data.database.entity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // The map is sized 26 for the 26 user columns. readAgreement must appear as a nullable
        // INTEGER, which is exactly what the ADD COLUMN in MIGRATION_1_2 produces.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(26);
        _columnsUser.put("dataId", new TableInfo.Column("dataId", "INTEGER", true, 1));
        _columnsUser.put("readAgreement", new TableInfo.Column("readAgreement", "INTEGER", false, 0));
        _columnsUser.put("addrAreaId", new TableInfo.Column("addrAreaId", "TEXT", false, 0));
        _columnsUser.put("addrCityId", new TableInfo.Column("addrCityId", "TEXT", false, 0));
        _columnsUser.put("addrDetail", new TableInfo.Column("addrDetail", "TEXT", false, 0));
        _columnsUser.put("addrProvinceId", new TableInfo.Column("addrProvinceId", "TEXT", false, 0));
        _columnsUser.put("cellPhone", new TableInfo.Column("cellPhone", "TEXT", false, 0));
        _columnsUser.put("checkStatus", new TableInfo.Column("checkStatus", "INTEGER", false, 0));
        _columnsUser.put("created", new TableInfo.Column("created", "INTEGER", false, 0));
        _columnsUser.put("followerId", new TableInfo.Column("followerId", "TEXT", false, 0));
        _columnsUser.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsUser.put("imgIdcardA", new TableInfo.Column("imgIdcardA", "TEXT", false, 0));
        _columnsUser.put("imgIdcardB", new TableInfo.Column("imgIdcardB", "TEXT", false, 0));
        _columnsUser.put("imgInside", new TableInfo.Column("imgInside", "TEXT", false, 0));
        _columnsUser.put("imgLicense", new TableInfo.Column("imgLicense", "TEXT", false, 0));
        _columnsUser.put("imgOutside", new TableInfo.Column("imgOutside", "TEXT", false, 0));
        _columnsUser.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0));
        _columnsUser.put("levelId", new TableInfo.Column("levelId", "INTEGER", false, 0));
        _columnsUser.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0));
        _columnsUser.put("manager", new TableInfo.Column("manager", "TEXT", false, 0));
        _columnsUser.put("shopName", new TableInfo.Column("shopName", "TEXT", false, 0));
        _columnsUser.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsUser.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0));
        _columnsUser.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
        _columnsUser.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.galnebex.purchase.data.database.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsProvince = new HashMap<String, TableInfo.Column>(2);
        _columnsProvince.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProvince.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvince = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvince = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvince = new TableInfo("province", _columnsProvince, _foreignKeysProvince, _indicesProvince);
        final TableInfo _existingProvince = TableInfo.read(_db, "province");
        if (! _infoProvince.equals(_existingProvince)) {
          throw new IllegalStateException("Migration didn't properly handle province(com.galnebex.purchase.data.database.entity.ProvinceEntity).\n"
                  + " Expected:\n" + _infoProvince + "\n"
                  + " Found:\n" + _existingProvince);
        }
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(3);
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCity.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
        // provinceId is NOT NULL but sits at key position 0, so it is a required plain column, not
        // part of the key. cityId in area follows the same rule.
        _columnsCity.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "city");
        if (! _infoCity.equals(_existingCity)) {
          throw new IllegalStateException("Migration didn't properly handle city(com.galnebex.purchase.data.database.entity.CityEntity).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(3);
        _columnsArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsArea.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0));
        _columnsArea.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArea = new TableInfo("area", _columnsArea, _foreignKeysArea, _indicesArea);
        final TableInfo _existingArea = TableInfo.read(_db, "area");
        if (! _infoArea.equals(_existingArea)) {
          throw new IllegalStateException("Migration didn't properly handle area(com.galnebex.purchase.data.database.entity.AreaEntity).\n"
                  + " Expected:\n" + _infoArea + "\n"
                  + " Found:\n" + _existingArea);
        }
        final HashMap<String, TableInfo.Column> _columnsRemind = new HashMap<String, TableInfo.Column>(3);
        _columnsRemind.put("secondaryOrderNo", new TableInfo.Column("secondaryOrderNo", "TEXT", false, 0));
        _columnsRemind.put("lastRemind", new TableInfo.Column("lastRemind", "INTEGER", true, 0));
        _columnsRemind.put("dataId", new TableInfo.Column("dataId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemind = new HashSet<TableInfo.ForeignKey>(0);
        // remind is the only table with an index, so this set is sized 1. The index must match the
        // unique index created in createAllTables by name, uniqueness and column list.
        final HashSet<TableInfo.Index> _indicesRemind = new HashSet<TableInfo.Index>(1);
        _indicesRemind.add(new TableInfo.Index("index_remind_secondaryOrderNo", true, Arrays.asList("secondaryOrderNo")));
        final TableInfo _infoRemind = new TableInfo("remind", _columnsRemind, _foreignKeysRemind, _indicesRemind);
        final TableInfo _existingRemind = TableInfo.read(_db, "remind");
        if (! _infoRemind.equals(_existingRemind)) {
          throw new IllegalStateException("Migration didn't properly handle remind(com.galnebex.purchase.data.database.entity.RemindDeliverEntity).\n"
                  + " Expected:\n" + _infoRemind + "\n"
                  + " Found:\n" + _existingRemind);
        }
      }
    }, "2ac855319beb54a1af84df7795354b2b");
    // The configuration's context and name select the database file. The factory carried by the
    // configuration then turns this into the actual open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes the tracker watches. A table left out here would never notify
   * observers, such as LiveData queries, when its rows change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "searchKey","category","user","province","city","area","remind");
  }

  /**
   * Deletes every row of the seven tables as one unit, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and the vacuum can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every deletion, so the tables are never left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `searchKey`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `province`");
      _db.execSQL("DELETE FROM `city`");
      _db.execSQL("DELETE FROM `area`");
      _db.execSQL("DELETE FROM `remind`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint first copies logged pages into the main file, so the VACUUM that
      // follows can reclaim the freed space. The cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above closed only the nested one, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The fast path returns the cached DAO without locking; otherwise
   * the check repeats under this database's monitor, so concurrent first callers all receive the
   * same instance. The other four getters follow the same pattern.
   */
  @Override
  public SearchKeyDao getSearchKeyDao() {
    if (_searchKeyDao != null) {
      return _searchKeyDao;
    } else {
      synchronized(this) {
        if(_searchKeyDao == null) {
          _searchKeyDao = new SearchKeyDaoImpl(this);
        }
        return _searchKeyDao;
      }
    }
  }

  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Builds a UserDaoImpl but returns it through the StatusDao type declared by the abstract
   * getter.
   */
  @Override
  public StatusDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public RegionDao getRegionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDaoImpl(this);
        }
        return _regionDao;
      }
    }
  }

  @Override
  public RemindDao getRemindDao() {
    if (_remindDao != null) {
      return _remindDao;
    } else {
      synchronized(this) {
        if(_remindDao == null) {
          _remindDao = new RemindDaoImpl(this);
        }
        return _remindDao;
      }
    }
  }
}
