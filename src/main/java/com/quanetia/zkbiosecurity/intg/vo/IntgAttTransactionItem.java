/*
 * Describes one attendance transaction row read from ATT_TRANSACTION (aliased t) and the filters
 * that can be applied to that query. Fields marked with @Column map result columns to properties,
 * and the @GridColumn attributes set how each one is shown in a grid. Fields marked with
 * @Condition carry no display data; when set, they supply filter values whose SQL fragments appear
 * in the annotations. Results are ordered by attendance time, newest first, and Lombok generates
 * chainable setters.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.util.Date;

@From(after = "ATT_TRANSACTION t ")
@OrderBy(after = "t.ATT_DATETIME DESC")
@GridConfig(operate = true, idField = "id",winHeight = 400,winWidth = 600, operates = {})
@Accessors(chain = true)
@Getter
@Setter
public class IntgAttTransactionItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @GridColumn(show = false, sortNo = 0)
    @Column(name = "t.ID")
    private String id;

    // The encryption settings are ${...} placeholders, so whether the PIN is masked comes from
    // configuration rather than from this class.
    @GridColumn(label = "att_person_pin", width = "120", encryptMode = "${pers.pin.encryptMode}", encryptProp = "${pers.pin.encryptProp}")
    @Column(name = "t.PERS_PERSON_PIN")
    private String personPin;

    @GridColumn(label = "att_person_name", width = "120", encryptMode = "${pers.name.encryptMode}", encryptProp = "${pers.name.encryptProp}")
    @Column(name = "t.PERS_PERSON_NAME")
    private String personName;

    // The showExpression hides the last-name column when the language is zh_CN.
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "120", encryptMode = "${pers.lastName.encryptMode}", encryptProp = "${pers.lastName.encryptProp}")
    @Column(name = "t.PERS_PERSON_LAST_NAME")
    private String personLastName;

    // The department id and code are matched with "=", so they filter exact values; neither has a
    // grid column.
    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;

    @Column(name = "t.AUTH_DEPT_CODE", equalTag = "=")
    private String deptCode;

    @GridColumn(label = "pers_dept_deptName", width = "130")
    @Column(name = "t.AUTH_DEPT_NAME")
    private String deptName;

    @GridColumn(show = false)
    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    private String areaId;

    @GridColumn(show = false)
    @Column(name = "t.AUTH_AREA_NO")
    private String areaNo;

    @GridColumn(label = "pers_person_attArea", sort = "na", width = "130")
    @Column(name = "t.AUTH_AREA_NAME")
    private String areaName;

    @GridColumn(show = false)
    @Column(name = "t.DEVICE_ID", equalTag = "=")
    private String deviceId;

    @GridColumn(label = "common_dev_sn", width = "130")
    @Column(name = "t.DEVICE_SN")
    private String deviceSn;

    @Column(name = "t.DEVICE_NAME")
    private String deviceName;

    @GridColumn(show = false)
    @Column(name = "t.DOOR_NO")
    private Short doorNo;

    @GridColumn(label = "att_statistical_attDatetime", width = "150")
    @Column(name = "t.ATT_DATETIME")
    private Date attDatetime;

    @GridColumn(show = false)
    @Column(name = "t.ATT_DATE")
    private String attDate;

    @GridColumn(show = false)
    @Column(name = "t.ATT_TIME")
    private String attTime;

    @GridColumn(label = "att_cardStatus_attState", width = "150")
    @Column(name = "t.ATT_STATE")
    private String attState;

    // The verify mode is stored as a code and shown through the AttVerifyMode dictionary.
    @GridColumn(label = "common_verifyMode_entiy", width = "120", columnType = "dic", key = "AttVerifyMode")
    @Column(name = "t.ATT_VERIFY")
    private String attVerify;

    @GridColumn(label = "att_statistical_attPhoto", width = "130", convert = "attConvertToLinkage", columnType = "custom",sort = "na")
    @Column(name = "t.ATT_PHOTO_URL")
    private String attPhotoUrl;

    @GridColumn(show = false)
    @Column(name = "t.ATT_PLACE", encryptConverter = true)
    private String attPlace;

    // The format maps each source code to a label key; for example, a row with mark "park" shows
    // att_statistical_park. Both vms and vid map to att_statistical_vms.
    @Column(name = "t.MARK", equalTag = "=")
    @GridColumn(label = "att_statistical_dataSources", width = "120", format = "att=att_statistical_att,acc=att_statistical_acc,park=att_statistical_park,ins=att_attPoint_ins,pid=att_attPoint_pid,api-FR=att_statistical_faceRecognition,app=att_statistical_app,vms=att_statistical_vms,att-sign=att_api_sign,vid=att_statistical_vms,att-sdc=att_sdc_name,ivs=ivs_module,psg=att_statistical_psg,esdc=esdc_module")
    private String mark;

    // There is no @Column here, so this class's annotations do not fill pointName from
    // ATT_TRANSACTION.
    @GridColumn(label = "att_attPoint_name", width = "140")
    private String pointName;    //考勤点

    @Column(name = "t.MASK_FLAG")
    private String maskFlag;

    @Column(name = "t.TEMPERATURE")
    private String temperature;

    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    @GridColumn(label = "att_signAddress_longitude", width = "120" )
    @Column(name = "LONGITUDE")
    private String longitude;

    @GridColumn(label = "att_signAddress_latitude", width = "120" )
    @Column(name = "LATITUDE")
    private String latitude;

    @Condition(value = "t.DEVICE_SN", equalTag = "in")
    private String deviceSnIn;

    // The "not in" filter excludes the listed data sources from the results.
    @Condition(value = "t.MARK", equalTag = "not in")
    private String notMark;     //标识字段，用于过滤不显示的数据来源

    // Together with endDate, this gives an inclusive ATT_DATETIME range.
    @Condition(value = "t.ATT_DATETIME", equalTag = ">=", toDate = true)
    private Date beginDate;

    @Condition(value = "t.ATT_DATETIME", equalTag = "<=", toDate = true)
    private Date endDate;

    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    // In the pattern, the doubled quotes produce literal single quotes, and {0} is used twice. A
    // value of "ann" therefore matches first name "Joanne" or last name "ANNA", because both sides
    // are lower-cased.
    @Condition("(lower(t.PERS_PERSON_NAME) LIKE lower(''%{0}%'') OR lower(t.PERS_PERSON_LAST_NAME) LIKE lower(''%{0}%''))")
    private String likeName;

    // Rows whose mark is 'park' pass whatever their area; every other row must have an area in the
    // quoted list.
    @Condition(value = "(t.mark = ''park'' or t.AUTH_AREA_ID IN ({0}))", formatType = "quote")
    private String inAreaId;

    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private Date startCreateTime;

    // The String form applies the same CREATE_TIME lower bound as startCreateTime, for callers
    // that hold the time as text.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String startCreateTimeStr;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String endCreateTimeStr;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private Date endCreateTime;

    // Limits rows to departments linked to the given user in AUTH_USER_DEPT.
    @Condition(value = "t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private  String userId;

    private String devName;
}
