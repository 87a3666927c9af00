/*
 * Supplies a list or grid with one fixed-size button per TitleBean, styled with the app color
 * scheme from Constant.getAppColor(). The adapter holds the caller's list by reference. addData
 * and setDatas change what is shown but do not redraw; update() or clear() must run before the
 * view reflects them. getView reuses rows through a ViewHolder kept in each row's tag.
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

import com.torlemex.Utils.Constant;
import com.torlemex.Utils.FUti;
import com.torlemex.bean.TitleBean;
import com.torlemex.interf.IAdapter;
import com.torlemex.outside.R;

import java.util.List;

public class FloatRightButListAdapter extends BaseAdapter implements IAdapter {
	private LayoutInflater mInflater;
	private List<TitleBean> datas;

	public FloatRightButListAdapter(Context context, List<TitleBean> datas) {
		mInflater = LayoutInflater.from(context);
		this.datas = datas;
	}

	/**
	 * Casts the item to TitleBean, so any other type fails with ClassCastException; a null list
	 * silently drops the item.
	 */
	public <T> void addData(T data) {
		if(datas==null) return;
		datas.add((TitleBean) data);
	}


	/**
	 * Replaces the backing list without notifying; callers chain update() on the returned adapter
	 * to redraw.
	 */
	public <T> IAdapter setDatas(List<T> datas) {
		this.datas = (List<TitleBean>) datas;
		return this;
	}


	@Override
	public void update() {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public void clear() {
		if (null != datas) {
			datas.clear();
			notifyDataSetChanged();
		}
	}

	@Override
	public Object getItem(int i) {
		return datas.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a freshly inflated row gets a new ViewHolder; a recycled row returns its holder
		// through getTag, which saves repeated findViewById calls.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.title_item, parent, false);
			holder = new ViewHolder();
			holder.titleTv = (TextView) convertView.findViewById(R.id.title_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		TitleBean titleBean = datas.get(position);
		holder.titleTv.setText(titleBean.getmText());

		// The title_item background must be a GradientDrawable or this cast throws. Its stroke
		// width comes from FUti.dip2px of 1 and its colors from the current app scheme, so a
		// scheme change shows on the next redraw.
		GradientDrawable bgDrawable = (GradientDrawable) holder.titleTv.getBackground();
		bgDrawable.setStroke(FUti.dip2px(convertView.getContext(),1),Color.parseColor(Constant.getAppColor().getButBorderColor()));
		bgDrawable.setColor(Color.parseColor(Constant.getAppColor().getButBackColor()));
		holder.titleTv.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));

		// Width and height come from FUti.dip2px of 70 and 35 on every bind, so every button gets
		// the same size whatever its text length.
		holder.titleTv.getLayoutParams().width = FUti.dip2px(convertView.getContext(),70);
		holder.titleTv.getLayoutParams().height = FUti.dip2px(convertView.getContext(),35);

		holder.titleTv.setText(titleBean.getmText());
		return convertView;
	}


	private class ViewHolder {
		TextView titleTv;
	}


}
