package com.galnebex.purchase.data.database.dao;

import a.a.l;

import android.arch.b.b.c_2;
import android.arch.b.b.f;
import android.arch.b.b.i;
import android.database.Cursor;

import com.galnebex.purchase.data.database.entity.SecondaryOrder;

import java.util.concurrent.Callable;

/**
 * Field names and columns differ: orderId is stored in lastRemind and type in dataId, both on
 * insert and on read.
 */
public class RemindDaoImpl implements RemindDao {
    private final f database;
    private final c_2 insertionAdapter;

    public RemindDaoImpl(f database) {
        this.database = database;
        this.insertionAdapter = new c_2<SecondaryOrder>(database) {
            @Override
            public void a(android.arch.b.a.f statement, SecondaryOrder value) {
                if (value.getSecondaryOrderNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSecondaryOrderNo());
                }
                statement.bindLong(2, value.getOrderId());
                statement.bindLong(3, value.getType());
            }

            @Override
            public String ay() {
                // OR REPLACE overwrites the stored row with the same key, so inserting an order
                // again updates it.
                return "INSERT OR REPLACE INTO `remind`(`secondaryOrderNo`,`lastRemind`,`dataId`) VALUES (?,?,?)";
            }
        };
    }

    @Override
    public void insert(SecondaryOrder secondaryOrder) {
        database.beginTransaction();
        try {
            insertionAdapter.j(secondaryOrder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public l<SecondaryOrder> findBySecondaryOrderNo(String secondaryOrderNo) {
        final String _sql = "SELECT * FROM remind WHERE secondaryOrderNo = ?";
        final i _statement = i.c(_sql, 1);
        int _argIndex = 1;
        // A null number binds NULL, and secondaryOrderNo = NULL matches no row in SQL, so call()
        // then returns null.
        if (secondaryOrderNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, secondaryOrderNo);
        }
        return l.a(new Callable<SecondaryOrder>() {
            @Override
            public SecondaryOrder call() throws Exception {
                final Cursor _cursor = database.a(_statement);
                try {
                    final int _cursorIndexOfSecondaryOrderNo = _cursor.getColumnIndexOrThrow("secondaryOrderNo");
                    final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("lastRemind");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("dataId");
                    final SecondaryOrder _result;
                    // Only the first matching row is read; with no match the result is null.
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
                    // Cursor and statement are released in the finally of call(), after the first
                    // run.
                    _statement.release();
                }
            }
        });
    }
}
