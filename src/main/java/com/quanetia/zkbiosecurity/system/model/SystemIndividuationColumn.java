/*
 * Persists one user's setting for one column of one grid: the column's position, whether it is
 * shown, and an optional dynamic column name. The USER_ID index serves lookups of all rows for a
 * user. A user may hold at most one row for each grid, column name and dynamic column name.
 * Setters store their argument unchecked and return this, so a row can be filled in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * A schema generated from this mapping refuses a repeated user, grid, column and dynamic-name
 * combination. DYNAMIC_COLUMN_NAME is nullable, so whether two rows with a null dynamic name clash
 * depends on how the database treats nulls in unique constraints.
 */
@Entity
@Table(name = "SYSTEM_INDIVIDUATION_COLUMN",
    indexes = { @Index(name = "SYSTEM_INDIVIDUATION_COLUMN_USER_ID_IDX", columnList = "USER_ID") },
    uniqueConstraints = { @UniqueConstraint(columnNames = { "USER_ID", "GRID_IDENTIFIER", "COLUMN_NAME", "DYNAMIC_COLUMN_NAME" }) })
public class SystemIndividuationColumn extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "GRID_IDENTIFIER", nullable = false)
    private String gridIdentifier;

    @Column(name = "COLUMN_NAME", nullable = false)
    private String columnName;

    @Column(name = "COLUMN_INDEX", nullable = false)
    private Integer columnIndex;

    @Column(name = "USER_ID", nullable = false)
    private String userId;

    // This is a Boolean wrapper, so null is a third state besides true and false. Unboxing it
    // without a null check throws NullPointerException.
    @Column(name = "SHOW_COLUMN")
    private Boolean showColumn;

    @Column(name = "DYNAMIC_COLUMN_NAME")
    private String dynamicColumnName;

    public String getGridIdentifier() {
        return gridIdentifier;
    }

    public String getColumnName() {
        return columnName;
    }

    public Integer getColumnIndex() {
        return columnIndex;
    }

    public String getUserId() {
        return userId;
    }

    public Boolean getShowColumn() {
        return showColumn;
    }

    public String getDynamicColumnName() {
        return dynamicColumnName;
    }

    public SystemIndividuationColumn setGridIdentifier(String gridIdentifier) {
        this.gridIdentifier = gridIdentifier;
        return this;
    }

    public SystemIndividuationColumn setColumnName(String columnName) {
        this.columnName = columnName;
        return this;
    }

    public SystemIndividuationColumn setColumnIndex(Integer columnIndex) {
        this.columnIndex = columnIndex;
        return this;
    }

    public SystemIndividuationColumn setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SystemIndividuationColumn setShowColumn(Boolean showColumn) {
        this.showColumn = showColumn;
        return this;
    }

    public SystemIndividuationColumn setDynamicColumnName(String dynamicColumnName) {
        this.dynamicColumnName = dynamicColumnName;
        return this;
    }
}
