/*
 * Keeps one lazily opened greenDAO session for the app database and hands out its DAOs.
 * getSession, under a static lock, builds an AppDatabaseHelper, opens or copies the file through
 * openOrCreateDatabase and creates a session with no identity scope. Every DAO getter goes through
 * getSession, so the first DAO call opens the database. close clears and closes the session, and
 * the next getter reopens it.
 */
package app.data;

import android.content.Context;

import model.DaoSession;
import model.DaoSessionBuilder;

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

public class DatabaseHolder {
    /**
     * Static, so opening and closing are serialized across every DatabaseHolder instance, not just
     * this one.
     */
    private static final Object LOCK = new Object();
    private final Context context;
    private volatile DaoSession daoSession;
    private volatile AppDatabaseHelper databaseOpenHelper;

    public DatabaseHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Reads the helper's encrypted flag, so getSession or openDatabase must have run first. Before
     * that the helper field is null.
     */
    public boolean wasDatabaseReset() {
        return databaseOpenHelper.isEncrypted();
    }

    public void openDatabase() {
        getSession();
    }

    public void close() {
        synchronized (LOCK) {
            if (daoSession != null) {
                daoSession.clear();
                daoSession.getDatabase().close();
                // Only the session is dropped. The helper stays, so wasDatabaseReset still reports
                // the last open until the next getSession builds a new helper.
                daoSession = null;
            }
        }
    }

    public AudioDao getAudioDao() {
        return getSession().getAudioDao();
    }

    public CategoryDao getCategoryDao() {
        return getSession().getCategoryDao();
    }

    public DailyGoalDao getDailyGoalDao() {
        return getSession().getDailyGoalDao();
    }

    public DaoSession getSession() {
        synchronized (LOCK) {
            if (this.daoSession == null) {
                this.databaseOpenHelper = new AppDatabaseHelper(this.context, "english-words-db");
                Database db = databaseOpenHelper.openOrCreateDatabase();
                // IdentityScopeType.None makes greenDAO build fresh entity objects on each load
                // instead of returning cached ones.
                this.daoSession = new DaoSessionBuilder(db).newSession(IdentityScopeType.None);
            }
            return daoSession;
        }
    }

    public LogDao getLogDao() {
        return getSession().getLogDao();
    }

    public PictureDao getPictureDao() {
        return getSession().getPictureDao();
    }

    public SettingsDao getSettingsDao() {
        return getSession().getSettingsDao();
    }

    public WordAudioDao getWordAudioDao() {
        return getSession().getWordAudioDao();
    }

    public WordCategoryDao getWordCategoryDao() {
        return getSession().getWordCategoryDao();
    }

    public WordDao getWordDao() {
        return getSession().getWordDao();
    }
}
