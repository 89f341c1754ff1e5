/*
 * Upgrades the user table from schema version 1 to 2 by rebuilding it. A new table is created, the
 * old rows are copied across, the old table is dropped, the new one takes its name, and
 * readAgreement is appended. The open helper's validation then checks the result against the
 * expected 26-column layout.
 */
package com.galnebex.purchase.data.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.migration.Migration;
import android.support.annotation.NonNull;

public class UserMigrations {

	public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
		@Override
		public void migrate(@NonNull SupportSQLiteDatabase database) {
			database.execSQL("CREATE TABLE IF NOT EXISTS `user_new` (`dataId` INTEGER NOT NULL, `addrAreaId` TEXT, " +
					"`addrCityId` TEXT, `addrDetail` TEXT, `addrProvinceId` TEXT, `cellPhone` TEXT, `checkStatus` INTEGER, " +
					"`created` INTEGER, `followerId` TEXT, `groupId` TEXT, `id` TEXT, `imgIdcardA` TEXT, `imgIdcardB` TEXT, " +
					"`imgInside` TEXT, `imgLicense` TEXT, `imgOutside` TEXT, `isDeleted` INTEGER, `levelId` INTEGER, " +
					"`levelName` TEXT, `manager` TEXT, `shopName` TEXT, `status` INTEGER, `provinceName` TEXT, `cityName` TEXT, " +
					"`areaName` TEXT, PRIMARY KEY(`dataId`))");

			// dataId is not in either list. Because dataId is the table's INTEGER PRIMARY KEY,
			// SQLite assigns each copied row a fresh rowid value for it. The two lists match
			// columns by position.
			database.execSQL("INSERT INTO user_new (addrAreaId, addrCityId," +
					"addrDetail,addrProvinceId,cellPhone,checkStatus ,created ,followerId ,groupId ,id ,imgIdcardA ,imgIdcardB ," +
					"imgInside ,imgLicense ,imgOutside ,isDeleted ,levelId ,levelName ,manager ,shopName  ,status  ," +
					"provinceName  ,cityName  ,areaName ) SELECT addrAreaId, addrCityId," +
					"addrDetail,addrProvinceId,cellPhone,checkStatus ,created ,followerId ,groupId ,id ,imgIdcardA ,imgIdcardB ," +
					"imgInside ,imgLicense ,imgOutside ,isDeleted ,levelId ,levelName ,manager ,shopName  ,status  ," +
					"provinceName  ,cityName  ,areaName FROM user");

			// The drop must come before the rename, because the name user has to be free for the
			// rename to take it.
			database.execSQL("DROP TABLE user");
			database.execSQL("ALTER TABLE user_new RENAME TO user");
			//新增字段
			database.execSQL("ALTER TABLE user  ADD COLUMN readAgreement INTEGER");
		}
	};
}
