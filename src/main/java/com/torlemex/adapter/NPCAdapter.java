/*
 * Shows TitleBean entries as npc_item rows, each a styled text button with a progress bar that
 * appears only when the bean carries a ProBean. updateProgress(int, ProBean) writes the status
 * into the bean at that index and redraws, so the bar follows the data on the next getView. The
 * other two updateProgress overloads store into choiceItems or proStatus and also redraw.
 * addTitle, setData and clear all redraw right away.
 */
package com.torlemex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlemex.Utils.Constant;
import com.torlemex.Utils.FUti;
import com.torlemex.bean.ProBean;
import com.torlemex.bean.TitleBean;
import com.torlemex.outside.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ViewHolder")
public class NPCAdapter extends BaseAdapter {
	private List<TitleBean> data;
	private LayoutInflater mInflater;
	ViewHolder holder;
	@SuppressLint("UseSparseArrays")
	private Map<Integer, List<ProBean>> choiceItems;
	private ProBean proStatus;

	@SuppressLint("UseSparseArrays")
	public NPCAdapter(Context context, List<TitleBean> data) {
		mInflater = LayoutInflater.from(context);
		this.data = data;
		choiceItems = new HashMap<Integer, List<ProBean>>();
	}

	// item为选中项的position
	public void updateProgress(int item, List<ProBean> status) {
		// Each entry's max and min are logged under the tag coco before the list is stored; an
		// empty list is stored as is.
		for (int i = 0; i < status.size(); i++) {
			Log.e("coco", "Max:" + status.get(i).getMax() + "~~~Min:" + status.get(i).getMin());
		}
		choiceItems.put(item, status);
		notifyDataSetChanged();
	}

	public void updateProgress(int item, ProBean status) {
		// Throws IndexOutOfBoundsException if item is outside the current list. The status lives
		// on the bean, so it survives the row being recycled.
		TitleBean b = data.get(item);
		b.setProStatus(status);
		notifyDataSetChanged();
	}

	public void updateProgress(ProBean status) {
		this.proStatus = status;
		notifyDataSetChanged();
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
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.npc_item, parent, false);
			holder = new ViewHolder();
			holder.tvName = convertView.findViewById(R.id.title_text);
			holder.pro01 = convertView.findViewById(R.id.pro01);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GradientDrawable bgDrawable = (GradientDrawable) holder.tvName.getBackground();
		bgDrawable.setStroke(FUti.dip2px(convertView.getContext(),1),Color.parseColor(Constant.getAppColor().getButBorderColor()));
		bgDrawable.setColor(Color.parseColor(Constant.getAppColor().getButBackColor()));
		TitleBean titleBean = data.get(position);
		holder.tvName.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
		holder.tvName.setText(titleBean.getSpanned());
		// The bar is hidden first because a recycled row may still show the previous item's bar;
		// it becomes visible again only for beans with a status.
		holder.pro01.setVisibility(View.GONE);
		if (titleBean.getProStatus() != null) {
			holder.pro01.setVisibility(View.VISIBLE);
			// Max and min arrive as strings and are parsed with Integer.parseInt, so a non-numeric
			// value throws NumberFormatException; for max "100" and min "40" the bar shows 40 of
			// 100.
			int max = Integer.parseInt(titleBean.getProStatus().getMax());
			int progress = Integer.parseInt(titleBean.getProStatus().getMin());
			holder.pro01.setMax(max);
			holder.pro01.setProgress(progress);
		}
		return convertView;
	}

	public void addTitle(TitleBean titleBean) {
		if (null != data) {
			data.add(titleBean);
		}
		notifyDataSetChanged();
	}

	public void setData(List<TitleBean> data) {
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

	/**
	 * Appends each item in order. When the held list is null nothing is added, but the redraw
	 * still happens.
	 */
	public void addTitle(List<TitleBean> titleBeanList) {
		if (null != data) {
			for (int i = 0; i < titleBeanList.size(); i++) {
				data.add(titleBeanList.get(i));
			}
		}
		notifyDataSetChanged();
	}

	private class ViewHolder {

		private TextView tvName;
		private ProgressBar pro01;
		private ProgressBar pro02;
	}
}
