/*
 * Maps one row of POS_ALLOWANCE_CARD_LOCK, tying a PosCardManage holder (via CARDMANAGE_ID) to an
 * Integer maxBatchNo that starts at 0 on a new instance; Lombok adds getters, chained setters and
 * a toString.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/** 
 * 津贴卡批次锁定Model
 */
@Getter
@Setter
@ToString
@Accessors(chain=true)
@Entity
@Table(name = "POS_ALLOWANCE_CARD_LOCK")
public class PosAllowanceCardLock extends BaseModel implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**持卡人*/
    @ManyToOne
    @JoinColumn(name = "CARDMANAGE_ID")
    private PosCardManage posCardManage;
  
    /**最大批次号*/
    @Column(name = "MAX_BATCH_NO")
    private Integer maxBatchNo = 0;
    
}
