/*
 * Builds one row per GameServerBean: a button labelled with the server name that, when tapped,
 * asks the hosting ServerListActivity to start that server through runGame(position). getView and
 * the click handler both cast the constructor's context to ServerListActivity, so it must be that
 * activity or a ClassCastException follows.
 */
package com.torlemex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlemex.Utils.FUti;
import com.torlemex.bean.GameServerBean;
import com.torlemex.outside.R;
import com.torlemex.outside.ServerListActivity;

import java.util.List;

public class GameServerListAdapter extends BaseAdapter {
    public Context mContext;
    private List<GameServerBean> mList;

    public GameServerListAdapter(Context context, List<GameServerBean> list) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.game_server_list_item, null);
        if (view != null) {
            TextView txtView = (TextView) view.findViewById(R.id.btn_in_game);
            // Button width is half the display width, e.g. 540 px on a 1080 px wide screen; height
            // is FUti.dip2px of 32.
            int widthPixels = ((ServerListActivity) mContext).getWindowManager().getDefaultDisplay().getWidth();
            ViewGroup.LayoutParams params = txtView.getLayoutParams();
            params.width = widthPixels / 2;
            params.height = FUti.dip2px(mContext, 32f);

            txtView.setText(mList.get(position).getName());
            // position is final so the listener can capture it. The tap passes back only that
            // index, which refers to the list given to the constructor.
            txtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ServerListActivity) mContext).runGame(position);
                }
            });
        }
        return view;
    }
}
