/*
 * Holds one user record together with the format strings that write it into, or delete it from,
 * the BIOUSERINFO table. Each head is built once from the UPDATE or DELETE template, e.g. DATA
 * DELETE BIOUSERINFO followed by a space. Each body is a line of tab-separated key=value fields
 * ending in a newline, filled in order by String.format. CmdUserInfoConstructor.delUserInfo joins
 * the delete head and body, so pin 1001 gives DATA DELETE BIOUSERINFO PIN=1001 and a newline.
 */
package com.quanetia.zkbiosecurity.cmd.posid.userinfo;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.cmd.posid.constants.CmdPosIDConstants;

/**
 * 用户信息
 */
public class CmdUserInfo implements Serializable
{

    /**
     * 用户信息表
     */
    protected static final String TABLE_NAME = "BIOUSERINFO";

    /**
     * 上传用户信息 头部
     */
    protected static final String SET_USERINFO_HEAD = String.format(CmdPosIDConstants.UPDATE, TABLE_NAME);
    /**
     * 上传用户信息 内容
     */
    protected static final String SET_USERINFO_CONTENT = "PIN=%s\tName=%s\tPasswd=%s\tCard=%s\tPri=%s\n";

    /**
     * 删除用户信息 头部
     */
    protected static final String DEL_USERINFO_HEAD = String.format(CmdPosIDConstants.DELETE, TABLE_NAME);
    /**
     * 删除用户信息 内容
     */
    protected static final String DEL_USERINFO_CONTENT = "PIN=%s\n";

    /**
     * 上传组内用户信息 内容
     */
    protected static final String SET_INSUSERINFO_CONTENT = "PIN=%s\tName=%s\tPasswd=%s\tCard=%s\tPri=%s\tCategory=%s\n";

    /**
     * 用户人员编号
     */
    private String pin;

    /**
     * 用户姓名
     */
    private String name;

    /**
     * 用户密码
     */
    private String password;

    /**
     * 用户卡号
     */
    private String cardNo;

    /**
     * 用户权限
     */
    private Short privilege;

    /**
     * 用户组
     */
    private String category;

    /**
     * Leaves every field null so they can be filled through the setters.
     */
    public CmdUserInfo()
    {
    }

    /**
     * Leaves category null. The five values line up, in order, with PIN, Name, Passwd, Card and
     * Pri in SET_USERINFO_CONTENT.
     */
    public CmdUserInfo(String pin, String name, String password, String cardNo, Short privilege)
    {
        this.pin = pin;
        this.name = name;
        this.password = password;
        this.cardNo = cardNo;
        this.privilege = privilege;
    }

    /**
     * Adds category, the sixth value needed by the Category field of SET_INSUSERINFO_CONTENT.
     */
    public CmdUserInfo(String pin, String name, String password, String cardNo, Short privilege, String category)
    {
        this.pin = pin;
        this.name = name;
        this.password = password;
        this.cardNo = cardNo;
        this.privilege = privilege;
        this.category = category;
    }

    public String getPin()
    {
        return pin;
    }

    public void setPin(String pin)
    {
        this.pin = pin;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getCardNo()
    {
        return cardNo;
    }

    public void setCardNo(String cardNo)
    {
        this.cardNo = cardNo;
    }

    public Short getPrivilege()
    {
        return privilege;
    }

    public void setPrivilege(Short privilege)
    {
        this.privilege = privilege;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }
}
