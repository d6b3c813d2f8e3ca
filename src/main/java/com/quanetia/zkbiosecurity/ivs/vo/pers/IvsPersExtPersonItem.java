/*
 * Describes a person record for list queries and the person grid. @From and @Column map fields
 * onto PERS_PERSON (alias t), left-joined with PERS_POSITION (p) and PERS_CERTIFICATE (c).
 * @Condition fields add filter clauses whose templates hold {0} or %s placeholders for the field's
 * value. @GridColumn and @GridConfig set labels, widths, value formats and row operations. Values
 * come in through the constructors or the chained Lombok setters and go out through the getters
 * and toString. Fields with no @Column, such as deptName, thumbPhotoPath or areaCode, have no
 * column mapping here and are filled by whatever code builds the item.
 */
package com.quanetia.zkbiosecurity.ivs.vo.pers;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Both joins are LEFT joins, so a person with no position or certificate still gives a row, with p
 * and c columns null. A person with two certificates gives two rows. Rows come newest-updated
 * first. The delete operation sends the row's pin, while the edit operation and the pin column
 * send the row's id.
 */
@From(after = "PERS_PERSON t LEFT JOIN PERS_POSITION p ON t.POSITION_ID=p.ID LEFT JOIN PERS_CERTIFICATE c on c.PERSON_ID = t.ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate=true, idField="id", winHeight=670, winWidth=950, operates={
	@GridOperate(type="edit", permission="pers:person:edit", url="/persPerson.do?edit", label="common_op_edit"),
	@GridOperate(type="del", permission="pers:person:del", url="/ivsPersExtPerson.do?del&pins=(pin)", label="common_op_del")
	})
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class IvsPersExtPersonItem  extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	
    public IvsPersExtPersonItem() {
    	super();
    }

    // Passes the flag unchanged to BaseItem; what it does is decided there.
    public IvsPersExtPersonItem(Boolean equals) {
        super(equals);
    }

	// Sets only id and passes true to BaseItem, the same value a caller could give the Boolean
	// constructor. Because id is mapped with an = comparison, this item filters on one exact
	// person id.
	public IvsPersExtPersonItem(String id) {
		super(true);
		this.id = id;
	}

	// Calls no BaseItem constructor explicitly, so the no-argument one runs. Fields outside this
	// list stay null, among them deptId, positionId, certNumber, updateTime, personnelType and
	// every search field. They can be set afterwards by chaining, for example new
	// IvsPersExtPersonItem(...).setDeptId(d), because the setters return this.
	public IvsPersExtPersonItem(String id, Date createTime, String pin, String name, String lastName, String gender,
			String photoPath, Short status, Short personType, Date birthday, String mobilePhone, String email,
			String personPwd, String ssn, String carPlate, String selfPwd, Short exceptionFlag, Boolean isSendMail,
			Date hireDate, String idCard, String idCardPhysicalNo, String isFrom) {
		this.id = id;
		this.createTime = createTime;
		this.pin = pin;
		this.name = name;
		this.lastName = lastName;
		this.gender = gender;
		this.photoPath = photoPath;
		this.status = status;
		this.personType = personType;
		this.birthday = birthday;
		this.mobilePhone = mobilePhone;
		this.email = email;
		this.personPwd = personPwd;
		this.ssn = ssn;
		this.carPlate = carPlate;
		this.selfPwd = selfPwd;
		this.exceptionFlag = exceptionFlag;
		this.isSendMail = isSendMail;
		this.hireDate = hireDate;
		this.idCard = idCard;
		this.idCardPhysicalNo = idCardPhysicalNo;
		this.isFrom = isFrom;
	}
    
	// Exact-match filter on the primary key. In the grid it is the selection checkbox column and
	// cannot be sorted.
	@Column(name="t.ID", equalTag="=")
	@GridColumn(checkbox=true, width="40", sort = "na")
	private String id;
	
	/** 人员编号 */
	@Column(name = "t.PIN")
	@GridColumn(columnType="edit", label="pers_person_pin", width="90", editPermission="pers:person:edit" ,editUrl="/persPerson.do?edit&id=(id)")
    private String pin;
	
	/** 名*/
	@Column(name = "t.NAME")
	@GridColumn(label="pers_person_name", width="120")
	private String name;
	
	/** 姓*/
	@Column(name = "t.LAST_NAME")
	@GridColumn(label="pers_person_lastName", width="120", showExpression="#language!='zh_CN'")
	private String lastName;
	
	/** 部门编码*/
	@GridColumn(label="pers_dept_deptNo", show=false)
	private String deptCode;
	
	/** 部门名称*/
	@GridColumn(label="pers_dept_deptName", width="120", sort = "na")
	private String deptName;
	
	/** 部门*/
	@Column(name = "t.AUTH_DEPT_ID", equalTag="=")
	private String deptId;

	/** 人员登入系统权限*/
	@Column(name="t.PERS_LOGIN_LIMIT")
	private Integer persLoginLimit;
	
	/** all card_no of person */
	@Condition(value="t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_STATE=1 AND c.CARD_NO IN(%s))", formatType="quote")
	@GridColumn(label="pers_card_cardNo",  width="120", sort = "na")
	private String cardNos;
	
	/**  like card_no of person */
	@Condition(value="t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_NO LIKE ''%{0}%'')")
	private String likeCardNo;
	
	/** 验证方式列*/
	@GridColumn(columnType="custom", label="common_verifyMode_entiy", sort = "na", width = "160", convert = "persConvertVerifyMode")
	private String verifyMode;
	
	/** 创建时间 */
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label="pers_person_createTime", width="120", sort = "na")
	private Date createTime;
	
	/**  性别 */
	@Column(name = "t.GENDER")
	@GridColumn(label="pers_person_gender", show=false)
	private String gender;
	
	// Mapped into the query but has no @GridColumn, so it never appears as a grid column.
	// thumbPhotoPath and cropPhotoPath have no mapping at all.
	@Column(name = "t.PHOTO_PATH")
	private String photoPath;

	/** 缩略图路径*/
	private String thumbPhotoPath; 
	
	/**  状态 */
	@Column(name = "t.STATUS")
	private Short status;
	
	/** 人员类别 */
	@Column(name = "t.PERSON_TYPE")
	private Short personType;
	
	/** 出生日期*/
	@Column(name = "t.BIRTHDAY")
	@GridColumn(label="pers_person_birthday", show=false)
	private Date birthday;
	
	/** 手机号码*/
	@Column(name = "t.MOBILE_PHONE")
	@GridColumn(label="pers_person_mobilePhone", show=false)
	private String mobilePhone;
	
	/** 邮箱*/
	@Column(name = "t.EMAIL")
	@GridColumn(label="pers_person_email", show=false)
	private String email; 
	
	/** 用户密码*/
	@Column(name = "t.PERSON_PWD", equalTag="=")
	@GridColumn(label="pers_person_password", show=false)
	private String personPwd;
	
	/** 身份证号码 */
	@Column(name = "t.SSN")
	private String ssn;
	
	/** 车牌号 */
	@Column(name = "t.CAR_PLATE")
	@GridColumn(label="pers_person_carPlate", show=false)
	private String carPlate;
	
	/** 自助密码 */
	@Column(name = "t.SELF_PWD")
	@GridColumn(label="pers_person_reseCode", show=false)
	private String selfPwd; 
	
	/** 异常标识 0：正常，1：挟持报警，2：密码异常，3：编号异常 */
	@Column(name = "t.EXCEPTION_FLAG")
	@GridColumn(label="common_status", width="70", sort = "na", format="0=common_commStatus_normal,1=pers_person_cardDuress,2=pers_person_pwdException,3=pers_person_pinException")
	private Short exceptionFlag; 
	
	/** Email alerts */ 
	@Column(name = "t.IS_SENDMAIL")
	private Boolean isSendMail;
	
	/** hire_date */
	@Column(name = "t.HIRE_DATE")
	@GridColumn(label="pers_cardTemplate_entryDate", show=false)
	private Date hireDate;
	
	/** id card number */
	@Column(name = "t.ID_CARD", equalTag="=")
	private String idCard;
	
	/** CERT_NUMBER */
	@Column(name = "c.CERT_NUMBER")
    private String certNumber;
	
	/** id card serial number */
	@Column(name = "t.ID_CARD_PHYSICAL_NO", equalTag="=")
	private String idCardPhysicalNo; 
	
	
	/** 第三方系统来源 */
	@Column(name = "t.IS_FROM")
    private String isFrom;
	
	/** 职位ID */
	@Column(name = "p.ID", equalTag="=")
	private String positionId;
	
	/** 职位ID */
	@Condition(value="p.ID", equalTag="in")
	private String inPositionId;
	
	/** 职位编码*/
	@Column(name = "p.CODE", equalTag="=")
	private String positionCode;
	
	/** 职位名称*/
	@Column(name = "p.NAME", equalTag="=")
	private String positionName;
	
	/** 人员ID in search*/
	@Condition(value="t.ID", equalTag="in")
	private String inId;
	
	/** 人员ID not in search*/
	@Condition(value="t.ID", equalTag="not in")
	private String notInId;

	/** 用户pin in search*/
	@Condition(value="t.PIN", equalTag="in")
	private String inPin;
	
	/** 部门ID in search*/
	@Condition(value="t.AUTH_DEPT_ID", equalTag="in")
	private String inDeptId;
	
	/** attribute extension*/
	@GridColumn(dynamicColumn="persPersonDyna")
	private Map attrExtMap;
	
	/** APP ID */
    @Column(name = "t.APP_ID")
	private String appId;
  
	/** 姓名/名字搜索*/
    @Condition(value="(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName; //LIKE操作的字段
	
	/** 姓名/名字,证件号码,人员编号搜索 */
    @Condition(value="(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(c.CERT_NUMBER) LIKE LOWER(''%{0}%'') OR LOWER(t.PIN) LIKE LOWER(''%{0}%''))")
	private String likeCurrency;
    
	/** 登记开始时间*/
    @Condition(value="t.HIRE_DATE", equalTag=">=")
	private Date beginDate;
	
	/** 登记结束时间*/
    @Condition(value="t.HIRE_DATE", equalTag="<=")
	private Date endDate;

	//人员管理照片成员变量
	private String cropPhotoPath; //图片修剪路径
	
	// The same column the class-level @OrderBy sorts on; mapping it here lets callers read the
	// value that decided the row order.
	@Column(name = "t.UPDATE_TIME") 
	private Date updateTime; //更新时间
	
	// Mapped to t.SEND_SMS, but the full constructor does not set it, so it is only filled by a
	// query or a setter.
	@Column(name = "t.SEND_SMS") 
	private Boolean sendSMS; //是否短信提醒
	
	// No annotation, so the item gives it no column or grid mapping.
	private String areaCode; //国际区号
	
	// Also unmapped; it holds only what the caller sets.
	private Boolean pinLetter; //用户ID是字母开头的
	
	// Unlike the other mappings, this column name has no table alias, so the database resolves
	// VCM_ID among the three joined tables.
	@Column(name = "VCM_ID") 
	private String vcmId; //VCM ID
	
	/** 人员类型*/
	@Column(name = "t.PERSONNEL_TYPE")
	@GridColumn(label="pers_person_type", width="80", format="0=pers_person_employee,1=pers_person_visitor")
	private Short personnelType;
	
}
