/*
 * Maps one allowance record per row of POS_ALLOWANCELOGRECORD, linked many-to-one to its card
 * holder through CARDMANAGE_ID, and also keeps person, department and card details in its own
 * columns next to that link. Amounts are Doubles: the granted money, the amount actually received,
 * and the card and allowance balances. Most yes/no states (checked, valid, received, transferred)
 * are Integer columns, while isClear is a Boolean. Records are grouped by the batch and baseBatch
 * strings. The table declares indexes on CREATE_TIME, UPDATE_TIME and BATCH, so queries that
 * filter or sort on those columns can use them. Lombok supplies getters and chained setters but no
 * toString.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** 
 * 津贴卡记录
 */
@Getter
@Setter
@Accessors(chain=true)
@Entity
@Table(name = "POS_ALLOWANCELOGRECORD",
       indexes = { @Index(name = "POS_ALLOWANCELOGRECORD_CRT_IDX", columnList = "CREATE_TIME"),
				   @Index(name = "POS_ALLOWANCELOGRECORD_UPT_IDX", columnList = "UPDATE_TIME"),
				   @Index(name = "POS_ALLOWANCELOGRECORD_BAT_IDX", columnList = "BATCH") })
public class PosAllowanceLogRecord extends BaseModel implements Serializable {

    // Kept at 1 for serialization compatibility. posCardManage is a non-transient field whose type
    // is itself Serializable, so serializing a record also serializes the linked holder object and
    // everything that holder references.
    private static final long serialVersionUID = 1L;

    /**持卡人*/
    @ManyToOne
    @JoinColumn(name = "CARDMANAGE_ID")
    private PosCardManage posCardManage;
  
    /**状态*/
    @Column(name = "STATUS")
    private Integer status;
    
    /**金额*/
    @Column(name = "MONEY")
    private Double money;
    
    /**实领金额*/
    @Column(name = "RECEIVE_MONEY")
    private Double receiveMoney;
    
    /**余额*/
    @Column(name = "CARD_BALANCE")
    private Double cardBalance;
    
    /**补贴余额*/
    @Column(name = "CARD_SUBBALANCE")
    private Double cardSubBalance;
    
    /**审核人*/
    @Column(name = "CHECK_NAME", length = 255)
    private String checkName;
    
    /**是否审核*/
    @Column(name = "IS_CHECK")
    private Integer isCheck;
    
    /**是否生效*/
    @Column(name = "IS_VALID")
    private Integer isValid;
    
    /**是否领取*/
    @Column(name = "IS_RECEIVE")
    private Integer isReceive;
    
    /**是否转存*/
    @Column(name = "IS_TRANSFER")
    private Integer isTransfer;
    
    /**是否作废*/
    @Column(name = "IS_CLEAR")
    private Boolean isClear;
    
    /**卡序列号*/
    @Column(name = "CARD_SERIAL_NUM", length = 255)
    private String cardSerialNum;
    
    /**所属批次*/
    @Column(name = "BATCH", length = 255)
    private String batch;
    
    /**所属基础批次*/
    @Column(name = "BASE_BATCH", length = 255)
    private String baseBatch;
    
    /**操作记录*/
    @Column(name = "REMARK", length = 255)
    private String remark;
    
    /**所属人名称*/
    @Column(name = "PERSON_NAME", length = 255)
    private String personName;
    
    /**所属人lastName*/
    @Column(name = "PERSON_LAST_NAME", length = 50)
    private String personLastName;
    
    /**所属人PIN*/
    @Column(name = "PERSON_PIN", length = 255)
    private String personPin;
    
    /**所属人卡号*/
    @Column(name = "CARD_NO", length = 255)
    private String cardNo;

    /**所属人PERSON_ID*/
    @Column(name = "PERSON_ID", length = 50)
    private String personId;

    /**部门ID*/
    @Column(name = "DEPT_ID", length = 50)
    private String deptId;

    /**部门名称*/
    @Column(name = "DEPT_NAME", length = 255)
    private String deptName;

    /**部门编号*/
    @Column(name = "DEPT_CODE", length = 255)
    private String deptCode;

    /**领取日期*/
    @Column(name = "RECEIVE_DATE")
    private Date receiveDate;
    
    /**到期日期*/
    @Column(name = "VALID_DATE")
    private Date validDate;

    /**发卡日期*/
    @Column(name = "START_DATE")
    private Date startDate;
    
}
