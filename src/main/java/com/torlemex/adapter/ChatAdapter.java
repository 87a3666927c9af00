/*
 * Shows CharBean chat lines in a list, one TextView per row, coloured with the app font colour,
 * with any clickable spans in each line responding to taps.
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
import com.torlemex.bean.CharBean;
import com.torlemex.outside.R;

import java.util.List;

public class ChatAdapter extends BaseAdapter {
    private List<CharBean> data;
    private LayoutInflater mInflater;

    public ChatAdapter(Context context, List<CharBean> data) {
        this.data = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public CharBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view;
        TextView tvContent;
        // A recycled row is reused as it is. With no holder, the TextView is looked up again on
        // every call.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.char_item, parent, false);
        } else {
            view = convertView;
        }

        tvContent = (TextView) view.findViewById(R.id.chat_content);
        CharBean info = data.get(position);


        // The font colour string must be a form that Color.parseColor accepts, or
        // IllegalArgumentException is thrown.
        tvContent.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        tvContent.setText(info.getmContent());

        // LinkMovementMethod lets any ClickableSpan in the content react to taps.
        tvContent.setClickable(true);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    /**
     * A null list keeps the current data, and observers are notified either way.
     */
    public void setData(List<CharBean> data) {
        if (data != null) {
            this.data = data;
        }
        notifyDataSetChanged();
    }
}
