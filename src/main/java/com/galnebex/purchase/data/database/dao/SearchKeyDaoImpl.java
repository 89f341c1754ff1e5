package com.galnebex.purchase.data.database.dao;

import a.a.h_2;

import android.arch.b.b.c_2;
import android.arch.b.b.f;
import android.arch.b.b.i;
import android.arch.b.b.j;
import android.arch.b.b.k;
import android.database.Cursor;

import com.galnebex.purchase.data.database.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;

public class SearchKeyDaoImpl implements SearchKeyDao {
    private final f database;
    private final c_2 insertionAdapter;
    private final k clearStatement;

    public SearchKeyDaoImpl(f database) {
        this.database = database;
        this.insertionAdapter = new c_2<SearchHistory>(database) {
            @Override
            public void a(android.arch.b.a.f statement, SearchHistory value) {
                statement.bindLong(1, value.getType());
                if (value.getKeyword() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getKeyword());
                }
            }

            @Override
            public String ay() {
                // dataId holds the record's type and keyword holds its text.
                return "INSERT OR REPLACE INTO `searchKey`(`dataId`,`keyword`) VALUES (?,?)";
            }
        };
        this.clearStatement = new k(database) {
            @Override
            public String ay() {
                return "DELETE FROM searchKey";
            }
        };
    }

    @Override
    public void insertAll(Queue<SearchHistory> keys) {
        database.beginTransaction();
        try {
            // Keys are written in the queue's iteration order within one transaction; a later
            // entry with the same key replaces an earlier one.
            insertionAdapter.a(keys);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Taken before the transaction and given back after endTransaction in the finally, even if
        // the delete throws.
        final android.arch.b.a.f stmt = clearStatement.aA();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.a(stmt);
        }
    }

    @Override
    public h_2<List<SearchHistory>> getSearchKeys(int limit) {
        // With no ORDER BY, the rows that fill the limit follow SQLite's scan order; in SQLite a
        // negative limit returns all rows and 0 returns none.
        final String _sql = "SELECT * FROM searchKey LIMIT ?";
        final i _statement = i.c(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return j.a(database, new String[]{"searchKey"}, new Callable<List<SearchHistory>>() {
            @Override
            public List<SearchHistory> call() throws Exception {
                final Cursor _cursor = database.a(_statement);
                try {
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("dataId");
                    final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
                    final List<SearchHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchHistory _item;
                        _item = new SearchHistory();
                        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                        _item.setKeyword(_tmpKeyword);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Release is left to finalize, so the bound limit stays usable for every run of
            // call().
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
