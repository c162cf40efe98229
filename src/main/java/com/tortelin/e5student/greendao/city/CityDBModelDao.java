/*
 * Maps CityDBModel objects to rows of the CITY_DBMODEL SQLite table for greenDAO, which calls
 * these methods when inserting, loading and updating. The Properties ordinals, the column order in
 * createTable, the bind indexes and the cursor offsets must stay in the same order (id, cityName,
 * cityId, cityLetter), because each method addresses columns by position rather than by name.
 */
package com.tortelin.e5student.greendao.city;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CITY_DBMODEL".
 */
public class CityDBModelDao extends AbstractDao<CityDBModel, Long> {

    public static final String TABLENAME = "CITY_DBMODEL";

    /**
     * Properties of entity CityDBModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used by the cursor reads below, and true marks
         * the primary key column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CityName = new Property(1, String.class, "cityName", false, "CITYNAME");
        public final static Property CityId = new Property(2, String.class, "cityId", false, "CITYID");
        public final static Property CityLetter = new Property(3, String.class, "cityLetter", false, "CITYLETTER");
    }



    public CityDBModelDao(DaoConfig config) {
        super(config);
    }
    
    public CityDBModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column aliases the SQLite rowid, so a row inserted with a null id
        // gets one assigned, which updateKeyAfterInsert copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_DBMODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CITYNAME\" TEXT," + // 1: cityName
                "\"CITYID\" TEXT," + // 2: cityId
                "\"CITYLETTER\" TEXT);"); // 3: cityLetter
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_DBMODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityDBModel entity) {
        // The statement is reused across entities, so clearing first makes a null field bind as
        // SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based, so each one is its property ordinal plus one.
            stmt.bindLong(1, id);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(2, cityName);
        }
 
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(3, cityId);
        }
 
        String cityLetter = entity.getCityLetter();
        if (cityLetter != null) {
            stmt.bindString(4, cityLetter);
        }
    }

    /**
     * Same binding as the Database overload, for a raw Android statement; the two must be changed
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CityDBModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(2, cityName);
        }
 
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(3, cityId);
        }
 
        String cityLetter = entity.getCityLetter();
        if (cityLetter != null) {
            stmt.bindString(4, cityLetter);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the row, so with offset 2 the id is
        // read from column 2 and cityLetter from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CityDBModel readEntity(Cursor cursor, int offset) {
        CityDBModel entity = new CityDBModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cityName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // cityLetter
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CityDBModel entity, int offset) {
        // Refills an existing object in place, so its identity is kept while every field is
        // overwritten, null included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCityId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCityLetter(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CityDBModel entity, long rowId) {
        // Stores the new rowid as the id so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CityDBModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(CityDBModel entity) {
        // Expects a non-null entity; false means no id is set yet, as before the first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on this entity type.
        return true;
    }
    
}
