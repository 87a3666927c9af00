/*
 * Turns a "butsGrop" JSON message into on-screen buttons. The footer list becomes a row in
 * mBtnGroup: one button per entry, then a trailing 配色 button that opens the colour fragment. The
 * user list becomes TitleBeans for the user button grid, and custom buttons may replace their
 * label and command. A footer button click stores its command and id on the activity, then either
 * sends the command over the socket client or, for id 31, opens the command input box. The
 * single-argument takeMessage always returns false, so plain messages are never claimed here.
 */
package com.torlemex.server.protocol.support.json;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torlemex.Utils.Constant;
import com.torlemex.Utils.FUti;
import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.ButsGrop;
import com.torlemex.bean.ProtocolObject.InputBean;
import com.torlemex.bean.ProtocolObject.ParamObject.ButsGropObject;
import com.torlemex.bean.ProtocolObject.ParamObject.InputParam;
import com.torlemex.bean.TitleBean;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;
import com.torlemex.outside.R;
import com.torlemex.view.FFButton;

import java.util.ArrayList;
import java.util.List;

public class ButsGropServer implements ITakeMessage {
    /**
     * Message type routed to this handler.
     */
    private  String hasType = "butsGrop";
    private ButsGrop protccoObj;
    private IActivity atv;
    public ButsGropServer(IActivity atForV) {
        this.atv = atForV;
    }

    @Override
    public void takeMessage(String type,String json) {
        if(!type.equals(this.hasType)) {
            return;
        }
        protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, ButsGrop.class);
        // The message is dropped when parsing fails or there is no footer list, so user buttons
        // are never shown on their own.
        if(this.protccoObj == null || protccoObj.getButs().getFooterButs() == null) {
            return;
        }
        // setUserButs requires mBtnGroup to have children, so the footer buttons of this message
        // are built first.
        setFooterButs(protccoObj.getButs().getFooterButs());
        setUserButs(protccoObj.getButs().getUserButs());
    }

    /**
     * A null or empty list leaves the existing row untouched.
     */
    public void setFooterButs(List<ButsGropObject> lo) {
        if(lo != null && lo.size()>0 ) {
            String mStrText = "";
            LinearLayout.LayoutParams param = null;
            // a new footer row replaces the old one and its colour button
            this.atv.getActivity().mBtnGroup.removeAllViews();
            for(int li=0;li<lo.size();li++){
                final FFButton mBtn = new FFButton(this.atv.getActivity());
                mStrText = lo.get(li).getLabel();
                // Only the first line of a multi-line label is shown, so "A\nB" becomes "A".
                if(mStrText.indexOf("\n")>-1){
                    mStrText=lo.get(li).getLabel().split("\n")[0];
                }
                mBtn.setMinHeight(0);
                mBtn.setMinWidth(0);
                mBtn.setText(Html.fromHtml("<font color='cyan'>"+ mStrText +"</font>"));
                // The tag holds the command that a click sends.
                mBtn.setTag(lo.get(li).getCmd());
                // ids start at 31; id 31 opens the command input box
                mBtn.setId(li+31);
                param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                mBtn.setBackgroundResource(R.drawable.sys_menu_btn);
                mBtn.setTextSize(12);
                mBtn.setPadding(0, 0, 0, 0);

                // Each button is a seventh of the window width less 5, with integer division. For
                // example, width 1080 gives (1080-5)/7 = 153.
                param.width = (this.atv.getActivity().getApp().getWndWidth()-5)/7;
                mBtn.setLayoutParams(param);
                // The cast requires the sys_menu_btn background to be a GradientDrawable. The
                // stroke is 1 dip converted to pixels, and both colours come from the current app
                // colour scheme.
                GradientDrawable gdbtn = (GradientDrawable)mBtn.getBackground();
                gdbtn.setStroke(FUti.dip2px(this.atv.getActivity(),1),Color.parseColor(Constant.getAppColor().getButBorderColor()));
                gdbtn.setColor(Color.parseColor(Constant.getAppColor().getButBackColor()));
                this.atv.getActivity().mBtnGroup.addView(mBtn);
                final ButsGropServer me = this;
                mBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any open alert grid or list is emptied and closed before the button
                        // acts.
                        me.atv.getActivity().getmAlertGrid().getDataAdapter().clear();//清空谈框数据
                        me.atv.getActivity().getmAlertList().getDataAdapter().clear();
                        me.atv.getActivity().closeAlertBox();
                        // With no socket client the click does nothing beyond closing alerts.
                        if(me.atv.getActivity().mSocketClient != null) {
                            me.atv.getActivity().currentFooterButAction = mBtn.getTag().toString();
                            // The active key is the button id as a string, e.g. "32" for the
                            // second button. setUserButs matches this against a custom button's
                            // parent key.
                            me.atv.getActivity().setActiveButKey(String.valueOf(mBtn.getId()));
                            // The first footer button sends nothing; it opens the input box with
                            // an empty command and a hint. This needs an InputBoxServer registered
                            // under "InputBoxServer".
                            if(mBtn.getId()==31) {
                                InputBean mbean = new InputBean();
                                InputParam mParam = new InputParam();
                                mParam.setCmd("");
                                mParam.setHitText("请输入指令");
                                mParam.setDesc("");
                                mbean.setInput(mParam);
                                ((InputBoxServer) me.atv.getActivity().getTakeMessageHandler().
                                        get("InputBoxServer")).setProtccoObj(mbean).renderView();
                            } else {
                                me.atv.getActivity().mSocketClient.sendMsg(mBtn.getTag());
                            }
                        }
                    }
                });

            }
            // The 配色 button goes last and reuses the last footer button's layout params, so it has
            // the same width. param is non-null because the loop ran at least once.
            Button mBtns = new Button(this.atv.getActivity());
            mBtns.setText(Html.fromHtml("<font color='cyan'>配色</font>"));
            mBtns.setBackgroundResource(R.drawable.btn);
            mBtns.setTextSize(12);
            mBtns.setPadding(0, 0, 0, 0);
            mBtns.setLayoutParams(param);
            GradientDrawable gdbtn = (GradientDrawable)mBtns.getBackground();
            gdbtn.setStroke(FUti.dip2px(this.atv.getActivity(),1),
                    Color.parseColor(Constant.getAppColor().getButBorderColor()));
            gdbtn.setColor(Color.parseColor(Constant.getAppColor().getButBackColor()));
            final ButsGropServer me = this;
            mBtns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the game scene and shows the full-screen container with the colour
                    // fragment. commitAllowingStateLoss lets the commit go through even after the
                    // activity has saved its state.
                    me.atv.getActivity().gamescene.setVisibility(View.GONE);
                    me.atv.getActivity().fullsceneContainer.setVisibility(View.VISIBLE);
                    me.atv.getActivity().getFragmentManager().beginTransaction().
                            replace(R.id.fullscene_container,me.atv.getActivity().setColorMainFragment).commitAllowingStateLoss();
                }
            });
            this.atv.getActivity().mBtnGroup.addView(mBtns);

        }
    }
    /**
     * Runs only when the list is non-empty, the footer row has children and the grid adapter
     * exists. Ids are 1-based positions, so the third entry gets id 3.
     */
    public void setUserButs(List<ButsGropObject> lo) {
        if(lo != null && lo.size()>0 && this.atv.getActivity().mBtnGroup.getChildCount()>0
           &&this.atv.getActivity().getUserBtnAreaAdapter()!=null) {
			List<TitleBean> lt = new ArrayList<TitleBean>();
			for(int li=0;li<lo.size();li++) {
				TitleBean tb = new TitleBean();
				tb.setSpanned(this.atv.getActivity().getHtmlSpanner().fromHtml(lo.get(li).getLabel()));
				tb.setId(li+1);
				tb.setmAction(lo.get(li).getCmd());
				if(this.atv.getActivity().getDiyButs() != null) {
					for(int m =0;m<this.atv.getActivity().getDiyButs().size(); m++) {
						// A custom button applies when its key equals this position and its parent
						// key equals the active footer key. For example, key "2" with parent "32"
						// overrides the second user button while the second footer button is
						// active.
						if(this.atv.getActivity().getDiyButs().get(m).getKey().equals(String.valueOf(tb.getId()))
								&&this.atv.getActivity().getDiyButs().get(m).getParentKey().equals(this.atv.getActivity().getActiveButKey())) {
							// custom button text is "name:command"; accept a full-width colon too
							String dybutCmds = this.atv.getActivity().getDiyButs().get(m).getCmds().replace("：", ":");
							String[] dybutArr = dybutCmds.split(":");
							// Only a text that splits into exactly two parts is applied.
							// "name:cmd" sets label name and action cmd, while "a:b:c" keeps the
							// server label. Either way the search stops at this first match.
							if(dybutArr.length==2) {
								String alsName = dybutArr[0];
								tb.setSpanned(new SpannableString(SpannableString.valueOf(alsName)));
								tb.setmAction(dybutArr[1]);
							}
							break;
						}
					}
				}
				lt.add(tb);
			}
			// Shows the user button grid and hides the direction area; ExitsServer does the
			// reverse.
			this.atv.getActivity().getUserBtnAreaAdapter().setData(lt);
			this.atv.getActivity().gdUserBtnArea.setVisibility(View.VISIBLE);
			this.atv.getActivity().dirArea.setVisibility(View.GONE);

		}
    }
    @Override
    public void init() {

    }
    @Override
    public void atViewLoadAfterInit() {

    }

	@Override
	public boolean takeMessage(String msg) {
		return false;
	}


}
