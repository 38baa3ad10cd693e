// Stand-in for SmartTable's BaseSelectFormat (com.bin.david.form.data.format.selected.BaseSelectFormat),
// which no Maven registry serves; written from the app's call sites only.
package com.bin.david.form.data.format.selected;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 描述：选中单元格盖一层半透明的高亮色
 */
public class BaseSelectFormat implements ISelectFormat {

    private final Paint paint = new Paint();

    public BaseSelectFormat() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x3300A0FF);
    }

    @Override
    public void draw(Canvas canvas, Rect cell) {
        canvas.drawRect(cell, paint);
    }
}
