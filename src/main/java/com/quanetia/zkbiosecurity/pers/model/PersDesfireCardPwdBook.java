/*
 * Maps a row of PERS_DESFIRECARD_PWD_BOOK: one numbered entry with a value and an enable code,
 * belonging to a PersDesfireCardApplication through DESFIRECARD_APPLICATION_ID. Rows are removed
 * along with their application through its cascade, but they are saved on their own. The link
 * between the two is held only in this entity's field.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_DESFIRECARD_PWD_BOOK")
public class PersDesfireCardPwdBook extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "DESFIRECARD_APPLICATION_ID")
    private PersDesfireCardApplication desfireCardApplication;

    /**
     * No unique constraint on this number is declared in this mapping, so two entries with the
     * same keyNo under one application are not rejected at this level.
     */
    @Column(name = "KEY_NO")
    private Short keyNo;

    @Column(name = "KEY_VALUE")
    private String keyValue;

    @Column(name = "KEY_ENABLE")
    private Short keyEnable;

    public PersDesfireCardApplication getDesfireCardApplication() {
        return desfireCardApplication;
    }

    public Short getKeyNo() {
        return keyNo;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public Short getKeyEnable() {
        return keyEnable;
    }

    /**
     * This setter decides which application the entry belongs to; the application's list only
     * mirrors that choice after a reload.
     */
    public PersDesfireCardPwdBook setDesfireCardApplication(PersDesfireCardApplication desfireCardApplication) {
        this.desfireCardApplication = desfireCardApplication;
        return this;
    }

    public PersDesfireCardPwdBook setKeyNo(Short KeyNo) {
        this.keyNo = KeyNo;
        return this;
    }

    public PersDesfireCardPwdBook setKeyValue(String keyValue) {
        this.keyValue = keyValue;
        return this;
    }

    public PersDesfireCardPwdBook setKeyEnable(Short keyEnable) {
        this.keyEnable = keyEnable;
        return this;
    }

}
