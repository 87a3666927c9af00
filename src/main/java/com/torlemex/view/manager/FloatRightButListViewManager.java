/*
 * Shows a list whose rows, when tapped, send their action string through the activity's socket
 * client. The constructor sets a divider, registers the click listener, then installs the adapter,
 * which must also be a BaseAdapter because setDataAdapter casts it.
 */
package com.torlemex.view.manager;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.torlemex.Utils.FUti;
import com.torlemex.bean.TitleBean;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.IAdapter;

public class FloatRightButListViewManager {
    private IActivity atv;
    private ListView view;
    private IAdapter dataAdapter;

    public ListView getView() {
        return view;
    }

    public void setView(ListView view) {
        this.view = view;
    }

    public IAdapter getDataAdapter() {
        return dataAdapter;
    }

    public FloatRightButListViewManager(IActivity atv, ListView view, IAdapter adapter) {
        this.atv = atv;
        this.view = view;
        // The 5 dip divider height is converted to pixels using the activity.
        view.setDividerHeight(FUti.dip2px(this.atv.getActivity(), 5.0F));
        bindEvts();
        this.setDataAdapter(adapter);
    }

    public void setDataAdapter(IAdapter dataAdapter) {
        this.dataAdapter = dataAdapter;
        // Throws ClassCastException if the IAdapter is not a BaseAdapter.
        this.view.setAdapter((BaseAdapter) this.dataAdapter);
    }

    public void bindEvts() {
        // Keeps a reference to the manager so the anonymous listener can reach its activity.
        FloatRightButListViewManager me=this;
        this.view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item from the list's current adapter, so every row item must be a
                // TitleBean or the cast fails.
                TitleBean bean = (TitleBean) parent.getAdapter().getItem(position);
                //发送指定信息
                me.atv.getActivity().mSocketClient.sendMsg(bean.getmAction());
            }
        });
    }
}
