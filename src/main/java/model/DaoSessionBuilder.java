/*
 * Opens schema version 112 on one database and registers the nine DAO classes, so the base class
 * builds a DaoConfig for each into daoConfigMap. It then makes DaoSession objects that share that
 * map.
 */
package model;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import ru.prideren.data.entities.db.AudioDao;
import ru.prideren.data.entities.db.CategoryDao;
import ru.prideren.data.entities.db.DailyGoalDao;
import ru.prideren.data.entities.db.LogDao;
import ru.prideren.data.entities.db.PictureDao;
import ru.prideren.data.entities.db.SettingsDao;
import ru.prideren.data.entities.db.WordAudioDao;
import ru.prideren.data.entities.db.WordCategoryDao;
import ru.prideren.data.entities.db.WordDao;

/**
 * Master of schema version 112: knows every DAO class and makes sessions on one database.
 */
public class DaoSessionBuilder extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 112;

    public DaoSessionBuilder(Database db) {
        super(db, SCHEMA_VERSION);
        // The registrations must cover every DAO that DaoSession builds, since its config lookup
        // fails for a class not listed here.
        registerDaoClass(AudioDao.class);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(DailyGoalDao.class);
        registerDaoClass(LogDao.class);
        registerDaoClass(PictureDao.class);
        registerDaoClass(SettingsDao.class);
        registerDaoClass(WordDao.class);
        registerDaoClass(WordAudioDao.class);
        registerDaoClass(WordCategoryDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Default sessions cache entities per session, one object per key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
