/*
 * Plain TextView subclass that only adds the constructor used for XML inflation.
 */
package com.torlemex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 弹出框描述文本
 */
public class WzTextView extends TextView {
    public WzTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
