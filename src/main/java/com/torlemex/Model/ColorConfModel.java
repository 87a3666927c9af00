/*
 * Keeps the saved color setting in the color_conf table as a tag name and a color string, and
 * replaces any earlier row on each save.
 */
package com.torlemex.Model;

import android.content.Context;
import android.database.Cursor;

import com.torlemex.Utils.DBManager;

public class ColorConfModel extends DBManager
{
    public ColorConfModel(Context context)
    {
        super(context);
        super.setTableName("color_conf");
    }

    /**
     * add
     *
     * @param key
     * @param colorStr
     */
    public void add(String key, String colorStr)
    {
        // Clearing the table first leaves at most one row after add.
        getDb().execSQL(String.format("delete from %s", getTableName()));
        getDb().execSQL(String.format("insert into %s (tagname,colorstr)values(?,?)", getTableName()), new String[]{
                key,
                colorStr,
        });
    }

    /**
     * get list
     *
     * @return
     */
    public Cursor getList()
    {
        // The caller owns the returned cursor and must close it.
        return getDb().rawQuery(String.format("select * from %s order by id desc", getTableName()), null);
    }
}
