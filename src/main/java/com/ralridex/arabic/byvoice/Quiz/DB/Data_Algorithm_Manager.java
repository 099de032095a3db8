/*
 * Loads quiz entries from a local SQLite database. The constructor prepares the helper and keeps
 * one readable database handle in db. Each of the ten QuizN methods then selects up to four random
 * rows from the table Table_N and turns each row into a Word. An instance must be constructed
 * before any QuizN call. All methods share the same db handle, and none of them closes it.
 */
package com.ralridex.arabic.byvoice.Quiz.DB;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class Data_Algorithm_Manager {

    /**
     * Built from the given context. Its createDataBase and openDataBase run once in the
     * constructor, before db is taken from it.
     */
    Data_Algorithm_DB_Garigaritu myDbHelper;
    /**
     * A single readable handle used by every QuizN query. It is set at the end of the constructor
     * and never closed in this class.
     */
    SQLiteDatabase db;

    public Data_Algorithm_Manager(Context context) {
        myDbHelper = new Data_Algorithm_DB_Garigaritu(context);
        myDbHelper.createDataBase();
        try {
            myDbHelper.openDataBase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        db = myDbHelper.getReadableDatabase();
    }

    /**
     * Returns up to four Words picked at random from Table_1. A table with fewer rows gives all of
     * its rows in random order, and an empty table gives an empty list.
     */
    public List<Word> Quiz1(){
        // ORDER BY RANDOM() shuffles the rows in SQLite and LIMIT 4 keeps the first four, so
        // repeated calls can return different sets.
        Cursor cursor = db.rawQuery("SELECT * FROM Table_1 ORDER BY RANDOM() LIMIT 4 ;", null);
        List<Word> wordList = new ArrayList<>();
        // This check runs before moveToFirst because the do-while body reads a row before it tests
        // moveToNext, and with no rows there would be nothing to read.
        if(cursor.getCount() == 0) {
            cursor.close();
            return wordList;
        }
        // Places the cursor on the first row so the body reads it before moveToNext advances;
        // moveToNext returns false after the last row, which ends the loop.
        cursor.moveToFirst();
        do {
            Word word = new Word();
            // Columns are looked up by name, so their order in the table does not matter, and
            // every value is read as a string.
            word.id = cursor.getString(cursor.getColumnIndex("Id"));
            word.word = cursor.getString(cursor.getColumnIndex("Meaning"));
            word.meaning = cursor.getString(cursor.getColumnIndex("Word"));
            word.sound = cursor.getString(cursor.getColumnIndex("sound"));
            wordList.add(word);
        } while (cursor.moveToNext());
        // The cursor is closed on both the empty path and the filled path before the list is
        // returned.
        cursor.close();
        return wordList;
    }

    /**
     * Same steps as Quiz1 but over Table_2: up to four random rows, or an empty list when the
     * table has none.
     */
    public List<Word> Quiz2(){
        Cursor cursor = db.rawQuery("SELECT * FROM Table_2 ORDER BY RANDOM() LIMIT 4 ;", null);
        List<Word> wordList = new ArrayList<>();
        if(cursor.getCount() == 0) {
            cursor.close();
            return wordList;
        }
        cursor.moveToFirst();
        do {
            Word word = new Word();
            word.id = cursor.getString(cursor.getColumnIndex("Id"));
            word.word = cursor.getString(cursor.getColumnIndex("Meaning"));
            word.meaning = cursor.getString(cursor.getColumnIndex("Word"));
            word.sound = cursor.getString(cursor.getColumnIndex("sound"));
            wordList.add(word);
        } while (cursor.moveToNext());
        cursor.close();
        return wordList;
    }

    /**
     * Reads up to four random rows from Table_3 using the same cursor loop and column mapping as
     * Quiz1.
     */
    public List<Word> Quiz3(){
        Cursor cursor = db.rawQuery("SELECT * FROM Table_3 ORDER BY RANDOM() LIMIT 4 ;", null);
        List<Word> wordList = new ArrayList<>();
        if(cursor.getCount() == 0) {
            cursor.close();
            return wordList;
        }
        cursor.moveToFirst();
        do {
            Word word = new Word();
            word.id = cursor.getString(cursor.getColumnIndex("Id"));
            word.word = cursor.getString(cursor.getColumnIndex("Meaning"));
            word.meaning = cursor.getString(cursor.getColumnIndex("Word"));
            word.sound = cursor.getString(cursor.getColumnIndex("sound"));
            wordList.add(word);
        } while (cursor.moveToNext());
        cursor.close();
        return wordList;
    }

    /**
     * Same as Quiz1 over Table_4; the result holds at most four Words.
     */
    public List<Word> Quiz4(){
        Cursor cursor = db.rawQuery("SELECT * FROM Table_4 ORDER BY RANDOM() LIMIT 4 ;", null);
        List<Word> wordList = new ArrayList<>();
        if(cursor.getCount() == 0) {
            cursor.close();
            return wordList;
        }
        cursor.moveToFirst();
        do {
            Word word = new Word();
            word.id = cursor.getString(cursor.getColumnIndex("Id"));
            word.word = cursor.getString(cursor.getColumnIndex("Meaning"));
            word.meaning = cursor.getString(cursor.getColumnIndex("Word"));
            word.sound = cursor.getString(cursor.getColumnIndex("sound"));
            wordList.add(word);
        } while (cursor.moveToNext());
        cursor.close();
        return wordList;
    }

    /**
     * Draws up to four random rows from Table_5, returning an empty list for an empty table.
     */
    public List<Word> Quiz5(){
        Cursor cursor = db.rawQuery("SELECT * FROM Table_5 ORDER BY RANDOM() LIMIT 4 ;", null);
        List<Word> wordList = new ArrayList<>();
        if(cursor.getCount() == 0) {
            cursor.close();
            return wordList;
        }
        cursor.moveToFirst();
        do {
            Word word = new Word();
            word.id = cursor.getString(cursor.getColumnIndex("Id"));
            word.word = cursor.getString(cursor.getColumnIndex("Meaning"));
            word.meaning = cursor.getString(cursor.getColumnIndex("Word"));
            word.sound = cursor.getString(cursor.getColumnIndex("sound"));
            wordList.add(word);
        } while (cursor.moveToNext());
        cursor.close();
        return wordList;
    }

    /**
     * Same query shape over Table_6: a random order, a limit of four, and the same name-based
     * column reads.
     */
    public List<Word> Quiz6(){
        Cursor cursor = db.rawQuery("SELECT * FROM Table_6 ORDER BY RANDOM() LIMIT 4 ;", null);
        List<Word> wordList = new ArrayList<>();
        if(cursor.getCount() == 0) {
            cursor.close();
            return wordList;
        }
        cursor.moveToFirst();
        do {
            Word word = new Word();
            word.id = cursor.getString(cursor.getColumnIndex("Id"));
            word.word = cursor.getString(cursor.getColumnIndex("Meaning"));
            word.meaning = cursor.getString(cursor.getColumnIndex("Word"));
            word.sound = cursor.getString(cursor.getColumnIndex("sound"));
            wordList.add(word);
        } while (cursor.moveToNext());
        cursor.close();
        return wordList;
    }

    /**
     * Reads from Table_7 with the same empty check and cursor loop as Quiz1.
     */
    public List<Word> Quiz7(){
        Cursor cursor = db.rawQuery("SELECT * FROM Table_7 ORDER BY RANDOM() LIMIT 4 ;", null);
        List<Word> wordList = new ArrayList<>();
        if(cursor.getCount() == 0) {
            cursor.close();
            return wordList;
        }
        cursor.moveToFirst();
        do {
            Word word = new Word();
            word.id = cursor.getString(cursor.getColumnIndex("Id"));
            word.word = cursor.getString(cursor.getColumnIndex("Meaning"));
            word.meaning = cursor.getString(cursor.getColumnIndex("Word"));
            word.sound = cursor.getString(cursor.getColumnIndex("sound"));
            wordList.add(word);
        } while (cursor.moveToNext());
        cursor.close();
        return wordList;
    }

    /**
     * Returns up to four random Words from Table_8.
     */
    public List<Word> Quiz8(){
        Cursor cursor = db.rawQuery("SELECT * FROM Table_8 ORDER BY RANDOM() LIMIT 4 ;", null);
        List<Word> wordList = new ArrayList<>();
        if(cursor.getCount() == 0) {
            cursor.close();
            return wordList;
        }
        cursor.moveToFirst();
        do {
            Word word = new Word();
            word.id = cursor.getString(cursor.getColumnIndex("Id"));
            word.word = cursor.getString(cursor.getColumnIndex("Meaning"));
            word.meaning = cursor.getString(cursor.getColumnIndex("Word"));
            word.sound = cursor.getString(cursor.getColumnIndex("sound"));
            wordList.add(word);
        } while (cursor.moveToNext());
        cursor.close();
        return wordList;
    }

    /**
     * Same as Quiz1 over Table_9, closing the cursor before returning.
     */
    public List<Word> Quiz9(){
        Cursor cursor = db.rawQuery("SELECT * FROM Table_9 ORDER BY RANDOM() LIMIT 4 ;", null);
        List<Word> wordList = new ArrayList<>();
        if(cursor.getCount() == 0) {
            cursor.close();
            return wordList;
        }
        cursor.moveToFirst();
        do {
            Word word = new Word();
            word.id = cursor.getString(cursor.getColumnIndex("Id"));
            word.word = cursor.getString(cursor.getColumnIndex("Meaning"));
            word.meaning = cursor.getString(cursor.getColumnIndex("Word"));
            word.sound = cursor.getString(cursor.getColumnIndex("sound"));
            wordList.add(word);
        } while (cursor.moveToNext());
        cursor.close();
        return wordList;
    }

    /**
     * The last table, Table_10, read with the same random limit of four and the same mapping.
     */
    public List<Word> Quiz10(){
        Cursor cursor = db.rawQuery("SELECT * FROM Table_10 ORDER BY RANDOM() LIMIT 4 ;", null);
        List<Word> wordList = new ArrayList<>();
        if(cursor.getCount() == 0) {
            cursor.close();
            return wordList;
        }
        cursor.moveToFirst();
        do {
            Word word = new Word();
            word.id = cursor.getString(cursor.getColumnIndex("Id"));
            word.word = cursor.getString(cursor.getColumnIndex("Meaning"));
            word.meaning = cursor.getString(cursor.getColumnIndex("Word"));
            word.sound = cursor.getString(cursor.getColumnIndex("sound"));
            wordList.add(word);
        } while (cursor.moveToNext());
        cursor.close();
        return wordList;
    }

}
