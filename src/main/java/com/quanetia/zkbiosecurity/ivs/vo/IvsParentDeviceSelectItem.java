/*
 * Describes one row of the edge-device table, alias t, for a selection grid ordered newest first
 * by t.CREATE_TIME, with a single edit operation. The two @Condition fields compare t.ID with "in"
 * and "not in", so a caller can limit the list to chosen devices or leave out ones already picked.
 * Fields with neither @Column nor @GridColumn, such as the session, token and selection ids, get
 * values only from the setters, each of which returns this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The edit operation is tied to the ivs:parentDevice:edit permission key and to the edit URL, with
 * common_op_edit as its label key.
 */
@From(after = "IVS_EDGE_DEVICE t ")
@OrderBy(after= "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
        operates = {
				@GridOperate(type = "edit", permission = "ivs:parentDevice:edit",
						url = "ivsParentDevice.do?edit", label = "common_op_edit"),
        })
public class IvsParentDeviceSelectItem extends BaseItem implements Serializable{

	// Fixed version id for Serializable; changing it stops earlier serialized instances from
	// deserializing.
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
    // Exclusion filter: "not in" against t.ID drops the listed ids, the reverse of inId below;
    // setting both applies both conditions to the same column.
    @Condition(equalTag = "not in", value = "t.ID")
	private String notInId;
    
    @Condition(equalTag = "in", value = "t.ID")
	private String inId;

	@Column(name = "t.NAME")
	@GridColumn(label = "common_name", width = "100")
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

	@Column(name = "t.ADDRESS")
	@GridColumn(label = "ivs_parent_device_address", width = "100")
	private String address;

	@Column(name = "t.PASS_WORD")
	@GridColumn(label = "base_login_password", width = "100", show=false)
	private String passWord;

	// Codes 0, 1 and 2 map to the offline, online and dormant label keys through a format, where
	// the record item uses a converter instead.
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status", width = "100",
			format = "0=common_offline,1=common_online,2=ivs_dormant")
	private String status;

	// t.TYPE is read into devType, not into the unannotated type field below, so getType returns
	// only what setType stored.
	@Column(name = "t.TYPE")
	private String devType;

	private String securitySession;

	private String token;
	
	@Column(name = "DOMAIN_CODE")
	private String domainCode;
	
	// Primitive int, so an unset value reads as 0 and getIsHttps never returns null, unlike the
	// record item's String isHttps.
	private int isHttps;
	
	// Boxed Boolean, so null means the online state was never set, which differs from false.
	private Boolean isOnline;
	
	private String jsServerPort;
	
	private String jsSessionId;
	
	// Has no mapping, like selectId and type below; these three start null and change only through
	// their setters.
	private String personnallistId;
	
	private String selectId;

	private String type;
	
	public IvsParentDeviceSelectItem() {
		super();
	}

	// Id-only constructor; every other reference field stays null and isHttps stays 0.
	public IvsParentDeviceSelectItem(String id) {
		super();
		this.id = id;
	}

	public IvsParentDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}
	

	public IvsParentDeviceSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public IvsParentDeviceSelectItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public IvsParentDeviceSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	public IvsParentDeviceSelectItem setPort(String port) {
		this.port = port;
		return this;
	}

	public IvsParentDeviceSelectItem setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public IvsParentDeviceSelectItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public IvsParentDeviceSelectItem setAddress(String address) {
		this.address = address;
		return this;
	}

	public IvsParentDeviceSelectItem setPassWord(String passWord) {
		this.passWord = passWord;
		return this;
	}

	public IvsParentDeviceSelectItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public IvsParentDeviceSelectItem setDevType(String devType) {
		this.devType = devType;
		return this;
	}

	public IvsParentDeviceSelectItem setSecuritySession(String securitySession) {
		this.securitySession = securitySession;
		return this;
	}

	public IvsParentDeviceSelectItem setToken(String token) {
		this.token = token;
		return this;
	}

	public IvsParentDeviceSelectItem setDomainCode(String domainCode) {
		this.domainCode = domainCode;
		return this;
	}

	public IvsParentDeviceSelectItem setIsHttps(int isHttps) {
		this.isHttps = isHttps;
		return this;
	}

	public IvsParentDeviceSelectItem setIsOnline(Boolean isOnline) {
		this.isOnline = isOnline;
		return this;
	}

	public IvsParentDeviceSelectItem setJsServerPort(String jsServerPort) {
		this.jsServerPort = jsServerPort;
		return this;
	}

	public IvsParentDeviceSelectItem setJsSessionId(String jsSessionId) {
		this.jsSessionId = jsSessionId;
		return this;
	}

	public IvsParentDeviceSelectItem setPersonnallistId(String personnallistId) {
		this.personnallistId = personnallistId;
		return this;
	}
	
	public IvsParentDeviceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public IvsParentDeviceSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getInId() {
		return inId;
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

	public String getAddress() {
		return address;
	}

	public String getPassWord() {
		return passWord;
	}

	public String getStatus() {
		return status;
	}

	public String getDevType() {
		return devType;
	}

	public String getSecuritySession() {
		return securitySession;
	}

	public String getToken() {
		return token;
	}

	public String getDomainCode() {
		return domainCode;
	}

	public int getIsHttps() {
		return isHttps;
	}

	public Boolean getIsOnline() {
		return isOnline;
	}

	public String getJsServerPort() {
		return jsServerPort;
	}

	public String getJsSessionId() {
		return jsSessionId;
	}

	public String getPersonnallistId() {
		return personnallistId;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getType() {
		return type;
	}
}
