package migration;

import org.greenrobot.greendao.database.Database;

/**
 * One database upgrade step; it runs when the stored version is below getVersion.
 */
public interface Migration {
    void migrate(Database db);

    Integer getVersion();
}
