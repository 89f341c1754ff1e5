package com.galnebex.purchase.data.database.dao;

import io.reactivex.Flowable;

import com.galnebex.purchase.data.database.entity.UserRecord;

/**
 * 用户状态
 */
public interface StatusDao {

    /**
     * 插入用户状态
     *
     * @param user 用户状态
     */
    void insert(UserRecord user);

    /**
     * 获取用户状态
     *
     * @return 用户状态
     */
    Flowable<UserRecord> getLatest();

    /**
     * 获取用户状态个数
     *
     * @return 用户状态个数
     */
    int count();

    /**
     * 删除所有数据
     */
    void deleteAll();
}
