/*
 * Opens the app's SQLite file and makes sure its three tables exist. Tables are created in onOpen
 * rather than onCreate. On each open, checkTable looks each table up in sqlite_master and only the
 * missing ones are created. onCreate and onUpgrade do nothing.
 */
package com.torlemex.Utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseHelper extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "wzdata.db";
    private static final int SCHEMA_VERSION = 2;

    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
    {
        // The constructor's name, factory and version arguments are not used; the fixed file name
        // and schema version 2 are always passed.
        super(context, DATABASE_NAME, null, SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {

    }


    @Override
    public void onOpen(SQLiteDatabase db)
    {
        // onOpen runs after onCreate or onUpgrade, so these checks also cover a newly created or
        // upgraded file.
        super.onOpen(db);
        if (checkTable(db, "button_cmds") <= 0)
        {
            db.execSQL("CREATE TABLE button_cmds (id INTEGER PRIMARY KEY AUTOINCREMENT, parent_but_key varchar(20), butkey varchar(20), cmds TEXT);");
        }
        if (checkTable(db, "login_log") <= 0)
        {
            db.execSQL("CREATE TABLE login_log (id INTEGER PRIMARY KEY AUTOINCREMENT, username varchar(20), password varchar(20));");
        }
        if (checkTable(db, "color_conf") <= 0)
        {
            db.execSQL("CREATE TABLE color_conf (id INTEGER PRIMARY KEY AUTOINCREMENT, tagname varchar(20), colorstr TEXT);");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }


    /**
     * Returns the number of sqlite_master rows of type table with this name: 1 when the table
     * exists and 0 when it does not. An exception is logged and also yields 0.
     */
    public int checkTable(SQLiteDatabase db, String tableName)
    {
        Cursor cursor = null;
        int i = 0;
        try
        {
            //check table exist sql
            String sql = "select * from sqlite_master where type='table' and name=?";
            cursor = db.rawQuery(sql, new String[]{tableName});
            i = cursor.getCount();
        } catch (Exception e)
        {
            Log.e("database", "checkTable error" + e.getMessage());
        } finally
        {
            // The cursor is closed on both success and error.
            if (cursor != null && !cursor.isClosed())
            {
                cursor.close();
            }
        }
        return i;
    }
}
