/*
 * Backs the blacklist grid and its filters, reading SIS_BLACKLIST (alias t) newest CREATE_TIME
 * first. The grid config adds per-row edit and delete actions, each tied to a permission and a
 * sisBlackList.do URL, with the edit window sized 420 by 300. Columns run in sortNo order:
 * checkbox, name, last name, gender, nation, ID card (stored encrypted), created time. The last
 * name column shows only when the language is not zh_CN. Gender and nation are shown through
 * dictionary lookups. startTime, endTime and areaByUserId narrow the rows: by creation time, or to
 * people in areas linked to a given user.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @ClassName SisBlackListItem
 * @Description 黑名单字段和表格字段设置
 */
@GridConfig(operate = true, idField = "id",winHeight=300,winWidth=420,
    operates = {
    @GridOperate(type = "edit", permission = "sis:blackList:edit", label = "common_op_edit", url = "sisBlackList.do?edit"),
    @GridOperate(type = "del", permission = "sis:blackList:del", label = "common_op_del", url = "sisBlackList.do?del")
})
@From(after = "SIS_BLACKLIST t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SisBlackListItem extends BaseItem {
    
    // Fixed serial version so serialized instances stay compatible.
    private static final long serialVersionUID = 1L;
    
    /**
     * 人员表主键
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    
    /**
     * 人员姓名
     */
    @Column(name = "t.PERON_NAME")
    @GridColumn(columnType = "edit",label = "pid_blackList_personName", width = "120",sortNo = 1)
    private String personName;
    
    /**
     * 英文名
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pid_blackList_lastName", width = "120", showExpression = "#language!='zh_CN'",sortNo = 2)
    private String lastName;
    
    /**
     * 自定义性别
     */
    @Column(name = "t.PERON_GENDER")
    @GridColumn(label = "pid_blackList_gender",columnType = "dic",key = "sex", width = "80", sortNo = 3)
    private String gender;
    
    /**
     * 人员民族
     */
    @Column(name = "t.PERON_NATION")
    @GridColumn(columnType = "dic", defaultValue = "pid_device_unknown", key = "PersNation",i18n = true,label = "pid_blackList_nation", width = "80", sortNo = 4)
	private String nation;
    
    /**
     * 身份证号
     */
    @Column(name = "t.PERSON_IDCARD", encryptConverter = true)
    @GridColumn(label = "pid_blackList_idCardNumber", width = "160", sortNo = 5)
    private String idCardNumber;
    
    /**
     * 创建时间
     */
    @Column(name = "t.CREATE_TIME")
	@GridColumn(label = "common_createdTime", width = "150", sortNo = 7)
	private Date createTime;

	
	// Inclusive lower bound on CREATE_TIME; with endTime it forms a closed range, so a row created
	// exactly at either bound is kept.
	@Condition(value = "t.CREATE_TIME", equalTag = ">=")
	private Date startTime;
	// Inclusive upper bound paired with startTime.
	@Condition(value = "t.CREATE_TIME", equalTag = "<=")
	private Date endTime;
	
	
	// sn and areaIds are read from the row but given no grid column, so they travel with the item
	// without being shown.
	@Column(name = "t.SN")
	
	private String sn;
	
	@Column(name = "t.AREA_IDS")
	
	private String areaIds;
	
	/**
	 *通过员工ID查询员工所在区域
	 */
	@Condition(value = "t.PERSON_IDCARD IN (SELECT pap.ID_CARD_NUMBER FROM PID_AREA_PERSON pap " +
			"WHERE pap.AUTH_AREA_ID IN " +
			"(SELECT aa.ID FROM AUTH_AREA aa WHERE aa.ID IN " +
			"(select aua.auth_area_id from auth_user_area aua where aua.auth_user_id = ''{0}''))" +
			")")
	private String areaByUserId;
	
	// Empty item whose fields are all null, for building queries with the setters.
	public SisBlackListItem() {

	}

	// Passes true to BaseItem, unlike the no-arg constructor, then sets only the ID, giving a
	// lookup item keyed by that ID.
	public SisBlackListItem(String id) {
		super(true);
		this.id = id;
	}

	// Fills the displayed person fields in one call. startTime, endTime, sn, areaIds and
	// areaByUserId stay null, and BaseItem is built with its no-arg constructor.
	public SisBlackListItem(String id, String idCardNumber, String personName,String lastName ,String gender, String nation, Date createTime) {
		this.id = id;
		this.idCardNumber = idCardNumber;
		this.personName = personName;
		this.lastName = lastName;
		this.gender = gender;
		this.nation = nation;
		this.createTime = createTime;
	}
	
	// Passes the caller's flag straight to BaseItem without setting any field, so one of the two
	// modes can be chosen explicitly.
	public SisBlackListItem(Boolean equals) {
		super(equals);
	}

	public String getId() {
		return id;
	}

	public String getPersonName() {
		return personName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getGender() {
		return gender;
	}

	public String getNation() {
		return nation;
	}

	public String getIdCardNumber() {
		return idCardNumber;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getSn() {
		return sn;
	}

	public String getAreaIds() {
		return areaIds;
	}

	// The areaByUserId condition works inward to out: it takes the user's area IDs from
	// auth_user_area, keeps those present in AUTH_AREA, collects the ID_CARD_NUMBER of people in
	// PID_AREA_PERSON for those areas, and keeps blacklist rows whose PERSON_IDCARD is in that
	// set. A user with no areas therefore matches no rows.
	public String getAreaByUserId() {
		return areaByUserId;
	}



	// Setters store one field and return this, so filters chain, e.g.
	// setStartTime(a).setEndTime(b).
	public SisBlackListItem setId(String id) {
		this.id = id;
		return this;
	}

	public SisBlackListItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public SisBlackListItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public SisBlackListItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public SisBlackListItem setNation(String nation) {
		this.nation = nation;
		return this;
	}

	public SisBlackListItem setIdCardNumber(String idCardNumber) {
		this.idCardNumber = idCardNumber;
		return this;
	}

	public SisBlackListItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public SisBlackListItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public SisBlackListItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public SisBlackListItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public SisBlackListItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public SisBlackListItem setAreaByUserId(String areaByUserId) {
		this.areaByUserId = areaByUserId;
		return this;
	}

	@Override
	public String toString() {
		// Built from the getters, so it lists all twelve fields, filters included; a null field
		// prints as "null".
		return "SisBlackListItem(id=" + this.getId() + ", personName=" + this.getPersonName() + ", lastName=" + this.getLastName() + ", gender=" + this.getGender() + ", nation=" + this.getNation() + ", idCardNumber=" + this.getIdCardNumber() + ", createTime=" + this.getCreateTime() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", sn=" + this.getSn() + ", areaIds=" + this.getAreaIds() + ", areaByUserId=" + this.getAreaByUserId() + ")";
	}
}
