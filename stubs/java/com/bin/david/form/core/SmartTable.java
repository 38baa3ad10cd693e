// Stand-in for SmartTable's table view (com.bin.david.form.core.SmartTable), which no Maven registry
// serves; written from the app's call sites only, drawing on a plain Android View.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.selected.ISelectFormat;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;

import java.util.List;

/**
 * 描述：表格控件。第一行画各列标题，下面每个行对象一行；列宽按内容算，不足最小宽度时平均加宽。
 * 点击数据单元格回调 TableData.OnItemClickListener。
 */
public class SmartTable<T> extends View {

    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private ISelectFormat selectFormat;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int padding;
    /** 当前各列宽度（onMeasure 时计算） */
    private int[] columnWidths = new int[0];
    private int rowHeight;
    private int selectedCol = -1;
    private int selectedRow = -1;
    private float downX;
    private float downY;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStyle(Paint.Style.STROKE);
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        rowHeight = (int) Math.ceil(fm.descent - fm.ascent) + 2 * padding;
    }

    public TableConfig getConfig() {
        return config;
    }

    /** 选中单元格的绘制方式；null 不画选中效果 */
    public void setSelectFormat(ISelectFormat selectFormat) {
        this.selectFormat = selectFormat;
        invalidate();
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        selectedCol = -1;
        selectedRow = -1;
        notifyDataChanged();
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    /** 追加行到 TableData 持有的同一个列表；isFoot 为 true 加在末尾，否则加在开头 */
    public void addData(List<T> t, boolean isFoot) {
        if (isFoot) {
            tableData.getT().addAll(t);
        } else {
            tableData.getT().addAll(0, t);
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    private int rowCount() {
        return tableData == null ? 0 : tableData.getT().size();
    }

    private String cellText(int col, int row) {
        Column column = tableData.getColumns().get(col);
        return row < 0 ? column.getColumnName() : column.format(tableData.getT().get(row));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int columns = tableData == null ? 0 : tableData.getColumns().size();
        int[] widths = new int[columns];
        int contentWidth = 0;
        for (int c = 0; c < columns; c++) {
            for (int r = -1; r < rowCount(); r++) {
                widths[c] = Math.max(widths[c], (int) Math.ceil(textPaint.measureText(cellText(c, r))) + 2 * padding);
            }
            contentWidth += widths[c];
        }
        int desiredWidth = Math.max(Math.max(contentWidth, config.getMinTableWidth()), rowHeight)
                + getPaddingLeft() + getPaddingRight();
        int desiredHeight = rowHeight * (1 + rowCount()) + getPaddingTop() + getPaddingBottom();
        int width = resolveSize(desiredWidth, widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        // 多出的宽度平均分给各列，让表格铺满
        int extra = width - getPaddingLeft() - getPaddingRight() - contentWidth;
        for (int c = 0; c < columns && extra > 0; c++) {
            widths[c] += extra / columns + (c < extra % columns ? 1 : 0);
        }
        columnWidths = widths;
        setMeasuredDimension(width, height);
    }

    /** 单元格区域；row 为 -1 时是标题行 */
    private Rect cellRect(int col, int row) {
        int left = getPaddingLeft();
        for (int c = 0; c < col; c++) {
            left += columnWidths[c];
        }
        int top = getPaddingTop() + (row + 1) * rowHeight;
        return new Rect(left, top, left + columnWidths[col], top + rowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        int rows = rowCount();
        int columns = Math.min(columnWidths.length, tableData.getColumns().size());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float density = getResources().getDisplayMetrics().density;
        for (int r = -1; r < rows; r++) {
            LineStyle style = r < 0 ? config.getColumnTitleGridStyle() : config.getContentGridStyle();
            linePaint.setColor(style.getColor());
            linePaint.setStrokeWidth(style.getWidth() * density);
            for (int c = 0; c < columns; c++) {
                Rect cell = cellRect(c, r);
                if (selectFormat != null && r == selectedRow && c == selectedCol) {
                    selectFormat.draw(canvas, cell);
                }
                canvas.drawRect(cell, linePaint);
                float baseline = cell.centerY() - (fm.ascent + fm.descent) / 2;
                canvas.drawText(cellText(c, r), cell.centerX(), baseline, textPaint);
            }
        }
    }

    /**
     * Touches here only detect a tap within one row height of where it began; this stub never
     * scrolls, flings or zooms, unlike SmartTable, which moves and scales the table by gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < rowHeight && Math.abs(event.getY() - downY) < rowHeight) {
                    performClick();
                    clickAt(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    /** 找到点中的数据单元格，记录选中并回调 */
    @SuppressWarnings("unchecked")
    private void clickAt(float x, float y) {
        if (tableData == null) {
            return;
        }
        int row = (int) Math.floor((y - getPaddingTop()) / rowHeight) - 1;
        if (row < 0 || row >= rowCount()) {
            return;
        }
        int left = getPaddingLeft();
        for (int c = 0; c < columnWidths.length; c++) {
            if (x >= left && x < left + columnWidths[c]) {
                selectedCol = c;
                selectedRow = row;
                invalidate();
                TableData.OnItemClickListener listener = tableData.getOnItemClickListener();
                if (listener != null) {
                    listener.onClick(tableData.getColumns().get(c), cellText(c, row),
                            tableData.getT().get(row), c, row);
                }
                return;
            }
            left += columnWidths[c];
        }
    }
}
