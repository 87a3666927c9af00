/*
 * Shows a grid of user attribute entries built from HpInfo data. onViewCreated fixes the grid
 * height, attaches a UserAttrAdapter over a list this fragment owns, and marks the view as
 * created. dealDatas rebuilds that list from the received entries and hands it to the adapter;
 * calls made before the view exists are dropped.
 */
package com.torlemex.fgs;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torlemex.Utils.FUti;
import com.torlemex.adapter.UserAttrAdapter;
import com.torlemex.bean.ProtocolObject.HpInfo;
import com.torlemex.bean.UserAttrBean;
import com.torlemex.outside.R;
import com.torlemex.view.roundcornerprogressbar.TextRoundCornerProgressBar;

import java.util.ArrayList;
import java.util.List;

public class UserFg extends Fragment {

    private TextRoundCornerProgressBar pb01;
    private TextRoundCornerProgressBar pb02;
    private TextRoundCornerProgressBar pb03;

    private GridView mGridView;
    private UserAttrAdapter adapter;
    public int screenWidth;
    /**
     * Reports whether dealDatas has applied data. The first accepted call sets it true, and only
     * setSerColored clears it.
     */
    private boolean isSerColored = false;

    /**
     * Set at the end of onViewCreated. dealDatas returns without effect until then, because the
     * adapter does not exist yet.
     */
    private boolean isCreateed = false;

    private List<UserAttrBean> userAttrBeanLists = new ArrayList<>();
    private List<TextRoundCornerProgressBar> wzmPbList = new ArrayList<>();


    public boolean isSerColored() {
        return isSerColored;
    }

    public void setSerColored(boolean serColored) {
        isSerColored = serColored;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_attr_gr_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        mGridView = (GridView) view.findViewById(R.id.userAttrGridView);

        ViewGroup.LayoutParams params = mGridView.getLayoutParams();
        // The grid height is fixed to FUti.dip2px of 40f for this activity.
        params.height = FUti.dip2px(UserFg.this.getActivity(),40f);
        mGridView.setLayoutParams(params);

        // The adapter gets the same list instance that dealDatas later clears and refills.
        adapter = new UserAttrAdapter(getActivity(),userAttrBeanLists);
        adapter.notifyDataSetChanged();
        mGridView.setAdapter(adapter);
        isCreateed =true;
    }



    public void dealDatas(HpInfo hpInfo){
        if (!isCreateed)return;
        userAttrBeanLists.clear();

        // Each hp entry becomes one bean. The min, eff and max strings are parsed as floats, so
        // "12.5" becomes 12.5f and a non-numeric value throws NumberFormatException. txt supplies
        // both the tag and the displayed text.
        for(int i=0;i<hpInfo.getHp().size();i++){
            UserAttrBean entryItem = new UserAttrBean();      //创建一个个体
            entryItem.setHasTag(hpInfo.getHp().get(i).getTxt());
            entryItem.setIn(Float.parseFloat(hpInfo.getHp().get(i).getMin()));
            entryItem.setSpi(Float.parseFloat(hpInfo.getHp().get(i).getEff()));
            entryItem.setMax(Float.parseFloat(hpInfo.getHp().get(i).getMax()));
            entryItem.setText(hpInfo.getHp().get(i).getTxt());
            entryItem.setColor(hpInfo.getHp().get(i).getColor());
            userAttrBeanLists.add(entryItem);
        }
        adapter.setData(userAttrBeanLists);
        if (!isSerColored){
            isSerColored = true;
        }
    }
}
