/*
 * Base class for the table models. It holds a table name set by the subclass and opens the
 * writable database through DataBaseHelper on first use.
 */
package com.torlemex.Utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 完成对DataBaseHelper初始化，作为SQL操作的入口
 */
public class DBManager
{
    private SQLiteDatabase db;
    private DataBaseHelper dbHelper;
    private String tableName;

    public String getTableName()
    {
        return tableName;
    }

    public void setTableName(String tableName)
    {
        this.tableName = tableName;
    }

    public SQLiteDatabase getDb()
    {

        if (db == null || !db.isOpen())
        {
            // Reopens the database when the handle is missing or closed, so getDb returns an open
            // database even after claseDataBase.
            db = dbHelper.getWritableDatabase();
        }
        return db;
    }


    public DBManager(Context context)
    {
        // DataBaseHelper ignores the name, factory and version passed here and uses its own file
        // name and schema version.
        dbHelper = new DataBaseHelper(context, "", null, 1);
    }

    public void claseDataBase()
    {
        db.close();
    }

}
