/*
 * Keeps the quiz database as a file copied from assets into the app's database folder, then opens
 * that file read-only. Callers run createDataBase before openDataBase; opening before any copy
 * exists throws SQLException.
 */
package com.ralridex.arabic.byvoice.Quiz.DB;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The quiz database ships in assets with Table_1 to Table_10 already filled. createDataBase copies
 * it to the app's database folder once; after that this helper opens the copy.
 */
public class Data_Algorithm_DB_Garigaritu extends SQLiteOpenHelper {

    /**
     * Used both as the asset name and as the database file name.
     */
    private static final String DB_NAME = "quiz.db";
    private final Context myContext;
    private SQLiteDatabase myDataBase;

    public Data_Algorithm_DB_Garigaritu(Context context) {
        super(context, DB_NAME, null, 1);
        myContext = context;
    }

    /**
     * Copies the shipped database on first run; an existing copy is left alone.
     */
    public void createDataBase() {
        File dbFile = myContext.getDatabasePath(DB_NAME);
        // Existence is the only check: any file already at the path, whatever it holds, is kept.
        if (dbFile.exists()) {
            return;
        }
        // On a first run the database folder itself may not exist yet.
        dbFile.getParentFile().mkdirs();
        try (InputStream is = myContext.getAssets().open(DB_NAME);
             OutputStream os = new FileOutputStream(dbFile)) {
            // The try closes both streams before the catch runs, so a failed copy's file is
            // already closed when it is deleted.
            Data_Algorithm_One.CopyStream(is, os);
        } catch (IOException e) {
            // A part copy is not kept, so the next start copies again.
            dbFile.delete();
            throw new RuntimeException("Error copying database", e);
        }
    }

    public void openDataBase() throws SQLException {
        // Read-only, so the tables are never changed through this handle.
        myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The shipped copy already holds the tables, at version 1.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only version 1.
    }
}
