/*
 * JPA entity mapping a label code and a label name to rows of ESDC_WORK_ORDER_QUICK_LABEL. Class
 * and table names differ, so JPQL queries use EsdcDealEventQuickLabel while native SQL uses the
 * table name.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_WORK_ORDER_QUICK_LABEL", indexes = {})
public class EsdcDealEventQuickLabel extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;
    // Nothing in this mapping makes LABEL_CODE unique, so two rows may share a code.
    @Column(name = "LABEL_CODE", length = 50)
    private String labelCode;

    @Column(name = "LABEL_NAME", length = 100)
    private String labelName;

    public EsdcDealEventQuickLabel setLabelCode(String labelCode) {
        this.labelCode = labelCode;
        return this;
    }

    public EsdcDealEventQuickLabel setLabelName(String labelName) {
        this.labelName = labelName;
        return this;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getLabelName() {
        return labelName;
    }
}
