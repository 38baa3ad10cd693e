// Stand-in for SmartTable's TableConfig (com.bin.david.form.core.TableConfig), which no Maven registry
// serves; written from the app's call sites only.
package com.bin.david.form.core;

import com.bin.david.form.data.style.LineStyle;

/**
 * 描述：表格配置（最小宽度、序号显示、网格线样式）
 */
public class TableConfig {

    private int minTableWidth;
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private LineStyle columnTitleGridStyle = new LineStyle(1f, 0xFF999999);
    private LineStyle contentGridStyle = new LineStyle(1f, 0xFF999999);

    /**
     * This value is only stored here, while SmartTable uses it as the table's minimum drawing
     * width.
     */
    public void setMinTableWidth(int minTableWidth) {
        this.minTableWidth = minTableWidth;
    }

    public int getMinTableWidth() {
        return minTableWidth;
    }

    /** 本替身不画序号行/列，只记录设置 */
    public void setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
    }

    public void setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
    }

    public void setColumnTitleGridStyle(LineStyle style) {
        this.columnTitleGridStyle = style;
    }

    public LineStyle getColumnTitleGridStyle() {
        return columnTitleGridStyle;
    }

    public void setContentGridStyle(LineStyle style) {
        this.contentGridStyle = style;
    }

    public LineStyle getContentGridStyle() {
        return contentGridStyle;
    }
}
