/*
 * Holds one IVS_EDGE_DEVICE row (alias t) for a paged grid, plus filter inputs and session values
 * that have no column. The annotations carry the query and display pieces: @From names the table,
 * @OrderBy sorts by TYPE and then NAME, @Column ties a field to a column of t with an optional
 * comparison tag, @Condition ties a filter field to a column with "in" or "not in", and
 * @GridColumn gives label keys, widths, visibility and value formats. Every setter stores its
 * argument and returns this, so calls chain. Every getter returns the stored field as is. No
 * method checks, trims or converts a value.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 *@Description IVS edge device item
 */
@From(after = "IVS_EDGE_DEVICE t ")
@OrderBy(after = "t.TYPE ASC, t.NAME ASC")
@GridConfig(operate = true, idField = "id",  winHeight = 450)
public class IvsEdgeDeviceItem extends BaseItem implements Serializable {
    
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * Filter on t.ID with the "in" tag, kept apart from id so an id list can be passed without
     * touching the row key.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @GridColumn(columnType = "ra", width = "40", sort = "na")
    private String ra;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "120")
    private String name;

    /**
     * Port, user name and password have show=false, so they exist as grid columns but start
     * hidden.
     */
    @Column(name = "t.PORT")
    @GridColumn(label = "base_db_port", width = "100",show=false)
    private String port;

    @Column(name = "t.USER_NAME")
    @GridColumn(label = "ivs_user_name", width = "100",show=false)
    private String userName;

    /**
     * Carries an explicit "=" tag, unlike name, so a filter on ip is declared as an exact match.
     */
    @Column(name = "t.IP", equalTag = "=")
    @GridColumn(label = "ivs_parent_device_address", width = "120")
    private String ip;

    /**
     * Flagged with encryptConverter on t.PASS_WORD; whatever the converter does, the getter
     * returns the field exactly as stored.
     */
    @Column(name = "t.PASS_WORD", encryptConverter = true)
    @GridColumn(label = "base_login_password", width = "100",show=false)
    private String passWord;

    /**
     * Status and subStatus share the ivsConvertToIcon converter with columnType "custom", so the
     * grid draws both through that converter and not as plain text.
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "50",convert = "ivsConvertToIcon",columnType = "custom")
    private String status;

    /**
     * The format maps a stored code to a label key; for example, type "2" shows
     * ivs_parent_device_NVR800 and "7" shows ivs_parent_device_ZKNVR. Codes 3 and 6 have no entry
     * in the list.
     */
    @Column(name = "t.TYPE", equalTag = "=")
    @GridColumn(label = "ivs_parent_device_model", width = "100", format = "0=ivs_parent_device_IVS1800,1=ivs_parent_device_IVS3800,2=ivs_parent_device_NVR800,5=ivs_parent_device_SDC,4=ivs_parent_device_CLOUD,7=ivs_parent_device_ZKNVR")
    private String type;
    
    /**
     * A second filter on t.TYPE with "not in". The "=" on type, the "in" on inType and this field
     * are three separate inputs on the same column.
     */
    @Condition(value = "t.TYPE", equalTag = "not in")
    private String notInType;
    
    @Condition(value = "t.TYPE", equalTag = "in")
    private String inType;
    
    @GridColumn(label = "ivs_channel_is_subscribe", width = "80",convert = "ivsConvertToIcon", columnType = "custom")
    private String subStatus;
    
    /**
     * The session, token, HTTPS, server-port, session-id, device-type and certificate fields below
     * carry no annotation. They are tied to neither a column nor a grid column.
     */
    private String securitySession;
    
    private String token;
    
    /**
     * Domain code is shown in the grid and tied to t.DOMAIN_CODE. The next field filters the same
     * column with "in".
     */
    @GridColumn(label = "ivs_domainCode", width = "100")
    @Column(name = "t.DOMAIN_CODE")
    private String domainCode;
    @Condition(value = "t.DOMAIN_CODE", equalTag = "in")
    private String inDomainCode;
    
    private String isHttps;
    
    private String jsServerPort;
    
    private String jsSessionId;

    private String deviceType;

    private String isCertificate;
    
    @Column(name = "t.MODEL_TYPE")
    private String modelType;
    
    @Column(name = "t.VERSION")
    private String version;
    
    @Column(name = "t.CREATE_Time")
    private Date createTime;
    
    /**
     * Area fields have no annotation here, including inAreaId, so no area filter is declared on
     * this item.
     */
    private String areaId;
    private String areaName;
    private String inAreaId;
    
    @GridColumn(label = "ivs_isFrom", width = "100",  format = "0=ivs_local,1=ivs_cloud")
    private String isFrom;
    
    private String isFromType;
    
    private String code;
    
    @Column(name = "t.COMPANY_ID")
    private String companyId;
    
    @Column(name = "t.VENDOR")
    private String vendor;

    
    /**
     * Ties the same t.COMPANY_ID column as companyId, but with the "in" tag, to filter on several
     * companies.
     */
    @Column(name = "t.COMPANY_ID", equalTag = "in")
    private String companyIds;
    
    /**
     * A "!=" filter on t.UNIQUE_ID that sits next to uniqueId on the same column. Setting it with
     * an id leaves out rows that have that id.
     */
    @Column(name = "t.UNIQUE_ID", equalTag = "!=")
    private String notUniqueId;
    
    @Column(name = "t.UNIQUE_ID")
    private String uniqueId;
    
    /**
     * Tied to t.AUTH_KEY without a grid column.
     */
    @Column(name = "t.AUTH_KEY")
    private String authKey;

    private String productName;
    
    /**
     * The two lists and the algorithms array are not tied by annotation. They start null and
     * change only through their setters.
     */
    private List<IvsPersonnelListItem> personnelListItemList;
    
    private List<IvsDeviceItem> ivsDeviceItemList;

    private JSONArray algorithms;
    /**
     * userId and enterpriseId have no annotation.
     */
    private String userId;
    private String enterpriseId;
    /**
     * No-argument constructor; every field starts null.
     */
    public IvsEdgeDeviceItem(){};
    
    /**
     * Sets only id. Every other field stays null.
     */
    public IvsEdgeDeviceItem(String id){
        this.id = id;
    }
    /**
     * Sets only the two source fields, leaving id and the rest null.
     */
    public IvsEdgeDeviceItem(String isFrom, String isFromType){
        this.isFrom = isFrom;
        this.isFromType = isFromType;
    }


    /**
     * Plain setter that returns this; the subclass overrides it with a narrower return type.
     */
    public IvsEdgeDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsEdgeDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IvsEdgeDeviceItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public IvsEdgeDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsEdgeDeviceItem setPort(String port) {
        this.port = port;
        return this;
    }

    public IvsEdgeDeviceItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsEdgeDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsEdgeDeviceItem setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public IvsEdgeDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsEdgeDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsEdgeDeviceItem setNotInType(String notInType) {
        this.notInType = notInType;
        return this;
    }

    public IvsEdgeDeviceItem setInType(String inType) {
        this.inType = inType;
        return this;
    }

    public IvsEdgeDeviceItem setSubStatus(String subStatus) {
        this.subStatus = subStatus;
        return this;
    }

    public IvsEdgeDeviceItem setSecuritySession(String securitySession) {
        this.securitySession = securitySession;
        return this;
    }

    public IvsEdgeDeviceItem setToken(String token) {
        this.token = token;
        return this;
    }

    public IvsEdgeDeviceItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsEdgeDeviceItem setInDomainCode(String inDomainCode) {
        this.inDomainCode = inDomainCode;
        return this;
    }

    public IvsEdgeDeviceItem setIsHttps(String isHttps) {
        this.isHttps = isHttps;
        return this;
    }

    public IvsEdgeDeviceItem setJsServerPort(String jsServerPort) {
        this.jsServerPort = jsServerPort;
        return this;
    }

    public IvsEdgeDeviceItem setJsSessionId(String jsSessionId) {
        this.jsSessionId = jsSessionId;
        return this;
    }

    public IvsEdgeDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public IvsEdgeDeviceItem setIsCertificate(String isCertificate) {
        this.isCertificate = isCertificate;
        return this;
    }

    public IvsEdgeDeviceItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public IvsEdgeDeviceItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public IvsEdgeDeviceItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public IvsEdgeDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IvsEdgeDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IvsEdgeDeviceItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public IvsEdgeDeviceItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public IvsEdgeDeviceItem setIsFromType(String isFromType) {
        this.isFromType = isFromType;
        return this;
    }

    public IvsEdgeDeviceItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IvsEdgeDeviceItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public IvsEdgeDeviceItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public IvsEdgeDeviceItem setCompanyIds(String companyIds) {
        this.companyIds = companyIds;
        return this;
    }

    public IvsEdgeDeviceItem setNotUniqueId(String notUniqueId) {
        this.notUniqueId = notUniqueId;
        return this;
    }

    public IvsEdgeDeviceItem setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    public IvsEdgeDeviceItem setAuthKey(String authKey) {
        this.authKey = authKey;
        return this;
    }

    public IvsEdgeDeviceItem setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public IvsEdgeDeviceItem setPersonnelListItemList(List<IvsPersonnelListItem> personnelListItemList) {
        this.personnelListItemList = personnelListItemList;
        return this;
    }

    public IvsEdgeDeviceItem setIvsDeviceItemList(List<IvsDeviceItem> ivsDeviceItemList) {
        this.ivsDeviceItemList = ivsDeviceItemList;
        return this;
    }

    public IvsEdgeDeviceItem setAlgorithms(JSONArray algorithms) {
        this.algorithms = algorithms;
        return this;
    }

    public IvsEdgeDeviceItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public IvsEdgeDeviceItem setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }

    /**
     * Returns the stored field; the subclass overrides this getter to read its own field of the
     * same name.
     */
    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public String getRa() {
        return ra;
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

    public String getNotInType() {
        return notInType;
    }

    public String getInType() {
        return inType;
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

    public String getDomainCode() {
        return domainCode;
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

    public String getVersion() {
        return version;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getInAreaId() {
        return inAreaId;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getIsFromType() {
        return isFromType;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getVendor() {
        return vendor;
    }

    public String getCompanyIds() {
        return companyIds;
    }

    public String getNotUniqueId() {
        return notUniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getProductName() {
        return productName;
    }

    public List<IvsPersonnelListItem> getPersonnelListItemList() {
        return personnelListItemList;
    }

    public List<IvsDeviceItem> getIvsDeviceItemList() {
        return ivsDeviceItemList;
    }

    public JSONArray getAlgorithms() {
        return algorithms;
    }

    public String getUserId() {
        return userId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }
}
