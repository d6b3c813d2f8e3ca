/*
 * Describes one row of the edge-device table, alias t, for a list grid whose rows are sorted by
 * t.TYPE ascending. Fields with @Column map to t columns, fields with @GridColumn define the
 * visible and hidden grid columns, and the two @Condition fields are "in" filters on t.ID and
 * t.DOMAIN_CODE rather than row data. Fields with no annotation get values only from their
 * setters. Every setter returns this, so a filter or row can be built in one chain, e.g. new
 * IvsParentDeviceRecordItem().setInDomainCode(codes).setIsFrom("0").
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * The operates array is empty, so this grid declares no row operations of its own although operate
 * is true.
 */
@From(after = "IVS_EDGE_DEVICE t ")
@OrderBy(after= "t.TYPE ASC")
@GridConfig(operate = true, idField = "id",
        operates = {
        })
public class IvsParentDeviceRecordItem extends BaseItem implements Serializable{

	// Fixed version id for Serializable; changing it stops earlier serialized instances from
	// deserializing.
	private static final long serialVersionUID = 1L;

	// Key column, which idField "id" names as the row key, shown as an unsortable 40-wide
	// checkbox.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
    // Filter value only: the "in" tag compares t.ID against it, so it narrows a query to chosen
    // device ids and never holds row data.
    @Condition(equalTag = "in", value = "t.ID")
	private String inId;
    
	// Grid-only column of type "ra" with no @Column, so it stays null unless setRa is called.
	@GridColumn(width = "40", sort = "na", columnType = "ra")
	private String ra;
	
	@GridColumn(label = "ivs_acc_code", width = "100")
	@Column(name = "t.DOMAIN_CODE")
	private String domainCode;

	@Column(name = "t.NAME")
	@GridColumn(label = "common_name", width = "120")
	private String name;

	@Column(name = "t.PORT")
	@GridColumn(label = "base_db_port", width = "100", show=false)
	private String port;

	@Column(name = "t.USER_NAME")
	@GridColumn(label = "ivs_user_name", width = "100", show=false)
	private String userName;

	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "100", show=false)
	private String remark;

	@Column(name = "t.IP", equalTag = "=")
	@GridColumn(label = "ivs_parent_device_address", width = "120")
	private String ip;

	@Column(name = "t.PASS_WORD")
	@GridColumn(label = "base_login_password", width = "100", show=false)
	private String passWord;

	// Shown through the custom ivsConvertToString converter instead of a format map, so this
	// annotation maps no status code to a label key.
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status", width = "50",
			convert = "ivsConvertToString",
			columnType = "custom")
	private String status;

	// The format maps codes 0, 1, 2, 4, 5 and 7 to label keys, listed with 5 before 4; a code such
	// as 3 or 6 has no entry, and code 11, which the search item maps, is absent here.
	@Column(name = "t.TYPE")
	@GridColumn(label = "ivs_parent_device_model", width = "100",
			format = "0=ivs_parent_device_IVS1800,1=ivs_parent_device_IVS3800,2=ivs_parent_device_NVR800,"
					+ "5=ivs_parent_device_SDC,4=ivs_parent_device_CLOUD,7=ivs_parent_device_ZKNVR")
	private String type;

	// Grid-only column with no @Column, rendered by the custom ivsConvertToIcon converter.
	@GridColumn(label = "ivs_channel_is_subscribe", width = "80",
			convert = "ivsConvertToIcon",
			columnType = "custom")
	private String subStatus;

	// From here through isCertificate the fields carry no annotations, so they are neither columns
	// of t nor grid columns and start null.
	private String securitySession;

	private String token;
	
	// Second "in" filter, on t.DOMAIN_CODE; the row's own domain code is held separately in
	// domainCode.
	@Condition(value = "t.DOMAIN_CODE", equalTag="in")
	private String inDomainCode;
	
	private String isHttps;
	
	private String jsServerPort;
	
	private String jsSessionId;
	
	private String deviceType;
	
	private String isCertificate;
	
	// Mapped to t.MODEL_TYPE but has no @GridColumn, so it never appears in the grid.
	@Column(name = "t.MODEL_TYPE")
	private String modelType;
	
	// Code 0 maps to the local label key and 1 to the cloud key; any other value has no label.
	@GridColumn(label = "ivs_isFrom", width = "100",
			format = "0=ivs_local,1=ivs_cloud")
	@Column(name = "t.IS_FROM", equalTag = "=")
	private String isFrom;
	
	@Column(name = "IS_FROM_TYPE", equalTag = "=")
	private String isFromType;
	
	// The setter keeps the caller's list reference, so later changes to that list show through the
	// getter; null means none was set.
	private List<IvsPersonnelListItem> personnelListItemList;
	
	public IvsParentDeviceRecordItem() {
		super();
	}

	// Id-only constructor for lookups by key; every other field stays null.
	public IvsParentDeviceRecordItem(String id) {
		super();
		this.id = id;
	}

	public IvsParentDeviceRecordItem setId(String id) {
		this.id = id;
		return this;
	}

	public IvsParentDeviceRecordItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	
	public IvsParentDeviceRecordItem setRa(String ra) {
		this.ra = ra;
		return this;
	}
	
	public IvsParentDeviceRecordItem setDomainCode(String domainCode) {
		this.domainCode = domainCode;
		return this;
	}

	public IvsParentDeviceRecordItem setName(String name) {
		this.name = name;
		return this;
	}

	public IvsParentDeviceRecordItem setPort(String port) {
		this.port = port;
		return this;
	}

	public IvsParentDeviceRecordItem setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public IvsParentDeviceRecordItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public IvsParentDeviceRecordItem setIp(String ip) {
		this.ip = ip;
		return this;
	}

	public IvsParentDeviceRecordItem setPassWord(String passWord) {
		this.passWord = passWord;
		return this;
	}

	public IvsParentDeviceRecordItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public IvsParentDeviceRecordItem setType(String type) {
		this.type = type;
		return this;
	}

	public IvsParentDeviceRecordItem setSubStatus(String subStatus) {
		this.subStatus = subStatus;
		return this;
	}

	public IvsParentDeviceRecordItem setSecuritySession(String securitySession) {
		this.securitySession = securitySession;
		return this;
	}

	public IvsParentDeviceRecordItem setToken(String token) {
		this.token = token;
		return this;
	}

	public IvsParentDeviceRecordItem setInDomainCode(String inDomainCode) {
		this.inDomainCode = inDomainCode;
		return this;
	}

	public IvsParentDeviceRecordItem setIsHttps(String isHttps) {
		this.isHttps = isHttps;
		return this;
	}

	public IvsParentDeviceRecordItem setJsServerPort(String jsServerPort) {
		this.jsServerPort = jsServerPort;
		return this;
	}

	public IvsParentDeviceRecordItem setJsSessionId(String jsSessionId) {
		this.jsSessionId = jsSessionId;
		return this;
	}

	public IvsParentDeviceRecordItem setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public IvsParentDeviceRecordItem setIsCertificate(String isCertificate) {
		this.isCertificate = isCertificate;
		return this;
	}

	public IvsParentDeviceRecordItem setModelType(String modelType) {
		this.modelType = modelType;
		return this;
	}

	public IvsParentDeviceRecordItem setIsFrom(String isFrom) {
		this.isFrom = isFrom;
		return this;
	}

	public IvsParentDeviceRecordItem setIsFromType(String isFromType) {
		this.isFromType = isFromType;
		return this;
	}
	
	public IvsParentDeviceRecordItem setPersonnelListItemList(List<IvsPersonnelListItem> personnelListItemList) {
		this.personnelListItemList = personnelListItemList;
		return this;
	}

	// Getters return fields as stored, with no defaults, so an unset field reads as null.
	public String getId() {
		return id;
	}

	public String getInId() {
		return inId;
	}

	
	
	public String getRa() {
		return ra;
	}

	public String getDomainCode() {
		return domainCode;
	}

	public String getName() {
		return name;
	}

	public String getPort() {
		return port;
	}

	public String getUserName() {
		return userName;
	}

	public String getRemark() {
		return remark;
	}

	public String getIp() {
		return ip;
	}

	public String getPassWord() {
		return passWord;
	}

	public String getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public String getSubStatus() {
		return subStatus;
	}

	public String getSecuritySession() {
		return securitySession;
	}

	public String getToken() {
		return token;
	}

	public String getInDomainCode() {
		return inDomainCode;
	}

	public String getIsHttps() {
		return isHttps;
	}

	public String getJsServerPort() {
		return jsServerPort;
	}

	public String getJsSessionId() {
		return jsSessionId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getIsCertificate() {
		return isCertificate;
	}

	public String getModelType() {
		return modelType;
	}

	public String getIsFrom() {
		return isFrom;
	}

	public String getIsFromType() {
		return isFromType;
	}

	public List<IvsPersonnelListItem> getPersonnelListItemList() {
		return personnelListItemList;
	}
}
