/*
 * Maps one row of IVS_TV_WALL. The row holds a name, a column count, a row count and a layout
 * setting kept as a large text value. It also holds the list of IvsTvWallDecoder rows that point
 * back at the wall. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_TV_WALL")
public class IvsTvWall extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "COLUMN_COUNT")
    private Integer columnCount;

    /**
     * The field is rowsCount but the column is ROW_COUNT, so JPQL must use rowsCount.
     */
    @Column(name = "ROW_COUNT")
    private Integer rowsCount;

    @Column(name = "LAYOUT_SETTING")
    @Lob
    private String layoutSetting;

    /**
     * This is the inverse side: IvsTvWallDecoder.ivsTvWall owns the IVS_TV_WALL_ID foreign key, so
     * adding a decoder to this list alone stores no link. CascadeType.REMOVE deletes the listed
     * decoders when the wall is removed, but there is no PERSIST cascade, so new decoders must be
     * saved on their own.
     */
    @OneToMany(mappedBy = "ivsTvWall", cascade = CascadeType.REMOVE)
    private List<IvsTvWallDecoder> ivsTvWallDecoders = new ArrayList<>();

    /* Getter */

    public String getName() {
        return name;
    }

    public Integer getColumnCount() {
        return columnCount;
    }

    public Integer getRowsCount() {
        return rowsCount;
    }

    public String getLayoutSetting() {
        return layoutSetting;
    }

    public List<IvsTvWallDecoder> getIvsTvWallDecoders() {
        return ivsTvWallDecoders;
    }

    /* Setter */

    public IvsTvWall setName(String name) {
        this.name = name;
        return this;
    }

    public IvsTvWall setColumnCount(Integer columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public IvsTvWall setRowsCount(Integer rowsCount) {
        this.rowsCount = rowsCount;
        return this;
    }

    public IvsTvWall setLayoutSetting(String layoutSetting) {
        this.layoutSetting = layoutSetting;
        return this;
    }

    /**
     * This replaces the list object without touching each decoder's ivsTvWall, so stored links
     * change only through the decoders.
     */
    public IvsTvWall setIvsTvWallDecoders(List<IvsTvWallDecoder> ivsTvWallDecoders) {
        this.ivsTvWallDecoders = ivsTvWallDecoders;
        return this;
    }
}
