/*
 * Login screen: on start it checks the app version against the server, loads API addresses and a
 * charset from asset JSON, then wires the login and register buttons. Network calls run TestTask
 * on a new thread, and replies return through the Handler given by getHandler, which tells a
 * version reply from a login reply by its "type" entry. A matching version fills the name field
 * from the login log, and a different one blocks login and offers the download. A successful login
 * stores the user in WzApplication and opens the server list.
 */
package com.torlemex.outside;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.wzm.param.ApiResultPo.GetVerReslult;
import com.wzm.param.ApiResultPo.LoginReslult;
import com.torlemex.Model.LoginLogModel;
import com.torlemex.Utils.FUti;
import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.DataBase.UserBean;
import com.torlemex.conf.CommonConf;
import com.torlemex.interf.IUiUpdateHandler;
import com.torlemex.lib.Core.FFCursorHelper;
import com.torlemex.lib.Core.FIntent;
import com.torlemex.thread.TestTask;

import java.util.Map;

public class LoginActivity extends BaseActivity implements IUiUpdateHandler {
    private EditText cEditUserName, cEditPassword;
    private Button cButSubmit, cButReg;
    private Handler handler;
    private AlertDialog.Builder normalDialog;
    private ProgressDialog progressDlg;

    /**
     * Created with the activity and used both to read back the last remembered name and to record
     * each successful login.
     */
    LoginLogModel loginLogModel = new LoginLogModel(this);
    /**
     * Reused across replies: a fresh cursor is set each time the version check passes and is
     * closed straight after.
     */
    public FFCursorHelper csrHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        normalDialog = new AlertDialog.Builder(this);
        progressDlg = new ProgressDialog(this);
        progressDlg.setMessage("请稍候,正在检查更新....");
        progressDlg.setIcon(R.drawable.ic_launcher);
        progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancellable, so the screen stays blocked until a reply dismisses the dialog.
        progressDlg.setCancelable(false);
        progressDlg.show();
        // getHandler returns null until ininControlEvent below assigns the handler.
        new Thread(new TestTask().setContext(this).setUrl(CommonConf.API_GET_VER).setType("getVer")).start();

        initApi();
        bindControl();
        ininControlEvent();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void bindControl() {
        cEditUserName = (EditText) findViewById(R.id.login_edt_username);
        cEditPassword = (EditText) findViewById(R.id.login_edt_pwd);
        cButSubmit = (Button) findViewById(R.id.login_but_submit);
        cButReg = (Button) findViewById(R.id.login_but_reg);
    }

    /**
     * Copies the register, login and update URLs from the "user" asset and the charset from the
     * "charset" asset into static CommonConf fields; the login click later builds its URL from
     * API_USER_LOGIN.
     */
    private void initApi(){
        String json =   FUti.readAssect(getApplicationContext(),"user");
        Map map =  GsonManager.getIns().jsonToAnyObject(json,Map.class);
        CommonConf.API_USER_REG = (String)map.get("reg");
        CommonConf.API_USER_LOGIN = (String)map.get("login");
        CommonConf.API_USER_UPDATE = (String)map.get("update");
        json =   FUti.readAssect(getApplicationContext(),"charset");
        map =  GsonManager.getIns().jsonToAnyObject(json,Map.class);
        CommonConf.CHAR_SET = (String)map.get("charset");
    }

    public void ininControlEvent() {
        csrHelper = new FFCursorHelper();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Every reply carries its body under "result", and the dialog is dismissed for
                // both kinds of reply.
                String res = msg.getData().getCharSequence("result").toString();

                progressDlg.dismiss();

                // A type entry that is the "getVer" string selects the version branch; a missing
                // or other type goes to the login branch.
                if (msg.getData().get("type") != null && msg.getData().get("type") == "getVer") {
                    GetVerReslult getVerReslult = GsonManager.getIns().jsonToAnyObject(res, GetVerReslult.class);

                    // Only code 1 is acted on; any other code, or a body that fails to parse,
                    // leaves the screen as it is with the dialog closed.
                    if (getVerReslult != null && Integer.valueOf(1).equals(getVerReslult.getCode())) {
                        // Any difference from CommonConf.appVer, older or newer, counts as an
                        // update: both buttons are hidden and the only way on is the download.
                        if (!getVerReslult.getData().equals(CommonConf.appVer)) {
                            cButSubmit.setVisibility(View.GONE);
                            cButReg.setVisibility(View.GONE);
                            normalDialog.setTitle("提示")
                                    .setMessage("已检测到有最新版本，请下载更新！")
                                    .setPositiveButton("确定",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                                    int which) {
                                                    Intent intent = new Intent();
                                                    intent.setData(Uri.parse(CommonConf.appDownUrl));
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    startActivity(intent);
                                                    // The process exits right after the download URL is
                                                    // handed to a viewer.
                                                    System.exit(0);
                                                }
                                            })
                                    .show();
                        } else {

                            csrHelper.setCsr(loginLogModel.getList());
                            // With three logged names, for example, the cursor moves to the third
                            // row and that name fills the field; with none the field stays empty.
                            if (csrHelper.getCsr().getCount() > 0) {
                                csrHelper.getCsr().moveToLast();
                                cEditUserName.setText(csrHelper.getString("username"));
                            }

                            Log.e("Database============", "登陆记录有" + csrHelper.getCsr().getCount() + "条");
                            // The cursor is closed at once, so csrHelper must not be read again
                            // until a new cursor is set.
                            csrHelper.getCsr().close();

                        }
                    }
                } else {

                    LoginReslult loginReslult = GsonManager.getIns().jsonToAnyObject(res, LoginReslult.class);
                    // Login counts as successful only for code 1.
                    if (loginReslult != null && Integer.valueOf(1).equals(loginReslult.getCode())) {

                        Toast.makeText(LoginActivity.this, "登陆成功!", Toast.LENGTH_SHORT).show();

                        WzApplication app = (WzApplication) getApplication();
                        // Name and password come from the fields as typed, not from the reply;
                        // nickname, sex and phone come from the reply data.
                        app.setActiveUser(cEditUserName.getText().toString());
                        app.setActiveUserPwd(cEditPassword.getText().toString());
                        app.setActiveUserNickName(loginReslult.getData().getNickname());
                        app.setActiveUserSex(loginReslult.getData().getSex());
                        app.setActiveUserPhone(loginReslult.getData().getPhone());

                        // only the name is remembered: the password is never written to the device
                        UserBean ub=new UserBean();
                        ub.setUsername(app.getActiveUser());
                        loginLogModel.add(ub);

                        // Started without build(), so this intent carries no bundle extras.
                        FIntent intent = new FIntent(LoginActivity.this, ServerListActivity.class);
                        startActivity(intent);
                        // Finishing removes the login screen, so back from the server list does
                        // not return here.
                        LoginActivity.this.finish();

                    } else {
                        // Shows the server's message, or the raw body when it could not be parsed.
                        Toast.makeText(LoginActivity.this, loginReslult == null ? res : loginReslult.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                super.handleMessage(msg);
            }
        };

        cButReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FIntent intent = new FIntent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                // Register replaces this screen instead of stacking on top of it.
                LoginActivity.this.finish();
            }
        });

        cButSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields pass through FUti.encodeParam, and the query is appended directly to
                // API_USER_LOGIN.
                String params = String.format("username=%s&password=%s", FUti.encodeParam(cEditUserName.getText().toString()), FUti.encodeParam(cEditPassword.getText().toString()));
                progressDlg.setMessage("请稍后,正在登陆....");
                progressDlg.setIcon(R.drawable.ic_launcher);
                progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDlg.setCancelable(false);
                progressDlg.show();

                // Unlike the version check this task gets no setType call; the handler sends every
                // reply not typed getVer to its login branch.
                new Thread(new TestTask().setContext(LoginActivity.this).setUrl(CommonConf.API_USER_LOGIN+params)).start();

            }
        });
    }
}
