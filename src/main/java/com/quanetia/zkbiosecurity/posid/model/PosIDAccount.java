/*
 * JPA entity for table POSID_ACCOUNT, which holds one payment account per person, indexed on
 * PERSON_PIN so lookups by person number can use the index. Person and department data are copied
 * in as plain strings, not as joins. The account type comes through a many-to-one join on
 * ACCOUNTKIND_ID to PosIDAccountKind. Wallets are the inverse side of a one-to-many mapped by
 * PosIDWallet's posIDAccount field, so a wallet is linked only by setting that field, not by
 * adding it to this list. Lombok makes the getters and setters, and the setters return this so
 * calls can chain. Balance and the limits are whole Integer values.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 补助消费账户表
 */
@Entity
@Table(name = "POSID_ACCOUNT",indexes = {@Index(name = "POSID_ACCOUNT_PERSON_PIN_IDX", columnList = "PERSON_PIN")})
@Getter
@Setter
@Accessors(chain = true)
public class PosIDAccount extends BaseModel implements Serializable
{
    // Fixed at 1 so Java serialization does not derive the version from the field set, and adding
    // or removing fields does not change it.
    private static final long serialVersionUID = 1L;
    
    //人员ID
    @Column(name = "PERSON_ID", length = 50)
    private String personId;
    
    //人员编号
    @Column(name = "PERSON_PIN", length = 50)
    private String personPin;
    
    //名字
    @Column(name = "PERSON_NAME", length = 50)
    private String personName;
    
    //姓字
    @Column(name = "PERSON_LAST_NAME", length = 50)
    private String personLastName;
    
    //部门ID
    @Column(name = "DEPT_ID", length = 50)
    private String deptId;
    
    //部门编号
    @Column(name = "DEPT_CODE", length = 50)
    private String deptCode;
    
    //部门名称
    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;
    
    //定制类型
    @ManyToOne
    @JoinColumn(name = "ACCOUNTKIND_ID")
    private PosIDAccountKind posIDAccountKind;
    
    //账户号
    @Column(name = "ACCOUNT_NO")
    private String accountNo;
    
    //余额
    @Column(name = "BALANCE")
    private Integer balance;
    
    //密码
    @Column(name = "PASSWORD", length = 50)
    private String password;
    
    //发卡/补卡编号
    @Column(name = "SERIAL_NUM")
    private Integer serialNum;
    
    //消费运行流水号
    @Column(name = "CONSUME_SERAIL_NUM")
    private Integer consumeSerailnum;
    
    //发卡日期
    @Column(name = "ISSUE_DATE")
    private Date issueDate;
    
    /**
     * 0待发卡   1已发卡 2 已出表
     */
    @Column(name = "IS_VALID")
    private Integer available;
    
    //0 激活 1禁用
    @Column(name = "STATUS", length = 10)
    private Integer status;
    
    //有效期
    @Column(name = "POS_DATE")
    private Date posDate;
    
    //账户类型
    @Column(name = "ACCOUNT_TYPE", length = 15)
    private Integer accountType;
    
    //消费人类别
    @Column(name = "ACCOUNT_MEMBER", length = 15)
    private Integer accountMember;

    /** How the account pays (PosIDConstants.POSID_PAY_TYPE_*), as the account grid's pay type column shows it. */
    @Column(name = "PAY_TYPE", length = 15)
    private String payType;

    //人员对应多个钱包
    @OneToMany(mappedBy = "posIDAccount")
    private List<PosIDWallet> posIDWalletList = new ArrayList<PosIDWallet>();
    

    /** Read by the items of POSID_ACCOUNT. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "ALI_USER_ID", length = 100)
    private String aliUserId;

    /** Read by the items of POSID_ACCOUNT. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "SIGN_STATUS", length = 100)
    private String signStatus;
}
