/*
 * Runs a settings screen that shows a grid of two entries and opens other screens from it.
 * onCreate binds the back label, then builds the entry list and hands it to a
 * SettingMainListAdapter on the grid. action(index) maps a grid position to its title and opens
 * the matching screen. Each navigation starts the target activity and finishes this one.
 */
package com.torlemex.outside;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.torlemex.adapter.SettingMainListAdapter;
import com.torlemex.bean.SettingItemBean;
import com.torlemex.interf.IUiUpdateHandler;
import com.torlemex.lib.Core.FIntent;
import com.torlemex.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity implements IUiUpdateHandler{
	private TextView cTxtBack;
	private WzApplication app;
	private MyGridView gView;
	private List<SettingItemBean> itemDataList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_setting_main);
		app = (WzApplication) getApplication();
		bindControl();
		ininControlEvent();
	}
	
	private void bindControl() {
		cTxtBack = (TextView) this.findViewById(R.id.setting_txt_title_tag_left);
	}

	/**
	 * Wires the back label to return to ServerListActivity, then fills and attaches the grid.
	 */
	private void ininControlEvent() {
		cTxtBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FIntent serviceIntent = new FIntent(SettingActivity.this, ServerListActivity.class);
				SettingActivity.this.startActivity(serviceIntent);
				SettingActivity.this.finish();
			}
		});
		
		// List order fixes the index that action receives: 0 is 个人信息 and 1 is 单机服务器. action
		// compares against these same literal titles, so a renamed title here needs the same
		// change there.
		itemDataList = new ArrayList<SettingItemBean>();
		SettingItemBean s1 = new SettingItemBean();
		s1.setTitle("个人信息");
		itemDataList.add(s1);
		
		SettingItemBean s2 = new SettingItemBean();
		s2.setTitle("单机服务器");
		itemDataList.add(s2);
		gView = (MyGridView) this.findViewById(R.id.setting_gv_item);
		SettingMainListAdapter adapter = new SettingMainListAdapter(this, itemDataList);
		gView.setAdapter(adapter);
	}

	@Override
	public Handler getHandler() {
		return null;
	}
	
	/**
	 * Looks up the title at index in itemDataList and opens UserInfoActivity or
	 * ManagerServerActivity for it. The index must be 0 or 1, since the list holds two entries.
	 */
	public void action(int index) {
		String actionStr = itemDataList.get(index).getTitle();
		FIntent serviceIntent = null;
		if (actionStr.equals("个人信息")) {
			serviceIntent = new FIntent(SettingActivity.this, UserInfoActivity.class);
		} else if (actionStr.equals("单机服务器")) {
			serviceIntent = new FIntent(SettingActivity.this, ManagerServerActivity.class);
		}
		startActivity(serviceIntent);
		finish();
	}
}
