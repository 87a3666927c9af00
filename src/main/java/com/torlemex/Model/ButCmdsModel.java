/*
 * Stores custom button commands in the button_cmds table, where each row is keyed by a parent key
 * and a button key. Rows are read back into ButCmd objects through FFCursorHelper, which wraps the
 * cursor and reads columns by name. Every read closes its cursor before it returns. Updates and
 * deletes match on the key pair, not on id, so for callers the pair serves as the row's identity.
 */
package com.torlemex.Model;

import android.content.Context;

import com.torlemex.Utils.DBManager;
import com.torlemex.bean.DataBase.ButCmd;
import com.torlemex.lib.Core.FFCursorHelper;

import java.util.ArrayList;
import java.util.List;

public class ButCmdsModel extends DBManager
{
    public ButCmdsModel(Context context)
    {
        super(context);
        // The table name must be set before any query, because every SQL string here formats it in
        // with %s.
        super.setTableName("button_cmds");
    }

    /**
     * 获取全部指令列表
     *
     * @return 指令列表，无记录时为 null
     */
    public List<ButCmd> getList()
    {
        FFCursorHelper ffcsr = new FFCursorHelper();
        List<ButCmd> butCmdList = new ArrayList<>();
        // Ids autoincrement, so ordering by id descending puts the newest rows first.
        ffcsr.setCsr(getDb().rawQuery(String.format("select * from %s order by id desc", getTableName()), null));
        // An empty table returns null, not an empty list, so callers must check for null.
        if (ffcsr.getCsr().getCount() <= 0)
        {
            ffcsr.getCsr().close();
            return null;
        }
        while (ffcsr.getCsr().moveToNext())
        {
            ButCmd butCmd = new ButCmd();
            butCmd.setKey(ffcsr.getString("butkey"));
            butCmd.setId(ffcsr.getInt("id"));
            butCmd.setParentKey(ffcsr.getString("parent_but_key"));
            butCmd.setCmds(ffcsr.getString("cmds"));
            butCmdList.add(butCmd);
        }
        ffcsr.getCsr().close();
        return butCmdList;
    }

    public void add(ButCmd butCmd)
    {
        // The id is left to AUTOINCREMENT. Nothing here rejects a second row with the same key
        // pair, so callers check getByParentKeyAndButKey first.
        getDb().execSQL(String.format("insert into %s (butkey,parent_but_key,cmds)values(?,?,?)", getTableName()), new Object[]{
                butCmd.getKey(),
                butCmd.getParentKey(),
                butCmd.getCmds()
        });
    }

    public ButCmd getByParentKeyAndButKey(String parentKey, String buKey)
    {
        FFCursorHelper ffcsr = new FFCursorHelper();
        ffcsr.setCsr(getDb().rawQuery(String.format("select * from %s where parent_but_key=? and butkey=?", getTableName()), new String[]{
                parentKey,
                buKey
        }));
        if (ffcsr.getCsr().getCount() <= 0)
        {
            ffcsr.getCsr().close();
            return null;
        }
        ButCmd butCmd = new ButCmd();
        // Only the first matching row is read, even if several rows share the key pair.
        ffcsr.getCsr().moveToFirst();
        butCmd.setKey(ffcsr.getString("butkey"));
        butCmd.setId(ffcsr.getInt("id"));
        butCmd.setParentKey(ffcsr.getString("parent_but_key"));
        butCmd.setCmds(ffcsr.getString("cmds"));
        ffcsr.getCsr().close();
        return butCmd;
    }

    public void update(ButCmd butCmd)
    {
        // Only cmds changes. Every row with this parent key and button key is updated, and nothing
        // is inserted when no row matches.
        getDb().execSQL(String.format("update %s set cmds=? where parent_but_key=? and butkey=?", getTableName()), new String[]{
                butCmd.getCmds(),
                butCmd.getParentKey(),
                butCmd.getKey()
        });
    }

    public void delete(ButCmd butCmd)
    {
        // Removes every row with this key pair. It does nothing when no row matches.
        getDb().execSQL(String.format("delete from %s where parent_but_key=? and butkey=?", getTableName()), new String[]{
                butCmd.getParentKey(),
                butCmd.getKey()
        });
    }
}
