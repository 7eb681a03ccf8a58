/*
 * Keeps one table of unfinished transactions in a SQLite database named by the caller. The table
 * is created on first open, rows are read back oldest first as column-to-value maps, and rows are
 * removed by their mobTrNo.
 */
package com.mideren.zalbenix30.support;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The SDK's local store of incomplete transactions, which ZalbenixTransactor replays to the server and deletes once
 * the server accepts them.
 */
public class SqliteQuery extends SQLiteOpenHelper {

    private static final String TABLE = "incomplete_trade";
    /**
     * The same array drives the CREATE statement, the SELECT projection and the map keys, so
     * adding a column here changes all three; every column is TEXT.
     */
    private static final String[] COLUMNS = {"cshbCrdno", "recyTrDvCd", "chpAmtIncYn", "mobTrNo", "sttAmt", "mobSttMeanCd", "mchtNo"};

    public SqliteQuery(Context context, String name) {
        // Schema version 1; onUpgrade does nothing, so raising this number would leave an existing
        // table unchanged.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : COLUMNS) {
            sql.append(", ").append(column).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<HashMap<String, String>> IncompleteGiftSelect() {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        // Ordering by the autoincrement _id returns rows in insertion order, and
        // try-with-resources closes the cursor even if reading throws; an empty table yields an
        // empty list.
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < COLUMNS.length; i++) {
                    // Index i matches COLUMNS[i] because the query projects exactly COLUMNS; a
                    // NULL column becomes a null map value.
                    row.put(COLUMNS[i], cursor.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    public void IncompleteChargeDelete(String mobTrNo) {
        // Removes every row carrying that mobTrNo, so duplicates go together; an unknown number
        // removes nothing.
        getWritableDatabase().delete(TABLE, "mobTrNo = ?", new String[]{mobTrNo});
    }
}
