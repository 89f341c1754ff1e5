/*
 * Records one search as a type code and a keyword, with equality decided by the keyword alone.
 */
package com.galnebex.purchase.data.database.entity;

import android.text.TextUtils;

public class SearchHistory {
    private int type;
    private String keyword;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof SearchHistory) {
            // Another SearchHistory is equal only when both keywords are non-empty and identical,
            // and type is not compared. So "shoes" with type 1 equals "shoes" with type 2, while
            // two separate entries with null or empty keywords are never equal.
            return !TextUtils.isEmpty(((SearchHistory) o).keyword)
                    && !TextUtils.isEmpty(keyword)
                    && TextUtils.equals(((SearchHistory) o).keyword, keyword);
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + keyword.hashCode();
        return result;
    }
}
