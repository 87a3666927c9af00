/*
 * Screen for viewing and editing the active user's server entry: name, host and key. Opening it
 * shows a blocking dialog and fetches the entry in a TestTask thread tagged "getver"; submit sends
 * the edited fields in another thread tagged "editUserServer". Both replies reach one Handler,
 * which fills the fields for a successful getver reply and shows a toast for anything else.
 */
package com.torlemex.outside;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.wzm.param.ApiResultPo.UserServerReslult;
import com.torlemex.Utils.FUti;
import com.torlemex.Utils.GsonManager;
import com.torlemex.conf.CommonConf;
import com.torlemex.interf.IUiUpdateHandler;
import com.torlemex.lib.Core.FIntent;
import com.torlemex.thread.TestTask;

public class ManagerServerActivity extends BaseActivity implements IUiUpdateHandler {

    private EditText cEdtSvrName,cEdtSvrHost,cEdtWzkey;
    private Button cButSubmit;
    private Handler handler;
    /**
     * Taken from getApplication in onCreate; its active user names the entry that is loaded and
     * saved.
     */
    private WzApplication app;
    private TextView cTxtback;
    private ProgressDialog progressDlg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_manager_server_main);
        app = (WzApplication) getApplication();
        bindControl();
        ininControlEvent();

    }

    private void bindControl() {
        cTxtback = (TextView) findViewById(R.id.mgserver_txt_title_tag_left);
        cEdtSvrName=(EditText)findViewById(R.id.mgserver_edt_svr_name);
        cEdtSvrHost=(EditText)findViewById(R.id.mgserver_edt_svr_host);
        cEdtWzkey=(EditText)findViewById(R.id.mgserver_edt_wzkey);
        cButSubmit=(Button)findViewById(R.id.mgserver_but_submit);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * Builds the handler first, then the listeners, and only then starts the fetch, so the handler
     * exists before any reply can arrive.
     */
    private void ininControlEvent(){
        // 重写主线程的handler
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                String res = msg.getData().getCharSequence("result").toString();
                // Every reply is parsed as UserServerReslult, whichever request it answers.
                UserServerReslult userServerReslult = GsonManager.getIns().jsonToAnyObject(res, UserServerReslult.class);

                progressDlg.dismiss();

                // An exact, case-sensitive match on "getver"; an editUserServer reply falls
                // through to the toast.
                if(msg.getData().get("type").equals( "getver")){
                    // Fields change only for code 1; a failed fetch leaves them empty and shows
                    // nothing.
                    if (userServerReslult != null && Integer.valueOf(1).equals(userServerReslult.getCode())) {
                        cEdtSvrName.setText(userServerReslult.getData().getSname());
                        cEdtSvrHost.setText(userServerReslult.getData().getUrl());
                        cEdtWzkey.setText(userServerReslult.getData().getWzkey());

                    }
                }else{
                    // Shows the server's message, or the raw body when parsing failed.
                    Toast.makeText(ManagerServerActivity.this,userServerReslult == null ? res : userServerReslult.getMsg(),Toast.LENGTH_SHORT).show();
                }

                super.handleMessage(msg);

            }
        };

        cButSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String svrName =cEdtSvrName.getText().toString();
                String svrHost =cEdtSvrHost.getText().toString();
                String wzkey =cEdtWzkey.getText().toString();
                // All four values, the active user name included, pass through FUti.encodeParam
                // before being joined into the query.
                String params = String.format("username=%s&svrname=%s&svrhost=%s&wzkey=%s", FUti.encodeParam(app.getActiveUser()),FUti.encodeParam(svrName),FUti.encodeParam(svrHost),FUti.encodeParam(wzkey));

                new Thread(new TestTask().setContext(ManagerServerActivity.this).setUrl(CommonConf.API_EDIT_USER_SVR + params).setType("editUserServer")).start();
            }
        });

        cTxtback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back opens SettingActivity and finishes this screen instead of popping the back
                // stack.
                FIntent intent = new FIntent(ManagerServerActivity.this, SettingActivity.class);
                startActivity(intent);
                ManagerServerActivity.this.finish();
            }
        });

        progressDlg = new ProgressDialog(this);
        progressDlg.setMessage("请稍后,正在获取单机服务器数据....");
        progressDlg.setIcon(R.drawable.ic_launcher);
        progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancellable, so the screen stays blocked until the fetch reply dismisses the dialog.
        progressDlg.setCancelable(false);
        progressDlg.show();

        // The user name is the only parameter, and a successful reply fills all three fields.
        new Thread(new TestTask().setContext(this).setUrl(CommonConf.API_GET_USER_SVR + "username=" + FUti.encodeParam(app.getActiveUser())).setType("getver")).start();
    }
}
