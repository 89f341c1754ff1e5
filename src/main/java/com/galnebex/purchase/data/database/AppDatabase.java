/*
 * Declares the Room database contract. Room supplies a subclass that implements each abstract
 * getter, and callers get the five DAOs through those getters. getUserDao is typed as StatusDao.
 */
package com.galnebex.purchase.data.database;

import android.arch.persistence.room.RoomDatabase;

import com.galnebex.purchase.data.database.dao.CategoryDao;
import com.galnebex.purchase.data.database.dao.RegionDao;
import com.galnebex.purchase.data.database.dao.RemindDao;
import com.galnebex.purchase.data.database.dao.SearchKeyDao;
import com.galnebex.purchase.data.database.dao.StatusDao;

public abstract class AppDatabase extends RoomDatabase {

	public abstract SearchKeyDao getSearchKeyDao();

	public abstract CategoryDao getCategoryDao();

	public abstract StatusDao getUserDao();

	public abstract RegionDao getRegionDao();

	public abstract RemindDao getRemindDao();

}
