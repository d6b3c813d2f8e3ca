/*
 * Carries one person row as a mutable holder on top of BaseItem: Lombok generates getters, setters
 * that return this so calls chain, and a toString over the fields. The class-level GridConfig
 * names id as the id field and adds two custom row operations, edit and delete, each tied to a
 * permission string and a click handler name. Field-level GridColumn annotations set labels,
 * widths and formats, and for personal data they also set encryptMode and encryptProp values taken
 * from placeholders.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;
import java.util.Map;

/**
 * Package: com.quanetia.zkbiosecurity.apartment.vo
 * <br>Description: 楼宇人员对象
 */
@GridConfig(operate = true, idField = "id", winWidth = 1000, winHeight = 670, operates = {
        @GridOperate(type = "custom", permission = "apartment:person:edit", click = "singleEditPerson", label = "common_op_edit"),
        @GridOperate(type = "custom", permission = "apartment:person:del", click = "singleDelPerson", label = "common_op_del") })
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class ApartmentPersPersonExtItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	// The id column is the checkbox column, and its sort is na, the same value used on deptName,
	// cardNos, verifyMode and exceptionFlag.
	@GridColumn(checkbox = true, sort = "na", width = "40")
	private String id;

	@GridColumn(label = "pers_person_pin", width = "110", columnType = "edit")
	private String pinLink;

	// pin has label * and width 0, while pinLink is the edit-type column labelled pers_person_pin;
	// they are separate fields, so setting one leaves the other unchanged.
	@GridColumn(label = "*", width = "0")
	private String pin;

	@GridColumn(label = "pers_person_name", width = "110", encryptMode = "${pers.name.encryptMode}", encryptProp = "${pers.name.encryptProp}")
	private String name;

	// The showExpression is true only when #language differs from zh_CN, so this column depends on
	// the current language.
	@GridColumn(label = "pers_person_lastName", width = "110", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", encryptProp = "${pers.lastName.encryptProp}")
	private String lastName;

	// show = false is set here and on personPwd, carPlate, selfPwd and hireDate; these fields
	// still carry a label.
	@GridColumn(label = "pers_dept_deptNo",show = false)
	private String deptCode;

	@GridColumn(label = "pers_dept_deptName", width = "150", sort = "na")
	private String deptName;

	@GridColumn(label = "pers_position_name", width = "120")
	private String positionName;

	private String deptId;

	private Integer persLoginLimit;

	@GridColumn(label = "pers_card_cardNo", sort = "na", width = "120", encryptMode = "${pers.cardNo.encryptMode}", encryptProp = "${pers.cardNo.encryptProp}")
	private String cardNos;

	private String likeCardNo;

	// verifyMode is a custom column shown through its convert handler, and the two Boolean columns
	// below also name a showHeader handler.
	@GridColumn(label = "common_verifyMode_entiy", convert = "persConvertVerifyMode", sort = "na", width = "140", columnType = "custom")
	private String verifyMode;

	@GridColumn(label = "common_enable", width = "100", columnType = "custom", convert = "convertToIcon", showHeader = "persShowEnabledCredential")
	private Boolean enabledCredential;

	/**
	 * 应用登录授权
	 */
	@GridColumn(label = "pers_applogin_status",convert = "convertAppAuthorization", width = "130", columnType = "custom",showHeader = "persShowAppAuthorization")
	private Boolean appAuthorization;

	@GridColumn(label = "pers_person_createTime", width = "150")
	private Date createTime;

	// The format pairs each stored code with a label key, F, M or U, so a gender value outside
	// those three letters has no entry.
	@GridColumn(label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,U=common_unknown", encryptMode = "${pers.gender.encryptMode}", encryptProp = "${pers.gender.encryptProp}")
	private String gender;

	private String photoPath;

	private String thumbPhotoPath;

	private Short status;

	private Short personType;

	// Only birthday carries DateType, with type date; createTime and hireDate have no DateType.
	@DateType(type = "date")
	@GridColumn(label = "pers_person_birthday", encryptMode = "${pers.birthday.encryptMode}", encryptProp = "${pers.birthday.encryptProp}")
	private Date birthday;

	@GridColumn(label = "pers_person_mobilePhone", width = "80", encryptMode = "${pers.mobilePhone.encryptMode}", encryptProp = "${pers.mobilePhone.encryptProp}")
	private String mobilePhone;

	@GridColumn(label = "pers_person_email", width = "150", encryptMode = "${pers.email.encryptMode}", encryptProp = "${pers.email.encryptProp}")
	private String email;

	@GridColumn(label = "pers_person_password", show = false)
	private String personPwd;

	private String ssn;

	@GridColumn(label = "pers_person_carPlate", show = false)
	private String carPlate;

	@GridColumn(label = "pers_person_reseCode", show = false)
	private String selfPwd;

	// Codes 0 to 3 map to the normal, card duress, password exception and pin exception keys, and
	// any other value has no entry in the format.
	@GridColumn(label = "common_status", sort = "na", width = "70", format = "0=common_commStatus_normal,1=pers_person_cardDuress,2=pers_person_pwdException,3=pers_person_pinException")
	private Short exceptionFlag;

	private Boolean isSendMail;

	@GridColumn(label = "pers_cardTemplate_entryDate",show=false)
	private Date hireDate;

	// From here down, only attrExtMap carries a GridColumn annotation.
	private String idCard;

	private String certNumber;

	private String idCardPhysicalNo;

	private String isFrom;

	private String isFromIn;

	private String isFromNotIn;

	private String positionId;

	private String inPositionId;

	private String positionCode;

	private String inId;

	private String notInId;

	private String inPin;

	private String inDeptId;

	private String inDeptCode;

	// attrExtMap is a raw Map, so its entries are untyped; its GridColumn names a dynamicColumn
	// source instead of a label.
	@GridColumn(dynamicColumn = "apartmentPersPersonDyna")
	private Map attrExtMap;
	private String appId;
	private String likeName;
	private String likeCurrency;
	private Date beginDate;
	private Date endDate;
	private String cropPhotoPath;
	private Date updateTime;

	private Boolean sendSMS;

	private Boolean sendWhatsapp;

	private String whatsappMobileNo;

	private String areaCode;

	private Boolean pinLetter;

	private String threatLevel;

	private String photoBase64;

	private String userId;

	// numberPin is a Long while pin is a String, and nothing in this class keeps the two in step.
	private Long numberPin;

	private Boolean existsMobileUser;

	private String cropPhotoBase64;

	private Boolean cropPhotoDel;

	private String acmsCardNum;

	private String acmsMasterCard;

	private String plamPhotoBase64;
}
