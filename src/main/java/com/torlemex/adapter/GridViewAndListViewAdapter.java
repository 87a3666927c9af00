/*
 * Adapts TitleBean entries to title_item buttons for either a grid or a single-column list,
 * styling each with the app color scheme. gridConums, set through the chained setter, decides the
 * text alignment: a value of 1 gives left-aligned, padded text for list layout. setData and clear
 * redraw at once, while addData and setDatas leave the redraw to update().
 */
package com.torlemex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlemex.Utils.Constant;
import com.torlemex.Utils.FUti;
import com.torlemex.bean.TitleBean;
import com.torlemex.interf.IAdapter;
import com.torlemex.outside.R;

import java.util.ArrayList;
import java.util.List;

public class GridViewAndListViewAdapter extends BaseAdapter implements IAdapter {
	private Context context;
	/**
	 * Starts as an empty list, but the constructor overwrites it with the caller's list, which may
	 * be null; getCount treats null as zero rows.
	 */
	private List<TitleBean> data = new ArrayList<>();
	private LayoutInflater mInflater;
	private int type = 1;
	private int gridConums;
	private int parentWidth;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getGridConums() {
		return gridConums;
	}

	public GridViewAndListViewAdapter setGridConums(int gridConums) {
		this.gridConums = gridConums;
		return this;
	}

	public int getParentWidth() {
		return parentWidth;
	}

	public GridViewAndListViewAdapter setParentWidth(int parentWidth) {
		this.parentWidth = parentWidth;
		return this;
	}

	public GridViewAndListViewAdapter(Context context, List<TitleBean> data) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.data = data;
	}

	@Override
	public int getCount() {

		return null == data ? 0 : data.size();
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
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.title_item, parent, false);
			holder = new ViewHolder();
			holder.tvName = convertView.findViewById(R.id.title_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Row height is set from FUti.dip2px of 42 on every bind, for recycled and new rows alike.
		holder.tvName.getLayoutParams().height = FUti.dip2px(context,42);
		TitleBean titleBean = data.get(position);

		holder.tvName.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
		// Only a one-column layout switches to left, vertically centred text, with 5 on each side
		// passed through FUti.dip2px as padding; other counts keep the gravity and padding the
		// layout defines.
		if (gridConums == 1) {
			holder.tvName.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			holder.tvName.setPadding(FUti.dip2px(convertView.getContext(),5),FUti.dip2px(convertView.getContext(),5),FUti.dip2px(convertView.getContext(),5),FUti.dip2px(convertView.getContext(),5));
		}
		holder.tvName.setText(titleBean.getSpanned());

		GradientDrawable bgDrawable = (GradientDrawable) holder.tvName.getBackground();
		bgDrawable.setStroke(FUti.dip2px(convertView.getContext(),1), Color.parseColor(Constant.getAppColor().getButBorderColor()));
		bgDrawable.setColor(Color.parseColor(Constant.getAppColor().getButBackColor()));
		return convertView;
	}

	/**
	 * A null argument keeps the current list, yet the view is still told to redraw.
	 */
	public void setData(List<TitleBean> data) {
		if (null != data) {
			this.data = data;

		}
		notifyDataSetChanged();

	}

	@Override
	public void clear() {
		if (null != data) {
			data.clear();
		}
		notifyDataSetChanged();
	}

	@Override
	public <T> void addData(T data) {
		if (null != this.data) {
			this.data.add((TitleBean) data);
		}
	}


	@Override
	public <T> IAdapter setDatas(List<T> datas) {
		this.data = (List<TitleBean>) datas;
		return this;
	}

	@Override
	public void update() {
		notifyDataSetChanged();
	}

	private class ViewHolder {

		private TextView tvName;
	}

}
