/*
 * Adapts TitleBean entries to title_item rows sized by each bean's height and colored by the app
 * scheme, choosing among plain text, color-wrapped text and raw HTML for the label. setData and
 * clear redraw at once; addData and setDatas change the list without redrawing until update() is
 * called.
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
import com.torlemex.interf.IAdapter;
import com.torlemex.outside.R;

import java.util.List;

public class TitleAdapter extends BaseAdapter implements IAdapter {
	private Context context;
	private List<TitleBean> data;
	private LayoutInflater mInflater;

	public TitleAdapter(Context context, List<TitleBean> data) {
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
			holder.tvName = (TextView) convertView
					.findViewById(R.id.title_text);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TitleBean titleBean = data.get(position);
		// A null color keeps the plain text, shown in the scheme's font color.
		String color = titleBean.getColor();

		holder.tvName.getLayoutParams().height= FUti.dip2px(context,titleBean.getHeight());

		GradientDrawable bgDrawable = (GradientDrawable)holder.tvName.getBackground();
		bgDrawable.setColor(Color.parseColor(Constant.getAppColor().getButBackColor()));

		holder.tvName.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));

		// With a color such as "#FF0000" and text "North", the label is built from the markup
		// <font color='#FF0000'>North</font> through Html.fromHtml.
		if(color==null){
			holder.tvName.setText(titleBean.getmText());
		}else {
			holder.tvName.setText(Html.fromHtml("<font color='"+color+"'>"+titleBean.getmText()+"</font>"));
		}

		// A non-empty getmHtml result overrides either label set above, so HTML wins over text and
		// color; null or empty leaves that label in place.
		if(titleBean.getmHtml()!=null && !titleBean.getmHtml().equals("")){
			holder.tvName.setText(Html.fromHtml(titleBean.getmHtml()));
		}

		return convertView;
	}

	/**
	 * Passing null keeps the current list but still redraws.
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
		// Items go onto the caller's own list, since the adapter holds it by reference.
		if(null!=this.data){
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
