/*
 * Shows a dialog for setting the command text of one custom button, identified by a parent key and
 * a button key that the caller sets before run. The text box is prefilled from the activity's
 * current custom-button list. The three buttons save the text to button_cmds as an insert or an
 * update, delete the row to restore the default, or just close. After a save or delete,
 * ButCmdsModel.getList reloads the list and setDiyButs hands it back to the activity.
 */
package com.wz.activity.main.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torlemex.Model.ButCmdsModel;
import com.torlemex.bean.DataBase.ButCmd;
import com.torlemex.outside.MainActivity;
import com.torlemex.outside.R;

import java.util.ArrayList;
import java.util.List;

public class MainInputBox
{
    private MainActivity activity;
    private List<ButCmd> butCmdsList = new ArrayList<>();

    private String parentButKey;

    public MainInputBox(Context context)
    {
        // The context must be a MainActivity, or this cast throws ClassCastException.
        activity = (MainActivity) context;
    }

    public String getParentButKey()
    {
        return parentButKey;
    }

    /**
     * The setters return this so both keys can be chained before run, as in new
     * MainInputBox(ctx).setParentButKey(p).setBuKey(b).run().
     */
    public MainInputBox setParentButKey(String parentButKey)
    {
        this.parentButKey = parentButKey;
        return this;
    }

    public String getBuKey()
    {
        return buKey;
    }

    public MainInputBox setBuKey(String buKey)
    {
        this.buKey = buKey;
        return this;
    }

    private String buKey;

    public void run()
    {

        final View view = activity.getLayoutInflater().inflate(R.layout.max_edit, null);
        final AlertDialog alertDialog ;
        // Takes the activity's current custom-button list so the edit field can be prefilled
        // below, after the dialog is built and before it is shown.
        butCmdsList = activity.getDiyButs();
        final EditText maxEdit = (EditText) view.findViewById(R.id.edt_max_edit);
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle("设置自定义按钮")
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        try
                        {
                            ButCmdsModel butCmdsModel = new ButCmdsModel(activity);
                            // Saving works as an upsert on the key pair. With no row for, say,
                            // parent p1 and button b3, the text is inserted; a later save for the
                            // same pair updates its cmds.
                            if (butCmdsModel.getByParentKeyAndButKey(getParentButKey(), getBuKey()) == null)
                            {
                                ButCmd butCmd = new ButCmd();
                                butCmd.setKey(getBuKey());
                                butCmd.setParentKey(getParentButKey());
                                butCmd.setCmds(maxEdit.getText().toString());
                                butCmdsModel.add(butCmd);
                            } else
                            {
                                ButCmd butCmd = new ButCmd();
                                butCmd.setKey(getBuKey());
                                butCmd.setParentKey(getParentButKey());
                                butCmd.setCmds(maxEdit.getText().toString());
                                butCmdsModel.update(butCmd);
                            }
                            // getList returns null on an empty table, so the activity may receive
                            // null here.
                            activity.setDiyButs(butCmdsModel.getList());
                            Toast toast = Toast.makeText(activity, "设置成功！切换后生效！", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.BOTTOM, 0, 30);
                            toast.show();
                        } catch (Exception e)
                        {
                            // Any error while saving is printed and swallowed, and the success
                            // toast is then skipped.
                            e.printStackTrace();
                        }
                    }
                })
                .setNeutralButton("恢复默认", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        ButCmdsModel butCmdsModel = new ButCmdsModel(activity);
                        ButCmd butCmd = new ButCmd();
                        butCmd.setParentKey(getParentButKey());
                        butCmd.setKey(getBuKey());
                        // Deleting the row removes the custom command for this key pair; if no row
                        // exists, nothing changes.
                        butCmdsModel.delete(butCmd);
                        activity.setDiyButs(butCmdsModel.getList());
                        Toast toast = Toast.makeText(activity, "已恢复默认按钮！切换后生效！", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.BOTTOM, 0, 30);
                        toast.show();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                })
                .create();
        // The list may be null, since setDiyButs can receive null from getList. The loop stops at
        // the first entry that matches both keys and copies its commands into the edit field.
        if (butCmdsList != null)
        {
            for (int i = 0; i < butCmdsList.size(); i++)
            {
                if (butCmdsList.get(i).getKey().equals(getBuKey()) &&
                        butCmdsList.get(i).getParentKey().equals(getParentButKey()))
                {
                    maxEdit.setText(butCmdsList.get(i).getCmds());
                    break;
                }
            }
        }
        alertDialog.show();
    }
}
