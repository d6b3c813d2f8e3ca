/*
 * Holds one person record and the format strings that render it as USERINFO update and delete
 * command lines. The update template takes seven values in the order PIN, Name, Card, Gender,
 * Nation, IDNum, Phone, which matches the seven-argument constructor. The builder class in the
 * same package reads the fields through the getters and fills that template.
 */
package com.quanetia.zkbiosecurity.cmd.pid.userinfo;

import java.io.Serializable;

/**
 * "UserInfo"实体类
 */
public class CmdUserInfo implements Serializable {

	//人员表名
	protected static final String TABLE_NAME = "USERINFO";
	//设置人员信息的头部
    protected static final String SET_USERINFO_HEAD = String.format("DATA UPDATE %s ",TABLE_NAME);
    //设置人员信息的内容
    protected static final String SET_USERINFO_CONTENT = "PIN=%s\tName=%s\tCard=%s\tGender=%s"+
            "\tNation=%s\tIDNum=%s\tPhone=%s\n";
    //删除人员信息的头部
    protected static final String DEL_USERINFO_HEAD = String.format("DATA DELETE %s ",TABLE_NAME);
    //删除人员信息的内容
    protected static final String DEL_USERINFO_CONTENT = "PIN=%s\n";

    //人员pin码
    private String personPin;
    //人员姓名
    private String personName;
    //性别
    private String gender;
    //民族
    private String nation;
    //身份证号码
    private String idCard;
    //卡号
    private String cardNo;
    //手机号码
    private String phone;



    /**
     * The arguments arrive in the template's order, even though the fields are declared in a
     * different order.
     */
    public CmdUserInfo(String personPin, String personName, String cardNo, String gender, String nation, String idCard, String phone) {
        this.personPin = personPin;
        this.personName = personName;
        this.cardNo = cardNo;
        this.gender = gender;
        this.nation = nation;
        this.idCard = idCard;
        this.phone = phone;
    }


    /**
     * Same as the seven-argument form, but without a phone number.
     */
    public CmdUserInfo(String personPin, String personName, String cardNo, String gender, String nation, String idCard) {
        this.personPin = personPin;
        this.personName = personName;
        this.cardNo = cardNo;
        this.gender = gender;
        this.nation = nation;
        this.idCard = idCard;
        // Phone is set to an empty string rather than left null, so the command line shows Phone=
        // with nothing after it instead of Phone=null.
        this.phone = "";
    }

    /**
     * Leaves every field null, phone included. Each field not set before formatting comes out as
     * the text null, unlike the empty phone that the six-argument constructor gives.
     */
    public CmdUserInfo() {

    }

    public String getPersonPin() {
        return personPin;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
