/*
 * Holds three commodity sort labels in a fixed order.
 */
package com.galnebex.purchase.mall.commodity.list;

/**
 * @Description 商品列表排序
 */
public interface CommoditySortOptions {

    String[] sortOptions = new String[]{"综合", "最新", "销量"};
}
