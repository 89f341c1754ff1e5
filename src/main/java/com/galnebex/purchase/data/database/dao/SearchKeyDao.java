package com.galnebex.purchase.data.database.dao;

import io.reactivex.Flowable;

import com.galnebex.purchase.data.database.entity.SearchHistory;

import java.util.List;
import java.util.Queue;

/**
 * 搜索记录
 */
public interface SearchKeyDao {

    /**
     * 插入多个搜索记录
     *
     * @param keys 搜索记录
     */
    void insertAll(Queue<SearchHistory> keys);

    /**
     * 查询搜索记录
     *
     * @param limit 个数限制
     * @return 搜索记录
     */
    Flowable<List<SearchHistory>> getSearchKeys(int limit);

    /**
     * 删除所有搜索记录
     */
    void deleteAll();
}
