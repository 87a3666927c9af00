/*
 * Records the last login in the login_log table and returns raw cursors over it, which the caller
 * must close.
 */
package com.torlemex.Model;

import android.content.Context;
import android.database.Cursor;

import com.torlemex.Utils.DBManager;
import com.torlemex.bean.DataBase.UserBean;

public class LoginLogModel extends DBManager
{
    public LoginLogModel(Context context)
    {
        super(context);
        super.setTableName("login_log");
    }

    /**
     * get by username
     *
     * @param username
     * @return
     */
    public Cursor getbyUserName(String username)
    {
        // The username is bound as a parameter, and the cursor is empty when no row matches.
        return getDb().rawQuery(String.format("select * from %s where username=?", getTableName()), new String[]{username});
    }

    /**
     * add
     *
     * @param userBean
     */
    public void add(UserBean userBean)
    {
        // Every add first deletes all rows, so the table only ever holds the most recent username
        // and password.
        getDb().execSQL(String.format("delete from %s", getTableName()));
        getDb().execSQL(String.format("insert into %s (username,password)values(?,?)", getTableName()), new String[]{
                userBean.getUsername(),
                userBean.getPassword(),
        });
    }

    /**
     * get list
     *
     * @return
     */
    public Cursor getList()
    {
        // Rows come back newest first by id, and the caller must close the cursor.
        return getDb().rawQuery(String.format("select * from %s order by id desc", getTableName()), null);
    }
}
