/*
 * Builds one session over an open SQLiteDatabase that owns ten greenDAO DAOs and their configs,
 * and hands them out through getters. The constructor takes the shared per-DAO configs from the
 * given map and clones each one. It gives each clone an identity scope of the requested type, then
 * builds the matching DAO on that clone with this session as its owner. Finally it registers each
 * DAO against an entity class so the base session's generic entity calls can find it. clear()
 * empties those identity-scope caches without touching stored rows.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Session-private copies of the configs taken from the constructor's map. Each holds the
     * identity scope in which its DAO caches loaded entities, so two sessions built from the same
     * map do not share cached objects.
     */
    private final DaoConfig dbSelectedAreaDaoConfig;
    private final DaoConfig dbLastUsedAreaDaoConfig;
    private final DaoConfig dbSearchCriteriaDaoConfig;
    private final DaoConfig dbPriceRangeDaoConfig;
    private final DaoConfig dbSettingsDaoConfig;
    private final DaoConfig dbSortOrderDaoConfig;
    private final DaoConfig dbSearchTypeDaoConfig;
    private final DaoConfig dbListingTypeDaoConfig;
    private final DaoConfig dbLastPolygonDaoConfig;
    private final DaoConfig dbViewedListingDaoConfig;

    /**
     * Each DAO is created once in the constructor from the config of the same name and stays fixed
     * for the life of the session.
     */
    private final DbSelectedAreaDao dbSelectedAreaDao;
    private final DbLastUsedAreaDao dbLastUsedAreaDao;
    private final DbSearchCriteriaDao dbSearchCriteriaDao;
    private final DbPriceRangeDao dbPriceRangeDao;
    private final DbSettingsDao dbSettingsDao;
    private final DbSortOrderDao dbSortOrderDao;
    private final DbSearchTypeDao dbSearchTypeDao;
    private final DbListingTypeDao dbListingTypeDao;
    private final DbLastPolygonDao dbLastPolygonDao;
    private final DbViewedListingDao dbViewedListingDao;

    /**
     * The map must hold an entry for each of the ten DAO classes below; a missing one makes get
     * return null and the clone call throw NullPointerException. The configs are cloned before
     * initIdentityScope is called, so the scope is set on this session's copy and the map's shared
     * instance is left as it was.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        dbSelectedAreaDaoConfig = daoConfigMap.get(DbSelectedAreaDao.class).clone();
        dbSelectedAreaDaoConfig.initIdentityScope(type);

        dbLastUsedAreaDaoConfig = daoConfigMap.get(DbLastUsedAreaDao.class).clone();
        dbLastUsedAreaDaoConfig.initIdentityScope(type);

        dbSearchCriteriaDaoConfig = daoConfigMap.get(DbSearchCriteriaDao.class).clone();
        dbSearchCriteriaDaoConfig.initIdentityScope(type);

        dbPriceRangeDaoConfig = daoConfigMap.get(DbPriceRangeDao.class).clone();
        dbPriceRangeDaoConfig.initIdentityScope(type);

        dbSettingsDaoConfig = daoConfigMap.get(DbSettingsDao.class).clone();
        dbSettingsDaoConfig.initIdentityScope(type);

        dbSortOrderDaoConfig = daoConfigMap.get(DbSortOrderDao.class).clone();
        dbSortOrderDaoConfig.initIdentityScope(type);

        dbSearchTypeDaoConfig = daoConfigMap.get(DbSearchTypeDao.class).clone();
        dbSearchTypeDaoConfig.initIdentityScope(type);

        dbListingTypeDaoConfig = daoConfigMap.get(DbListingTypeDao.class).clone();
        dbListingTypeDaoConfig.initIdentityScope(type);

        dbLastPolygonDaoConfig = daoConfigMap.get(DbLastPolygonDao.class).clone();
        dbLastPolygonDaoConfig.initIdentityScope(type);

        dbViewedListingDaoConfig = daoConfigMap.get(DbViewedListingDao.class).clone();
        dbViewedListingDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, since each DAO receives
        // its config here and takes the scope from it.
        dbSelectedAreaDao = new DbSelectedAreaDao(dbSelectedAreaDaoConfig, this);
        dbLastUsedAreaDao = new DbLastUsedAreaDao(dbLastUsedAreaDaoConfig, this);
        dbSearchCriteriaDao = new DbSearchCriteriaDao(dbSearchCriteriaDaoConfig, this);
        dbPriceRangeDao = new DbPriceRangeDao(dbPriceRangeDaoConfig, this);
        dbSettingsDao = new DbSettingsDao(dbSettingsDaoConfig, this);
        dbSortOrderDao = new DbSortOrderDao(dbSortOrderDaoConfig, this);
        dbSearchTypeDao = new DbSearchTypeDao(dbSearchTypeDaoConfig, this);
        dbListingTypeDao = new DbListingTypeDao(dbListingTypeDaoConfig, this);
        dbLastPolygonDao = new DbLastPolygonDao(dbLastPolygonDaoConfig, this);
        dbViewedListingDao = new DbViewedListingDao(dbViewedListingDaoConfig, this);

        // Registration maps an entity class to its DAO in the base session, which lets calls such
        // as insert, load or delete on a bare entity object reach the right DAO.
        registerDao(DbSelectedArea.class, dbSelectedAreaDao);
        registerDao(DbLastUsedArea.class, dbLastUsedAreaDao);
        registerDao(SearchCriteria2.class, dbSearchCriteriaDao);
        registerDao(DbPriceRange.class, dbPriceRangeDao);
        registerDao(DbSettings.class, dbSettingsDao);
        registerDao(DbSortOrder.class, dbSortOrderDao);
        registerDao(DbSearchType.class, dbSearchTypeDao);
        registerDao(DbListingType.class, dbListingTypeDao);
        registerDao(DbLastPolygon.class, dbLastPolygonDao);
        registerDao(DbViewedListing.class, dbViewedListingDao);
    }
    
    /**
     * Drops every cached entity from each of this session's identity scopes, so later loads read
     * fresh rows from the database; the rows themselves are not deleted.
     */
    public void clear() {
        dbSelectedAreaDaoConfig.getIdentityScope().clear();
        dbLastUsedAreaDaoConfig.getIdentityScope().clear();
        dbSearchCriteriaDaoConfig.getIdentityScope().clear();
        dbPriceRangeDaoConfig.getIdentityScope().clear();
        dbSettingsDaoConfig.getIdentityScope().clear();
        dbSortOrderDaoConfig.getIdentityScope().clear();
        dbSearchTypeDaoConfig.getIdentityScope().clear();
        dbListingTypeDaoConfig.getIdentityScope().clear();
        dbLastPolygonDaoConfig.getIdentityScope().clear();
        dbViewedListingDaoConfig.getIdentityScope().clear();
    }

    /**
     * The getters return the same DAO instance on every call, so all callers of this session share
     * it.
     */
    public DbSelectedAreaDao getDbSelectedAreaDao() {
        return dbSelectedAreaDao;
    }

    public DbLastUsedAreaDao getDbLastUsedAreaDao() {
        return dbLastUsedAreaDao;
    }

    public DbSearchCriteriaDao getDbSearchCriteriaDao() {
        return dbSearchCriteriaDao;
    }

    public DbPriceRangeDao getDbPriceRangeDao() {
        return dbPriceRangeDao;
    }

    public DbSettingsDao getDbSettingsDao() {
        return dbSettingsDao;
    }

    public DbSortOrderDao getDbSortOrderDao() {
        return dbSortOrderDao;
    }

    public DbSearchTypeDao getDbSearchTypeDao() {
        return dbSearchTypeDao;
    }

    public DbListingTypeDao getDbListingTypeDao() {
        return dbListingTypeDao;
    }

    public DbLastPolygonDao getDbLastPolygonDao() {
        return dbLastPolygonDao;
    }

    public DbViewedListingDao getDbViewedListingDao() {
        return dbViewedListingDao;
    }

}
