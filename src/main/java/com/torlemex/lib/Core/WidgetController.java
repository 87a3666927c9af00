/*
 * Static helpers that measure a view's natural size and move a view by rewriting its margins. The
 * move helpers copy the current layout params, set new margins on the copy, then install
 * FrameLayout params built from it.
 */
package com.torlemex.lib.Core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


public  class WidgetController {
    public WidgetController() {

    }

    public static int getWidth(View view){
        // UNSPECIFIED specs let the view report the size it wants with no parent limit, and
        // measure() runs afresh on each call, so the value does not depend on a finished layout.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int width =view.getMeasuredWidth();
        return width;
    }

    public static int getHeight(View view){
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int height =view.getMeasuredHeight();
        return height;
    }

    public static void setLayoutX(View view, int x) {

        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        // The right margin becomes x plus the params' width: x=10 with width 100 gives left 10 and
        // right 110, while top and bottom keep their old values.
        margin.setMargins(x, margin.topMargin, x + margin.width, margin.bottomMargin);
        view.setLayoutParams(new FrameLayout.LayoutParams(margin));
    }

    public static void setLayoutY(View view, int y) {

        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        // Same rule on the vertical axis: y=20 with height 50 gives top 20 and bottom 70.
        margin.setMargins(margin.leftMargin, y, margin.rightMargin, y + margin.height);
        view.setLayoutParams(new FrameLayout.LayoutParams(margin));
    }

    public static void  setLayout(View view,int x,int y){

        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        // Moves on both axes at once, giving the same margins as the two single-axis helpers
        // applied together.
        margin.setMargins(x, y, x + margin.width, y +  margin.height);
        view.setLayoutParams(new FrameLayout.LayoutParams(margin));

    }

}
