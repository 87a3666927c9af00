/*
 * Shows a grid of buttons whose data the host supplies through setBtnData before the view is
 * created. A tap passes the entry's action string to the listener set with setOnItemClick. A long
 * press opens a dialog to edit the entry's text and action and, on confirm, sends a clickLong
 * message to the host activity instead. The list ts is shared by the adapter and both handlers.
 */
package com.torlemex.fgs;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.torlemex.adapter.BtnsFgAdapter;
import com.torlemex.bean.TitleBean;
import com.torlemex.outside.R;

import java.util.List;

/**
 * 外置按钮布局Fragment
 */
public class BtnsFg extends Fragment{
	public static final String TAG="com.torlemex.fgs.BtnsFg";
	private BtnsFgAdapter adapter;//自定义适配器
	private List<TitleBean> ts;//适配器中初始化数据
	private GridView mGridView;//父容器
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.btns_fg_layout, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		mGridView=(GridView) view.findViewById(R.id.mGridView);
		/**
		 * 其它处理：当数据列表不为空时进行列表适配器初始化
		 */
		if(ts!=null){
			adapter=new BtnsFgAdapter(getActivity(), ts);
			adapter.notifyDataSetChanged();
			mGridView.setAdapter(adapter);
		}
		/**
		 * 点击事件处理
		 */
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {
				// The position indexes ts directly, so the grid and ts must hold the same entries
				// in the same order.
				final String str = ts.get(position).getmAction();
				// Taps are dropped when no listener has been set.
				if(itemClick!=null){
					itemClick.onSendTagToServerClick(str);
				}
			}
		});
		
		/**
		 * 长按事件处理
		 */
		mGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View itemView,final int butId, long id) {
				
				String str = ts.get(butId).getmAction();
				final View vv = getActivity().getLayoutInflater().inflate(R.layout.max_edit, null);
				final EditText maxEdit=(EditText)vv.findViewById(R.id.edt_max_edit);
				// Prefills the editor with text and action joined by a colon, e.g. Open:cmd1 for
				// text Open and action cmd1.
				maxEdit.setText(ts.get(butId).getmText() + ":" + ts.get(butId).getmAction());
				AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
				builder.setTitle("设置自定义按钮【" + ts.get(butId).getId() +"】");
				builder.setView(vv);
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try{
							// The confirm path casts the host activity to OnItemClick rather than
							// using the listener from setOnItemClick; if the host does not
							// implement it, only a stack trace is printed.
							OnItemClick ck=(OnItemClick) getActivity();
							// Joins clickLong, the entry id and the edited text with colons, e.g.
							// clickLong:3:Open:cmd1 for id 3.
							String str="clickLong:" + ts.get(butId).getId() + ":" + maxEdit.getText().toString();
							ck.onSendTagToServerClick(str);
						}catch(Exception e){e.printStackTrace();}
					}
				});
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();
				return true;
			}
		});
		
		
		
	}

	
	//***Fragment接口数据传递****//点击事件回调接口
	public interface OnItemClick{void onSendTagToServerClick(String actionFlag);}
	private OnItemClick itemClick;
	public void setOnItemClick(OnItemClick click){this.itemClick=click;}
	public BtnsFgAdapter getAdapter() {return adapter;}
	public void setAdapter(BtnsFgAdapter adapter) {this.adapter = adapter;}
	public void setBtnData(final List<TitleBean> ts){this.ts=ts;}
	public List<TitleBean> getBtnData(){return ts;}
	/**
	 * True only when data has been set and holds at least one entry.
	 */
	public boolean availableData(){return ts != null && ts.size() > 0 ? true :false ;}

}
