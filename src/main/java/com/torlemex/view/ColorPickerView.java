/*
 * A custom View paints a hue strip from left to right with a transparent-to-black overlay from top
 * to bottom, then maps a touch point back to an HSV colour. onTouchEvent stores that colour in a
 * field that getStrColor reads. It also hands the channels to the listener when one is set.
 * onMeasure fixes the height at 150 dp and takes the full width that is offered.
 */
package com.torlemex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.torlemex.Utils.FUti;

/**
 * Colour palette: the hue runs from left to right at full saturation, and the colour darkens
 * towards black from top to bottom. A touch picks the colour under it and reports it.
 */
public class ColorPickerView extends View {
    /**
     * Seven stops with red at both ends, so the gradient spans the whole hue circle and its two
     * edges match.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};
    private final Paint paint = new Paint();
    private int color = Color.WHITE;
    private OnColorBackListener onColorBackListener;

    public interface OnColorBackListener {
        void onColorBack(int r, int g, int b, int pc);
    }

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setOnColorBackListener(OnColorBackListener listener) {
        this.onColorBackListener = listener;
    }

    /**
     * The last picked colour as "#RRGGBB"; white before any pick.
     */
    public String getStrColor() {
        // Masks off the alpha byte before formatting, e.g. Color.RED (0xFFFF0000) becomes
        // "#FF0000".
        return String.format("#%06X", color & 0xFFFFFF);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), FUti.dip2px(getContext(), 150));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(), Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps the touch to the view's bounds, so a drag outside the view still gives the colour
        // at the nearest edge.
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        float y = Math.max(0, Math.min(event.getY(), getHeight()));
        // Hue is x's share of 360 degrees, e.g. x at half the width gives 180 (cyan). The modulo
        // turns the right edge's 360 back into 0, which is red again. The size guards avoid a
        // division by zero before layout.
        float hue = getWidth() > 0 ? 360f * x / getWidth() % 360f : 0f;
        // Value falls from 1 at the top to 0 at the bottom, matching the black overlay drawn in
        // onDraw.
        float value = getHeight() > 0 ? 1f - y / getHeight() : 1f;
        color = Color.HSVToColor(new float[]{hue, 1f, value});
        if (onColorBackListener != null) {
            onColorBackListener.onColorBack(Color.red(color), Color.green(color), Color.blue(color), color);
        }
        // Returning true consumes every touch event, so move events keep arriving after the first
        // press.
        return true;
    }
}
