/*
 * Describes an edge device row read from IVS_EDGE_DEVICE, with a single edit operation that opens
 * a window 420 wide by 310 high. Annotated fields either map to columns, feed IN or NOT IN
 * filters, or only set how the grid shows a value. The rest carry connection, session, area and
 * source data set by callers. Lists of personnel and devices, an algorithm JSON array and a show
 * flag travel with the row, and showConvertor turns the nullable flag into a plain boolean.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * Only the edge device table is read, under alias t, so no joined data fills the fields. Because
 * type ASC comes first, rows group by device type and sort by name within each group.
 */
@From(after = "IVS_EDGE_DEVICE t ")
@OrderBy(after = "t.TYPE ASC, t.NAME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 310, winWidth = 420, operates = @GridOperate(type = "edit", permission = "ivs:parentDevice:edit", url = "ivsClientParentDevice.do?edit", label = "common_op_edit"))
public class IvsClientParentDeviceItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The id column uses columnType ra instead of the checkbox the channel grids use, and sorting
     * on it is off.
     */
    @GridColumn(columnType = "ra", width = "40", sort = "na")
    @Column(name = "t.ID")
    private String id;

    @Condition(equalTag = "in", value = "t.ID")
    private String inId;
    @Condition(equalTag = "not in", value = "t.ID")
    private String notInId;


    @GridColumn(label = "common_name", width = "120")
    @Column(name = "t.NAME")
    private String name;

    /**
     * Port, user name and password map to columns, but their grid columns are hidden with show
     * false.
     */
    @GridColumn(label = "base_db_port", width = "100", show = false)
    @Column(name = "t.PORT")
    private String port;
    @GridColumn(label = "ivs_user_name", width = "100", show = false)
    @Column(name = "t.USER_NAME")
    private String userName;
    private String remark;
    @GridColumn(label = "ivs_parent_device_address", width = "120")
    @Column(name = "t.IP", equalTag = "=")
    private String ip;
    @GridColumn(label = "base_login_password", width = "100", show = false)
    @Column(name = "t.PASS_WORD")
    private String passWord;
    /**
     * The format maps each TYPE code to a label key or plain text. For example, code 0 shows
     * ivs_parent_device_IVS1800, while codes 11 and 12 both map to the text ONVIF.
     */
    @GridColumn(label = "ivs_dev_protocol", width = "120", format = "0=ivs_parent_device_IVS1800,1=ivs_parent_device_IVS3800,2=ivs_parent_device_NVR800,5=ivs_parent_device_SDC,4=ivs_parent_device_CLOUD,7=ivs_parent_device_ZKNVR,9=ivs_parent_device_tianDy,10=ivs_parent_device_HIKVISION,11=ONVIF,12=ONVIF,13=QuaneTia,14=DHNVR,15=ivs_parent_device_AIBox1,16=ivs_parent_device_AIBox2,18=ivs_parent_device_TPLink")
    @Column(name = "t.TYPE")
    private String type;

    @GridColumn(label = "ivs_device_form_type", width = "100")
    private String deviceType;
    @GridColumn(label = "common_status", width = "80", convert = "ivsConvertToString", columnType = "custom", sort = "na")
    @Column(name = "t.STATUS")
    private String status;
    @GridColumn(label = "ivs_channel_is_subscribe", width = "80", convert = "ivsConvertToIcon", columnType = "custom", sort = "na")
    private String subStatus;
    private String securitySession;
    private String token;
    @GridColumn(label = "ivs_domainCode", width = "100", show = false)
    @Column(name = "t.DOMAIN_CODE")
    private String domainCode;
    /**
     * Filters by a set of domain codes with IN, next to the single domainCode column above.
     */
    @Condition(value = "t.DOMAIN_CODE", equalTag = "in")
    private String inDomainCode;
    private String isHttps;
    private String jsServerPort;
    private String jsSessionId;
    private String isCertificate;
    @Column(name = "t.MODEL_TYPE")
    private String modelType;
    @Column(name = "t.VERSION")
    private String version;
    private String areaId;
    private String areaName;
    private String inAreaId;
    @GridColumn(label = "ivs_isFrom", width = "100", format = "0=ivs_local,1=ivs_cloud", show = false)
    private String isFrom;
    private String isFromType;
    private String code;
    //公司code
    @Column(name = "t.COMPANY_ID")
    private String companyId;

    private String vendor;

    /**
     * companyIds reads the same COMPANY_ID column as companyId but with equalTag in, giving a
     * filter over several companies where companyId holds one.
     */
    @Column(name = "t.COMPANY_ID", equalTag = "in")
    private String companyIds;

    private String flag;

    private List<IvsPersonnelListItem> personnelListItemList;


    public IvsClientParentDeviceItem() {
    }

    /**
     * Sets only code, name, domainCode, status, type, isFrom and isFromType; every other field, id
     * included, stays null.
     */
    public IvsClientParentDeviceItem(String code, String name, String domainCode, String status, String type, String isFrom, String isFromType) {
        this.code = code;
        this.name = name;
        this.domainCode = domainCode;
        this.status = status;
        this.type = type;
        this.isFrom = isFrom;
        this.isFromType = isFromType;
    }

    public IvsClientParentDeviceItem(String id) {
        this.id = id;
    }

    /**
     * Sets only the source fields isFrom and isFromType, leaving the rest null.
     */
    public IvsClientParentDeviceItem(String isFrom, String isFromType) {
        this.isFrom = isFrom;
        this.isFromType = isFromType;
    }

    /**
     * This list and the showFlag and algorithms fields below have no annotations, and no
     * constructor sets them.
     */
    private List<IvsDeviceItem> ivsDeviceItemList;

    private Boolean showFlag;

    /**
     * Maps the nullable showFlag to a primitive: null gives false, Boolean.FALSE gives false and
     * Boolean.TRUE gives true, so an unset flag never throws on unboxing.
     */
    public boolean showConvertor() {
        return showFlag == null ? false : showFlag;
    }

    private JSONArray algorithms;

    /**
     * Each setter stores its argument as given and returns this, so edits chain, for example new
     * IvsClientParentDeviceItem(id).setName(n).setStatus(s).
     */
    public IvsClientParentDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsClientParentDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IvsClientParentDeviceItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public IvsClientParentDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsClientParentDeviceItem setPort(String port) {
        this.port = port;
        return this;
    }

    public IvsClientParentDeviceItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsClientParentDeviceItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public IvsClientParentDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsClientParentDeviceItem setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public IvsClientParentDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsClientParentDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public IvsClientParentDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsClientParentDeviceItem setSubStatus(String subStatus) {
        this.subStatus = subStatus;
        return this;
    }

    public IvsClientParentDeviceItem setSecuritySession(String securitySession) {
        this.securitySession = securitySession;
        return this;
    }

    public IvsClientParentDeviceItem setToken(String token) {
        this.token = token;
        return this;
    }

    public IvsClientParentDeviceItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsClientParentDeviceItem setInDomainCode(String inDomainCode) {
        this.inDomainCode = inDomainCode;
        return this;
    }

    public IvsClientParentDeviceItem setIsHttps(String isHttps) {
        this.isHttps = isHttps;
        return this;
    }

    public IvsClientParentDeviceItem setJsServerPort(String jsServerPort) {
        this.jsServerPort = jsServerPort;
        return this;
    }

    public IvsClientParentDeviceItem setJsSessionId(String jsSessionId) {
        this.jsSessionId = jsSessionId;
        return this;
    }

    public IvsClientParentDeviceItem setIsCertificate(String isCertificate) {
        this.isCertificate = isCertificate;
        return this;
    }

    public IvsClientParentDeviceItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public IvsClientParentDeviceItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public IvsClientParentDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IvsClientParentDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IvsClientParentDeviceItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public IvsClientParentDeviceItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public IvsClientParentDeviceItem setIsFromType(String isFromType) {
        this.isFromType = isFromType;
        return this;
    }

    public IvsClientParentDeviceItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IvsClientParentDeviceItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public IvsClientParentDeviceItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public IvsClientParentDeviceItem setCompanyIds(String companyIds) {
        this.companyIds = companyIds;
        return this;
    }

    public IvsClientParentDeviceItem setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public IvsClientParentDeviceItem setPersonnelListItemList(List<IvsPersonnelListItem> personnelListItemList) {
        this.personnelListItemList = personnelListItemList;
        return this;
    }

    public IvsClientParentDeviceItem setIvsDeviceItemList(List<IvsDeviceItem> ivsDeviceItemList) {
        this.ivsDeviceItemList = ivsDeviceItemList;
        return this;
    }

    public IvsClientParentDeviceItem setShowFlag(Boolean showFlag) {
        this.showFlag = showFlag;
        return this;
    }

    public IvsClientParentDeviceItem setAlgorithms(JSONArray algorithms) {
        this.algorithms = algorithms;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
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

    public String getType() {
        return type;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getStatus() {
        return status;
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

    public String getIsCertificate() {
        return isCertificate;
    }

    public String getModelType() {
        return modelType;
    }

    public String getVersion() {
        return version;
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

    public String getFlag() {
        return flag;
    }

    public List<IvsPersonnelListItem> getPersonnelListItemList() {
        return personnelListItemList;
    }

    public List<IvsDeviceItem> getIvsDeviceItemList() {
        return ivsDeviceItemList;
    }

    /**
     * Returns the raw flag, which may be null; showConvertor gives the null-safe boolean.
     */
    public Boolean getShowFlag() {
        return showFlag;
    }

    /**
     * Returns the stored array itself, so changes made through the result show up in this item.
     */
    public JSONArray getAlgorithms() {
        return algorithms;
    }
}
