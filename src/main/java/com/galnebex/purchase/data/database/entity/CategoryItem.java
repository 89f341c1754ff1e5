/*
 * Pairs a long category id with a CategoryListBean.CategoryBean through plain get/set fields with
 * no checks, so the caller must keep the id in step with the bean.
 */
package com.galnebex.purchase.data.database.entity;

import com.galnebex.purchase.data.bean.CategoryListBean;

public class CategoryItem {
    private long categoryId;
    private CategoryListBean.CategoryBean category;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public CategoryListBean.CategoryBean getCategory() {
        return category;
    }

    public void setCategory(CategoryListBean.CategoryBean category) {
        this.category = category;
    }
}
