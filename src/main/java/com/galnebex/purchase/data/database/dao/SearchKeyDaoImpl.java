/*
 * Stores search history entries in the searchKey table, each as a dataId and a keyword, and reads
 * them back as a live list. Inserts and the clear run synchronously in a transaction. The read
 * returns a Flowable from RxRoom that queries on subscription and again whenever searchKey
 * changes, so a new insert or a clear pushes a fresh list to subscribers.
 */
package com.galnebex.purchase.data.database.dao;

import io.reactivex.Flowable;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.galnebex.purchase.data.database.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;

public class SearchKeyDaoImpl implements SearchKeyDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public SearchKeyDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SearchHistory>(database) {
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, SearchHistory value) {
                // The entry's type is stored in the dataId column and read back from it in
                // getSearchKeys.
                statement.bindLong(1, value.getType());
                if (value.getKeyword() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getKeyword());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `searchKey`(`dataId`,`keyword`) VALUES (?,?)";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM searchKey";
            }
        };
    }

    @Override
    public void insertAll(Queue<SearchHistory> keys) {
        database.beginTransaction();
        try {
            // Entries are written in the queue's iteration order inside one transaction; an
            // exception rolls back every one already written.
            insertionAdapter.insert(keys);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Acquire, transaction, then release in finally, so the shared statement is returned even
        // if the delete throws.
        final android.arch.persistence.db.SupportSQLiteStatement stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(stmt);
        }
    }

    @Override
    public Flowable<List<SearchHistory>> getSearchKeys(int limit) {
        final String _sql = "SELECT * FROM searchKey LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A limit of 10 binds 10 at index 1 and caps the list at ten rows; in SQLite a negative
        // LIMIT means no limit.
        _statement.bindLong(_argIndex, limit);
        // Watching searchKey makes insertAll and deleteAll trigger a re-query with the same bound
        // limit.
        return RxRoom.createFlowable(database, new String[]{"searchKey"}, new Callable<List<SearchHistory>>() {
            @Override
            public List<SearchHistory> call() throws Exception {
                // With no ORDER BY, the rows and which ones the limit keeps follow SQLite's own
                // order.
                final Cursor _cursor = database.query(_statement);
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

            @Override
            protected void finalize() {
                // Released only at finalization, so the limit stays bound for every re-query.
                _statement.release();
            }
        });
    }
}
