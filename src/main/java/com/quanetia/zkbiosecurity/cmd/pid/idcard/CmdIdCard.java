/*
 * Holds the fields of one identity-card record and the format strings that turn such a record into
 * device text commands. The heads and contents are protected, so code in the same package, such as
 * the command builder beside this class, can join them: a head such as DATA UPDATE IDCARD followed
 * by a space, then the content template with one value per placeholder. Update lines carry
 * seventeen tab-separated key=value pairs and end in a newline. Delete lines carry only the PIN.
 */
package com.quanetia.zkbiosecurity.cmd.pid.idcard;

import java.io.Serializable;

/**
 * "IDCard"实体类
 */
public class CmdIdCard implements Serializable {
	
	//cmd表名
	protected static final String TABLE_NAME = "IDCARD";
	//设置IDCard的头部
    protected static final String SET_IDCARD_HEAD = String.format("DATA UPDATE %s ",TABLE_NAME);
    //设置IDCard的内容
    protected static final String SET_IDCARD_CONTENT = "PIN=%s\tSNNum=%s\tIDNum=%s\tDNNum=%s\tName=%s\tGender=%s" +
            "\tNation=%s\tBirthday=%s\tValidInfo=%s\tAddress=%s\tAdditionalInfo=%s\tIssuer=%s\tPhoto=%s\tFPTemplate1=%s" +
            "\tFPTemplate2=%s\tReserve=%s\tNotice=%s\n";
    //删除IDCard的头部
    protected static final String DEL_IDCARD_HEAD = String.format("DATA DELETE %s ",TABLE_NAME);
    //删除IDCard的内容
    protected static final String DEL_IDCARD_CONTENT = "PIN=%s\n";

    //人员pin码
    private String personPin;
    //身份证号码
    private String idCardNumber;
    //身份证卡物理卡号
    private String IdCardPhysicalNo;
    //人员姓名
    private String personName;
    //性别
    private String gender;
    //民族
    private String nation;
    //出生日期
    private String birthday;
    //有效期
    private String ValidInfo;
    //发证机关
    private String issuer;
    //地址
    private String address;
    //照片
    private String photo;
    //指纹模板1
    private String fPTemplate1;
    //指纹模板2
    private String fPTemplate2;

	/**
	 * Leaves every field null. Any field not set afterwards is written as the literal text null
	 * when the record is formatted, because String.format renders a null argument that way.
	 */
	public CmdIdCard() {

	}

	/**
	 * The parameter order differs from the update template. The physical card number is the third
	 * argument here, but it goes into the SNNum slot, which is second on the command line, while
	 * the ID number goes into IDNum. Template keys with no field in this class, such as DNNum and
	 * Notice, are filled with empty strings by the builder.
	 */
	public CmdIdCard(String personPin, String idCardNumber, String idCardPhysicalNo, String personName, String gender, String nation, String birthday, String validInfo, String issuer, String address, String photo, String fPTemplate1, String fPTemplate2) {
		this.personPin = personPin;
		this.idCardNumber = idCardNumber;
		// The field name starts with a capital letter, so this assignment and the one for
		// ValidInfo below reach the field without this., because the lower-case parameter name
		// does not shadow it.
		IdCardPhysicalNo = idCardPhysicalNo;
		this.personName = personName;
		this.gender = gender;
		this.nation = nation;
		this.birthday = birthday;
		ValidInfo = validInfo;
		this.issuer = issuer;
		this.address = address;
		this.photo = photo;
		this.fPTemplate1 = fPTemplate1;
		this.fPTemplate2 = fPTemplate2;
	}

	public String getPersonPin() {
        return personPin;
    }

	public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public String getIdCardNumber() {
		return idCardNumber;
	}

	public void setIdCardNumber(String idCardNumber) {
		this.idCardNumber = idCardNumber;
	}

	/**
	 * Supplies the value that the builder places under SNNum, not under IDNum.
	 */
	public String getIdCardPhysicalNo() {
		return IdCardPhysicalNo;
	}

	public void setIdCardPhysicalNo(String idCardPhysicalNo) {
		IdCardPhysicalNo = idCardPhysicalNo;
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

    public String getBirthday() {
        return birthday;
    }

	public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getValidInfo() {
        return ValidInfo;
    }

	public void setValidInfo(String validInfo) {
        ValidInfo = validInfo;
    }

    public String getIssuer() {
        return issuer;
    }

	public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getAddress() {
        return address;
    }

	public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoto() {
        return photo;
    }

	public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getfPTemplate1() {
        return fPTemplate1;
    }

	public void setfPTemplate1(String fPTemplate1) {
        this.fPTemplate1 = fPTemplate1;
    }

	public String getfPTemplate2() {
        return fPTemplate2;
    }

	public void setfPTemplate2(String fPTemplate2) {
        this.fPTemplate2 = fPTemplate2;
    }
}
