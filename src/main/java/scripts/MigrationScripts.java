package scripts;

import ru.prideren.words_de_ru.R;

/**
 * Raw resources of the database: the bundled database and the SQL migration scripts.
 */
public final class MigrationScripts {
    public static final int englishwordsdb = R.raw.englishwordsdb;
    public static final int migration46 = R.raw.migration46;
    public static final int migration86 = R.raw.migration86;
    public static final int migration94 = R.raw.migration94;
    public static final int migration95 = R.raw.migration95;
    public static final int migration96 = R.raw.migration96;
    public static final int migration99 = R.raw.migration99;
    public static final int migration100 = R.raw.migration100;
    public static final int migration106 = R.raw.migration106;
    public static final int migration108 = R.raw.migration108;
    public static final int migration109 = R.raw.migration109;
    public static final int migration110 = R.raw.migration110;
    public static final int migration111 = R.raw.migration111;
    public static final int migration112 = R.raw.migration112;

    private MigrationScripts() {
    }
}
