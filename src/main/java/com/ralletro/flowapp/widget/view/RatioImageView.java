/*
 * ImageView that lets the normal measure pass set its width and then forces its height from a
 * ratio read once from XML.
 */
package com.ralletro.flowapp.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ralletro.flowapp.R;

/**
 * 按宽高比显示的图片: 高 = 宽 * ratio(默认 1)
 */
public class RatioImageView extends ImageView {

    private final float mRatio;

    /**
     * The only constructor takes XML attributes, so the ratio can only come from layout
     * attributes.
     */
    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = a.getFloat(R.styleable.RatioImageView_ratio, 1f);
        // The array is recycled right after reading, because mRatio already holds the value.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // This ignores heightMeasureSpec and truncates: width 300 with ratio 0.75 gives height
        // 225.
        setMeasuredDimension(width, (int) (width * mRatio));
    }
}
