/*
 * Builds one row per SettingItemBean: a button titled with the item's title that calls
 * SettingActivity.action with its position when tapped. getView casts the constructor's context to
 * SettingActivity for the screen width, and the click handler casts it again, so it must be that
 * activity.
 */
package com.torlemex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlemex.Utils.FUti;
import com.torlemex.bean.SettingItemBean;
import com.torlemex.outside.R;
import com.torlemex.outside.SettingActivity;

import java.util.List;

public class SettingMainListAdapter extends BaseAdapter {
    public Context mContext;
    private List<SettingItemBean> mList;

    public SettingMainListAdapter(Context context, List<SettingItemBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_setting_main_item, null);

        if(view != null) {
            TextView txtItem = (TextView) view.findViewById(R.id.setting_txt_itemer);
            // Width is half the display width, e.g. 360 px on a 720 px screen, and height is
            // FUti.dip2px of 32, so all buttons share one size.
            int widthPixels = ((SettingActivity)mContext).getWindowManager().getDefaultDisplay().getWidth();
            ViewGroup.LayoutParams params = txtItem.getLayoutParams();
            params.width = widthPixels/2;
            params.height = FUti.dip2px(mContext,32f);

            txtItem.setText(mList.get(position).getTitle());
            // The final position is captured for each row; the activity receives only the index,
            // not the bean.
            txtItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((SettingActivity)mContext).action(position);
                }
            });
        }
        return view;
    }
}
