/*
 * Binds a list of TitleBean entries to button rows for an AdapterView. getView inflates or reuses
 * a row, styles it from Constant.getAppColor() and shows the bean's spanned text. It sends the
 * bean's action to MainActivity.sendActionToServer on a tap, and opens a MainInputBox keyed by the
 * bean's id on a long press. The add, set and clear methods change the backing list and then call
 * notifyDataSetChanged to redraw.
 */
package com.torlemex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wz.activity.main.helper.MainInputBox;
import com.torlemex.Utils.Constant;
import com.torlemex.Utils.FUti;
import com.torlemex.bean.DataBase.ButCmd;
import com.torlemex.bean.TitleBean;
import com.torlemex.outside.MainActivity;
import com.torlemex.outside.R;

import java.util.List;

/**
 * 快捷按钮子列表适配器
 */
public class UserBtnAreaAdapter extends BaseAdapter {

    /**
     * The listeners cast this to MainActivity, so it must be a MainActivity, or the cast fails on
     * click or long press.
     */
    private Context context;

    private LayoutInflater mInflater;
    /**
     * Held by reference, so clear() and addTitle() change the caller's list as well; a null list
     * is reported by getCount() as zero.
     */
    private List<TitleBean> data;
    public ButCmd tmpButCmd;
    private List<ButCmd> butCmdList;

    public UserBtnAreaAdapter(Context context, List<TitleBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public TitleBean getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Colors, height, text and both listeners are applied again on each call, because a recycled
     * convertView keeps the previous row's state and would otherwise send that row's action.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.userbtn_area_item, parent, false);
            holder = new ViewHolder();
            holder.tv01 = (TextView) convertView.findViewById(R.id.userbtn_area_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TitleBean bean = data.get(position);
        final String sendCmd = bean.getmAction();
        final int kid = bean.getId();
        // The background must be a GradientDrawable or this cast throws, and each color string
        // must be one Color.parseColor accepts, such as #RRGGBB, or it throws
        // IllegalArgumentException.
        GradientDrawable drawable = (GradientDrawable) holder.tv01.getBackground();
        drawable.setStroke(FUti.dip2px(convertView.getContext(), 1), Color.parseColor(Constant.getAppColor().getButBorderColor()));
        drawable.setColor(Color.parseColor(Constant.getAppColor().getButBackColor()));
        holder.tv01.getLayoutParams().height = FUti.dip2px(context, 40);
        holder.tv01.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        holder.tv01.setText(bean.getSpanned());
        holder.tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) context).sendActionToServer(sendCmd);
            }
        });
        holder.tv01.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MainInputBox(context)
                        .setParentButKey(((MainActivity) context).getActiveButKey())
                        .setBuKey(String.valueOf(kid)).run();
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private TextView tv01;
    }

    /**
     * 添加标题
     */
    public void addTitle(TitleBean bean) {
        if (data != null) {
            data.add(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and the current list is kept, though the view still refreshes.
     */
    public void setData(List<TitleBean> data) {
        if (data != null) {
            this.data = data;
        }
        notifyDataSetChanged();
    }

    public void clear() {
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    public void addTitle(List<TitleBean> list) {
        if (data != null) {
            for (int i = 0; i < list.size(); i++) {
                data.add(list.get(i));
            }
        }
        notifyDataSetChanged();
    }
}
