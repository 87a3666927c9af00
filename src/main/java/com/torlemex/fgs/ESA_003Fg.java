/*
 * Shows a three-by-three grid of text cells around a centre label and reports which cell the user
 * taps. onCreateView records the container width and binds the nine TextViews through initView,
 * which also applies the app font colour. setViewVisiable must run after that, because it reads
 * those fields. It fills the centre cell from the "center" shared preference, shows and labels one
 * outer cell per recognised direction tag, then sizes all nine cells to a third of the recorded
 * width. A tap on a shown cell passes that cell's tag string to the listener, and onBack hides and
 * empties every cell.
 */
package com.torlemex.fgs;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlemex.Utils.Constant;
import com.torlemex.Utils.FUti;
import com.torlemex.outside.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ESA_003Fg extends Fragment {

    public static final String TAG = "com.torlemex.fgs.ESA_003Fg";
    /**
     * Receives tapped direction tags. It stays null until a non-null listener is set, and taps are
     * dropped while it is null.
     */
    private OnSendActionToServiceListener mListener;
    private TextView tv01;
    private TextView tv02;
    private TextView tv03;
    private TextView tv04;
    private TextView tv05;
    private TextView tv06;
    private TextView tv07;
    private TextView tv08;
    private TextView tv09;

    /**
     * Container width in pixels, captured once in onCreateView. setViewVisiable divides it by
     * three for every cell, so 1080 gives 360 and 1000 gives 333 after integer division.
     */
    private int containerWidth;

    /**
     * Shared by every cell that setViewVisiable shows. It reads the tag that call stored on the
     * view, so the string sent is the direction key itself, such as "north" or "northup".
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.sendActionToServer(v.getTag().toString());
            }
        }
    };

    /**
     * Implemented by the host to act on a tapped direction; actionTag is one of the keys that
     * setViewVisiable handles.
     */
    public interface OnSendActionToServiceListener {
        public void sendActionToServer(String actionTag);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read here once rather than when setViewVisiable runs, so later changes in container
        // width do not affect the cell sizes.
        containerWidth = container.getWidth();
        // Passing false keeps the inflated view detached, because the fragment manager adds the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.esa_003_layout, container, false);
        initView(view);
        return view;
    }

    /**
     * A null argument is ignored, so once a listener is set this method cannot clear it.
     */
    public void setOnSendActionToServerClick(OnSendActionToServiceListener listener) {
        if (listener != null) {
            mListener = listener;
        }
    }


    /**
     * 根据方向标签显示对应的控件
     *
     * @param array    标签对应的显示文字
     * @param arrayTag 要显示的方向标签
     */
    public void setViewVisiable(HashMap<String, String> array,
                                ArrayList<String> arrayTag) {
        // The centre cell is shown on every call, with the string stored under "center" in the
        // "center" preferences file (mode 0). Null is the fallback when nothing is stored.
        tv05.setText(getActivity().getSharedPreferences("center", 0).getString("center", null));
        tv05.setVisibility(View.VISIBLE);
        Log.i("ESA003消息:-------------", " " + containerWidth);
        // Tags are handled in list order, and each tag targets a single cell. A later tag for the
        // same cell overwrites the earlier one's text and tag, so ["north", "northdown"] leaves
        // tv02 with the "northdown" label plus ↓, sending "northdown". Unrecognised tags match no
        // branch and are skipped. Cells named by no tag keep their earlier visibility and text.
        for (int i = 0; i < arrayTag.size(); i++) {
            // Plain directions map row by row: tv01 northwest, tv02 north, tv03 northeast, tv04
            // west, tv06 east, tv07 southwest, tv08 south, tv09 southeast. tv05 is the centre.
            if (arrayTag.get(i).equals("northwest")) {
                tv01.setVisibility(View.VISIBLE);
                tv01.setText(array.get(arrayTag.get(i)));
                tv01.setTag(arrayTag.get(i));
                tv01.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("north")) {
                tv02.setVisibility(View.VISIBLE);
                tv02.setText(array.get(arrayTag.get(i)));
                tv02.setTag(arrayTag.get(i));
                tv02.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("northeast")) {
                tv03.setVisibility(View.VISIBLE);
                tv03.setText(array.get(arrayTag.get(i)));
                tv03.setTag(arrayTag.get(i));
                tv03.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("west")) {
                tv04.setVisibility(View.VISIBLE);
                tv04.setTag(arrayTag.get(i));
                tv04.setText(array.get(arrayTag.get(i)));
                tv04.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("east")) {
                tv06.setVisibility(View.VISIBLE);
                tv06.setText(array.get(arrayTag.get(i)));
                tv06.setTag(arrayTag.get(i));
                tv06.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("southwest")) {
                tv07.setVisibility(View.VISIBLE);
                tv07.setText(array.get(arrayTag.get(i)));
                tv07.setTag(arrayTag.get(i));
                tv07.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("south")) {
                tv08.setVisibility(View.VISIBLE);
                tv08.setText(array.get(arrayTag.get(i)));
                tv08.setTag(arrayTag.get(i));
                tv08.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("southeast")) {
                tv09.setVisibility(View.VISIBLE);
                tv09.setText(array.get(arrayTag.get(i)));
                tv09.setTag(arrayTag.get(i));
                tv09.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("northup")) {
                tv02.setVisibility(View.VISIBLE);
                tv02.setText(array.get(arrayTag.get(i)) + "↑");
                tv02.setTag(arrayTag.get(i));
                tv02.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("northdown")) {
                tv02.setVisibility(View.VISIBLE);
                tv02.setText(array.get(arrayTag.get(i)) + "↓");
                tv02.setTag(arrayTag.get(i));
                tv02.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("southup")) {
                tv08.setVisibility(View.VISIBLE);
                tv08.setText(array.get(arrayTag.get(i)) + "↑");
                tv08.setTag(arrayTag.get(i));
                tv08.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("southdown")) {
                tv08.setVisibility(View.VISIBLE);
                tv08.setText(array.get(arrayTag.get(i)) + "↓");
                tv08.setTag(arrayTag.get(i));
                tv08.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("eastup")) {
                tv06.setVisibility(View.VISIBLE);
                tv06.setText(array.get(arrayTag.get(i)) + "↑");
                tv06.setTag(arrayTag.get(i));
                tv06.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("eastdown")) {
                tv06.setVisibility(View.VISIBLE);
                tv06.setText(array.get(arrayTag.get(i)) + "↓");
                tv06.setTag(arrayTag.get(i));
                tv06.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("westdown")) {
                tv04.setVisibility(View.VISIBLE);
                tv04.setText(array.get(arrayTag.get(i)) + "↓");
                tv04.setTag(arrayTag.get(i));
                tv04.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("westup")) {
                tv04.setVisibility(View.VISIBLE);
                tv04.setText(array.get(arrayTag.get(i)) + "↑");
                tv04.setTag(arrayTag.get(i));
                tv04.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("northeastup")) {
                tv03.setVisibility(View.VISIBLE);
                tv03.setText(array.get(arrayTag.get(i)) + "↑");
                tv03.setTag(arrayTag.get(i));
                tv03.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("northeastdown")) {
                tv03.setVisibility(View.VISIBLE);
                tv03.setText(array.get(arrayTag.get(i)) + "↓");
                tv03.setTag(arrayTag.get(i));
                tv03.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("southeastdown")) {
                tv09.setVisibility(View.VISIBLE);
                tv09.setText(array.get(arrayTag.get(i)) + "↓");
                tv09.setTag(arrayTag.get(i));
                tv09.setOnClickListener(onClickListener);
            } else if (arrayTag.get(i).equals("southeastup")) {
                tv09.setVisibility(View.VISIBLE);
                tv09.setText(array.get(arrayTag.get(i)) + "↑");
                tv09.setTag(arrayTag.get(i));
                tv09.setOnClickListener(onClickListener);
            }
        }

        // Sizing runs for all nine cells on every call, shown or not. Each cell is a third of the
        // container width wide, and its height is FUti.dip2px of 30f for the current activity.
        tv01.getLayoutParams().width = containerWidth / 3;
        tv01.getLayoutParams().height = FUti.dip2px(this.getActivity(),
                30f);

        tv02.getLayoutParams().width = containerWidth / 3;
        tv02.getLayoutParams().height = FUti.dip2px(this.getActivity(),
                30f);

        tv03.getLayoutParams().width = containerWidth / 3;
        tv03.getLayoutParams().height = FUti.dip2px(this.getActivity(),
                30f);

        tv04.getLayoutParams().width = containerWidth / 3;
        tv04.getLayoutParams().height = FUti.dip2px(this.getActivity(),
                30f);

        tv05.getLayoutParams().width = containerWidth / 3;
        tv05.getLayoutParams().height = FUti.dip2px(this.getActivity(),
                30f);

        tv06.getLayoutParams().width = containerWidth / 3;
        tv06.getLayoutParams().height = FUti.dip2px(this.getActivity(),
                30f);

        tv07.getLayoutParams().width = containerWidth / 3;
        tv07.getLayoutParams().height = FUti.dip2px(this.getActivity(),
                30f);

        tv08.getLayoutParams().width = containerWidth / 3;
        tv08.getLayoutParams().height = FUti.dip2px(this.getActivity(),
                30f);

        tv09.getLayoutParams().width = containerWidth / 3;
        tv09.getLayoutParams().height = FUti.dip2px(this.getActivity(),
                30f);
    }

    /**
     * Must run before any other method touches the cells, because it assigns all nine fields. The
     * font colour string must be a form that Color.parseColor accepts, such as "#RRGGBB", or
     * parsing throws IllegalArgumentException.
     */
    private void initView(View mView) {
        tv01 = (TextView) mView.findViewById(R.id.ESA003_01);
        tv02 = (TextView) mView.findViewById(R.id.ESA003_02);
        tv03 = (TextView) mView.findViewById(R.id.ESA003_03);
        tv04 = (TextView) mView.findViewById(R.id.ESA003_04);
        tv05 = (TextView) mView.findViewById(R.id.ESA003_05);
        tv06 = (TextView) mView.findViewById(R.id.ESA003_06);
        tv07 = (TextView) mView.findViewById(R.id.ESA003_07);
        tv08 = (TextView) mView.findViewById(R.id.ESA003_08);
        tv09 = (TextView) mView.findViewById(R.id.ESA003_09);

        tv01.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        tv02.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        tv03.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        tv04.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        tv05.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        tv06.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        tv07.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        tv08.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        tv09.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
    }

    /**
     * INVISIBLE keeps each cell's space in the grid, so positions do not shift. Tags and click
     * listeners are left in place; the next setViewVisiable call replaces them for any tag it
     * names.
     */
    public void onBack() {
        tv01.setVisibility(View.INVISIBLE);
        tv01.setText("");
        tv02.setVisibility(View.INVISIBLE);
        tv02.setText("");
        tv03.setVisibility(View.INVISIBLE);
        tv03.setText("");
        tv04.setVisibility(View.INVISIBLE);
        tv04.setText("");
        tv05.setVisibility(View.INVISIBLE);
        tv05.setText("");
        tv06.setVisibility(View.INVISIBLE);
        tv06.setText("");
        tv07.setVisibility(View.INVISIBLE);
        tv07.setText("");
        tv08.setVisibility(View.INVISIBLE);
        tv08.setText("");
        tv09.setVisibility(View.INVISIBLE);
        tv09.setText("");
    }
}
