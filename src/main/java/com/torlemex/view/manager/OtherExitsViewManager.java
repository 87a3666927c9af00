/*
 * Holds a ListView and its adapter and does nothing more than install the adapter given to the
 * constructor, adding no click handling.
 */
package com.torlemex.view.manager;

import android.widget.BaseAdapter;
import android.widget.ListView;

import com.torlemex.interf.IActivity;
import com.torlemex.interf.IAdapter;

public class OtherExitsViewManager {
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

    public OtherExitsViewManager(IActivity atv, ListView view, IAdapter adapter) {
        this.atv = atv;
        this.view = view;
        this.setDataAdapter(adapter);
    }

    public void setDataAdapter(IAdapter dataAdapter) {
        this.dataAdapter = dataAdapter;
        // The list is rebound at once, and the cast requires the IAdapter to also be a
        // BaseAdapter.
        this.view.setAdapter((BaseAdapter) this.dataAdapter);
    }
}
