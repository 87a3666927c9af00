/*
 * Inflates a padded background that holds two bar views and a text view, and keeps the colours,
 * radius and values in fields. The colour and radius setters repaint through drawProgress. The
 * value setters only request a layout, and onMeasure then turns the values into pixel widths
 * through sizeBar and places the text.
 */
package com.torlemex.view.roundcornerprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlemex.outside.R;

/**
 * Rounded progress bar with a secondary progress and a text. The bars take their share of the
 * bar's width, less the background padding, at each measure; the text follows the end of the
 * progress unless that alignment is turned off, then it stays at the start.
 */
public class TextRoundCornerProgressBar extends LinearLayout {
    private final RelativeLayout layoutBackground;
    private final LinearLayout layoutProgress;
    private final LinearLayout layoutSecondaryProgress;
    private final TextView tvProgress;

    private int backgroundColor;
    private int progressColor;
    private int secondaryProgressColor;
    private int radius;
    private int padding;
    private int textMargin;
    private float max;
    private float progress;
    private float secondaryProgress;
    private boolean reverse;
    private boolean textAlignToProgress = true;

    public TextRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view, so the findViewById calls below search its own children; the
        // layout must provide all four ids with these view types, or the casts fail.
        LayoutInflater.from(context).inflate(R.layout.layout_text_round_corner_progress_bar, this);
        layoutBackground = (RelativeLayout) findViewById(R.id.layout_background);
        layoutProgress = (LinearLayout) findViewById(R.id.layout_progress);
        layoutSecondaryProgress = (LinearLayout) findViewById(R.id.layout_secondary_progress);
        tvProgress = (TextView) findViewById(R.id.tv_progress);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerProgress);
        // Unset colours fall back to the default colour resources; max defaults to 100, both
        // progress values to 0, and padding and radius to 0 px.
        backgroundColor = a.getColor(R.styleable.RoundCornerProgress_rcBackgroundColor,
                getResources().getColor(R.color.round_corner_progress_bar_background_default));
        progressColor = a.getColor(R.styleable.RoundCornerProgress_rcProgressColor,
                getResources().getColor(R.color.round_corner_progress_bar_progress_default));
        secondaryProgressColor = a.getColor(R.styleable.RoundCornerProgress_rcSecondaryProgressColor,
                getResources().getColor(R.color.round_corner_progress_bar_secondary_progress_default));
        padding = a.getDimensionPixelSize(R.styleable.RoundCornerProgress_rcBackgroundPadding, 0);
        radius = a.getDimensionPixelSize(R.styleable.RoundCornerProgress_rcRadius, 0);
        max = a.getDimension(R.styleable.RoundCornerProgress_rcMax, 100);
        progress = a.getDimension(R.styleable.RoundCornerProgress_rcProgress, 0);
        secondaryProgress = a.getDimension(R.styleable.RoundCornerProgress_rcSecondaryProgress, 0);
        reverse = a.getBoolean(R.styleable.RoundCornerProgress_rcReverse, false);
        // Each TypedArray is recycled before the next one is obtained, since a recycled array must
        // not be read again.
        a.recycle();

        a = context.obtainStyledAttributes(attrs, R.styleable.TextRoundCornerProgress);
        // The text shows unless turned off in XML; its colour and size fall back to the values the
        // inflated TextView already has.
        tvProgress.setVisibility(a.getBoolean(R.styleable.TextRoundCornerProgress_rcTextProgress, true) ? VISIBLE : GONE);
        tvProgress.setTextColor(a.getColor(R.styleable.TextRoundCornerProgress_rcTextProgressColor, tvProgress.getCurrentTextColor()));
        tvProgress.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.TextRoundCornerProgress_rcTextProgressSize, tvProgress.getTextSize()));
        textMargin = a.getDimensionPixelSize(R.styleable.TextRoundCornerProgress_rcTextProgressMargin, 0);
        a.recycle();
        // Paints the backgrounds now; the bar widths are only set at the first measure.
        drawProgress();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The usable width is the offered width less the padding on both sides, never below 0;
        // e.g. 300 px with 10 px padding leaves 280.
        int total = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - 2 * padding);
        sizeBar(layoutSecondaryProgress, secondaryProgress, total);
        // The text's left margin is the main bar's width plus textMargin, e.g. 280 px at progress
        // 25 of 100 gives 70 + textMargin. When alignment is off or the bar is reversed, the
        // margin is just textMargin.
        int progressWidth = sizeBar(layoutProgress, progress, total);
        ((RelativeLayout.LayoutParams) tvProgress.getLayoutParams()).leftMargin =
                textAlignToProgress && !reverse ? progressWidth + textMargin : textMargin;
        // The child widths and the margin change before the superclass measures, so this same pass
        // already lays them out at their new sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int sizeBar(View bar, float value, int total) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bar.getLayoutParams();
        // Width is the clamped value's share of max, e.g. total 280, value 150, max 100 gives 280,
        // and a value of -5 gives 0. A max of 0 or less yields 0, so there is no division by zero.
        params.width = max > 0 ? (int) (total * Math.max(0, Math.min(value, max)) / max) : 0;
        // Reversed bars grow from the right edge and the others from the left; in this class
        // reverse is set only from XML.
        params.addRule(reverse ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
        return params.width;
    }

    /** Paints the background and bars; their widths follow at the next measure. */
    private void drawProgress() {
        // Each call builds new drawables, so a change of colour or radius replaces the old
        // backgrounds instead of editing them.
        layoutBackground.setBackground(rounded(backgroundColor));
        // The background padding insets the bars; onMeasure subtracts it from both sides of the
        // width to match.
        layoutBackground.setPadding(padding, padding, padding, padding);
        layoutSecondaryProgress.setBackground(rounded(secondaryProgressColor));
        layoutProgress.setBackground(rounded(progressColor));
        // requestLayout leads to onMeasure, which recomputes the widths with the current values.
        requestLayout();
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // All three drawables use the same corner radius, in pixels.
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * With false the text stays textMargin from the left instead of following the end of the bar.
     */
    public void setUpdateingClearTextProgressAlign(boolean align) {
        this.textAlignToProgress = align;
        requestLayout();
    }

    public void setMax(float max) {
        // Values are stored as given and clamped only when the bars are sized, so a progress above
        // max fills the bar and a negative one leaves it empty.
        this.max = max;
        requestLayout();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        requestLayout();
    }

    public void setSecondaryProgress(float secondaryProgress) {
        this.secondaryProgress = secondaryProgress;
        requestLayout();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        drawProgress();
    }

    public void setSecondaryProgressColor(int secondaryProgressColor) {
        this.secondaryProgressColor = secondaryProgressColor;
        drawProgress();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        drawProgress();
    }

    public void setProgressText(String text) {
        // Only the text changes; its position still comes from the last measure.
        tvProgress.setText(text);
    }

    public void setTextProgressColor(int color) {
        tvProgress.setTextColor(color);
    }

    public void setTextProgressSize(int size) {
        // size is taken in pixels, not in scaled sp.
        tvProgress.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
