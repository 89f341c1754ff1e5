package com.galnebex.purchase.data.database.dao;

import io.reactivex.Maybe;

import com.galnebex.purchase.data.database.entity.SecondaryOrder;

/**
 * 催单
 */
public interface RemindDao {

    /**
     * 插入子订单
     *
     * @param secondaryOrder 子订单
     */
    void insert(SecondaryOrder secondaryOrder);

    /**
     * 查询子订单
     *
     * @param secondaryOrderNo 子订单号
     * @return 子订单
     */
    Maybe<SecondaryOrder> findBySecondaryOrderNo(String secondaryOrderNo);
}
