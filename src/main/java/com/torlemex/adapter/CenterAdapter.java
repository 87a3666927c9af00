/*
 * Shows CenterText items in a list, one TextView per row, in the app font colour, with any
 * clickable spans in the text responding to taps.
 */
package com.torlemex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlemex.Utils.Constant;
import com.torlemex.bean.CenterText;
import com.torlemex.outside.R;

import java.util.List;

public class CenterAdapter extends BaseAdapter {

    private List<CenterText> data;
    private LayoutInflater mInflater;
    /**
     * Holds the holder of the row bound last. Each getView call sets it before use, so no value
     * carries over between calls.
     */
    ViewHolder viewHolder = null;

    public CenterAdapter(Context context, List<CenterText> mData) {
        this.data = mData;
        this.mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public CenterText getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null list keeps the current data, but observers are still told that the data became
     * invalid and then changed.
     */
    public void setData(List<CenterText> data) {
        if (data != null) {
            this.data = data;
        }
        notifyDataSetInvalidated();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.center_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.mTextView = (TextView) convertView.findViewById(R.id.center_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The colour string must be a form that Color.parseColor accepts, or
        // IllegalArgumentException is thrown.
        viewHolder.mTextView.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        CenterText centerText = data.get(position);
        viewHolder.mTextView.setText(centerText.getContent());
        // LinkMovementMethod lets any ClickableSpan in the content react to taps.
        viewHolder.mTextView.setClickable(true);
        viewHolder.mTextView.setMovementMethod(LinkMovementMethod.getInstance());

        return convertView;
    }

    private class ViewHolder {
        private TextView mTextView;
    }
}
