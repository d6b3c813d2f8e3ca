package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The inner join to IVS_DEVICE lists a channel only while its device row exists. The edge device
 * join is outer, so every pd column is null for a channel with no parent. Any filter on a pd
 * column therefore drops such channels.
 */
@From(after = "IVS_CHANNEL t "
        + "JOIN IVS_DEVICE p ON p.ID = t.DEVICE_ID "
        + "LEFT JOIN IVS_EDGE_DEVICE pd ON pd.ID = t.PARENT_ID ")
@OrderBy(after = "t.CHANNEL_NO ASC")
@GridConfig(operate = true, idField = "id", operates = {})
public class IvsChannelItem extends BaseItem implements Serializable {
	
	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;
	
	// Serves as both the row key named in GridConfig and the grid's checkbox column, which cannot
	// be sorted.
	@Column(name = "t.ID")
	@GridColumn(width = "40", sort = "na", checkbox = true)
	private String id;
	@Column(name = "t.NAME")
	@GridColumn(label = "ivs_att_vidName", width = "120")
	private String name;
	// The grid never shows the raw value. It passes it through the ivsConvertToString converter as
	// a custom column.
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status", width = "60", convert = "ivsConvertToString", columnType = "custom", sort = "na")
	private String status;
	// Read from the device row, not the channel. The grid maps the stored code through this list,
	// so a stored 4 is shown as eNVR.
	@Column(name = "p.DEV_FORM_TYPE")
	@GridColumn(label = "ivs_ext_device_type", width = "120", format = "1=IPC,2=DVS,3=DVR,4=eNVR,5=SDC")
	private String formType;
	// This mapping yields label keys rather than text. A stored 2 is shown as the text of
	// ivs_ballMachine.
	@Column(name = "t.TYPE")
	@GridColumn(label = "ivs_ext_camera_type", width = "100", format = "0=ivs_fixedCamera,1=ivs_withGimbal,2=ivs_ballMachine,3=ivs_halfdome,4=ivs_tubeMachine")
	private String type;
	// The channel's own code. cameraCode reads the device's CODE column, so the two can differ for
	// the same row.
	@Column(name = "t.CODE")
	@GridColumn(label = "ivs_acc_channel_code", width = "120")
	private String channelCode;
	// IP of the owning device (p). parentDeviceIp reads the edge device instead.
	@Column(name = "p.IP")
	@GridColumn(label = "ivs_ext_device_deviceIP", width = "120")
	private String ip;
	// Fields with neither Column nor Condition are not filled by the query. They stay null unless
	// code sets them.
	private String vendor;

	@Column(name = "t.DEV_ALGORITHM")
	private String devAlgorithm;
	private String groupIds;
	private String selectId;
	// inId and idIn both produce the same t.ID IN filter. Either one limits the result to the
	// listed channel ids.
	@Condition(equalTag = "in", value = "t.ID")
	private String inId;
	// Removes the listed channel ids from the result.
	@Condition(equalTag = "not in", value = "t.ID")
	private String notInId;
	// The same key the IVS_DEVICE join uses, so this selects all channels of one device.
	@Column(name = "t.DEVICE_ID")
	private String devId;
	// inChannelCode and channelCodes both produce the same t.CODE IN filter.
	@Condition(equalTag = "in", value = "t.CODE")
	private String inChannelCode;
	
	@Condition(value = "t.CODE", equalTag = "in")
	private String channelCodes;
	
	@Column(name = "p.CODE")
	private String cameraCode;
	// channelNo and channel both read t.CHANNEL_NO. The result is also ordered by this column.
	@Column(name = "t.CHANNEL_NO")
	private String channelNo;
	// Compared with the parent edge device, so only channels that have a parent can match.
	@Column(name = "pd.DOMAIN_CODE", equalTag = "=")
	private String domainCode;
	// Exact match on the edge device's IP, not the channel's device IP.
	@Column(name = "pd.IP", equalTag = "=")
	private String parentDeviceIp;
	@Column(name = "pd.TYPE")
	private String parentType;
	// parentType, notInclude and parentTypeIn all test pd.TYPE, using the default comparison, !=
	// and IN. Under SQL null rules, a channel with no parent has a null pd.TYPE and fails != as
	// well. So notInclude also drops parentless channels.
	@Column(name = "pd.TYPE", equalTag="!=")
	private String notInclude;
	@Column(name = "pd.TYPE", equalTag="in")
	private String parentTypeIn;
	private String location;
	// The device's name. The channel's own name is t.NAME in name.
	@Column(name = "p.NAME")
	private String cameraName;
	@Column(name = "p.CAMERA_TYPE")
	private String cameraType;
	private String category;
	private String model;


	@Column(name = "p.PROTOCOL_TYPE")
	private String protocolType;
	private String nvrCode;
	private String parentCode;
	private String netType;
	// Boolean wrappers keep an unset value (null) distinct from false.
	private Boolean voiceInEnable;
	private Boolean exDomain;
	@Column(name = "t.CREATE_TIME")
	private String createTime;
	private String longitude;
	private String latitude;
	private String height;
	private String deleteStatus;
	private String connectCode;
	private Boolean haveAlarmLinkage;
	private String supportGA1400;
	private Boolean shadowDev;
	private String groupID;
	private String extendStatus;
	private String visualAngle;
	private String horizontalAngle;
	private String visualDistance;
	@Column(name = "t.CHANNEL_NO")
	private String channel;
	// Boolean wrapper, so a null column value stays null rather than becoming false.
	@Column(name = "t.SUBSCRIPTION")
	private Boolean subscription;
	@Column(name = "t.RESERVE")
	private String reserve;
	// The same column the edge device join uses, so this selects every channel under one parent
	// device.
	@Column(name = "t.PARENT_ID", equalTag = "=")
	private String vidParentDeviceId;
	// Null for channels with no parent edge device.
	@Column(name = "pd.NAME")
	private String vidParentDeviceName;
	// Limits the result to channels of the listed devices. devId is the single-device form.
	@Condition(equalTag = "in", value = "t.DEVICE_ID")
	private String devIdIn;
	@Condition(equalTag = "in", value = "t.ID")
	private String idIn;

	// Exact match on t.IS_FROM. Rows whose IS_FROM is null never match.
	@Column(name = "t.IS_FROM", equalTag = "=")
	private String isFrom;

	// The OR IS NULL branch is needed because NOT IN alone evaluates to unknown for a null
	// IS_FROM, which would drop those channels. With a value of A, rows with IS_FROM B or null are
	// kept and rows with A are dropped.
	@Condition( "(t.IS_FROM NOT IN (''{0}'') OR t.IS_FROM IS NULL)")
	private String isFromNotIn;

	
	private String cameraId;
	// Bound to t.COMPANY_ID with an exact match, despite the field name.
	@Column(name = "t.COMPANY_ID", equalTag = "=")
	private String enterpriseId;
	private String connectType;
	private Boolean enabled;
	private String areaId;

	// userName and passWord come from the parent edge device, so both are null for channels
	// without one.
	@Column(name = "pd.USER_NAME")
	private String userName;
	@Column(name = "pd.PASS_WORD")
	private String passWord;
	private String sortIndex;
	private String streamType;
	
	// Leaves every field null. All setters return this so criteria can be chained in one
	// expression.
	public IvsChannelItem() {
	}

	// Sets only the id. Every other field stays null.
	public IvsChannelItem(String id) {
		this.id = id;
	}

	/**
	 * Set id
	 * 
	 * @param id
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Set name
	 * 
	 * @param name
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Set status
	 * 
	 * @param status
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setStatus(String status) {
		this.status = status;
		return this;
	}

	/**
	 * Set formType
	 * 
	 * @param formType
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setFormType(String formType) {
		this.formType = formType;
		return this;
	}

	/**
	 * Set type
	 * 
	 * @param type
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * Set channelCode
	 * 
	 * @param channelCode
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setChannelCode(String channelCode) {
		this.channelCode = channelCode;
		return this;
	}

	/**
	 * Set ip
	 * 
	 * @param ip
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setIp(String ip) {
		this.ip = ip;
		return this;
	}

	/**
	 * Set vendor
	 * 
	 * @param vendor
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setVendor(String vendor) {
		this.vendor = vendor;
		return this;
	}

	/**
	 * Set devAlgorithm
	 * 
	 * @param devAlgorithm
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setDevAlgorithm(String devAlgorithm) {
		this.devAlgorithm = devAlgorithm;
		return this;
	}

	/**
	 * Set groupIds
	 * 
	 * @param groupIds
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setGroupIds(String groupIds) {
		this.groupIds = groupIds;
		return this;
	}

	/**
	 * Set selectId
	 * 
	 * @param selectId
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	/**
	 * Set inId
	 * 
	 * @param inId
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	/**
	 * Set notInId
	 * 
	 * @param notInId
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	/**
	 * Set devId
	 * 
	 * @param devId
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	/**
	 * Set inChannelCode
	 * 
	 * @param inChannelCode
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setInChannelCode(String inChannelCode) {
		this.inChannelCode = inChannelCode;
		return this;
	}

	/**
	 * Set channelCodes
	 *
	 * @param channelCodes
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setChannelCodes(String channelCodes) {
		this.channelCodes = channelCodes;
		return this;
	}

	/**
	 * Set cameraCode
	 *
	 * @param cameraCode
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setCameraCode(String cameraCode) {
		this.cameraCode = cameraCode;
		return this;
	}

	/**
	 * Set channelNo
	 * 
	 * @param channelNo
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setChannelNo(String channelNo) {
		this.channelNo = channelNo;
		return this;
	}

	/**
	 * Set domainCode
	 * 
	 * @param domainCode
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setDomainCode(String domainCode) {
		this.domainCode = domainCode;
		return this;
	}

	/**
	 * Set parentDeviceIp
	 * 
	 * @param parentDeviceIp
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setParentDeviceIp(String parentDeviceIp) {
		this.parentDeviceIp = parentDeviceIp;
		return this;
	}

	/**
	 * Set parentType
	 * 
	 * @param parentType
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setParentType(String parentType) {
		this.parentType = parentType;
		return this;
	}

	/**
	 * Set notInclude
	 * 
	 * @param notInclude
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setNotInclude(String notInclude) {
		this.notInclude = notInclude;
		return this;
	}

	/**
	 * Set parentTypeIn
	 * 
	 * @param parentTypeIn
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setParentTypeIn(String parentTypeIn) {
		this.parentTypeIn = parentTypeIn;
		return this;
	}

	/**
	 * Set location
	 * 
	 * @param location
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setLocation(String location) {
		this.location = location;
		return this;
	}

	/**
	 * Set cameraName
	 * 
	 * @param cameraName
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setCameraName(String cameraName) {
		this.cameraName = cameraName;
		return this;
	}

	/**
	 * Set cameraType
	 * 
	 * @param cameraType
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setCameraType(String cameraType) {
		this.cameraType = cameraType;
		return this;
	}

	/**
	 * Set category
	 * 
	 * @param category
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setCategory(String category) {
		this.category = category;
		return this;
	}

	/**
	 * Set model
	 * 
	 * @param model
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setModel(String model) {
		this.model = model;
		return this;
	}

	/**
	 * Set protocolType
	 * 
	 * @param protocolType
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setProtocolType(String protocolType) {
		this.protocolType = protocolType;
		return this;
	}

	/**
	 * Set nvrCode
	 * 
	 * @param nvrCode
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setNvrCode(String nvrCode) {
		this.nvrCode = nvrCode;
		return this;
	}

	/**
	 * Set parentCode
	 * 
	 * @param parentCode
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setParentCode(String parentCode) {
		this.parentCode = parentCode;
		return this;
	}

	/**
	 * Set netType
	 * 
	 * @param netType
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setNetType(String netType) {
		this.netType = netType;
		return this;
	}

	/**
	 * Set voiceInEnable
	 * 
	 * @param voiceInEnable
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setVoiceInEnable(Boolean voiceInEnable) {
		this.voiceInEnable = voiceInEnable;
		return this;
	}

	/**
	 * Set exDomain
	 * 
	 * @param exDomain
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setExDomain(Boolean exDomain) {
		this.exDomain = exDomain;
		return this;
	}

	/**
	 * Set createTime
	 * 
	 * @param createTime
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setCreateTime(String createTime) {
		this.createTime = createTime;
		return this;
	}

	/**
	 * Set longitude
	 * 
	 * @param longitude
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setLongitude(String longitude) {
		this.longitude = longitude;
		return this;
	}

	/**
	 * Set latitude
	 * 
	 * @param latitude
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setLatitude(String latitude) {
		this.latitude = latitude;
		return this;
	}

	/**
	 * Set height
	 * 
	 * @param height
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setHeight(String height) {
		this.height = height;
		return this;
	}

	/**
	 * Set deleteStatus
	 * 
	 * @param deleteStatus
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setDeleteStatus(String deleteStatus) {
		this.deleteStatus = deleteStatus;
		return this;
	}

	/**
	 * Set connectCode
	 * 
	 * @param connectCode
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setConnectCode(String connectCode) {
		this.connectCode = connectCode;
		return this;
	}

	/**
	 * Set haveAlarmLinkage
	 * 
	 * @param haveAlarmLinkage
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setHaveAlarmLinkage(Boolean haveAlarmLinkage) {
		this.haveAlarmLinkage = haveAlarmLinkage;
		return this;
	}

	/**
	 * Set supportGA1400
	 * 
	 * @param supportGA1400
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setSupportGA1400(String supportGA1400) {
		this.supportGA1400 = supportGA1400;
		return this;
	}

	/**
	 * Set shadowDev
	 * 
	 * @param shadowDev
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setShadowDev(Boolean shadowDev) {
		this.shadowDev = shadowDev;
		return this;
	}

	/**
	 * Set groupID
	 * 
	 * @param groupID
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setGroupID(String groupID) {
		this.groupID = groupID;
		return this;
	}

	/**
	 * Set extendStatus
	 * 
	 * @param extendStatus
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setExtendStatus(String extendStatus) {
		this.extendStatus = extendStatus;
		return this;
	}

	/**
	 * Set visualAngle
	 * 
	 * @param visualAngle
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setVisualAngle(String visualAngle) {
		this.visualAngle = visualAngle;
		return this;
	}

	/**
	 * Set horizontalAngle
	 * 
	 * @param horizontalAngle
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setHorizontalAngle(String horizontalAngle) {
		this.horizontalAngle = horizontalAngle;
		return this;
	}

	/**
	 * Set visualDistance
	 * 
	 * @param visualDistance
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setVisualDistance(String visualDistance) {
		this.visualDistance = visualDistance;
		return this;
	}

	/**
	 * Set channel
	 * 
	 * @param channel
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setChannel(String channel) {
		this.channel = channel;
		return this;
	}

	/**
	 * Set subscription
	 * 
	 * @param subscription
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setSubscription(Boolean subscription) {
		this.subscription = subscription;
		return this;
	}

	/**
	 * Set reserve
	 * 
	 * @param reserve
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setReserve(String reserve) {
		this.reserve = reserve;
		return this;
	}

	/**
	 * Set vidParentDeviceId
	 * 
	 * @param vidParentDeviceId
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setVidParentDeviceId(String vidParentDeviceId) {
		this.vidParentDeviceId = vidParentDeviceId;
		return this;
	}

	/**
	 * Set vidParentDeviceName
	 * 
	 * @param vidParentDeviceName
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setVidParentDeviceName(String vidParentDeviceName) {
		this.vidParentDeviceName = vidParentDeviceName;
		return this;
	}

	/**
	 * Set devIdIn
	 * 
	 * @param devIdIn
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setDevIdIn(String devIdIn) {
		this.devIdIn = devIdIn;
		return this;
	}

	/**
	 * Set idIn
	 * 
	 * @param idIn
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}


	public IvsChannelItem setIsFrom(String isFrom) {
		this.isFrom = isFrom;
		return this;
	}

	public IvsChannelItem setIsFromNotIn(String isFromNotIn) {
		this.isFromNotIn = isFromNotIn;
		return this;
	}

	/**
	 * Set cameraId
	 * 
	 * @param cameraId
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setCameraId(String cameraId) {
		this.cameraId = cameraId;
		return this;
	}

	/**
	 * Set enterpriseId
	 * 
	 * @param enterpriseId
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
		return this;
	}

	/**
	 * Set connectType
	 * 
	 * @param connectType
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setConnectType(String connectType) {
		this.connectType = connectType;
		return this;
	}

	/**
	 * Set enabled
	 * 
	 * @param enabled
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	/**
	 * Set areaId
	 * 
	 * @param areaId
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	/**
	 * Set userName
	 * 
	 * @param userName
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	/**
	 * Set passWord
	 * 
	 * @param passWord
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setPassWord(String passWord) {
		this.passWord = passWord;
		return this;
	}

	/**
	 * Set sortIndex
	 * 
	 * @param sortIndex
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setSortIndex(String sortIndex) {
		this.sortIndex = sortIndex;
		return this;
	}

	/**
	 * Set streamType
	 * 
	 * @param streamType
	 * @return IvsChannelItem
	 */
	public IvsChannelItem setStreamType(String streamType) {
		this.streamType = streamType;
		return this;
	}

	/**
	 * Get id
	 * 
	 * @return id
	 */
	public String getId() {
		return id;
	}

	/**
	 * Get name
	 * 
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Get status
	 * 
	 * @return status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Get formType
	 * 
	 * @return formType
	 */
	public String getFormType() {
		return formType;
	}

	/**
	 * Get type
	 * 
	 * @return type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Get channelCode
	 * 
	 * @return channelCode
	 */
	public String getChannelCode() {
		return channelCode;
	}

	/**
	 * Get ip
	 * 
	 * @return ip
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * Get vendor
	 * 
	 * @return vendor
	 */
	public String getVendor() {
		return vendor;
	}

	/**
	 * Get devAlgorithm
	 * 
	 * @return devAlgorithm
	 */
	public String getDevAlgorithm() {
		return devAlgorithm;
	}

	/**
	 * Get groupIds
	 * 
	 * @return groupIds
	 */
	public String getGroupIds() {
		return groupIds;
	}

	/**
	 * Get selectId
	 * 
	 * @return selectId
	 */
	public String getSelectId() {
		return selectId;
	}

	/**
	 * Get inId
	 * 
	 * @return inId
	 */
	public String getInId() {
		return inId;
	}

	/**
	 * Get notInId
	 * 
	 * @return notInId
	 */
	public String getNotInId() {
		return notInId;
	}

	/**
	 * Get devId
	 * 
	 * @return devId
	 */
	public String getDevId() {
		return devId;
	}

	/**
	 * Get inChannelCode
	 * 
	 * @return inChannelCode
	 */
	public String getInChannelCode() {
		return inChannelCode;
	}

	/**
	 * Get channelCodes
	 *
	 * @return channelCodes
	 */
	public String getChannelCodes() {
		return channelCodes;
	}

	/**
	 * Get cameraCode
	 *
	 * @return cameraCode
	 */
	public String getCameraCode() {
		return cameraCode;
	}

	/**
	 * Get channelNo
	 * 
	 * @return channelNo
	 */
	public String getChannelNo() {
		return channelNo;
	}

	/**
	 * Get domainCode
	 * 
	 * @return domainCode
	 */
	public String getDomainCode() {
		return domainCode;
	}

	/**
	 * Get parentDeviceIp
	 * 
	 * @return parentDeviceIp
	 */
	public String getParentDeviceIp() {
		return parentDeviceIp;
	}

	/**
	 * Get parentType
	 * 
	 * @return parentType
	 */
	public String getParentType() {
		return parentType;
	}

	/**
	 * Get notInclude
	 * 
	 * @return notInclude
	 */
	public String getNotInclude() {
		return notInclude;
	}

	/**
	 * Get parentTypeIn
	 * 
	 * @return parentTypeIn
	 */
	public String getParentTypeIn() {
		return parentTypeIn;
	}

	/**
	 * Get location
	 * 
	 * @return location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Get cameraName
	 * 
	 * @return cameraName
	 */
	public String getCameraName() {
		return cameraName;
	}

	/**
	 * Get cameraType
	 * 
	 * @return cameraType
	 */
	public String getCameraType() {
		return cameraType;
	}

	/**
	 * Get category
	 * 
	 * @return category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * Get model
	 * 
	 * @return model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * Get protocolType
	 * 
	 * @return protocolType
	 */
	public String getProtocolType() {
		return protocolType;
	}

	/**
	 * Get nvrCode
	 * 
	 * @return nvrCode
	 */
	public String getNvrCode() {
		return nvrCode;
	}

	/**
	 * Get parentCode
	 * 
	 * @return parentCode
	 */
	public String getParentCode() {
		return parentCode;
	}

	/**
	 * Get netType
	 * 
	 * @return netType
	 */
	public String getNetType() {
		return netType;
	}

	/**
	 * Get voiceInEnable
	 * 
	 * @return voiceInEnable
	 */
	public Boolean getVoiceInEnable() {
		return voiceInEnable;
	}

	/**
	 * Get exDomain
	 * 
	 * @return exDomain
	 */
	public Boolean getExDomain() {
		return exDomain;
	}

	/**
	 * Get createTime
	 * 
	 * @return createTime
	 */
	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Get longitude
	 * 
	 * @return longitude
	 */
	public String getLongitude() {
		return longitude;
	}

	/**
	 * Get latitude
	 * 
	 * @return latitude
	 */
	public String getLatitude() {
		return latitude;
	}

	/**
	 * Get height
	 * 
	 * @return height
	 */
	public String getHeight() {
		return height;
	}

	/**
	 * Get deleteStatus
	 * 
	 * @return deleteStatus
	 */
	public String getDeleteStatus() {
		return deleteStatus;
	}

	/**
	 * Get connectCode
	 * 
	 * @return connectCode
	 */
	public String getConnectCode() {
		return connectCode;
	}

	/**
	 * Get haveAlarmLinkage
	 * 
	 * @return haveAlarmLinkage
	 */
	public Boolean getHaveAlarmLinkage() {
		return haveAlarmLinkage;
	}

	/**
	 * Get supportGA1400
	 * 
	 * @return supportGA1400
	 */
	public String getSupportGA1400() {
		return supportGA1400;
	}

	/**
	 * Get shadowDev
	 * 
	 * @return shadowDev
	 */
	public Boolean getShadowDev() {
		return shadowDev;
	}

	/**
	 * Get groupID
	 * 
	 * @return groupID
	 */
	public String getGroupID() {
		return groupID;
	}

	/**
	 * Get extendStatus
	 * 
	 * @return extendStatus
	 */
	public String getExtendStatus() {
		return extendStatus;
	}

	/**
	 * Get visualAngle
	 * 
	 * @return visualAngle
	 */
	public String getVisualAngle() {
		return visualAngle;
	}

	/**
	 * Get horizontalAngle
	 * 
	 * @return horizontalAngle
	 */
	public String getHorizontalAngle() {
		return horizontalAngle;
	}

	/**
	 * Get visualDistance
	 * 
	 * @return visualDistance
	 */
	public String getVisualDistance() {
		return visualDistance;
	}

	/**
	 * Get channel
	 * 
	 * @return channel
	 */
	public String getChannel() {
		return channel;
	}

	/**
	 * Get subscription
	 * 
	 * @return subscription
	 */
	public Boolean getSubscription() {
		return subscription;
	}

	/**
	 * Get reserve
	 * 
	 * @return reserve
	 */
	public String getReserve() {
		return reserve;
	}

	/**
	 * Get vidParentDeviceId
	 * 
	 * @return vidParentDeviceId
	 */
	public String getVidParentDeviceId() {
		return vidParentDeviceId;
	}

	/**
	 * Get vidParentDeviceName
	 * 
	 * @return vidParentDeviceName
	 */
	public String getVidParentDeviceName() {
		return vidParentDeviceName;
	}

	/**
	 * Get devIdIn
	 * 
	 * @return devIdIn
	 */
	public String getDevIdIn() {
		return devIdIn;
	}

	/**
	 * Get idIn
	 * 
	 * @return idIn
	 */
	public String getIdIn() {
		return idIn;
	}


	public String getIsFrom() {
		return isFrom;
	}

	public String getIsFromNotIn() {
		return isFromNotIn;
	}

	/**
	 * Get cameraId
	 * 
	 * @return cameraId
	 */
	public String getCameraId() {
		return cameraId;
	}

	/**
	 * Get enterpriseId
	 * 
	 * @return enterpriseId
	 */
	public String getEnterpriseId() {
		return enterpriseId;
	}

	/**
	 * Get connectType
	 * 
	 * @return connectType
	 */
	public String getConnectType() {
		return connectType;
	}

	/**
	 * Get enabled
	 * 
	 * @return enabled
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	/**
	 * Get areaId
	 * 
	 * @return areaId
	 */
	public String getAreaId() {
		return areaId;
	}

	/**
	 * Get userName
	 * 
	 * @return userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Get passWord
	 * 
	 * @return passWord
	 */
	public String getPassWord() {
		return passWord;
	}

	/**
	 * Get sortIndex
	 * 
	 * @return sortIndex
	 */
	public String getSortIndex() {
		return sortIndex;
	}

	/**
	 * Get streamType
	 * 
	 * @return streamType
	 */
	public String getStreamType() {
		return streamType;
	}
	
}
