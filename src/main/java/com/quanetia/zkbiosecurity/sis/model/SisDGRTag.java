/*
 * Maps a tagged rectangle to the SIS_DGR_TAG table through JPA. The rectangle is given by position
 * x, y and size width, height, along with a type string. It is tied to another record only through
 * the id text held in dgrTranId. Setters return the same object for chaining.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Dangerous goods tag
 */
@Entity
@Table(name = "SIS_DGR_TAG")
public class SisDGRTag extends BaseModel implements Serializable {
    /**
     * Double wrappers allow any coordinate or size to be NULL; the class applies no check that
     * width and height are positive.
     */
    @Column(name = "WIDTH")
    private Double width;
    @Column(name = "HEIGHT")
    private Double height;
    @Column(name = "X")
    private Double x;
    @Column(name = "Y")
    private Double y;
    @Column(name = "TYPE")
    private String type;
    /**
     * This is a plain string column, not a JPA association. Loading a tag therefore does not load
     * the referenced record, and the mapping enforces no foreign key.
     */
    @Column(name = "DGR_TRAN_ID")
    private String dgrTranId;

    public Double getWidth() {
        return width;
    }

    public Double getHeight() {
        return height;
    }

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public String getType() {
        return type;
    }

    public String getDgrTranId() {
        return dgrTranId;
    }

    /**
     * Setters assign as given and return this, so a tag can be built as new
     * SisDGRTag().setX(x).setY(y).setWidth(w).setHeight(h).
     */
    public SisDGRTag setWidth(Double width) {
        this.width = width;
        return this;
    }

    public SisDGRTag setHeight(Double height) {
        this.height = height;
        return this;
    }

    public SisDGRTag setX(Double x) {
        this.x = x;
        return this;
    }

    public SisDGRTag setY(Double y) {
        this.y = y;
        return this;
    }

    public SisDGRTag setType(String type) {
        this.type = type;
        return this;
    }

    public SisDGRTag setDgrTranId(String dgrTranId) {
        this.dgrTranId = dgrTranId;
        return this;
    }
}
