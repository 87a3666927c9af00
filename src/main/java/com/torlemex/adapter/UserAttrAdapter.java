/*
 * Shows each UserAttrBean as a TextRoundCornerProgressBar row. The primary progress is the bean's
 * in value out of max, a secondary progress shows spi, and the label joins the text with the whole
 * part of in. Bars get a gray secondary color, white label text and, when the bean names one, a
 * custom progress color. addTitle, setData and clear all redraw immediately.
 */
package com.torlemex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torlemex.Utils.FUti;
import com.torlemex.bean.UserAttrBean;
import com.torlemex.outside.R;
import com.torlemex.view.roundcornerprogressbar.TextRoundCornerProgressBar;

import java.util.List;

public class UserAttrAdapter extends BaseAdapter {
	private List<UserAttrBean> data;
	private LayoutInflater mInflater;
	private boolean isCreated = false;

	public UserAttrAdapter(Context context, List<UserAttrBean> data) {
		mInflater = LayoutInflater.from(context);
		this.data = data;
	}

	@Override
	public int getCount() {
		return null == data ? 0 : data.size();
	}

	@Override
	public UserAttrBean getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserAttrBean titleBean = data.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.user_attr_gr_item, parent, false);
			holder = new ViewHolder();
			holder.textProgressBar = convertView.findViewById(R.id.TextRoundCornerProgressBar);
			// One-time setup for freshly inflated rows: the alignment flag and a row height of
			// FUti.dip2px of 20 are set here, and recycled rows keep them.
			holder.textProgressBar.setUpdateingClearTextProgressAlign(false);
			// The params exist because the row was inflated with parent as root and attachToRoot
			// false.
			ViewGroup.LayoutParams param = convertView.getLayoutParams();
			param.height = FUti.dip2px(convertView.getContext(),20);
			convertView.setLayoutParams(param);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.textProgressBar.setSecondaryProgressColor(Color.parseColor("#CCCCCC"));
		// Without a bean color the bar keeps its current progress color.
		if (titleBean.getColor() != null) {
			holder.textProgressBar.setProgressColor(Color.parseColor(titleBean.getColor()));
		}

		holder.textProgressBar.setTextProgressColor(Color.parseColor("#FFFFFF"));
		holder.textProgressBar.setRadius(1);
		holder.textProgressBar.setTextProgressSize(FUti.dip2px(convertView.getContext(),10));
		// The label truncates in toward zero: text "HP" with in 35.8 gives "HP.35".
		holder.textProgressBar.setProgressText(String.format("%s.%d", titleBean.getText(), (int) titleBean.getIn()));
		holder.textProgressBar.setMax(titleBean.getMax());
		holder.textProgressBar.setProgress(titleBean.getIn());
		holder.textProgressBar.setSecondaryProgress(titleBean.getSpi());
		return convertView;
	}

	public void addTitle(UserAttrBean titleBean) {
		if (null != data) {
			data.add(titleBean);
		}
		notifyDataSetChanged();
	}

	public void setData(List<UserAttrBean> data) {
		if (null != data) {
			this.data = data;

		}
		notifyDataSetChanged();

	}

	public void clear() {
		if (null != data) {
			data.clear();
		}
		notifyDataSetChanged();
	}

	public void addTitle(List<UserAttrBean> titleBeanList) {
		if (null != data) {
			for (int i = 0; i < titleBeanList.size(); i++) {
				data.add(titleBeanList.get(i));
			}
		}
		notifyDataSetChanged();
	}

	private class ViewHolder {

		private TextRoundCornerProgressBar textProgressBar;
	}
}
