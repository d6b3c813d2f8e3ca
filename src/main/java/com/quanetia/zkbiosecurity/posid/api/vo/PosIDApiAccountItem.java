/*
 * Holds one account's person, department and wallet figures as a serializable value; Lombok
 * generates a getter and a void setter for each field, plus a toString over all fields.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PosIDApiAccountItem implements Serializable {

    private String personPin;

    private String personName;

    private String personLastName;

    private String accountNo;

    private String accountKindName;

    /**
     * Boxed Integer that stays null until set, so callers must handle null rather than assume
     * zero.
     */
    private Integer balance;

    private Integer posMoneyWallet;

    private Integer posAllowanceWallet;

    private String deptCode;

    private String deptName;

    private Integer accountType;

    private Integer serialNum;

    private Integer consumeSerailnum;

    private Integer available;

    private Integer accountMember;
}
