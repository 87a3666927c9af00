/*
 * A LinearLayout that forwards a click on any of its children to one listener, together with that
 * child's index.
 */
package com.torlemex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 浮动菜单：点击子菜单时回调其位置
 */
public class FloatingMenu extends LinearLayout {
    private OnItemMenuClickListener listener;

    public interface OnItemMenuClickListener {
        void onItemMenuClick(View view, int i);
    }

    public FloatingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Click handlers are bound only to the children present at this call, so children added later
     * get none; call this once the menu is filled.
     */
    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        this.listener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a later call replaces the
                    // target, and a null listener makes the click throw.
                    FloatingMenu.this.listener.onItemMenuClick(v, index);
                }
            });
        }
    }
}
