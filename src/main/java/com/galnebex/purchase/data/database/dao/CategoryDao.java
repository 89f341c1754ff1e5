/*
 * Declares category storage: bulk insert, clearing every row, and a lookup of rows whose parent id
 * is in a given list.
 */
package com.galnebex.purchase.data.database.dao;

import io.reactivex.Single;

import com.galnebex.purchase.data.database.entity.CategoryItem;

import java.util.List;

/**
 * 分类
 */
public interface CategoryDao {

    /**
     * 插入数据
     *
     * @param categoryItems 数据
     */
    void insertAll(List<CategoryItem> categoryItems);

    /**
     * 删除所有数据
     */
    void deleteAll();

    Single<List<CategoryItem>> getByParentIds(List<Integer> parentIds);
}
