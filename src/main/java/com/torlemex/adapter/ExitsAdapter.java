/*
 * Lays out ExitsTitleBean items as a three-by-three compass grid. Each position stands for one
 * direction, and getView looks up the item whose action names that direction. Position 4 is a
 * centre cell built on the spot, and a cell with no matching item is left blank. A matching item
 * shows its text, wrapped in a font tag when it has a colour, or its own HTML when it has some.
 */
package com.torlemex.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlemex.Utils.FUti;
import com.torlemex.bean.ExitsTitleBean;
import com.torlemex.outside.R;

import java.util.List;

public class ExitsAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Stays null if the constructor gets null, which leaves getCount at 0. setData keeps the
     * caller's list itself, so addTitle and clear change that list.
     */
    private List<ExitsTitleBean> data;
    private Context context;


    private int gridConums;
    private int parentWidth;

    public int getGridConums() {
        return gridConums;
    }

    public void setGridConums(int gridConums) {
        this.gridConums = gridConums;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    public ExitsAdapter(Context context, List<ExitsTitleBean> data) {

        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        if (data != null) {
            this.data = data;
        }

    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ExitsTitleBean getItem(int position) {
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
            convertView = mInflater.inflate(R.layout.title_item, parent, false);
            holder = new ViewHolder();

            holder.tvName = (TextView) convertView.findViewById(R.id.title_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        ExitsTitleBean info = null;

        //九宫格：按位置对应出口方向，第4格为中间
        if (position == 0) {
            // Positions map to directions as 0 northwest, 1 north, 2 northeast, 3 west, 5 east, 6
            // southwest, 7 south and 8 southeast. Each loop scans the whole list without stopping,
            // so if two items share a direction, the later one is shown. With items for north and
            // east, position 1 shows north, position 5 shows east, and position 0 stays blank.
            for (ExitsTitleBean _info : data) {
                if (_info.getmAction() != null && _info.getmAction().equals("northwest")) {
                    info = _info;
                }
            }
        } else if (position == 1) {
            for (ExitsTitleBean _info : data) {
                if (_info.getmAction() != null && _info.getmAction().equals("north")) {
                    info = _info;
                }
            }
        } else if (position == 2) {
            for (ExitsTitleBean _info : data) {
                if (_info.getmAction() != null && _info.getmAction().equals("northeast")) {
                    info = _info;
                }
            }
        } else if (position == 3) {
            for (ExitsTitleBean _info : data) {
                if (_info.getmAction() != null && _info.getmAction().equals("west")) {
                    info = _info;
                }
            }
        } else if (position == 4) {
            // The centre cell never comes from data. A new bean is built on each call, with the
            // text "中间" and the action "l".
            info = new ExitsTitleBean();
            info.setmText("中间");
            info.setmAction("l");
        } else if (position == 5) {
            for (ExitsTitleBean _info : data) {
                if (_info.getmAction() != null && _info.getmAction().equals("east")) {
                    info = _info;
                }
            }
        } else if (position == 6) {
            for (ExitsTitleBean _info : data) {
                if (_info.getmAction() != null && _info.getmAction().equals("southwest")) {
                    info = _info;
                }
            }
        } else if (position == 7) {
            for (ExitsTitleBean _info : data) {
                if (_info.getmAction() != null && _info.getmAction().equals("south")) {
                    info = _info;
                }
            }
        } else if (position == 8) {
            for (ExitsTitleBean _info : data) {
                if (_info.getmAction() != null && _info.getmAction().equals("southeast")) {
                    info = _info;
                }
            }
        }


        // This is set before the early return, so blank cells get the same 40 dp height as filled
        // ones.
        holder.tvName.getLayoutParams().height = FUti.dip2px(this.context, 40);
        if (info == null) {
            // no exit in this cell's direction: the cell stays empty
            holder.tvName.setText("");
            return convertView;
        }
        String color = info.getColor();

        if (color == null) {
            holder.tvName.setText(info.getmText());
        } else {
            // The colour string is placed as it is into a font tag and parsed by Html.fromHtml.
            holder.tvName.setText(Html.fromHtml("<font color='" + color + "'>" + info.getmText() + "</font>"));
        }
        // Non-empty HTML replaces the text set above, including its colour.
        if (info.getmHtml() != null && !info.getmHtml().equals("")) {
            holder.tvName.setText(Html.fromHtml(info.getmHtml()));
        }
        return convertView;
    }


    /**
     * When data is null, both addTitle methods and clear only notify observers and keep nothing.
     */
    public void addTitle(ExitsTitleBean titleBean) {
        if (data != null) {
            data.add(titleBean);
        }
        notifyDataSetChanged();

    }

    public void setData(List<ExitsTitleBean> titleBean) {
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

    public void addTitle(List<ExitsTitleBean> titleBean) {

        if (data != null) {
            for (int i = 0; i < titleBean.size(); i++) {
                data.add(titleBean.get(i));
            }
        }
        notifyDataSetChanged();

    }


    private class ViewHolder {
        private TextView tvName;
    }
}
