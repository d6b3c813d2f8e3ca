/*
 * Holds one person's record as a push data item extending BasePushDataItem, with no logic of its
 * own; Lombok supplies the getters, setters, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.pers.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

import java.util.Date;

import lombok.Data;

@Data
public class PersPersonPushDataItem extends BasePushDataItem {
    private String id;
    private String deptId;
    private String vcmId;
    private String persPositionId;
    private String pin;
    private String name;
    private String lastName;
    private String gender;
    private String photoPath;
    private Short status;
    private Short enable;
    private Short globalEnable;
    private String nameSpell;
    private Short personType;
    private Date birthday;
    private String mobilePhone;
    private String email;
    private String ssn;
    private String carPlate;
    private String selfPwd;
    private Short exceptionFlag;
    private Boolean isSendMail;
    private Date hireDate;
    private String idCard;
    private String idCardPhysicalNo;
    private String isFrom;
    private Boolean pinLetter;
    private Integer persLoginLimit;
    private Boolean sendSMS;
    private Long numberPin;
    /**
     * Starts at 0 rather than null, so a fresh item reports 0 until a caller sets another value.
     */
    private Short personnelType = 0;
    /**
     * Starts as false rather than null; startTime and endTime stay null unless set.
     */
    private Boolean isSetValidTime = false;
    private Date startTime;
    private Date endTime;
    private String wifiPassword;
    private String wifiUserId;
    private String wifiGroupId;
    private String isFromDevice;
    private String currentTheme;
    private String menuMode;
    private String customModule;
	private String acmsEmployeeId;
    private String workplace;
    /**
     * Lombok's generated equals, hashCode and toString treat this array by its contents, not its
     * reference.
     */
    private byte[] fileBytes;
}
