/*
 * Fills eight text fields from a delimited string passed as the result argument. onViewCreated
 * first collects the fields into mTs, then dealDatas splits the string into entries and rewrites
 * each one as its prefix followed by a three-digit percentage, writing it to the field at the same
 * index.
 */
package com.torlemex.fgs;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlemex.outside.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义外置用户按钮输入框Fragment
 */
public class CopyOfUserFg extends Fragment{
	private List<TextView> mTs;
	private TextView t01;
	private TextView t02;
	private TextView t03;
	private TextView t04;
	private TextView t05;
	private TextView t06;
	private TextView t07;
	private TextView t08;
	private TextView t09;
	private TextView t10;
	private List<Integer> colors;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.input_layout, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		initViews(view);
		// getArguments must not be null here; without a result argument the fields keep their
		// inflated text.
		if(getArguments().getString("result")!=null){
			dealDatas(getArguments().getString("result"));
		}
	}

	/**
	 * 处理传入的参数
	 * @param datas  字符参数
	 */
	private void dealDatas(String datas){
		// Entries are separated by the ║ character, and entry i is written to field i, so an entry
		// past the eighth has no field and get throws.
		String[] ds = datas.split("║");
		for(int i=0;i<ds.length;i++){
			// Each entry needs a colon before a slash and a later colon; for A.30:x/60:z the part
			// before the last colon is A.30:x/60.
			String str=ds[i].substring(0, ds[i].lastIndexOf(":"));
			// The denominator is the text after the last slash, 60 in the example.
			String str02 = str.substring(str.lastIndexOf("/") + 1);
			// The numerator lies between the first dot and the first colon, 30 in the example,
			// giving p = 30 / 60 = 0.5.
			String str03 = str.substring(str.indexOf(".") + 1, str.indexOf(":"));
			float aa=Float.parseFloat(str02);
			float bb=Float.parseFloat(str03);
			float p=bb / aa;//百分比
			// The prefix keeps everything up to and including the first dot, A. in the example.
			String str04 = str.substring(0, str.indexOf(".")+1);
			if(p==1){
				initColors(i, str04 + String.valueOf(100) + "%");
			}else if(p==0){
				initColors(i, str04 + "000%");
			}else{
				// Rounded percent is left-padded to three digits: 0.5 becomes 50 then 050, so the
				// field shows A.050%; 0.07 becomes 007.
				String ff = String.valueOf(Math.round(p*100));
				if(ff.length()==2){
					ff="0" + ff;
				}
				if(ff.length()==1){
					ff="00" + ff;
				}
				initColors(i, str04 + ff + "%");
			}
		}
	}
	
	/**
	 * 设置输入框文字并获取焦点
	 * @param index  索引
	 * @param text   文字
	 */
	private void initColors(int index,String text){
		// mTs is null only before initViews runs; focus ends on the last field written.
		if(mTs!=null){
			mTs.get(index).setText(text);
			mTs.get(index).requestFocus();
		}
	}
	
	/**
	 * 初始化视图
	 * @param view
	 */
	private void initViews(View view){
		t01 = (TextView) view.findViewById(R.id.tvUser01);
		t02 = (TextView) view.findViewById(R.id.tvUser02);
		t03 = (TextView) view.findViewById(R.id.tvUser03);
		t04 = (TextView) view.findViewById(R.id.tvUser04);
		t05 = (TextView) view.findViewById(R.id.tvUser05);
		t06 = (TextView) view.findViewById(R.id.tvUser06);
		t07 = (TextView) view.findViewById(R.id.tvUser07);
		t08 = (TextView) view.findViewById(R.id.tvUser08);
		// List order sets the index dealDatas writes to: entry 0 goes to tvUser01, entry 7 to
		// tvUser08.
		mTs = new ArrayList<TextView>();
		mTs.add(t01);
		mTs.add(t02);
		mTs.add(t03);
		mTs.add(t04);
		mTs.add(t05);
		mTs.add(t06);
		mTs.add(t07);
		mTs.add(t08);
		colors=new ArrayList<Integer>();
		colors.add(Color.BLUE);
		colors.add(Color.RED);
		colors.add(Color.BLUE);
		colors.add(Color.RED);
		colors.add(Color.BLUE);
		colors.add(Color.RED);
		colors.add(Color.BLUE);
		colors.add(Color.RED);
	}
}
