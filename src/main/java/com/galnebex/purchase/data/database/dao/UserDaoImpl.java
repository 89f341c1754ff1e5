/*
 * Stores and reads records of the `user` table for Room, turning each UserRecord into one row and
 * back. A UserRecord's type goes into the dataId column, and the 25 fields of its UserBean go into
 * the remaining columns. A missing UserBean is written as 25 NULLs, and a row whose 25 user
 * columns are all NULL is read back with a null UserBean. Writes run inside transactions on the
 * shared RoomDatabase. getLatest returns an RxJava Flowable that re-runs its query when Room
 * reports a change to `user`, while count runs once on the calling thread.
 */
package com.galnebex.purchase.data.database.dao;

import io.reactivex.Flowable;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.data.database.entity.UserRecord;

import java.util.concurrent.Callable;

/**
 * Every SQL string and column name here must match the `user` table, because the reader looks up
 * each column by name.
 */
public class UserDaoImpl implements StatusDao {

    /**
     * Supplies transactions and queries for every method, and its invalidation tracking drives the
     * Flowable from getLatest.
     */
    private final RoomDatabase database;
    /**
     * Built once in the constructor and reused by insert, so its prepared INSERT statement is not
     * created on each call.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Room's shared statement holds one prepared DELETE that deleteAll must acquire and release in
     * pairs.
     */
    private final SharedSQLiteStatement deleteAllStatement;


    public UserDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Placeholder order in createQuery and index order in bind must match position by
        // position: 26 columns, 26 placeholders.
        insertionAdapter = new EntityInsertionAdapter<UserRecord>(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that collides on a unique or primary key replaces the
                // old row instead of failing the insert.
                return "INSERT OR REPLACE INTO `user`(`dataId`,`readAgreement`,`addrAreaId`,`addrCityId`,`addrDetail`,`addrProvinceId`,`cellPhone`,`checkStatus`,`created`,`followerId`,`groupId`,`id`,`imgIdcardA`,`imgIdcardB`,`imgInside`,`imgLicense`,`imgOutside`,`isDeleted`,`levelId`,`levelName`,`manager`,`shopName`,`status`,`provinceName`,`cityName`,`areaName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserRecord value) {
                // Position 1 is the dataId column and is always bound, even when there is no user,
                // so every inserted row has a non-null dataId.
                statement.bindLong(1, value.getType());

                UserBean userBean = value.getUser();
                // The user-present branch binds six numeric fields (2, 8, 9, 18, 19, 23) as
                // non-null longs. So any non-null bean writes at least those six values, which is
                // what lets getLatest tell a real bean apart from a missing one.
                if (userBean != null) {
                    statement.bindLong(2, userBean.getReadAgreement());

                    // Each nullable string follows this pattern. A null getter result becomes SQL
                    // NULL through bindNull rather than being passed to bindString.
                    if (userBean.getAddrAreaId() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, userBean.getAddrAreaId());
                    }


                    if (userBean.getAddrCityId() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, userBean.getAddrCityId());
                    }


                    if (userBean.getAddrDetail() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, userBean.getAddrDetail());
                    }


                    if (userBean.getAddrProvinceId() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, userBean.getAddrProvinceId());
                    }


                    if (userBean.getCellPhone() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, userBean.getCellPhone());
                    }

                    // checkStatus, created, and the other numeric getters are bound without a null
                    // check, so they are used as primitive values here.
                    statement.bindLong(8, userBean.getCheckStatus());


                    statement.bindLong(9, userBean.getCreated());


                    if (userBean.getFollowerId() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, userBean.getFollowerId());
                    }


                    if (userBean.getGroupId() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, userBean.getGroupId());
                    }


                    if (userBean.getId() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, userBean.getId());
                    }


                    if (userBean.getImgIdcardA() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, userBean.getImgIdcardA());
                    }


                    if (userBean.getImgIdcardB() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, userBean.getImgIdcardB());
                    }


                    if (userBean.getImgInside() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, userBean.getImgInside());
                    }


                    if (userBean.getImgLicense() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, userBean.getImgLicense());
                    }


                    if (userBean.getImgOutside() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, userBean.getImgOutside());
                    }

                    statement.bindLong(18, userBean.getIsDeleted());

                    statement.bindLong(19, userBean.getLevelId());


                    if (userBean.getLevelName() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, userBean.getLevelName());
                    }


                    if (userBean.getManager() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, userBean.getManager());
                    }


                    if (userBean.getShopName() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, userBean.getShopName());
                    }

                    statement.bindLong(23, userBean.getStatus());


                    if (userBean.getProvinceName() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, userBean.getProvinceName());
                    }


                    if (userBean.getCityName() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, userBean.getCityName());
                    }


                    if (userBean.getAreaName() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, userBean.getAreaName());
                    }


                }else {

                    //userBean is null
                    statement.bindNull(2);

                    // The null branch fills positions 2 to 26 with NULL so that each placeholder
                    // from createQuery is still bound. For example, a UserRecord with type 3 and
                    // no user stores 3 followed by 25 NULLs.
                    statement.bindNull(3);


                    statement.bindNull(4);


                    statement.bindNull(5);


                    statement.bindNull(6);


                    statement.bindNull(7);

                    statement.bindNull(8);


                    statement.bindNull(9);


                    statement.bindNull(10);


                    statement.bindNull(11);


                    statement.bindNull(12);


                    statement.bindNull(13);


                    statement.bindNull(14);


                    statement.bindNull(15);


                    statement.bindNull(16);


                    statement.bindNull(17);

                    statement.bindNull(18);

                    statement.bindNull(19);


                    statement.bindNull(20);


                    statement.bindNull(21);


                    statement.bindNull(22);

                    statement.bindNull(23);


                    statement.bindNull(24);


                    statement.bindNull(25);


                    statement.bindNull(26);
                }
            }
        };
        // Runs DELETE without a WHERE clause, which removes every row in `user` and leaves the
        // table itself in place.
        deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM user";
            }
        };
    }

    @Override
    public void insert(UserRecord data) {
        // The single insert is wrapped in a transaction. If insertionAdapter.insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction starts and is returned in the finally
        // block after endTransaction, so it is released even when the delete throws.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release must follow acquire exactly once. Skipping it would keep the shared
            // statement checked out for later calls.
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public Flowable<UserRecord> getLatest() {
        // With no ORDER BY, LIMIT 1 gives whichever row SQLite returns first. The statement takes
        // no arguments, hence the 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user LIMIT 1", 0);
        // Listing "user" as the observed table makes the Flowable run call() again after Room
        // reports a change to that table, such as insert or deleteAll.
        return RxRoom.createFlowable(database, new String[]{"user"},
                new Callable<UserRecord>() {
                    @Override
                    public UserRecord call() {
                        Cursor cursor = database.query(_statement);
                        try {
                            // Column indexes are resolved by name. If any listed column is missing
                            // from the result, getColumnIndexOrThrow throws, and call() fails
                            // before any row is read.
                            final int dataIdColumnIdx = cursor.getColumnIndexOrThrow("dataId");
                            final int readAgreementColumnIdx = cursor.getColumnIndexOrThrow("readAgreement");
                            final int addrAreaIdColumnIdx = cursor.getColumnIndexOrThrow("addrAreaId");
                            final int addrCityIdColumnIdx = cursor.getColumnIndexOrThrow("addrCityId");
                            final int addrDetailColumnIdx = cursor.getColumnIndexOrThrow("addrDetail");
                            final int addrProviceIdColumnIdx = cursor.getColumnIndexOrThrow("addrProvinceId");
                            final int cellPhoneColumnIdx = cursor.getColumnIndexOrThrow("cellPhone");
                            final int checkStatusColumnIdx = cursor.getColumnIndexOrThrow("checkStatus");
                            final int createdColumnIdx = cursor.getColumnIndexOrThrow("created");

                            final int followerIdColumnIdx = cursor.getColumnIndexOrThrow("followerId");
                            final int groupIdColumnIdx = cursor.getColumnIndexOrThrow("groupId");
                            final int idColumnIdx = cursor.getColumnIndexOrThrow("id");
                            final int imgIdCardAColumnIdx = cursor.getColumnIndexOrThrow("imgIdcardA");
                            final int imgIdCardBColumnIdx = cursor.getColumnIndexOrThrow("imgIdcardB");
                            final int imgInsideColumnIdx = cursor.getColumnIndexOrThrow("imgInside");
                            final int imgLicenseColumnIdx = cursor.getColumnIndexOrThrow("imgLicense");
                            final int imgOutsideColumnIdx = cursor.getColumnIndexOrThrow("imgOutside");
                            final int isDeletedColumnIdx = cursor.getColumnIndexOrThrow("isDeleted");
                            final int levelIdColumnIdx = cursor.getColumnIndexOrThrow("levelId");
                            final int levelNameColumnIdx = cursor.getColumnIndexOrThrow("levelName");
                            final int managerColumnIdx = cursor.getColumnIndexOrThrow("manager");
                            final int shopNameColumnIdx = cursor.getColumnIndexOrThrow("shopName");
                            final int statusColumnIdx = cursor.getColumnIndexOrThrow("status");
                            final int provinceNameColumnIdx = cursor.getColumnIndexOrThrow("provinceName");
                            final int cityNameColumnIdx = cursor.getColumnIndexOrThrow("cityName");
                            final int areaNameColumnIdx = cursor.getColumnIndexOrThrow("areaName");

                            final UserRecord _result;
                            // moveToFirst returns false on an empty table, so the result is null
                            // instead of a record with default values.
                            if (cursor.moveToFirst()) {
                                //when every user column is null, the stored user is null


                                UserBean userBean;
                                // This check mirrors the null branch of bind. All 25 user columns
                                // NULL means no bean was stored. Because a real bean always writes
                                // its six numeric columns, a row from insert with a bean never
                                // passes this test. For example, the type-3 row above reads back
                                // as type 3 with a null user.
                                if (cursor.isNull(readAgreementColumnIdx) && cursor.isNull(addrAreaIdColumnIdx) && cursor.isNull(addrCityIdColumnIdx)
                                        && cursor.isNull(addrDetailColumnIdx) && cursor.isNull(addrProviceIdColumnIdx) && cursor.isNull(cellPhoneColumnIdx)
                                        && cursor.isNull(checkStatusColumnIdx) && cursor.isNull(createdColumnIdx) && cursor.isNull(followerIdColumnIdx)
                                        && cursor.isNull(groupIdColumnIdx) && cursor.isNull(idColumnIdx) && cursor.isNull(imgIdCardAColumnIdx)
                                        && cursor.isNull(imgIdCardBColumnIdx) && cursor.isNull(imgInsideColumnIdx) && cursor.isNull(imgLicenseColumnIdx)
                                        && cursor.isNull(imgOutsideColumnIdx) && cursor.isNull(isDeletedColumnIdx) && cursor.isNull(levelIdColumnIdx)
                                        && cursor.isNull(levelNameColumnIdx) && cursor.isNull(managerColumnIdx) && cursor.isNull(shopNameColumnIdx)
                                        && cursor.isNull(statusColumnIdx) && cursor.isNull(provinceNameColumnIdx) && cursor.isNull(cityNameColumnIdx)
                                        && cursor.isNull(areaNameColumnIdx)) {
                                    userBean = null;
                                } else {
                                    // Strings come back as stored, including NULL. Numeric columns
                                    // are read with getInt, except created, which uses getLong to
                                    // keep the full long value written at position 9.
                                    userBean = new UserBean();
                                    userBean.setReadAgreement(cursor.getInt(readAgreementColumnIdx));
                                    userBean.setAddrAreaId(cursor.getString(addrAreaIdColumnIdx));
                                    userBean.setAddrCityId(cursor.getString(addrCityIdColumnIdx));
                                    userBean.setAddrDetail(cursor.getString(addrDetailColumnIdx));
                                    userBean.setAddrProvinceId(cursor.getString(addrProviceIdColumnIdx));
                                    userBean.setCellPhone(cursor.getString(cellPhoneColumnIdx));
                                    userBean.setCheckStatus(cursor.getInt(checkStatusColumnIdx));
                                    userBean.setCreated(cursor.getLong(createdColumnIdx));
                                    userBean.setFollowerId(cursor.getString(followerIdColumnIdx));
                                    userBean.setGroupId(cursor.getString(groupIdColumnIdx));
                                    userBean.setId(cursor.getString(idColumnIdx));
                                    userBean.setImgIdcardA(cursor.getString(imgIdCardAColumnIdx));
                                    userBean.setImgIdcardB(cursor.getString(imgIdCardBColumnIdx));
                                    userBean.setImgInside(cursor.getString(imgInsideColumnIdx));
                                    userBean.setImgLicense(cursor.getString(imgLicenseColumnIdx));
                                    userBean.setImgOutside(cursor.getString(imgOutsideColumnIdx));
                                    userBean.setIsDeleted(cursor.getInt(isDeletedColumnIdx));
                                    userBean.setLevelId(cursor.getInt(levelIdColumnIdx));
                                    userBean.setLevelName(cursor.getString(levelNameColumnIdx));
                                    userBean.setManager(cursor.getString(managerColumnIdx));
                                    userBean.setShopName(cursor.getString(shopNameColumnIdx));
                                    userBean.setStatus(cursor.getInt(statusColumnIdx));
                                    userBean.setProvinceName(cursor.getString(provinceNameColumnIdx));
                                    userBean.setCityName(cursor.getString(cityNameColumnIdx));
                                    userBean.setAreaName(cursor.getString(areaNameColumnIdx));
                                }
                                _result = new UserRecord();
                                // dataId is read with getInt, so a stored value outside the int
                                // range would not come back as written.
                                _result.setType(cursor.getInt(dataIdColumnIdx));
                                _result.setUser(userBean);
                            } else {
                                // A null result is what call() returns when `user` has no rows.
                                _result = null;
                            }
                            return _result;
                        } finally {
                            cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The query statement is shared by every run of call(), so it is released
                        // only when this Callable is finalized, not after each query.
                        _statement.release();
                    }
                });
    }


    @Override
    public int count() {
        int _result = 0;
        // COUNT(dataId) counts only rows whose dataId is not NULL. Every row written by insert
        // binds position 1, so for those rows this equals the row count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(dataId) FROM user", 0);
        // Runs synchronously on the caller's thread, with no transaction and no observation,
        // unlike getLatest.
        Cursor _cursor = database.query(_statement);
        try {
            // An aggregate query returns one row, but if none is available the method keeps its
            // starting value of 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
        } finally {
            _cursor.close();
            // The cursor is closed before the statement is released, and both happen in finally,
            // so an exception from getInt still frees them.
            _statement.release();
        }
        return _result;
    }
}
