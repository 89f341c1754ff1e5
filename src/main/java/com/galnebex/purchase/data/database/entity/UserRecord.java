/*
 * Pairs an int type with a UserBean in a plain mutable holder with no parceling, equality or
 * checks, so user may be null and type zero.
 */
package com.galnebex.purchase.data.database.entity;

import com.galnebex.purchase.data.bean.UserBean;

public class UserRecord {
    private int type;
    private UserBean user;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
