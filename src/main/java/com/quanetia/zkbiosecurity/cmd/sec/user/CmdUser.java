/*
 * User record that is sent to an access-control device. CmdBaseUser holds the pin, password,
 * validity dates, group, disabled flag and vice card, reached through its setters and getters.
 * This class adds the name, card number, super-authorize and privilege values. equals and hashCode
 * use only the pin, so two users with the same pin count as one in sets and maps whatever their
 * other fields hold. CmdUserConstructor reads these values to build the user commands.
 */
package com.quanetia.zkbiosecurity.cmd.sec.user;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBaseUser;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * @Description 门禁user
 */
public class CmdUser extends CmdBaseUser implements Serializable {
    /**
     * 姓名,Name
     */
    private String name;

    /**
     * 卡号,CardNo
     */
    private String cardNo;

    /**
     * 超级管理员,SuperAuthorize
     */
    private Short superAuthorize;

    /**
     * 权限,Privilege
     */
    private Short privilege;

    /**
     * The no-argument constructor leaves every field null. The command builders turn a null
     * privilege into 0 and a null disabled flag into "0".
     */
    public CmdUser() {
    }

    public CmdUser(String pin, String name, String password, String cardNo, Date startTime,
                   Date endTime, Short superAuthorize, Long group, Boolean disabled, Short privilege, String viceCard) {
        // This is the only constructor that sets privilege and viceCard. The shorter constructors
        // leave both null, and the command builder then sends Privilege=0 and ViceCard=.
        this.setPin(pin);
        this.name = name;
        this.setPassword(password);
        this.cardNo = cardNo;
        this.setStartTime(startTime);
        this.setEndTime(endTime);
        this.superAuthorize = superAuthorize;
        this.setGroup(group);
        this.setDisabled(disabled);
        this.privilege = privilege;
        this.setViceCard(viceCard);
    }

    /**
     * 构造函数
     *
     * @param pin
     * @param name
     * @param password
     * @param cardNo
     * @param startTime
     * @param endTime
     * @param superAuthorize
     * @param group
     * @param disabled       是否禁用用户，true-禁用，false-启用
     */
    public CmdUser(String pin, String name, String password, String cardNo, Date startTime,
                   Date endTime, Short superAuthorize, Long group, Boolean disabled) {
        // Privilege and viceCard stay null in this constructor.
        this.setPin(pin);
        this.name = name;
        this.setPassword(password);
        this.cardNo = cardNo;
        this.setStartTime(startTime);
        this.setEndTime(endTime);
        this.superAuthorize = superAuthorize;
        this.setGroup(group);
        this.setDisabled(disabled);
    }

    /**
     * 构造函数
     *
     * @param pin            人员编号/用户PIN码
     * @param name           姓名
     * @param password       开门密码
     * @param cardNo         卡号
     * @param startTime      有效期开始时间
     * @param endTime        有效期结束时间
     * @param superAuthorize 超级用户
     * @param group          用户组
     */
    public CmdUser(String pin, String name, String password, String cardNo,
                   Date startTime, Date endTime,
                   Short superAuthorize, Long group) {
        // Besides privilege and viceCard, this constructor also leaves disabled null, which the
        // command builder sends as Disable=0.
        this.setPin(pin);
        this.name = name;
        this.setPassword(password);
        this.cardNo = cardNo;
        this.setStartTime(startTime);
        this.setEndTime(endTime);
        this.superAuthorize = superAuthorize;
        this.setGroup(group);
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Short getSuperAuthorize() {
        return this.superAuthorize;
    }

    public void setSuperAuthorize(Short superAuthorize) {
        this.superAuthorize = superAuthorize;
    }

    public Short getPrivilege() {
        return this.privilege;
    }

    public void setPrivilege(Short privilege) {
        this.privilege = privilege;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means that an instance of a subclass never equals a plain CmdUser,
        // even when the pins match.
        if (o == null || getClass() != o.getClass()) return false;
        CmdUser cmdUser = (CmdUser) o;
        // Only the pin is compared, and two users whose pins are both null are equal.
        return Objects.equals(getPin(), cmdUser.getPin());
    }

    @Override
    public int hashCode() {
        // The hash uses only the pin, which keeps it consistent with equals.
        return Objects.hash(getPin());
    }
}
