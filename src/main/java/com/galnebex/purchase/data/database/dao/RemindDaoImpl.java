/*
 * Stores SecondaryOrder records in the remind table and looks one up by its secondary order
 * number. The entity's fields are saved under other column names, orderId in lastRemind and type
 * in dataId, and the insert adapter and the read path must keep this same mapping. insert writes
 * inside a transaction, while the lookup binds its argument at once and defers the query to the
 * returned Maybe.
 */
package com.galnebex.purchase.data.database.dao;

import io.reactivex.Maybe;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.galnebex.purchase.data.database.entity.SecondaryOrder;

import java.util.concurrent.Callable;

public class RemindDaoImpl implements RemindDao {
    private final RoomDatabase database;
    /**
     * Binds one SecondaryOrder and writes it with INSERT OR REPLACE, so a conflicting row is
     * replaced.
     */
    private final EntityInsertionAdapter insertionAdapter;

    public RemindDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SecondaryOrder>(database) {
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, SecondaryOrder value) {
                if (value.getSecondaryOrderNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSecondaryOrderNo());
                }
                // orderId fills lastRemind and type fills dataId, the same pairing read back in
                // findBySecondaryOrderNo.
                statement.bindLong(2, value.getOrderId());
                statement.bindLong(3, value.getType());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `remind`(`secondaryOrderNo`,`lastRemind`,`dataId`) VALUES (?,?,?)";
            }
        };
    }

    @Override
    public void insert(SecondaryOrder secondaryOrder) {
        // The single insert still runs in a transaction; if it throws, endTransaction rolls it
        // back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(secondaryOrder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Maybe<SecondaryOrder> findBySecondaryOrderNo(String secondaryOrderNo) {
        final String _sql = "SELECT * FROM remind WHERE secondaryOrderNo = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null number binds NULL, and since = never matches NULL the Maybe then completes empty.
        if (secondaryOrderNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, secondaryOrderNo);
        }
        // The query runs on each subscription, not when this method returns.
        return Maybe.fromCallable(new Callable<SecondaryOrder>() {
            @Override
            public SecondaryOrder call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfSecondaryOrderNo = _cursor.getColumnIndexOrThrow("secondaryOrderNo");
                    final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("lastRemind");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("dataId");
                    final SecondaryOrder _result;
                    // Only the first matching row is read; when there is none, the null result
                    // makes Maybe.fromCallable complete without a value instead of emitting.
                    if (_cursor.moveToFirst()) {
                        _result = new SecondaryOrder();
                        final String _tmpSecondaryOrderNo = _cursor.getString(_cursorIndexOfSecondaryOrderNo);
                        _result.setSecondaryOrderNo(_tmpSecondaryOrderNo);
                        final long _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
                        _result.setOrderId(_tmpOrderId);
                        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result.setType(_tmpType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only here, so every call() runs the same query.
                _statement.release();
            }
        });
    }
}
