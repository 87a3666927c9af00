/*
 * Shows the active user's name, password and phone, all taken from WzApplication, and lets only
 * the password be changed. The edit button has two modes. The first tap opens the password field
 * and relabels the button 保存. The next tap closes the field and runs a TestTask on a new thread
 * against the user-update URL. The reply is handled by the Handler built in ininControlEvent,
 * which getHandler returns.
 */
package com.torlemex.outside;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.wzm.param.ApiResultPo.LoginReslult;
import com.torlemex.Utils.FUti;
import com.torlemex.Utils.GsonManager;
import com.torlemex.conf.CommonConf;
import com.torlemex.interf.IUiUpdateHandler;
import com.torlemex.lib.Core.FIntent;
import com.torlemex.thread.TestTask;

public class UserInfoActivity extends BaseActivity implements IUiUpdateHandler{
	private Button cButback; // 返回
	private Button cbutReset; // 修改
	private EditText cEditUeseName;
	private EditText cEditPassword;
	private EditText cEditPhone;
	private EditText cEditNickName;
	private EditText cEditSex;
	private WzApplication app;
	/**
	 * False while viewing; true while the password field is open and the button reads 保存.
	 */
	private boolean editing = false;
	/**
	 * Assigned in ininControlEvent, so getHandler returns null until onCreate has reached that
	 * call.
	 */
	private Handler handler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_info);
		app = (WzApplication) getApplication();
		bindControl();
		ininControlEvent();
	}
	
	/**
	 * Fills the fields from application state. Name and phone are disabled here and are never
	 * re-enabled, so only the password field ever becomes editable.
	 */
	private void bindControl() {
		cEditUeseName = (EditText) this.findViewById(R.id.user_inf_edt_username);
		cEditPassword = (EditText) this.findViewById(R.id.user_inf_edt_pwd);
		cEditPhone = (EditText) this.findViewById(R.id.user_inf_edt_phone);
		cButback = (Button) this.findViewById(R.id.user_inf_but_back);
		cbutReset = (Button) this.findViewById(R.id.user_inf_but_edit);
		cEditUeseName.setText(app.getActiveUser());
		cEditPassword.setText(app.getActiveUserPwd());
		cEditPhone.setText(app.getActiveUserPhone());
		cEditUeseName.setEnabled(false);
		cEditPhone.setEnabled(false);
		setEnbleStatus(false);
	}

	/**
	 * Toggles only the password field; the other fields keep the state set in bindControl.
	 */
	private void setEnbleStatus(boolean b) {
		if (b) {
			cEditPassword.setEnabled(true);
		} else {
			cEditPassword.setEnabled(false);
		}
	}

	@Override
	public Handler getHandler() {
		return this.handler;
	}

	private void ininControlEvent() {
		// Receives the update result as the "result" string in the message data, parsed as
		// LoginReslult JSON. The button is re-enabled and relabelled before the code is checked,
		// so it comes back on both success and failure. A reply that is not that JSON is shown as
		// it came.
		this.handler = new Handler() {           
            @Override
            public void handleMessage(Message msg) {                
                String resultStr = msg.getData().getCharSequence("result").toString();
                LoginReslult baseResultObject = GsonManager.getIns().jsonToAnyObject(resultStr, LoginReslult.class);
                cbutReset.setEnabled(true);
                cbutReset.setText("修改");
                if (baseResultObject != null && Integer.valueOf(1).equals(baseResultObject.getCode())) {
                	// On code 1 the stored password is replaced by the one the server returns, so
                	// the next update sends it as oldpwd.
                	app.setActiveUserPwd(baseResultObject.getData().getPassword());
                	Toast.makeText(UserInfoActivity.this, baseResultObject.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                	Toast.makeText(UserInfoActivity.this, baseResultObject == null ? resultStr : baseResultObject.getMsg(), Toast.LENGTH_SHORT).show();
                }
                 
                super.handleMessage(msg);

            }
        };
        
		cbutReset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isEditing()) {
					// The new password comes from the field; the old one comes from the
					// application's stored value. Each value is passed through FUti.encodeParam
					// into the form username=..&newpwd=..&oldpwd=..
					String params = String.format("username=%s&newpwd=%s&oldpwd=%s", FUti.encodeParam(cEditUeseName.getText().toString()), FUti.encodeParam(cEditPassword.getText().toString()), FUti.encodeParam(app.getActiveUserPwd()));
					// The button stays disabled until the handler re-enables it, so a second
					// request cannot be started while one is pending.
					cbutReset.setEnabled(false);
					// Editing is reset before the request starts, so the next tap reopens the
					// field instead of sending again.
					setEditing(false);
					setEnbleStatus(false);
					// The query string is appended directly to API_USER_UPDATE, and the task runs
					// off the UI thread.
					new Thread(new TestTask().setContext(UserInfoActivity.this).setUrl(CommonConf.API_USER_UPDATE + params)).start();
				} else {
					setEnbleStatus(true);
					setEditing(true);
					cbutReset.setText("保存");
				}
				
			}
		});
		
		// Returns to SettingActivity and finishes this screen.
		cButback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FIntent serviceIntent = new FIntent(UserInfoActivity.this, SettingActivity.class);
				UserInfoActivity.this.startActivity(serviceIntent);
				UserInfoActivity.this.finish();
			}
		});
		
		
	}

	public boolean isEditing() {
		return editing;
	}

	public void setEditing(boolean editing) {
		this.editing = editing;
	}
	
	
}
