/*
 * Maps a card holder in POS_CARDMANAGE: person and department fields, a many-to-one PosCardKind
 * through CARDKIND_ID, a database-unique Integer sysCardNo, a password, a chip serial number,
 * dates and status values. Money is split into a consumption balance, an allowance sub-balance and
 * card and management costs, all Doubles. cardNo is passed through EncryptConverter by JPA on
 * every write and read, so its 250-character column holds the converter's output rather than the
 * value the getter returns. PosAllowanceCardLock and PosAllowanceLogRecord both point at this
 * entity through their CARDMANAGE_ID columns.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** 
 * 持卡人表Model
 */
@Getter
@Setter
@Accessors(chain=true)
@Entity
@Table(name = "POS_CARDMANAGE")
public class PosCardManage extends BaseModel implements Serializable {

    /**
     * Fixed at 1. Serializing a holder also carries its PosCardKind and, through it, that kind's
     * meal and device lists.
     */
    private static final long serialVersionUID = 1L;
    
    /** 人员ID*/
	@Column(name = "PERSON_ID", length = 50)
	private String personId;

	/** 人员编码*/
	@Column(name = "PERSON_PIN", length = 50)
	private String personPin;

	/** 人员名字*/
	@Column(name = "PERSON_NAME", length = 50)
	private String personName;

	/** 人员lastName*/
	@Column(name = "PERSON_LAST_NAME", length = 50)
	private String personLastName;
	
	/** 部门ID*/
	@Column(name = "DEPT_ID", length = 50)
	private String deptId;
	
	/** 部门编码*/
	@Column(name = "DEPT_CODE", length = 50)
	private String deptCode;
	
	/** 部门名称*/
	@Column(name = "DEPT_NAME", length = 100)
	private String deptName;
	
    /** 卡权限*/
    @Column(name = "CARD_PRIVAGE")
    private Integer cardPrivage;
    
    /** 卡类别 */
    @ManyToOne
    @JoinColumn(name = "CARDKIND_ID")
    private PosCardKind posCardKind;
    
    /** 内部卡号 */
	@Column(name = "SYS_CARD_NO", unique = true)
	private Integer sysCardNo;

	/** 卡密码 */
	@Column(name = "CARD_PWD", length = 50)
	private String cardPwd;
    
    /** 卡消费余额 */
    @Column(name = "BALANCE")
    private Double balance;  
    
    /** 补贴余额*/
    @Column(name = "SUBBALANCE")
    private Double subBalance;
    
    /** 工本费*/
    @Column(name = "CARD_COST")
    private Double cardCost;
    
    /** 管理费*/
    @Column(name = "MNG_COST")
    private Double mngCost;
    
    /** 密码 */
	@Column(name = "PASSWORD", length = 50)
	private String password;

	/** 卡号（加密存储） */
	@Column(name = "CARD_NO", length = 250)
	@Convert(converter = EncryptConverter.class)
	private String cardNo;

	/** 卡芯片序列号 */
	@Column(name = "CARD_SERIAL_NUM")
	private Integer cardSerialNum;
	
	/** 发卡日期*/
	@Column(name = "ISSUE_DATE")
	private Date issueDate;
 
	/** 是否有效*/
	@Column(name = "IS_VALID")
	private Integer isValid;
  
	/** 卡状态 */
	@Column(name = "CARD_STATUS", length = 10)
	private String cardStatus;
	
	/** 消费日期*/
	@Column(name = "POS_DATE")
	private Date posDate;
    
}
