/*
 * Stores category items in the category table through Room and reads them back by parent id. Each
 * CategoryItem is flattened on insert: its own id goes to dataId and its nested category bean
 * fills four string columns, and the read path rebuilds that nesting. Inserts and deletes run
 * synchronously inside a transaction on the shared database. The lookup binds its arguments up
 * front but defers the query until the returned Single is subscribed.
 */
package com.galnebex.purchase.data.database.dao;

import io.reactivex.Single;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.galnebex.purchase.data.bean.CategoryListBean;
import com.galnebex.purchase.data.database.entity.CategoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CategoryDaoImpl implements CategoryDao {
    private final RoomDatabase database;
    /**
     * Binds one CategoryItem per row into the INSERT OR REPLACE statement below, so a row that
     * hits a uniqueness conflict replaces the existing row.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Reusable DELETE statement, handed out by acquire() and given back by release() in deleteAll.
     */
    private final SharedSQLiteStatement clearStatement;

    public CategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CategoryItem>(database) {
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, CategoryItem value) {
                statement.bindLong(1, value.getCategoryId());
                final CategoryListBean.CategoryBean category = value.getCategory();
                // A null category binds all four bean columns as NULL, which the read path turns
                // back into a null category.
                if (category != null) {
                    if (category.getId() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, category.getId());
                    }
                    if (category.getCategoryName() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, category.getCategoryName());
                    }
                    if (category.getCategoryImg() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, category.getCategoryImg());
                    }
                    if (category.getParentId() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, category.getParentId());
                    }
                } else {
                    statement.bindNull(2);
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `category`(`dataId`,`id`,`categoryName`,`categoryImg`,`parentId`) VALUES (?,?,?,?,?)";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM category";
            }
        };
    }

    @Override
    public void insertAll(List<CategoryItem> categoryItems) {
        // All items go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back, so a list is stored whole or not at
        // all.
        database.beginTransaction();
        try {
            insertionAdapter.insert(categoryItems);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so the shared statement is returned even when the delete fails.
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
    public Single<List<CategoryItem>> getByParentIds(List<Integer> parentIds) {
        StringBuilder stringBuilder = android.arch.persistence.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT * FROM category WHERE parentId IN (");
        // One placeholder per id: for [3, 7] the SQL becomes SELECT * FROM category WHERE parentId
        // IN (?,?) with 3 bound at 1 and 7 at 2; an empty list yields IN () and binds nothing.
        final int inputSize = parentIds.size();
        android.arch.persistence.room.util.StringUtil.appendPlaceholders(stringBuilder, inputSize);
        stringBuilder.append(")");
        final String sql = stringBuilder.toString();
        final int argCount = 0 + inputSize;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
        int i = 1;
        for (Integer integer : parentIds) {
            // A null element is bound as NULL, which matches no row under IN.
            if (integer == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, integer);
            }
            i++;
        }
        // The query does not run here; it runs on each subscription, on the subscribing thread
        // unless a scheduler is applied.
        return Single.fromCallable(new Callable<List<CategoryItem>>() {
            @Override
            public List<CategoryItem> call() throws Exception {
                final Cursor cursor = database.query(statement);
                try {
                    final int categoryIdIndex = cursor.getColumnIndexOrThrow("dataId");
                    final int idIndex = cursor.getColumnIndexOrThrow("id");
                    final int categoryNameIndex = cursor.getColumnIndexOrThrow("categoryName");
                    final int categoryImgIndex = cursor.getColumnIndexOrThrow("categoryImg");
                    final int parentIdIndex = cursor.getColumnIndexOrThrow("parentId");
                    // getCount sizes the list so it holds every row without growing.
                    final List<CategoryItem> _result = new ArrayList<CategoryItem>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        CategoryListBean.CategoryBean _item_category;
                        // The nested bean is rebuilt unless all four of its columns are NULL, so a
                        // category saved with every field null also comes back as null, not as an
                        // empty bean.
                        if (!(cursor.isNull(idIndex) && cursor.isNull(categoryNameIndex)
                                && cursor.isNull(categoryImgIndex) && cursor.isNull(parentIdIndex))) {
                            _item_category = new CategoryListBean.CategoryBean();
                            _item_category.setId(cursor.getString(idIndex));
                            _item_category.setCategoryName(cursor.getString(categoryNameIndex));
                            _item_category.setCategoryImg(cursor.getString(categoryImgIndex));
                            _item_category.setParentId(cursor.getString(parentIdIndex));
                        } else {
                            _item_category = null;
                        }
                        CategoryItem _item = new CategoryItem();
                        // dataId holds the item's own categoryId, kept apart from the bean's
                        // string id.
                        _item.setCategoryId(cursor.getLong(categoryIdIndex));
                        _item.setCategory(_item_category);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The cursor is closed after each call(), but the statement is released only
                // here, as the region and search queries do, so every call() runs the same query.
                statement.release();
            }
        });
    }
}
