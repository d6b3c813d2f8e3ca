/*
 * JPA entity for table POSID_ALLOWANCE_CARD_LOCK, which records the highest allowance batch number
 * against an account.
 */
package com.quanetia.zkbiosecurity.posid.model;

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

@Entity
@Table(name = "POSID_ALLOWANCE_CARD_LOCK")
@ToString
@Accessors(chain = true)
@Getter
@Setter
public class PosIDAllowanceCardLock extends BaseModel implements Serializable
{
    private static final long serialVersionUID = 1L;
    
   /**
    * Many-to-one on column CARDMANAGE_ID to the account the lock belongs to.
    */
   @ManyToOne
   @JoinColumn(name = "CARDMANAGE_ID")
   private PosIDAccount posIDAccount;
   
   /**
    * Starts at 0 on a new instance.
    */
   @Column(name="MAX_BATCH_NO")
   private Integer maxBatchNo=0;
   
    
  
}
