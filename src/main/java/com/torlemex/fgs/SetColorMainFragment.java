/*
 * Edits the eight app colour values with a colour picker, then applies, stores or resets them.
 * onViewCreated binds eight read-only fields and a ColorPickerView. Tapping a field makes it the
 * target, and each picker callback writes the picked colour string into that field as both text
 * and background. Submit builds an AppColor from the eight field texts, makes it the current set
 * through Constant, has the host MainActivity apply it and hide this screen, then stores it as
 * JSON under "user1". Reset does the same with the default set but does not store it, and onResume
 * refills the fields from the current set.
 */
package com.torlemex.fgs;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlemex.Model.ColorConfModel;
import com.torlemex.Utils.Constant;
import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.AppColor;
import com.torlemex.outside.MainActivity;
import com.torlemex.outside.R;
import com.torlemex.view.ColorPickerView;

import java.util.ArrayList;
import java.util.List;

public class SetColorMainFragment extends Fragment {
    public static final String TAG = "com.torlemex.fgs.SetColorMainFragment";


    private Button cButSubmit;
    private Button cButReset;
    private EditText cEtBack;
    private EditText cEtBorderColor;
    private EditText cEtButBackColor;
    private EditText cEtButBorderColor;
    private EditText cEtLineColor;
    private EditText cEtFontColor;
    private EditText cEtAlertBoxBackColor;
    private EditText cEtAlertBoxBorderColor;

    private Context context;
    /**
     * Collects the eight colour fields so one loop can make each read-only and selectable.
     */
    private List<EditText> setElementList;

    /**
     * The field that the next picker callback writes into; it is null until the user taps one of
     * the eight fields.
     */
    public EditText activeEditView;
    public TextView tv;
    public EditText incle;
    public LinearLayout ll;
    public ColorPickerView colorPickerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_color_main, container, false);
        return view;
    }

    @Override
    public void onResume() {
        // Runs after onViewCreated has bound the fields. Each time the screen resumes, every field
        // is refilled from the current colour set, which discards picked values that were never
        // submitted.
        super.onResume();
        setActiveColor();
    }

    /**
     * Each value must parse with Color.parseColor, because setControlColor uses it as the field
     * background.
     */
    public void setActiveColor() {
        setControlColor(cEtBack, Constant.getAppColor().getBackColor());
        setControlColor(cEtBorderColor, Constant.getAppColor().getBorderColor());
        setControlColor(cEtButBackColor, Constant.getAppColor().getButBackColor());
        setControlColor(cEtButBorderColor, Constant.getAppColor().getButBorderColor());
        setControlColor(cEtLineColor, Constant.getAppColor().getLineColor());
        setControlColor(cEtFontColor, Constant.getAppColor().getFontColor());
        setControlColor(cEtAlertBoxBackColor, Constant.getAppColor().getAlertBoxBackColor());
        setControlColor(cEtAlertBoxBorderColor, Constant.getAppColor().getAlertBoxBorderColor());
    }




    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        cButSubmit = (Button) view.findViewById(R.id.set_color_main_but_submit);
        cButReset = (Button) view.findViewById(R.id.set_color_main_but_reset);
        cEtBack = (EditText) view.findViewById(R.id.back);
        cEtBorderColor = (EditText) view.findViewById(R.id.borderColor);
        cEtButBackColor = (EditText) view.findViewById(R.id.butBackColor);
        cEtButBorderColor = (EditText) view.findViewById(R.id.butBorderColor);
        cEtLineColor = (EditText) view.findViewById(R.id.lineColor);
        cEtFontColor = (EditText) view.findViewById(R.id.fontColor);
        cEtAlertBoxBackColor = (EditText) view.findViewById(R.id.alertBoxBackColor);
        cEtAlertBoxBorderColor = (EditText) view.findViewById(R.id.alertBoxBorderColor);


        ll = (LinearLayout) view.findViewById(R.id.ll_color);
        // Created in code and appended to the ll_color layout, so it follows any children that
        // layout already has.
        colorPickerView = new ColorPickerView(getActivity());
        ll.addView(colorPickerView);
        colorPickerView.setOnColorBackListener(new ColorPickerView.OnColorBackListener() {
            @Override
            public void onColorBack(int r, int g, int b, int pc) {
                if (activeEditView != null) {
                    activeEditView.setText(colorPickerView.getStrColor());
                    activeEditView.setBackgroundColor(Color.parseColor(colorPickerView.getStrColor()));
                }
            }
        });

        setElementList = new ArrayList<>();
        setElementList.add(cEtBack);
        setElementList.add(cEtBorderColor);
        setElementList.add(cEtButBackColor);
        setElementList.add(cEtButBorderColor);
        setElementList.add(cEtLineColor);
        setElementList.add(cEtFontColor);
        setElementList.add(cEtAlertBoxBackColor);
        setElementList.add(cEtAlertBoxBorderColor);


        // Not focusable, so tapping does not start text editing and the text changes only through
        // the picker. The final loop variable lets each listener record its own field.
        for (final EditText ele : setElementList) {
            ele.setFocusable(false);
            ele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activeEditView = ele;
                }
            });
        }

        cButSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field texts are taken as they stand, so whatever the picker or setActiveColor
                // last wrote is what gets applied.
                AppColor apc = new AppColor()
                        .setBackColor(cEtBack.getText().toString())
                        .setBorderColor(cEtBorderColor.getText().toString())
                        .setButBackColor(cEtButBackColor.getText().toString())
                        .setButBorderColor(cEtButBorderColor.getText().toString())
                        .setLineColor(cEtLineColor.getText().toString())
                        .setFontColor(cEtFontColor.getText().toString())
                        .setAlertBoxBackColor(cEtAlertBoxBackColor.getText().toString())
                        .setAlertBoxBorderColor(cEtAlertBoxBorderColor.getText().toString());
                // Constant is updated first, then the host is told to apply the colours and hide
                // this screen. Both casts need the host activity to be a MainActivity.
                Constant.setAppColor(apc);
                ((MainActivity)getActivity()).setAppColor();
                ((MainActivity)getActivity()).hideSetColorMain();

                // Serialised with GsonManager and stored through ColorConfModel under the fixed
                // key "user1", after the hide call.
                String content = GsonManager.getIns().objectToJsonStr(apc);
                ColorConfModel ccm = new ColorConfModel(getActivity());
                ccm.add("user1",content);
            }
        });

        cButReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset changes only the in-memory set and does not touch the stored "user1"
                // entry.
                AppColor appColor = (AppColor) Constant.getDefaultAppColor();
                Constant.setAppColor(appColor);
                setActiveColor();
                ((MainActivity)getActivity()).setAppColor();
                ((MainActivity)getActivity()).hideSetColorMain();

            }
        });
    }

    /**
     * Unlike the two-argument form, this writes the current border colour and uses it as the text
     * colour, not the background.
     */
    public void setControlColor(EditText tv){
        String borderColor = Constant.getAppColor().getBorderColor();
        tv.setText(borderColor);
        tv.setTextColor(Color.parseColor(borderColor));
    }

    public void setControlColor(EditText tv,String hexStr){
        tv.setText(hexStr);
        tv.setBackgroundColor(Color.parseColor(hexStr));
    }

}
