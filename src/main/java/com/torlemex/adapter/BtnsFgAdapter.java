/*
 * Feeds button cells to an adapter view from a list of TitleBean items. getView reuses inflated
 * cells through a ViewHolder and redraws each one with its item's text split over two lines,
 * coloured from Constant.getAppColor(). The other public methods change the list and then notify
 * observers.
 */
package com.torlemex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlemex.Utils.Constant;
import com.torlemex.Utils.FUti;
import com.torlemex.bean.TitleBean;
import com.torlemex.outside.R;

import java.util.List;

public class BtnsFgAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount is 0. setData stores the caller's list itself, so clear
     * and addTitle also change that list.
     */
    private List<TitleBean> data;
    private LayoutInflater mInflater;

    public BtnsFgAdapter(Context context, List<TitleBean> data) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public TitleBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.btn_item, parent, false);
            holder = new ViewHolder();
            holder.tv01 = (TextView) convertView.findViewById(R.id.mBtnText01);
            holder.tv02 = (TextView) convertView.findViewById(R.id.mBtnText02);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TitleBean info = data.get(position);
        // A one-character text stays whole on the first line, and an empty text leaves both lines
        // empty. A longer one such as "abcd" splits into "ab" and "cd".
        String text01;
        String text02;

        // 按钮文字拆成两行：前两个字符一行，其余一行
        if (info.getmText().length() < 2) {
            text01 = info.getmText().substring(0, info.getmText().length());
            text02 = "";

        } else {
            text01 = info.getmText().substring(0, 2);
            text02 = info.getmText().substring(2);

        }

        // The cell background must be a GradientDrawable, or the cast throws. Each colour string
        // from Constant.getAppColor() must be a form that Color.parseColor accepts, or
        // IllegalArgumentException is thrown.
        GradientDrawable gd = (GradientDrawable) convertView.getBackground();
        gd.setStroke(FUti.dip2px(convertView.getContext(), 1), Color.parseColor(Constant.getAppColor().getButBorderColor()));
        gd.setColor(Color.parseColor(Constant.getAppColor().getButBackColor()));


        holder.tv01.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        holder.tv02.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        // A non-null item colour wraps each line in a font tag parsed by Html.fromHtml, and that
        // colour overrides the default text colour set above.
        if (info.getColor() == null) {
            holder.tv01.setText(text01);
            holder.tv02.setText(text02);
        } else {
            holder.tv01.setText(Html.fromHtml("<font color='" + info.getColor() + "'>" + text01 + "</font>"));
            holder.tv02.setText(Html.fromHtml("<font color='" + info.getColor() + "'>" + text02 + "</font>"));
        }

        return convertView;
    }

    /**
     * When data is null, both addTitle methods and clear only notify observers and nothing is
     * stored.
     */
    public void addTitle(TitleBean titleBean) {
        if (data != null) {
            data.add(titleBean);
        }
        notifyDataSetChanged();

    }

    public void setData(List<TitleBean> titleBean) {
        if (titleBean != null) {
            data = titleBean;
        }
        notifyDataSetChanged();

    }

    public void clear() {
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();

    }

    public void addTitle(List<TitleBean> titleBean) {

        if (data != null) {
            for (int i = 0; i < titleBean.size(); i++) {
                data.add(titleBean.get(i));
            }
        }
        notifyDataSetChanged();

    }

    private class ViewHolder {
        private TextView tv01, tv02;
    }
}
