/*
 * Keeps the province, city and area tables in Room and reads them back, linking cities to
 * provinces by provinceId and areas to cities by cityId. Each table has its own insertion adapter
 * and shared DELETE statement, built once in the constructor against the same database. Inserts
 * and deletes run synchronously in a transaction each, and the count methods query and release
 * their statement at once. The list queries return Flowables from RxRoom that run on subscription
 * and again whenever their table changes, reusing one bound statement until the callable is
 * finalized.
 */
package com.galnebex.purchase.data.database.dao;

import io.reactivex.Flowable;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.galnebex.purchase.data.database.entity.Area;
import com.galnebex.purchase.data.database.entity.City;
import com.galnebex.purchase.data.database.entity.Province;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RegionDaoImpl implements RegionDao {
    /**
     * Every insert, delete and query goes through this one database, so the Flowables see changes
     * made by this object's writes.
     */
    private final RoomDatabase database;
    /**
     * Writes Province rows as id plus name; the three adapters differ only in table and columns.
     */
    private final EntityInsertionAdapter provinceInsertionAdapter;
    private final EntityInsertionAdapter cityInsertionAdapter;
    private final EntityInsertionAdapter areaInsertionAdapter;
    /**
     * Each clear statement empties one table only; clearing all region data takes three calls, one
     * per table.
     */
    private final SharedSQLiteStatement clearProvinceStatement;
    private final SharedSQLiteStatement clearCityStatement;
    private final SharedSQLiteStatement clearAreaStatement;

    public RegionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.provinceInsertionAdapter = new EntityInsertionAdapter<Province>(database) {
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, Province value) {
                // The id is bound with bindLong without a null check, unlike the name, which may
                // be NULL.
                statement.bindLong(1, value.getId());
                if (value.getProvinceName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getProvinceName());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `province`(`id`,`provinceName`) VALUES (?,?)";
            }
        };
        this.cityInsertionAdapter = new EntityInsertionAdapter<City>(database) {
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, City value) {
                // Columns follow the order in createQuery: id, cityName, then the owning
                // provinceId used by getCitiesByProvinceId.
                statement.bindLong(1, value.getId());
                if (value.getCityName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCityName());
                }
                // Bound with bindLong and no null check, so this adapter never writes a NULL
                // provinceId.
                statement.bindLong(3, value.getProvinceId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `city`(`id`,`cityName`,`provinceId`) VALUES (?,?,?)";
            }
        };
        this.areaInsertionAdapter = new EntityInsertionAdapter<Area>(database) {
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, Area value) {
                // areaId, areaName, then cityId, the key getAreasByCityId filters on.
                statement.bindLong(1, value.getId());
                if (value.getAreaName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAreaName());
                }
                // cityId is likewise bound as a number with no NULL case.
                statement.bindLong(3, value.getCityId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `area`(`id`,`areaName`,`cityId`) VALUES (?,?,?)";
            }
        };
        this.clearProvinceStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM province";
            }
        };
        this.clearCityStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM city";
            }
        };
        this.clearAreaStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM area";
            }
        };
    }

    @Override
    public void insertProvinces(List<Province> provinces) {
        // The whole list is written in one transaction; an exception skips
        // setTransactionSuccessful so endTransaction rolls back every row already inserted.
        database.beginTransaction();
        try {
            provinceInsertionAdapter.insert(provinces);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertCities(List<City> cities) {
        // Same all-or-nothing pattern as insertProvinces, for city rows.
        database.beginTransaction();
        try {
            cityInsertionAdapter.insert(cities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAreas(List<Area> areas) {
        // Same all-or-nothing pattern, for area rows.
        database.beginTransaction();
        try {
            areaInsertionAdapter.insert(areas);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteProvinces() {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back even if the delete throws.
        final android.arch.persistence.db.SupportSQLiteStatement stmt = clearProvinceStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearProvinceStatement.release(stmt);
        }
    }

    @Override
    public void deleteCities() {
        // Same acquire, transaction, release order as deleteProvinces.
        final android.arch.persistence.db.SupportSQLiteStatement stmt = clearCityStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearCityStatement.release(stmt);
        }
    }

    @Override
    public void deleteAreas() {
        // Same acquire, transaction, release order as deleteProvinces.
        final android.arch.persistence.db.SupportSQLiteStatement stmt = clearAreaStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearAreaStatement.release(stmt);
        }
    }

    @Override
    public Flowable<List<Province>> getProvinces() {
        final String _sql = "SELECT * FROM province";
        // No arguments to bind, so the statement is acquired with zero slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passing the table name makes RxRoom re-run call() and emit a fresh list each time the
        // province table is changed through this database, such as by insertProvinces or
        // deleteProvinces.
        return RxRoom.createFlowable(database, new String[]{"province"}, new Callable<List<Province>>() {
            @Override
            public List<Province> call() throws Exception {
                // The cursor is closed after every run, but the statement stays open for the next
                // one.
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfProvinceName = _cursor.getColumnIndexOrThrow("provinceName");
                    // Sized from getCount so the list takes every row without growing.
                    final List<Province> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Province _item;
                        _item = new Province();
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                        _item.setProvinceName(_tmpProvinceName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releasing the statement only at finalization keeps it bound for every re-query
                // the Flowable makes.
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<City>> getCitiesByProvinceId(int provinceId) {
        final String _sql = "SELECT * FROM city WHERE provinceId = ?";
        // One slot: for provinceId 5 the query is SELECT * FROM city WHERE provinceId = ? with 5
        // bound at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, provinceId);
        // Watches the city table only, so writes to province or area do not make this Flowable
        // re-emit.
        return RxRoom.createFlowable(database, new String[]{"city"}, new Callable<List<City>>() {
            @Override
            public List<City> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // getColumnIndexOrThrow fails fast with an exception if the table lacks any of
                    // the expected columns.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfCityName = _cursor.getColumnIndexOrThrow("cityName");
                    final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("provinceId");
                    final List<City> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final City _item;
                        _item = new City();
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                        _item.setCityName(_tmpCityName);
                        // provinceId is read back as an int, matching how the adapter bound it.
                        final int _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
                        _item.setProvinceId(_tmpProvinceId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released at finalization, like the other list queries, so each re-run reuses the
                // bound provinceId.
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<Area>> getAreasByCityId(int cityId) {
        final String _sql = "SELECT * FROM area WHERE cityId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // cityId 12 binds 12 at index 1; the Flowable then re-emits whenever the area table
        // changes.
        _statement.bindLong(_argIndex, cityId);
        return RxRoom.createFlowable(database, new String[]{"area"}, new Callable<List<Area>>() {
            @Override
            public List<Area> call() throws Exception {
                // Each run opens a fresh cursor over the same bound statement and closes it in
                // finally.
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfAreaName = _cursor.getColumnIndexOrThrow("areaName");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final List<Area> _result = new ArrayList<>(_cursor.getCount());
                    // Areas come back in whatever order SQLite returns, since the query has no
                    // ORDER BY.
                    while (_cursor.moveToNext()) {
                        final Area _item;
                        _item = new Area();
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
                        _item.setAreaName(_tmpAreaName);
                        final int _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        _item.setCityId(_tmpCityId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int countProvinces() {
        // COUNT(id) counts rows with a non-null id; the statement is released in finally right
        // after the one read, as nothing else keeps it.
        final String _sql = "SELECT COUNT(id) FROM province";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _result;
            // An aggregate returns one row even on an empty table, giving 0; the else branch
            // covers a cursor with no rows at all.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countCities() {
        // Counted like countProvinces; a result of 0 means the city table has no row with an id.
        final String _sql = "SELECT COUNT(id) FROM city";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed before the statement is released, in the same order as the
            // other counts.
            _statement.release();
        }
    }

    @Override
    public int countAreas() {
        // Counted the same way over the area table.
        final String _sql = "SELECT COUNT(id) FROM area";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right away, since a count is read once and not observed.
            _statement.release();
        }
    }
}
