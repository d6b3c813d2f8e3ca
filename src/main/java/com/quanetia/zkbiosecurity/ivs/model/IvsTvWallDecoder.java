/*
 * Maps one row of IVS_TV_WALL_DECODER, which places a decoder id and an HDMI number at a row and
 * column position on one IvsTvWall. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_TV_WALL_DECODER")
public class IvsTvWallDecoder extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * rowNum and columnNum are not checked here against the wall's rowsCount and columnCount. No
     * unique constraint is declared for a position either.
     */
    @Column(name = "ROW_NUM")
    private Integer rowNum;

    @Column(name = "COLUMN_NUM")
    private Integer columnNum;

    @Column(name = "HDMI_NO", length = 50)
    private String hdmiNo;

    /**
     * decoderId is a plain string, not a relation, so JPA loads no decoder entity with it.
     */
    @Column(name = "DECODER_ID")
    private String decoderId;

    /**
     * This is the owning side of IvsTvWall.ivsTvWallDecoders. This non-null foreign key is what
     * ties the decoder to a wall, so it must be set before saving. Removing that wall also removes
     * the decoders listed on it.
     */
    @ManyToOne
    @JoinColumn(name = "IVS_TV_WALL_ID", nullable = false)
    private IvsTvWall ivsTvWall;

    /* Getter */

    public Integer getRowNum() {
        return rowNum;
    }

    public Integer getColumnNum() {
        return columnNum;
    }

    public String getHdmiNo() {
        return hdmiNo;
    }

    public String getDecoderId() {
        return decoderId;
    }

    public IvsTvWall getIvsTvWall() {
        return ivsTvWall;
    }

    /* Setter */

    public IvsTvWallDecoder setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
        return this;
    }

    public IvsTvWallDecoder setColumnNum(Integer columnNum) {
        this.columnNum = columnNum;
        return this;
    }

    public IvsTvWallDecoder setHdmiNo(String hdmiNo) {
        this.hdmiNo = hdmiNo;
        return this;
    }

    public IvsTvWallDecoder setDecoderId(String decoderId) {
        this.decoderId = decoderId;
        return this;
    }

    public IvsTvWallDecoder setIvsTvWall(IvsTvWall ivsTvWall) {
        this.ivsTvWall = ivsTvWall;
        return this;
    }
}
