// Stand-in for SmartTable's LineStyle (com.bin.david.form.data.style.LineStyle), which no Maven
// registry serves; written from the app's call sites only.
package com.bin.david.form.data.style;

/**
 * 描述：网格线样式（线宽 dp、颜色）
 */
public class LineStyle {

    private final float width;
    private final int color;

    public LineStyle(float width, int color) {
        this.width = width;
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}
