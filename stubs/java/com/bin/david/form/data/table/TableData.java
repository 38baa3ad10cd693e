// Stand-in for SmartTable's TableData (com.bin.david.form.data.table.TableData), which no Maven registry
// serves; written from the app's call sites only.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.Arrays;
import java.util.List;

/**
 * 描述：表格数据：行对象列表（按引用保存）和列
 */
public class TableData<T> {

    /** 点击单元格回调；row 为数据行下标（不含标题行） */
    public interface OnItemClickListener<T> {
        void onClick(Column<T> column, String value, T t, int col, int row);
    }

    private List<T> t;
    private final List<Column> columns;
    private OnItemClickListener onItemClickListener;
    private boolean showCount;

    /**
     * The tableName argument is dropped in this stub, while SmartTable's TableData keeps it as the
     * table title.
     */
    public TableData(String tableName, List<T> t, Column... columns) {
        this.t = t;
        this.columns = Arrays.asList(columns);
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** 行数 */
    public int getLineSize() {
        return t.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /** 本替身不画统计行，只记录设置 */
    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }
}
