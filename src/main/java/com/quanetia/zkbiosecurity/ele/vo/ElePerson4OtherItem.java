/*
 * Carries one person's access data: the same twelve fields as Ele4VisPersonOptItem in the same
 * order, plus a default floor id. Nothing links the two classes, so a value copied between them
 * has to be moved field by field. Fields start null, and each setter stores its argument unchanged
 * and returns this for chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.Date;

public class ElePerson4OtherItem implements Serializable {
    /**
     * Explicit, so adding a field such as defaultFloorId after data was serialized still lets that
     * data load, with the new field null.
     */
    private static final long serialVersionUID = 1L;
    private String id;                          // 人员编码
    private String pin;                         // 人员编号
    private String name;                        // 名
    private String lastName;                    // 姓
    private String personPwd;                   // 个人密码
    private String cardNo;                      // 卡号
    /**
     * Start and end times keep the caller's Date objects rather than copies and are not checked
     * against each other, so an end before the start is stored as given.
     */
    private Date startTime;                     // 有效时间开始时间
    private Date endTime;                       // 有效时间结束时间
    /**
     * superAuth, cardType and cardState are Short wrappers and groupId a Long; each reads as null
     * until set, and unboxing that null throws NullPointerException.
     */
    private Short superAuth;               // 超级用户
    private Long groupId;                       // 权限组编号
    private Short cardType;                // 卡类型
    private Short cardState;               // 卡状态
    /**
     * Holds a single id, whereas Ele4VisTransactionItem keeps defaultFloorIds as one String under
     * a plural name.
     */
    private String defaultFloorId;    // 默认楼层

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

    public String getDefaultFloorId() {
        return defaultFloorId;
    }

    public ElePerson4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public ElePerson4OtherItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public ElePerson4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public ElePerson4OtherItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ElePerson4OtherItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public ElePerson4OtherItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public ElePerson4OtherItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public ElePerson4OtherItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ElePerson4OtherItem setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
        return this;
    }

    public ElePerson4OtherItem setGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    public ElePerson4OtherItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public ElePerson4OtherItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public ElePerson4OtherItem setDefaultFloorId(String defaultFloorId) {
        this.defaultFloorId = defaultFloorId;
        return this;
    }
}
