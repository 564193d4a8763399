/*
 * Opens the SQLite file that holds search history: one table of auto-numbered rows, each holding a
 * query string and a type label. SearchRecordDAO uses the public table and column names to read
 * and write it. Because the _id only grows, it also serves as the insertion order.
 */
package dhm.com.dhmshop.sqlitedb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "searchRecords.db";
    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "search_records";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_QUERY = "query";
    public static final String COLUMN_TYPE = "type";

    private static final String TABLE_CREATE =
            "CREATE TABLE " + TABLE_NAME + " (" +
                    COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    COLUMN_QUERY + " TEXT," +
                    COLUMN_TYPE + " TEXT);";

    public SearchDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version increase drops the table and recreates it, so existing search history is
        // discarded rather than migrated.
        if (oldVersion < newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }
}
