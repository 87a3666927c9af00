package com.torlemex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.torlemex.adapter.GridViewAndListViewAdapter;

/**
 * ListView that shows all of its rows (it sits inside a scrolling popup) and keeps the adapter
 * that the popup handlers fill.
 */
public class MyListView extends ListView {
    private GridViewAndListViewAdapter dataAdapter;

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public GridViewAndListViewAdapter getDataAdapter() {
        return dataAdapter;
    }

    public void setDataAdapter(GridViewAndListViewAdapter dataAdapter) {
        this.dataAdapter = dataAdapter;
        setAdapter(dataAdapter);
    }
}
