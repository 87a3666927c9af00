/*
 * Plain Button subclass with only the constructor used from code.
 */
package com.torlemex.view;

import android.content.Context;
import android.widget.Button;

/**
 * 底部按钮栏的按钮
 */
public class FFButton extends Button {
    public FFButton(Context context) {
        super(context);
    }
}
