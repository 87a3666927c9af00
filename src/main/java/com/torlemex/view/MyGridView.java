package com.torlemex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.torlemex.adapter.GridViewAndListViewAdapter;

/**
 * GridView that shows all of its rows (it sits inside a scrolling popup) and keeps the adapter
 * that the popup handlers fill.
 */
public class MyGridView extends GridView {
    private GridViewAndListViewAdapter dataAdapter;

    public MyGridView(Context context, AttributeSet attrs) {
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
