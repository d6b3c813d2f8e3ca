/*
 * Holds one user's fields plus the shared command templates that CmdUserInfoConstructor fills from
 * them. The head strings are built once from the table name. The content templates are
 * tab-separated and end in a newline, so a record follows its head directly.
 */
package com.quanetia.zkbiosecurity.cmd.att.userinfo;

import com.quanetia.zkbiosecurity.cmd.att.constants.CmdAttConstants;

import java.io.Serializable;

public class CmdUserInfo implements Serializable {

    protected static final String TABLE_NAME = "USERINFO";
    /**
     * Resolves to "DATA UPDATE USERINFO ", where the trailing space separates the head from the
     * PIN=... content; DEL_USERINFO_HEAD likewise gives "DATA DELETE USERINFO ".
     */
    protected static final String SET_USERINFO_HEAD = String.format(CmdAttConstants.UPDATE, TABLE_NAME);
    protected static final String SET_USERINFO_CONTENT = "PIN=%s\tName=%s\tPasswd=%s\tCard=%s\tPri=%s\tVerify=%s\n";
    protected static final String DEL_USERINFO_HEAD = String.format(CmdAttConstants.DELETE, TABLE_NAME);
    protected static final String DEL_USERINFO_CONTENT = "PIN=%s\n";
    /**
     * Same layout as SET_USERINFO_CONTENT, but with Category in place of Verify, for
     * setInsUserInfo.
     */
    protected static final String SET_INSUSERINFO_CONTENT = "PIN=%s\tName=%s\tPasswd=%s\tCard=%s\tPri=%s\tCategory=%s\n";
    /**
     * Unlike the update and delete templates, the query and clear commands carry no head and no
     * trailing newline.
     */
    protected static final String QUERY_USERINFO = "DATA QUERY USERINFO PIN=%s";
    protected static final String CLEAR_ALL_USERINFO = "CLEAR ALL USERINFO";

    private String pin;
    private String name;
    private String password;
    private String cardNo;
    private Short privilege;
    private Short verify;
    private String category;

    public CmdUserInfo() {
    }

    /**
     * Each of the three field constructors turns a null cardNo into an empty string, so the Card=
     * field prints blank rather than "null"; setCardNo stores whatever is passed.
     */
    public CmdUserInfo(String pin, String name, String password, String cardNo, Short privilege) {
        this.pin = pin;
        this.name = name;
        this.password = password;
        this.cardNo = cardNo == null ? "" : cardNo;
        this.privilege = privilege;
    }

    /**
     * verify feeds the Verify= field of setUserInfo; left null, that field prints empty.
     */
    public CmdUserInfo(String pin, String name, String password, String cardNo, Short privilege, Short verify) {
        this.pin = pin;
        this.name = name;
        this.password = password;
        this.cardNo = cardNo == null ? "" : cardNo;
        this.privilege = privilege;
        this.verify = verify;
    }


    /**
     * category feeds setInsUserInfo, which prints "0" when it is null.
     */
    public CmdUserInfo(String pin, String name, String password, String cardNo, Short privilege, String category) {
        this.pin = pin;
        this.name = name;
        this.password = password;
        this.cardNo = cardNo == null ? "" : cardNo;
        this.privilege = privilege;
        this.category = category;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Short getPrivilege() {
        return privilege;
    }

    public void setPrivilege(Short privilege) {
        this.privilege = privilege;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Short getVerify() {
        return verify;
    }

    public void setVerify(Short verify) {
        this.verify = verify;
    }
}
