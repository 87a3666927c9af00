/*
 * Hosts a color picker view that it creates in code and adds to an inflated container, and exposes
 * the picked color as a string plus a listener hook. getStringColor and setOnColorBackListener
 * both reach through colorPickerView, which exists only after onViewCreated has run, so callers
 * must wait until the view is created.
 */
package com.torlemex.fgs;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlemex.outside.R;
import com.torlemex.view.ColorPickerView;

/**
 * 颜色选择Fragment
 *
 */
public class ColorPickerFragment extends Fragment {
	public static final String TAG="com.torlemex.fgs.ColorPickerFragment";
	private Context context;
	public ColorPickerView colorPickerView;//颜色选择视图
	public LinearLayout ll;
	public TextView tv;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.color_picker_fragment, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
        ll = (LinearLayout) view.findViewById(R.id.ll_color);  
        tv = (TextView) view.findViewById(R.id.tv_info);  
        // The picker is built in code and appended to the freshly inflated container, so each view
        // recreation replaces the field with a new instance.
        colorPickerView = new ColorPickerView(this.getActivity());  
        ll.addView(colorPickerView); 
	}
	
	/**
	 * Returns the picker's current color in its string form.
	 */
	public String getStringColor(){return colorPickerView.getStrColor();}
	public void setOnColorBackListener(ColorPickerView.OnColorBackListener listen){colorPickerView.setOnColorBackListener(listen);}
}
