/*
 * Holds one database session that builds, registers and hands out the data-access objects for the
 * two bean types. The constructor clones each type's config from the shared map, gives the clone
 * an identity scope of the requested type, builds the DAO on that clone and registers it under its
 * entity class. clear() then empties both scopes.
 */
package com.obnolio.gen;

import com.obnolio.bean.LdFileDownloadBean;
import com.obnolio.bean.LdFileRulesEsBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig ldFileDownloadBeanDaoConfig;
    private final DaoConfig ldFileRulesEsBeanDaoConfig;

    private final LdFileDownloadBeanDao ldFileDownloadBeanDao;
    private final LdFileRulesEsBeanDao ldFileRulesEsBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map. If the map has no entry for the class, get returns null and the clone call
        // throws.
        ldFileDownloadBeanDaoConfig = daoConfigMap.get(LdFileDownloadBeanDao.class).clone();
        ldFileDownloadBeanDaoConfig.initIdentityScope(type);

        ldFileRulesEsBeanDaoConfig = daoConfigMap.get(LdFileRulesEsBeanDao.class).clone();
        ldFileRulesEsBeanDaoConfig.initIdentityScope(type);

        ldFileDownloadBeanDao = new LdFileDownloadBeanDao(ldFileDownloadBeanDaoConfig, this);
        ldFileRulesEsBeanDao = new LdFileRulesEsBeanDao(ldFileRulesEsBeanDaoConfig, this);

        // Registering maps each entity class to its DAO, so the base session's generic methods can
        // find the right DAO from an entity's class.
        registerDao(LdFileDownloadBean.class, ldFileDownloadBeanDao);
        registerDao(LdFileRulesEsBean.class, ldFileRulesEsBeanDao);
    }
    
    /**
     * Empties both identity scopes so later loads build objects from the rows, not from cached
     * instances; the DAOs remain usable.
     */
    public void clear() {
        ldFileDownloadBeanDaoConfig.clearIdentityScope();
        ldFileRulesEsBeanDaoConfig.clearIdentityScope();
    }

    public LdFileDownloadBeanDao getLdFileDownloadBeanDao() {
        return ldFileDownloadBeanDao;
    }

    public LdFileRulesEsBeanDao getLdFileRulesEsBeanDao() {
        return ldFileRulesEsBeanDao;
    }

}
