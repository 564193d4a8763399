/*
 * Keeps a short, newest-first search history for each type on top of SearchDatabaseHelper. The
 * constructor opens a writable database once, and every method reuses it until close() releases
 * the helper, so close() must be the last call. addSearchRecord relies on the private helpers to
 * keep each type free of duplicates and capped at nine rows, using the autoincrement _id as age.
 * getSearchRecords reads those rows back with the newest first.
 */
package dhm.com.dhmshop.sqlitedb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dhm.com.dhmshop.entity.SearchRecord;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordDAO {
    private SQLiteDatabase database;
    private SearchDatabaseHelper dbHelper;

    public SearchRecordDAO(Context context) {
        dbHelper = new SearchDatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Worked case: type "a" holds nine rows and "x" is new, so nothing matches, the count is 9,
     * the lowest _id of "a" is deleted and "x" is inserted, leaving nine rows. Re-adding an
     * existing query instead deletes and reinserts it. The new row gets a higher _id, so it moves
     * to the top without changing the count.
     */
    public void addSearchRecord(String query, String type) {
        // 先检查是否存在相同的记录，如果存在则删除
        if (recordExists(query, type)) {
            deleteSearchRecord(query, type);
        } else {
            // 记录不存在，检查数量是否达到九个
            int recordCount = getSearchRecordCount(type);
            if (recordCount >= 9) {
                // 达到九个，删除最早的记录
                deleteOldestSearchRecord(type);
            }
        }

        // 添加新的记录
        ContentValues values = new ContentValues();
        values.put(SearchDatabaseHelper.COLUMN_QUERY, query);
        values.put(SearchDatabaseHelper.COLUMN_TYPE, type);

        database.insert(SearchDatabaseHelper.TABLE_NAME, null, values);
    }

    // 检查记录是否存在
    private boolean recordExists(String query, String type) {
        String[] projection = {SearchDatabaseHelper.COLUMN_ID};
        String selection = SearchDatabaseHelper.COLUMN_QUERY + " = ? AND " + SearchDatabaseHelper.COLUMN_TYPE + " = ?";
        String[] selectionArgs = {query, type};

        Cursor cursor = database.query(SearchDatabaseHelper.TABLE_NAME, projection, selection, selectionArgs,
                null, null, null);

        // Any number of matching rows, one or several, counts as existing.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    // 删除记录
    private void deleteSearchRecord(String query, String type) {
        String selection = SearchDatabaseHelper.COLUMN_QUERY + " = ? AND " + SearchDatabaseHelper.COLUMN_TYPE + " = ?";
        String[] selectionArgs = {query, type};

        // Removes every row with exactly this query and type, so all copies go before the single
        // reinsert.
        database.delete(SearchDatabaseHelper.TABLE_NAME, selection, selectionArgs);
    }

    // 获取记录数量
    private int getSearchRecordCount(String type) {
        String[] projection = {SearchDatabaseHelper.COLUMN_ID};
        String selection = SearchDatabaseHelper.COLUMN_TYPE + " = ?";
        String[] selectionArgs = {type};

        Cursor cursor = database.query(SearchDatabaseHelper.TABLE_NAME, projection, selection, selectionArgs,
                null, null, null);

        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // 删除最早的记录
    private void deleteOldestSearchRecord(String type) {
        String selection = SearchDatabaseHelper.COLUMN_TYPE + " = ?";
        String[] selectionArgs = {type};
        // With AUTOINCREMENT ids only grow, so ascending id order with a limit of 1 selects the
        // oldest row of this type.
        String sortOrder = SearchDatabaseHelper.COLUMN_ID + " ASC";

        Cursor cursor = database.query(SearchDatabaseHelper.TABLE_NAME, null, selection, selectionArgs,
                null, null, sortOrder, "1");

        // If the type has no rows, the cursor is empty and nothing is deleted.
        if (cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(SearchDatabaseHelper.COLUMN_ID));
            database.delete(SearchDatabaseHelper.TABLE_NAME, SearchDatabaseHelper.COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
        }

        cursor.close();
    }

    public List<SearchRecord> getSearchRecords(String type) {
        List<SearchRecord> searchRecords = new ArrayList<>();

        String[] projection = {SearchDatabaseHelper.COLUMN_ID, SearchDatabaseHelper.COLUMN_QUERY, SearchDatabaseHelper.COLUMN_TYPE};
        String selection = SearchDatabaseHelper.COLUMN_TYPE + " = ?";
        String[] selectionArgs = {type};
        // Descending id puts the newest search first, and the limit of 9 matches the cap that
        // addSearchRecord keeps.
        String sortOrder = SearchDatabaseHelper.COLUMN_ID + " DESC";
        String limit = "9";

        Cursor cursor = database.query(SearchDatabaseHelper.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder, limit);

        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(SearchDatabaseHelper.COLUMN_ID));
            String query = cursor.getString(cursor.getColumnIndexOrThrow(SearchDatabaseHelper.COLUMN_QUERY));
            String recordType = cursor.getString(cursor.getColumnIndexOrThrow(SearchDatabaseHelper.COLUMN_TYPE));

            searchRecords.add(new SearchRecord(id, query, recordType));
        }

        cursor.close();
        return searchRecords;
    }

    /**
     * Clears only the given type's history; rows of other types stay.
     */
    public void deleteAllSearchRecords(String type) {
        String selection = SearchDatabaseHelper.COLUMN_TYPE + " = ?";
        String[] selectionArgs = {type};

        database.delete(SearchDatabaseHelper.TABLE_NAME, selection, selectionArgs);
    }

    /**
     * Closing the helper also closes the shared database, so this object must not be used
     * afterwards.
     */
    public void close() {
        dbHelper.close();
    }
}
