/*
 * A ListView that measures itself tall enough to show every row and swallows drag gestures, so it
 * can sit inside another scrolling container without scrolling or clipping on its own.
 */
package com.lannevan.dfcd.sjd.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 高度随内容完全展开、不可滑动的ListView
 */

public class ListViewUtil extends ListView{

    public ListViewUtil(Context context) {
        super(context);
    }

    public ListViewUtil(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public ListViewUtil(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replacing the height spec with AT_MOST and a huge size makes ListView measure every
        // child. The value is shifted right by 2 because a measure spec keeps its mode in the top
        // two bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only move events are consumed, so the list never scrolls, while down and up events still
        // reach the list and taps work.
        if(ev.getAction()==MotionEvent.ACTION_MOVE){
            return true;//禁止滑动
        }
        return super.dispatchTouchEvent(ev);
    }
}
