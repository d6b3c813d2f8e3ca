/*
 * Maps one row of POSID_TRANSACTION to one consumption. It records the card and account, the
 * person and department, the device and its alias, the hall and meal, and the time of sale. It
 * also records the amount and how it was split across wallets, discounts and outside payments.
 * Money fields are Doubles, while balance and discount are Integers. The dashboard service sums
 * money over posTime ranges to give its daily and seven-day figures.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A consumption: the amount taken from a card's wallets.
 */
@Entity
@Table(name = "POSID_TRANSACTION")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDTransaction extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "ACCOUNT_NO", length = 100)
    private String accountNo;

    @Column(name = "ACCOUNT_SERIAL")
    private Integer accountSerial;

    /**
     * The Alipay and WeChat amounts are separate Double columns, and nothing here makes them add
     * up to money.
     */
    @Column(name = "ALI_PAY_MONEY")
    private Double aliPayMoney;

    /**
     * allowanceWallet and allowanceWalletMoney are separate columns, as are moneyWallet and
     * moneyWalletMoney, and the entity derives neither value from the other.
     */
    @Column(name = "ALLOWANCE_WALLET")
    private Double allowanceWallet;

    @Column(name = "ALLOWANCE_WALLET_MONEY")
    private Double allowanceWalletMoney;

    /**
     * The balance is an Integer, while the money amounts beside it are Doubles.
     */
    @Column(name = "BALANCE")
    private Integer balance;

    @Column(name = "CARD_NO", length = 100)
    private String cardNo;

    @Column(name = "CONSUME_ORDER")
    private Integer consumeOrder;

    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;

    @Column(name = "DEPT_ID", length = 100)
    private String deptId;

    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    @Column(name = "DEV_ALIAS", length = 100)
    private String devAlias;

    @Column(name = "DEV_SN", length = 100)
    private String devSn;

    /**
     * The discount is an Integer and the discount money a Double, and they are stored
     * independently.
     */
    @Column(name = "DISCOUNT")
    private Integer discount;

    @Column(name = "DISCOUNT_MONEY")
    private Double discountMoney;

    @Column(name = "HALLING_CODE", length = 100)
    private String hallingCode;

    @Column(name = "HALLING_ID", length = 100)
    private String hallingId;

    @Column(name = "HALLING_NAME", length = 100)
    private String hallingName;

    @Column(name = "IS_EXCEPTION")
    private Boolean isException;

    @Column(name = "LOG_FLAG")
    private Integer logFlag;

    @Column(name = "MEAL_CODE", length = 100)
    private String mealCode;

    @Column(name = "MEAL_ID", length = 100)
    private String mealId;

    @Column(name = "MEAL_NAME", length = 100)
    private String mealName;

    /**
     * The money is what the dashboard adds up with coalesce(sum(...), 0), so rows with null money
     * add nothing and a day with no rows shows 0.
     */
    @Column(name = "MONEY")
    private Double money;

    @Column(name = "MONEY_WALLET")
    private Double moneyWallet;

    @Column(name = "MONEY_WALLET_MONEY")
    private Double moneyWalletMoney;

    @Column(name = "PERSON_ID", length = 100)
    private String personId;

    @Column(name = "PERSON_LAST_NAME", length = 100)
    private String personLastName;

    @Column(name = "PERSON_NAME", length = 100)
    private String personName;

    @Column(name = "PERSON_PIN", length = 100)
    private String personPin;

    @Column(name = "POS_FACE_IMG", length = 100)
    private String posFaceImg;

    @Column(name = "POS_MODEL")
    private Integer posModel;

    /**
     * The time of sale is the field the dashboard filters on, between a day's begin and end times.
     */
    @Column(name = "POS_TIME")
    private Date posTime;

    /**
     * typeName holds an Integer code, not text.
     */
    @Column(name = "TYPE_NAME")
    private Integer typeName;

    @Column(name = "WX_PAY_MONEY")
    private Double wxPayMoney;
}
