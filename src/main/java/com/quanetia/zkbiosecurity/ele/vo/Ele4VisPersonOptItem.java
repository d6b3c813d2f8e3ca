/*
 * Carries one person's access data as a mutable bean: identity, a personal password, a card number
 * with its type and state, a validity window, a super-user flag and a group number. Every field
 * starts as null and is filled through setters that each return the same instance, so several
 * values can be set in one chained expression. No setter checks or converts its argument, so a
 * getter hands back exactly what was stored, including null.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.Date;

public class Ele4VisPersonOptItem implements Serializable {
    /**
     * Declared explicitly so Java serialization does not derive the ID from the class shape;
     * adding a field keeps older serialized data readable, with the new field left null.
     */
    private static final long serialVersionUID = 1L;

    private String id;                          // 人员编码
    private String pin;                         // 人员编号
    private String name;                        // 名
    private String lastName;                    // 姓
    private String personPwd;                   // 个人密码
    private String cardNo;                      // 卡号
    /**
     * Both validity bounds keep the caller's own Date objects, not copies, so changing a Date
     * after passing it in also changes this item; nothing checks that the start precedes the end.
     */
    private Date startTime;                     // 有效时间开始时间
    private Date endTime;                       // 有效时间结束时间
    /**
     * The numeric fields use wrapper types, so an unset value is null rather than 0, and unboxing
     * it into a short or long throws NullPointerException.
     */
    private Short superAuth;               // 超级用户
    private Long groupId;                       // 权限组编号
    private Short cardType;                // 卡类型
    private Short cardState;               // 卡状态

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Short getSuperAuth() {
        return superAuth;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Short getCardType() {
        return cardType;
    }

    public Short getCardState() {
        return cardState;
    }

    /**
     * Each setter assigns and returns this, so setId(a).setPin(b) fills one item; calling the same
     * setter twice keeps only the last value.
     */
    public Ele4VisPersonOptItem setId(String id) {
        this.id = id;
        return this;
    }

    public Ele4VisPersonOptItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Ele4VisPersonOptItem setName(String name) {
        this.name = name;
        return this;
    }

    public Ele4VisPersonOptItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public Ele4VisPersonOptItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public Ele4VisPersonOptItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public Ele4VisPersonOptItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Ele4VisPersonOptItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public Ele4VisPersonOptItem setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
        return this;
    }

    public Ele4VisPersonOptItem setGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    public Ele4VisPersonOptItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public Ele4VisPersonOptItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }
}
