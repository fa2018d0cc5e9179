/*
 * Gives one greenDAO session over the database, built by DaoSessionBuilder.newSession from the
 * master's shared config map. For each of the nine tables, the constructor clones that table's
 * config and gives the clone an identity scope of the requested type. It then creates the DAO and
 * registers it for its entity class, so the session's generic entity calls reach the right DAO.
 * The getters hand out those same DAO instances, and clear empties every DAO's identity scope.
 */
package model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import ru.prideren.data.entities.db.Audio;
import ru.prideren.data.entities.db.AudioDao;
import ru.prideren.data.entities.db.Category;
import ru.prideren.data.entities.db.CategoryDao;
import ru.prideren.data.entities.db.DailyGoal;
import ru.prideren.data.entities.db.DailyGoalDao;
import ru.prideren.data.entities.db.Log;
import ru.prideren.data.entities.db.LogDao;
import ru.prideren.data.entities.db.Picture;
import ru.prideren.data.entities.db.PictureDao;
import ru.prideren.data.entities.db.Settings;
import ru.prideren.data.entities.db.SettingsDao;
import ru.prideren.data.entities.db.Word;
import ru.prideren.data.entities.db.WordAudio;
import ru.prideren.data.entities.db.WordAudioDao;
import ru.prideren.data.entities.db.WordCategory;
import ru.prideren.data.entities.db.WordCategoryDao;
import ru.prideren.data.entities.db.WordDao;

/**
 * Holds one DAO for each table of the schema.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Built by DaoSessionBuilder and keyed by DAO class; this class only reads from it.
     */
    private final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap;

    private final AudioDao audioDao;
    private final CategoryDao categoryDao;
    private final DailyGoalDao dailyGoalDao;
    private final LogDao logDao;
    private final PictureDao pictureDao;
    private final SettingsDao settingsDao;
    private final WordDao wordDao;
    private final WordAudioDao wordAudioDao;
    private final WordCategoryDao wordCategoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        this.daoConfigMap = daoConfigMap;

        // A DAO class missing from the map makes config throw a NullPointerException, so each DAO
        // built here must also be registered in DaoSessionBuilder.
        audioDao = new AudioDao(config(AudioDao.class, type), this);
        categoryDao = new CategoryDao(config(CategoryDao.class, type), this);
        dailyGoalDao = new DailyGoalDao(config(DailyGoalDao.class, type), this);
        logDao = new LogDao(config(LogDao.class, type), this);
        pictureDao = new PictureDao(config(PictureDao.class, type), this);
        settingsDao = new SettingsDao(config(SettingsDao.class, type), this);
        wordDao = new WordDao(config(WordDao.class, type), this);
        wordAudioDao = new WordAudioDao(config(WordAudioDao.class, type), this);
        wordCategoryDao = new WordCategoryDao(config(WordCategoryDao.class, type), this);

        // Registration maps the entity class to its DAO, which AbstractDaoSession's insert,
        // update, load and delete use to find the right table.
        registerDao(Audio.class, audioDao);
        registerDao(Category.class, categoryDao);
        registerDao(DailyGoal.class, dailyGoalDao);
        registerDao(Log.class, logDao);
        registerDao(Picture.class, pictureDao);
        registerDao(Settings.class, settingsDao);
        registerDao(Word.class, wordDao);
        registerDao(WordAudio.class, wordAudioDao);
        registerDao(WordCategory.class, wordCategoryDao);
    }

    /**
     * A copy of the master's config for this session, with its own identity scope.
     */
    private DaoConfig config(Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning leaves the master's config untouched, so each session gets its own identity
        // scope instead of sharing and replacing one.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        // With IdentityScopeType.Session, repeated loads of the same key in this session return
        // one object; with None no cache is kept.
        config.initIdentityScope(type);
        return config;
    }

    /**
     * Detaches cached entities from every registered DAO, so later loads build fresh objects from
     * the database; objects already handed out keep their values but are no longer tracked.
     */
    public void clear() {
        for (AbstractDao<?, ?> dao : getAllDaos()) {
            dao.detachAll();
        }
    }

    public AudioDao getAudioDao() {
        return audioDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public DailyGoalDao getDailyGoalDao() {
        return dailyGoalDao;
    }

    public LogDao getLogDao() {
        return logDao;
    }

    public PictureDao getPictureDao() {
        return pictureDao;
    }

    public SettingsDao getSettingsDao() {
        return settingsDao;
    }

    public WordDao getWordDao() {
        return wordDao;
    }

    public WordAudioDao getWordAudioDao() {
        return wordAudioDao;
    }

    public WordCategoryDao getWordCategoryDao() {
        return wordCategoryDao;
    }
}
