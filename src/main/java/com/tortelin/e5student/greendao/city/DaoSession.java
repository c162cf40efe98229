/*
 * Holds the city DAO for one session: it copies the generated config, gives the copy its own
 * identity scope and registers the DAO so generic session calls can reach it.
 */
package com.tortelin.e5student.greendao.city;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cityDBModelDaoConfig;

    private final CityDBModelDao cityDBModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from the shared config map and from
        // other sessions.
        cityDBModelDaoConfig = daoConfigMap.get(CityDBModelDao.class).clone();
        cityDBModelDaoConfig.initIdentityScope(type);

        cityDBModelDao = new CityDBModelDao(cityDBModelDaoConfig, this);

        registerDao(CityDBModel.class, cityDBModelDao);
    }
    
    public void clear() {
        // Drops cached entities, so later loads read fresh rows.
        cityDBModelDaoConfig.clearIdentityScope();
    }

    public CityDBModelDao getCityDBModelDao() {
        return cityDBModelDao;
    }

}
