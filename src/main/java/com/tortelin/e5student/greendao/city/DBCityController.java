/*
 * Lazily opens one writable database through the generated helper and keeps a single static master
 * and session for the process, creating them on the first getDaoSession call.
 */
package com.tortelin.e5student.greendao.city;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tortelin.e5student.App;

public class DBCityController {
    public static final String DATABASE_NAME = "citydata.db";             //数据库名字

    private static DaoMaster daoMasterEcmc;

    private static DaoSession daoSessionEcmc;

    private static DaoMaster obtainMaster(Context context, String DB_NAME) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        SQLiteDatabase db = helper.getWritableDatabase();
        return new DaoMaster(db);
    }

    private static DaoMaster getDaoMaster(Context context, String DB_NAME) {
        if (DB_NAME == null) return null;
        // The master is cached after it is first created, so only the first name passed opens a
        // database; later calls with another name still get that same one.
        if (daoMasterEcmc == null) {
            daoMasterEcmc = obtainMaster(context, DB_NAME);
        }
        return daoMasterEcmc;
    }

    public static DaoSession getDaoSession(String mDBName) {
        if (daoSessionEcmc == null) {
            daoSessionEcmc = getDaoMaster(App.getAppContext(), mDBName).newSession();
        }
        return daoSessionEcmc;
    }

    public static DaoSession getDaoSession() {
        if (daoSessionEcmc == null) {
            daoSessionEcmc = getDaoMaster(App.getAppContext(), DATABASE_NAME).newSession();
        }
        return daoSessionEcmc;
    }

}
