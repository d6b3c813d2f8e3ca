/*
 * Mutable bean holding one column's per-grid display settings: the grid it belongs to, its name,
 * whether it is shown, its position and an optional dynamic column name.
 */
package com.quanetia.zkbiosecurity.base.bean;

public class GridColumnIndividuationItem {

    private String gridIdentifier;

    private String columnName;

    private boolean showColumn;

    /**
     * Boxed, so it may stay null when no position has been set.
     */
    private Integer columnIndex;

    private String dynamicColumnName;

    public String getColumnName() {
        return this.columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public boolean isShowColumn() {
        return this.showColumn;
    }

    public void setShowColumn(boolean showColumn) {
        this.showColumn = showColumn;
    }


    public String getGridIdentifier() {
        return this.gridIdentifier;
    }

    public void setGridIdentifier(String gridIdentifier) {
        this.gridIdentifier = gridIdentifier;
    }

    public Integer getColumnIndex() {
        return this.columnIndex;
    }

    public void setColumnIndex(Integer columnIndex) {
        this.columnIndex = columnIndex;
    }

    public String getDynamicColumnName() {
        return dynamicColumnName;
    }

    public void setDynamicColumnName(String dynamicColumnName) {
        this.dynamicColumnName = dynamicColumnName;
    }

    /**
     * True only when dynamicColumnName is non-null with at least one character; a null name gives
     * false, while "x" gives true.
     */
    public boolean isDynamicColumn() {
        return dynamicColumnName != null && dynamicColumnName.length() > 0;
    }
}
