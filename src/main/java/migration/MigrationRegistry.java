/*
 * Builds the list of migration steps, versions 19 through 112, for whichever code performs the
 * upgrade.
 */
package migration;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MigrationRegistry {

    /**
     * Returns a new mutable list on each call. Steps that read preferences or raw resources
     * receive the context, while CategoryIconMigration and WordExamplesMigration need none.
     */
    public static List<Migration> createMigrations(Context context) {
        List<Migration> migrations = new ArrayList<>();

        // Entries are added in ascending getVersion order, and later steps rely on earlier ones.
        // For example, SettingsTableMigration (59) copies the CUSTOM_ICON, EXAMPLES and POS
        // columns added at 22, 34 and 56, and NativeLanguageMigration (64) writes into the
        // SETTINGS table created at 59.
        migrations.add(new EnglishSettingsMigration(context));
        migrations.add(new CategoryIconMigration());
        migrations.add(new WordExamplesMigration());
        migrations.add(new Migration46(context));
        migrations.add(new WordPosMigration(context));
        migrations.add(new SettingsTableMigration(context));
        migrations.add(new LogRepetitionMigration(context));
        migrations.add(new NativeLanguageMigration(context));
        migrations.add(new DailyGoalMigration(context));
        migrations.add(new PictureMigration(context));
        migrations.add(new Migration86(context));
        migrations.add(new CleanupMigration88(context));
        migrations.add(new Migration94(context));
        migrations.add(new Migration95(context));
        migrations.add(new Migration96(context));
        migrations.add(new Migration99(context));
        migrations.add(new Migration100(context));
        migrations.add(new Migration106(context));
        migrations.add(new Migration108(context));
        migrations.add(new Migration109(context));
        migrations.add(new Migration110(context));
        migrations.add(new Migration111(context));
        migrations.add(new Migration112(context));

        return migrations;
    }
}
