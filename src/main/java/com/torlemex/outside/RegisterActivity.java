/*
 * Collects a username, password and phone number and sends them as a registration request on a
 * background thread. onCreate inflates the register layout, binds the views, then attaches the
 * click listeners and creates the reply handler that getHandler returns through IUiUpdateHandler.
 * A reply with code 1 sends the user back to the login screen, and any other reply is shown as a
 * toast.
 */
package com.torlemex.outside;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.wzm.param.ApiResultPo.AddUserReslult;
import com.torlemex.Utils.FUti;
import com.torlemex.Utils.GsonManager;
import com.torlemex.conf.CommonConf;
import com.torlemex.interf.IUiUpdateHandler;
import com.torlemex.lib.Core.FIntent;
import com.torlemex.thread.TestTask;

public class RegisterActivity extends BaseActivity implements IUiUpdateHandler {
    private Handler handler;
    private EditText cEditUeseName,cEditPassword,cEditPhone,cEditNickName;
    private RadioGroup cRadio;
    private Button cbutSubmit,cButback,cbutReset;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        // bindControl has to run first because the listeners set up next are attached to the
        // buttons it looks up.
        bindControl();
        ininControlEvent();
    }

    private void bindControl(){
        cEditUeseName = (EditText)findViewById(R.id.edt_user_reg_username);
        cEditPassword = (EditText)findViewById(R.id.edt_user_reg_pwd);
        cEditPhone = (EditText)findViewById(R.id.edt_user_reg_mobie);
        cbutSubmit = (Button)findViewById(R.id.reg_but_submit);
        cButback = (Button)findViewById(R.id.reg_but_back);
    }

    @Override
    public Handler getHandler() {
        return this.handler;
    }

    private void ininControlEvent(){
        // This Handler is built on the UI thread with no Looper argument, so handleMessage runs on
        // the main thread and can show toasts and start activities. Until this line runs,
        // getHandler returns null.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // The raw reply text comes in under the "result" key of the message data.
                String json = msg.getData().getCharSequence("result").toString();
                AddUserReslult reslult = GsonManager.getIns().jsonToAnyObject(json,AddUserReslult.class);
                // Only code 1 counts as success; any other code shows the returned message (a reply
                // that is not the JSON answer shows as it came) and stays on this screen.
                if (reslult != null && Integer.valueOf(1).equals(reslult.getCode())){
                    Toast.makeText(RegisterActivity.this,"注册成功!",Toast.LENGTH_SHORT).show();
                    returnLogin();
                }
                else{
                    Toast.makeText(RegisterActivity.this,reslult == null ? json : reslult.getMsg(),Toast.LENGTH_SHORT).show();
                }
                super.handleMessage(msg);
            }
        };


        cButback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnLogin();
            }
        });

        cbutSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field goes through FUti.encodeParam before it is joined. The string is then
                // appended straight onto CommonConf.API_USER_REG, so any separator before
                // "username=" has to come from that constant.
                String params = String.format(
                        "username=%s&password=%s&phone=%s",
                        FUti.encodeParam(cEditUeseName.getText().toString()),
                        FUti.encodeParam(cEditPassword.getText().toString()),
                        FUti.encodeParam(cEditPhone.getText().toString())
                );

                // The network request runs on a new thread so it does not block the UI thread, and
                // the handler above parses the reply.
                new Thread(new TestTask().setContext(RegisterActivity.this).setUrl(CommonConf.API_USER_REG+params)).start();
            }
        });
    }

    /**
     * Both the back button and a successful reply call this. finish() removes the form, so
     * pressing back from the login screen does not reopen it.
     */
    public void returnLogin(){
        FIntent intent = new FIntent(this,LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
