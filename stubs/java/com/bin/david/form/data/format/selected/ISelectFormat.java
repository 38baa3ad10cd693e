// Stand-in for SmartTable's ISelectFormat (com.bin.david.form.data.format.selected.ISelectFormat), which
// no Maven registry serves; written from the app's call sites only.
package com.bin.david.form.data.format.selected;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * 描述：选中单元格的绘制方式
 */
public interface ISelectFormat {

    /** 在选中单元格的区域上绘制 */
    void draw(Canvas canvas, Rect cell);
}
