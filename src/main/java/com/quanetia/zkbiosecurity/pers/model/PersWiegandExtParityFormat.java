/*
 * Maps PERS_WIEGAND_EXT_PARITY_FORMAT rows. Each row holds a parity format string tied to a
 * Wiegand format id. Setters return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * PERS_WIEGAND_EXT_PARITY_FORMAT 韦根扩展校验格式: the further parity formats of a Wiegand format.
 */
@Entity
@Table(name = "PERS_WIEGAND_EXT_PARITY_FORMAT")
public class PersWiegandExtParityFormat extends BaseModel {

    /**
     * The format is linked by a plain id string, with no JPA relation, so deleting a format does
     * not cascade to these rows.
     */
    @Column(name = "WIEGAND_ID", length = 50)
    private String wiegandId;

    @Column(name = "EXT_PARITY_FMT")
    private String extParityFmt;

    public String getWiegandId() {
        return wiegandId;
    }

    public String getExtParityFmt() {
        return extParityFmt;
    }

    public PersWiegandExtParityFormat setWiegandId(String wiegandId) {
        this.wiegandId = wiegandId;
        return this;
    }

    public PersWiegandExtParityFormat setExtParityFmt(String extParityFmt) {
        this.extParityFmt = extParityFmt;
        return this;
    }
}
