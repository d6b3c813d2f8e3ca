/*
 * Carries one person's data for an access-control operation: identity (pin, names, password, id
 * card), card data (bit count, site code, number, type, state) and the validity window. It also
 * holds access flags, photo paths and a biometric number, index and type. Every field is a wrapper
 * type or a String with no default, so any of them may be null until set, and readers must treat
 * null as not given. The class has only plain getters and setters, so no value is checked,
 * converted or derived here.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Date;

public class AccPersonOptItem implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java from computing the stream version from the class shape,
	 * so adding a field does not by itself make older serialized instances unreadable, while
	 * changing this number does.
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * 主键ID
     */
    private String id;
    /**
     * 人员工号
     */
    private String pin;
    /**
     * 人员姓名
     */
    private String name;
    /**
     * 人员姓
     */
    private String lastName;
    /**
     * 密码
     */
    private String personPwd;
    /**
     * 证照
     */
    private String idCard;
    /**
     * 卡号位数
     */
    private Integer bitCount;
    /**
     * 站点编码
     */
    private String siteCode;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 有效开始时间
     */
    private Date startTime;

    /**
     * 有效结束时间
     */
    private Date endTime;

    /**
     * 超级用户
     */
    private Short superAuth;

    /**
     * 常开组ID
     */
    private Long groupId;

    /**
     * 禁用
     */
    private Boolean disabled;

    /**
     * 门禁权限
     */
    private Short privilege;

    /**
     * 验证方式
     */
    private Boolean verifyStyle;

    /**
     * 卡类型
     */
    private Short cardType;
    
    /**
     * 卡状态
     */
    private Short cardState;

    /**
     * 延迟通行
     */
    private Boolean delayPassage;

    /**
     *	临时用户
     */
    private Boolean tempUser;

    /**
     * Stored and returned exactly as set; nothing here checks that the path points to an existing
     * file.
     */
    private String photoPath;

    private String bioPhotoPath;

    /**
     * Holds image data as text next to bioPhotoPath; both can be set at once and nothing in this
     * class keeps them in step or decodes this string.
     */
    private String bioPhotoBase64;
    
    /**
     * Kept as a String, unlike the Short codes used for privilege, card type, card state and the
     * bio fields, so comparisons against it are textual.
     */
    private String threatLevel;
   /**
   * Description:指纹信息编号
   **/
    private Short bioNo;
    /**
    * Description: 指纹索引
    **/
    private Short bioIndex;
    /**
    * Description:指纹类型
    **/
    private Short bioType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public void setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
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

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
     * item's start time; getEndTime and both date setters share the same reference in the same
     * way.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Short getSuperAuth() {
        return superAuth;
    }

    public void setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public Short getPrivilege() {
        return privilege;
    }

    public void setPrivilege(Short privilege) {
        this.privilege = privilege;
    }

    /**
     * verifyStyle is a Boolean, so it can only be true, false or null, unlike the Short codes
     * beside it.
     */
    public Boolean getVerifyStyle() {
        return verifyStyle;
    }

    public void setVerifyStyle(Boolean verifyStyle) {
        this.verifyStyle = verifyStyle;
    }

    public Short getCardType() {
        return cardType;
    }

    public void setCardType(Short cardType) {
        this.cardType = cardType;
    }

    public Short getCardState() {
		return cardState;
	}

	public void setCardState(Short cardState) {
		this.cardState = cardState;
	}

	public Boolean getDelayPassage() {
		return delayPassage;
	}

	public void setDelayPassage(Boolean delayPassage) {
		this.delayPassage = delayPassage;
	}

	public Boolean getTempUser() {
        return tempUser;
    }

    public void setTempUser(Boolean tempUser) {
        this.tempUser = tempUser;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getBioPhotoPath() {
        return bioPhotoPath;
    }

    public void setBioPhotoPath(String bioPhotoPath) {
        this.bioPhotoPath = bioPhotoPath;
    }

    public String getBioPhotoBase64() {
        return bioPhotoBase64;
    }

    public void setBioPhotoBase64(String bioPhotoBase64) {
        this.bioPhotoBase64 = bioPhotoBase64;
    }

    public String getThreatLevel() {
        return threatLevel;
    }

    public void setThreatLevel(String threatLevel) {
        this.threatLevel = threatLevel;
    }

	/**
	 * bitCount and siteCode are stored apart from cardNo, and nothing here checks any one of them
	 * against the others.
	 */
	public Integer getBitCount() {
		return bitCount;
	}

	public void setBitCount(Integer bitCount) {
		this.bitCount = bitCount;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}

	/**
	 * The bio accessors list the three getters first and the three setters after; each one reads
	 * or writes only its own field.
	 */
	public Short getBioNo() {
		return bioNo;
	}

	public Short getBioIndex() {
		return bioIndex;
	}

	public Short getBioType() {
		return bioType;
	}

	public void setBioNo(Short bioNo) {
		this.bioNo = bioNo;
	}

	public void setBioIndex(Short bioIndex) {
		this.bioIndex = bioIndex;
	}

	public void setBioType(Short bioType) {
		this.bioType = bioType;
	}
}
