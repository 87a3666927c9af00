/*
 * Collects a nickname and a sex choice for a new role and sends them to the host through
 * MainActivity.sendActionToServer, or returns to the server list. The sex field starts as 男性 and
 * is replaced by the label of whichever radio button is checked. The fragment must be hosted by
 * MainActivity, since both the submit and back paths cast its context to it.
 */
package com.torlemex.fgs;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torlemex.lib.Core.FIntent;
import com.torlemex.outside.MainActivity;
import com.torlemex.outside.R;
import com.torlemex.outside.ServerListActivity;

/**
 * 创建角色Fragment
 * 
 */
public class CreateRoleFg extends Fragment{
	
	public static final String TAG="com.torlemex.fgs.CreateRoleFg";
	private Context context;
	private RadioGroup cRadio;
	private EditText cEditNickName;
	private Button cButback;
	private Button cbutSubmit;
	private Button cbutReset;
	private String sex;

	private Handler handler;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.create_role, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		
		cEditNickName = (EditText) view.findViewById(R.id.edt_user_reg_nickname);
		cbutSubmit = (Button) view.findViewById(R.id.reg_but_submit);
		cButback = (Button) view.findViewById(R.id.reg_but_back);
		cRadio =(RadioGroup) view.findViewById(R.id.reg_rd_sex);
		// The view's context is kept for the MainActivity casts and for building the intent in
		// returnLogin.
		context =  view.getContext();
		// Default that is sent when the radio group is never changed.
		setSex("男性");
		cRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked button's label, not its id, becomes the sex value.
				RadioButton rb = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
			 	setSex(rb.getText().toString());	
			}
		});
		
		cButback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				returnLogin();
			}
		});
		cbutSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               String nickName = cEditNickName.getText().toString();
               ((MainActivity)context).sendActionToServer(String.format("%s,%s,%s", getSex(), "null", nickName));
			}
		});
	}
	
	public void returnLogin(){
		// Starts the server list screen, then finishes the host activity so that back navigation
		// does not return to it.
		Intent intent = new FIntent(context,ServerListActivity.class);
		startActivity(intent);
		((MainActivity)context).finish();
	}
	
	public String getSex() {return sex;}
	public void setSex(String sex) {this.sex = sex;}
}
