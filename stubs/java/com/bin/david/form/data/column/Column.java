// Stand-in for SmartTable's Column (com.bin.david.form.data.column.Column), which no Maven registry
// serves; written from the app's call sites only.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;

/**
 * 描述：表格的一列：标题和行对象里要显示的字段名，值用反射读取
 */
public class Column<T> {

    private final String columnName;
    private final String fieldName;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    /** 读取行对象中 fieldName 字段的值（含父类字段），null 显示为空串 */
    public String format(Object row) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                // A dotted field path is looked up as a single field name here, so it ends in
                // IllegalArgumentException, while SmartTable's Column follows dotted paths into
                // child objects.
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(row);
                return value == null ? "" : String.valueOf(value);
            } catch (NoSuchFieldException e) {
                // 在父类里继续找
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + fieldName + " in " + row.getClass().getName());
    }
}
