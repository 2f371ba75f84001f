/*
 * Builds the one-table schema when a database file is first created; callers choose the file name
 * and version, as the tests do with myData.db at version 1.
 */
package com.weldevex.games.MemoryGameImg;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that keeps the best score. Jeux_18 reads and writes its table Score, in
 * the row with _id 1.
 */
public class DBOpenHelper extends SQLiteOpenHelper {

    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is the primary key, so inserting a second row with _id 1 is rejected instead of
        // adding a duplicate.
        db.execSQL("CREATE TABLE Score (_id INTEGER PRIMARY KEY, SCORE_LOCAL INTEGER, SCORE_MONDE INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far: there is nothing to upgrade.
    }
}
