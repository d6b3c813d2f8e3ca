/*
 * JPA entity mapped to IAS_LINKAGE_IN that binds one input to a linkage. It is the owning side of
 * the relation, and its LINKAGE_ID column is what fills IasLinkage.getIasLinkageInList when rows
 * are read back. The input id and input type are required strings.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IAS_LINKAGE_IN")
public class IasLinkageIn extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 关联提交父表（IasLinkage）
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private IasLinkage iasLinkage;

    /**
     * 防区ID
     */
    @Column(name = "INPUT_ID", nullable = false)
    private String inputId;

    /**
     * 防区类型
     */
    @Column(name = "INPUT_TYPE", length = 30, nullable = false)
    private String inputType;


    public IasLinkageIn(){}
    /**
     * Sets all three fields at once. The parent passed here is what links the row, because the
     * list on IasLinkage is mapped by this field. inputId and inputType must be non-null to meet
     * their NOT NULL mapping.
     */
    public IasLinkageIn(IasLinkage iasLinkage,String inputId,String inputType){
        this.iasLinkage = iasLinkage;
        this.inputId = inputId;
        this.inputType = inputType;
    }


    public IasLinkage getIasLinkage() {
        return iasLinkage;
    }

    public String getInputId() {
        return inputId;
    }

    public String getInputType() {
        return inputType;
    }

    /**
     * Pointing this row at another linkage changes LINKAGE_ID on the next flush, but the lists
     * already held by the old and new parents in memory are not updated.
     */
    public IasLinkageIn setIasLinkage(IasLinkage iasLinkage) {
        this.iasLinkage = iasLinkage;
        return this;
    }

    public IasLinkageIn setInputId(String inputId) {
        this.inputId = inputId;
        return this;
    }

    public IasLinkageIn setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }
}
