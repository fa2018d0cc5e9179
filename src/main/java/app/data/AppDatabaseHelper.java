/*
 * Opens the app's SQLite database through greenDAO's DatabaseOpenHelper. On first use a bundled
 * raw resource is copied into the database path, then the file header decides between a plain and
 * an encrypted writable handle. Upgrades walk the migration list and run each migration newer than
 * the stored version. Static helpers run a raw SQL resource line by line. The encrypted flag is
 * written by openOrCreateDatabase and read through isEncrypted, so it only means something after
 * an open.
 */
package app.data;

import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import migration.Migration;
import migration.MigrationRegistry;
import model.DaoSessionBuilder;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import ru.prideren.words_de_ru.R;

public class AppDatabaseHelper extends DatabaseOpenHelper {
    private final Context context;
    private boolean encrypted = false;

    public AppDatabaseHelper(Context context, String name) {
        // onUpgrade receives the older stored version.
        super(context, name, DaoSessionBuilder.SCHEMA_VERSION);
        this.context = context;
    }

    /**
     * Strict variant: the first failing statement throws SQLException to the caller, and
     * statements already run stay applied unless the caller opened a transaction.
     */
    public static void executeSqlScript(Database db, Resources resources, int resourceScript) {
        runSqlScript(db, resources, resourceScript, false);
    }

    /**
     * Each non-empty line goes to execSQL as one statement, so a statement must fit on a single
     * line. With ignoreExceptions a failing line is skipped and later lines still run. An
     * IOException while reading stops the script quietly at that point.
     */
    public static void runSqlScript(Database db, Resources resources, int resourceScript, boolean ignoreExceptions) {
        InputStream inStream = resources.openRawResource(resourceScript);

        try (BufferedReader in = new BufferedReader(new InputStreamReader(inStream))) {
            String line;

            while ((line = in.readLine()) != null) {
                if (!line.isEmpty()) {
                    if (ignoreExceptions) {
                        try {
                            db.execSQL(line);
                        } catch (SQLException e) {
                            // ignore
                        }
                    } else {
                        db.execSQL(line);
                    }
                }
            }
        } catch (IOException e) {
            // ignore
        }
    }

    /**
     * Runs nothing, so any tables come from the database file itself, such as the copy made by
     * openOrCreateDatabase.
     */
    @Override
    public void onCreate(Database db) {
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        List<Migration> migrations = MigrationRegistry.createMigrations(context);

        // Migrations run in list order. With stored version 3 and migrations for 3, 4 and 5, only
        // 4 and 5 run, because 3 < 3 is false.
        for (Migration migration : migrations) {
            if (oldVersion < migration.getVersion()) {
                migration.migrate(db);
            }
        }
    }

    /**
     * Copies the bundled database on first start, then opens it; a file without a plain
     * SQLite header is opened as an encrypted database.
     */
    Database openOrCreateDatabase() {
        // This is the same name DatabaseHolder passes to the constructor, so the file copied here
        // is the one the helper then opens.
        File dbFile = context.getDatabasePath("english-words-db");
        File dbDir = new File(dbFile.getParent());
        // Creates the databases directory on a fresh install so that FileOutputStream can create
        // the file inside it.
        dbDir.mkdirs();

        if (!dbFile.exists()) {
            try (InputStream in = context.getResources().openRawResource(R.raw.englishwordsdb);
                 FileOutputStream out = new FileOutputStream(dbFile)) {
                byte[] buffer = new byte[4096];
                int bytesRead;

                while ((bytesRead = in.read(buffer)) > 0) {
                    out.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
                // A partial copy is removed and the open fails, so the next start copies again.
                dbFile.delete();
                throw new SQLException("The bundled database could not be copied", e);
            }
        }

        // This is reset on every call so isEncrypted describes the file just opened.
        encrypted = false;

        if (dbFile.exists()) {
            try (InputStream in = new FileInputStream(dbFile)) {
                byte[] header = new byte[15];
                // The first 15 bytes are compared with "SQLite format 3". A shorter file or any
                // other header sets encrypted.
                encrypted = in.read(header, 0, 15) != 15 || !"SQLite format 3".equals(new String(header));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Database db;

        if (encrypted) {
            // The password is the second dot-separated segment of the package name followed by the
            // first, so a package x.y.z gives "yx". The package name needs at least two segments.
            String[] appId = context.getPackageName().split("\\.");
            db = getEncryptedWritableDb(appId[1] + appId[0]);
        } else {
            db = getWritableDb();
        }

        return db;
    }

    /**
     * False until openOrCreateDatabase has run.
     */
    public boolean isEncrypted() {
        return encrypted;
    }
}
