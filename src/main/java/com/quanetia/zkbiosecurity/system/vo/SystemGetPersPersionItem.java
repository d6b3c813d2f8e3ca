/*
 * Carries one person row for query, filtering and grid display, with Lombok generating its
 * accessors. Fields tagged @Column bind to person-table columns under alias t, or position columns
 * under alias p. Fields tagged only @Condition hold filter values that go into the attached SQL
 * fragment. Fields with neither annotation are plain holders that no column of t or p binds to
 * here. @GridColumn settings give each shown column's label key, width, sorting and conversion.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;
import java.util.Map;

/**
 * Lombok builds getters, setters, equals, hashCode and toString, and chain = true makes each
 * setter return this, so new SystemGetPersPersionItem().setPin("1").setName("A") works as one
 * expression.
 */
@Data
@Accessors(chain = true)
public class SystemGetPersPersionItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.PIN")
    @GridColumn(columnType = "edit", label = "pers_person_pin", width = "90", editPermission = "pers:person:edit", editUrl = "/persPerson.do?edit&id=(id)")
    private String pin;
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "85", show = false)
    private String lastName;
    @GridColumn(label = "pers_dept_deptNo", show = false)
    private String deptCode;
    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na")
    private String deptName;
    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;
    /**
     * The format string maps a stored 0 to the employee label key and 1 to the visitor label key.
     */
    @Column(name = "t.PERSONNEL_TYPE")
    @GridColumn(label = "pers_person_type", width = "100", format = "0=pers_person_employee,1=pers_person_visitor")
    private Short personnelType;
    @Column(name = "t.VCM_ID")
    private String vcmId;
    /**
     * 智能人员比对
     */
    @Column(name = "t.VCM_ID")
    @GridColumn(label = "pers_ivs_comparison", width = "125", type = "custom", columnType = "custom", convert = "ivsComparison")
    private Boolean ivsComparison;
    /**
     * 人员设置登录系统次数
     */
    @Column(name = "t.PERS_LOGIN_LIMIT")
    private Integer persLoginLimit;
    /**
     * 卡号
     */
    @Condition(value = "t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_STATE=1 AND c.CARD_NO IN(%s))", formatType = "quote")
    @GridColumn(label = "pers_card_cardNo", width = "100", sort = "na")
    private String cardNos;
    /**
     * 卡号模糊查询
     */
    @Condition("t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_NO LIKE ''%{0}%'')")
    private String likeCardNo;
    @GridColumn(columnType = "custom", show = false, label = "common_verifyMode_entiy", sort = "na", width = "160", convert = "persConvertVerifyMode")
    private String verifyMode;
    @GridColumn(columnType = "custom", label = "pers_person_credential_type", sort = "na", width = "180", convert = "persConvertBioTemplate")
    private String bioTemplateCount;
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "pers_person_createTime", width = "120", show = false)
    private Date createTime;
    @Column(name = "t.GENDER")
    @GridColumn(label = "pers_person_gender", show = false)
    private String gender;
    @Column(name = "t.PHOTO_PATH")
    private String photoPath;
    private String photoBase64;
    private String thumbPhotoPath;
    @Column(name = "t.STATUS")
    private Short status;
    @Column(name = "t.PERSON_TYPE")
    private Short personType;
    @Column(name = "t.BIRTHDAY")
    @GridColumn(label = "pers_person_birthday", show = false)
    private Date birthday;
    @Column(name = "t.MOBILE_PHONE", equalTag = "like")
    @GridColumn(label = "pers_person_mobilePhone", show = false)
    private String mobilePhone;
    @Column(name = "t.EMAIL", equalTag = "like")
    @GridColumn(label = "pers_person_email", show = false)
    private String email;
    @Column(name = "t.PERSON_PWD", equalTag = "=")
    @GridColumn(label = "pers_person_password", show = false)
    private String personPwd;
    @Column(name = "t.SSN")
    private String ssn;
    @Column(name = "t.CAR_PLATE")
    @GridColumn(label = "pers_person_carPlate", show = false)
    private String carPlate;
    @Column(name = "t.SELF_PWD")
    @GridColumn(label = "pers_person_reseCode", show = false)
    private String selfPwd;
    /**
     * The format string maps stored flags 0 to 3 to the normal, card duress, password exception
     * and PIN exception label keys.
     */
    @Column(name = "t.EXCEPTION_FLAG")
    @GridColumn(label = "common_status", width = "70", sort = "na", format = "0=common_commStatus_normal,1=pers_person_cardDuress,2=pers_person_pwdException,3=pers_person_pinException")
    private Short exceptionFlag;
    @Column(name = "t.IS_SENDMAIL")
    private Boolean isSendMail;
    @Column(name = "t.HIRE_DATE")
    @GridColumn(label = "pers_cardTemplate_entryDate", show = false)
    private Date hireDate;
    @Column(name = "t.ID_CARD", equalTag = "=")
    private String idCard;
    @Column(name = "t.ID_CARD_PHYSICAL_NO", equalTag = "=")
    private String idCardPhysicalNo;
    @Column(name = "t.IS_FROM")
    private String isFrom;
    /**
     * Alias p is the position table, so positionId, inPositionId, positionCode and positionName
     * all filter on position columns.
     */
    @Column(name = "p.ID", equalTag = "=")
    private String positionId;
    @Condition(value = "p.ID", equalTag = "in")
    private String inPositionId;
    @Column(name = "p.CODE", equalTag = "=")
    private String positionCode;
    @Column(name = "p.NAME", equalTag = "=")
    private String positionName;
    /**
     * inId, idIn and notInId all filter t.ID: the first two keep the listed ids, one through the
     * in tag and one through a quoted %s list, while notInId drops the listed ids.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    @Condition(value = "t.PIN", equalTag = "in")
    private String inPin;
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;
    /**
     * A raw Map whose entries fill the grid's dynamic persPersonDyna columns.
     */
    @GridColumn(dynamicColumn = "persPersonDyna")
    private Map attrExtMap;
    @Column(name = "t.APP_ID")
    private String appId;
    @Condition("(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    /**
     * Compares name, last name and PIN case-insensitively, so the value ab matches a PIN such as
     * AB12.
     */
    @Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'') OR (LOWER(t.PIN) LIKE LOWER(''%{0}%''))")
    private String likeNameOrLikePin;
    /**
     * beginDate and endDate use >= and <=, so both bounds of the hire-date range are inclusive.
     */
    @Condition(value = "t.HIRE_DATE", equalTag = ">=")
    private Date beginDate;
    @Condition(value = "t.HIRE_DATE", equalTag = "<=")
    private Date endDate;
    /**
     * These fields from isVcm through cropPhotoPath carry no annotation, so no column or condition
     * is bound to them.
     */
    private String isVcm;
    private String isCropFace;
    private String cropPhotoPath;
    @Column(name = "t.UPDATE_TIME")
    private Date updateTime;
    @Column(name = "t.SEND_SMS")
    private Boolean sendSMS;
    private String areaCode;
    private Boolean pinLetter;


}
