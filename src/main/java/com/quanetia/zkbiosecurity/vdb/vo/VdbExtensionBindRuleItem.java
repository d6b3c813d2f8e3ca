/*
 * Describes one binding of an extension to a person, user or device, together with the filters
 * used to list such bindings. The @From clause starts at VDB_PERSON and joins VDB_EXTENSIONS on
 * EXTENSION_ID, while AUTH_USER, VDB_DEVICE and PERS_PERSON are all joined on the same
 * BIND_OBJECT_ID. Each @Column field reads one column or subquery of that join. Fields carrying
 * only @Condition hold filter values instead of results. @GridConfig adds a single unbind
 * operation per row, guarded by the vdb:person:unbindExtension permission.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VDB_PERSON t LEFT JOIN AUTH_USER au ON t.BIND_OBJECT_ID = au.ID LEFT JOIN VDB_DEVICE d ON t.BIND_OBJECT_ID = d.ID LEFT JOIN VDB_EXTENSIONS e on e.id = t.EXTENSION_ID LEFT JOIN PERS_PERSON pp on t.BIND_OBJECT_ID = pp.id ")
@Where(after = "AND (t.EXTENSION_ID is not null) ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 500,
        winWidth = 800,
        operates = {
                @GridOperate(
                        type = "custom",
                        permission = "vdb:person:unbindExtension",
                        label = "vdb_person_unbindExtension",
                        click = "openOpUnbindExtension"
                )
        }
)
public class VdbExtensionBindRuleItem extends BaseItem {

    // Binding row key taken from VDB_PERSON, not the extension id; @GridConfig names it as
    // idField, and it fills the first column, which is a checkbox column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // This field and sipAccount take their encrypt mode from the same
    // ${vdb.extensionNumber.encryptMode} placeholder but name separate permissions, so one setting
    // governs both columns.
    @Column(name = "e.EXTENSION_NUMBER")
    @GridColumn(label = "common_vdb_extensionNumber", width = "150",
            encryptMode = "${vdb.extensionNumber.encryptMode}", permission = "vdb:extensionNumber:encryptProp")
    private String extensionNumber;

    // Shows the cloud SIP account name; the account id is read separately into cloudSipAccountId.
    @Column(name = "e.CLOUD_SIPACCOUNT_NAME")
    @GridColumn(label = "vdb_extensions_sipAccount",
            width = "130",
            encryptMode = "${vdb.extensionNumber.encryptMode}", permission = "vdb:sipAccount:encryptProp")
    private String sipAccount;

    //绑定类型  1： personnel 人员  2：personnel_users 用户 3:devices 设备
    @Column(name = "t.BIND_TYPE", equalTag = "=")
    @GridColumn(label = "vdb_person_bindUserType", width = "150",
            format = "1=common_objectType_persPerson,2=common_objectType_authUser,3=vdb_leftMenu_device")
    private Short bindType;

    //绑定对象id
    @Column(name = "t.BIND_OBJECT_ID")
    private String bindObjectId;

    //绑定用户或者人员名称
    @Column(name = "t.BIND_OBJECT_KEY")
    @GridColumn(label = "vdb_person_bindObject", width = "250")
    private String bindObject;


    //人员编号
    @Column(name = "pp.PIN")
    private String pin;

    // 人员名称
    @Column(name = "pp.NAME")
    private String persName;

    //人员姓
    @Column(name = "pp.LAST_NAME")
    private String persLastName;

    //用户登录名
    @Column(name = "au.USERNAME")
    private String username;

    // 用户名称
    @Column(name = "au.NAME")
    private String authUserName;

    //用户姓
    @Column(name = "au.LAST_NAME")
    private String authUserLastName;

    // 设备名称
    @Column(name = "d.NAME")
    private String deviceName;

    // 设备ip
    @Column(name = "d.IP_ADDRESS")
    private String deviceIpAddress;

    // Never null in this list, because the @Where clause drops rows without an extension.
    @Column(name = "t.EXTENSION_ID")
    private String extensionId;

    // Filter value for an IN test on t.EXTENSION_ID, kept apart from extensionId, which is a
    // selected column.
    @Condition(value = "t.EXTENSION_ID", equalTag = "in")
    private String extensionIdIn;

    // IN filter on the binding key t.ID rather than on the extension.
    @Condition(value = "t.ID", equalTag = "in")
    private String idIn;

    /**
     * bindType（绑定类型） = 1时相关查询条件
     */
    @Condition(value = "pp.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String deptCodeInByUserId;

    /**
     * bindType（绑定类型） = 3时相关查询条件
     */
    @Condition(value = "d.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')", linkTag = "or")
    private String areaIdByUserId;

    // Has no @Column, so the query never fills it; convertToIcon renders the cell, and the column
    // is left out of Excel export.
    @GridColumn(label = "vdb_extensions_syncStatus", columnType = "custom",
            convert = "convertToIcon", width = "110", isExportExcel = false)
    private Boolean syncStatus;

    // 云sip账号id
    @Column(name = "e.CLOUD_SIPACCOUNT_ID")
    private String cloudSipAccountId;

    // 是否有云sip账号id
    @Condition("(e.CLOUD_SIPACCOUNT_ID is not null and e.CLOUD_SIPACCOUNT_ID != '''')")
    private Boolean hasCloudSipAccountId;

    // 是否没有云sip账号id
    @Condition("(e.CLOUD_SIPACCOUNT_ID is null or e.CLOUD_SIPACCOUNT_ID = '''')")
    private Boolean noCloudSipAccountId;

    // 分机关联设备数量(ACC不算)
    @Column(name = "(SELECT COUNT(de.id) FROM VDB_DEVICE_EXTENSIONS de left join VDB_DEVICE vd on vd.ID = de.DEVICE_ID WHERE de.EXTENSION_ID = e.ID and vd.MANUFACTURER <> 'ACC')")
    private Long deviceExtensionsCount;

    // 是否有分机关联设备(ACC不算)
    @Condition("((SELECT COUNT(de.ID) FROM VDB_DEVICE_EXTENSIONS de left join VDB_DEVICE vd on vd.id = de.DEVICE_ID WHERE de.EXTENSION_ID = e.ID and vd.MANUFACTURER <> ''ACC'') > 0)")
    private Boolean hasDeviceExtensions;

    // 是否没有分机关联设备(ACC不算)
    @Condition("((SELECT COUNT(de.ID) FROM VDB_DEVICE_EXTENSIONS de left join VDB_DEVICE vd on vd.id = de.DEVICE_ID WHERE de.EXTENSION_ID = e.ID and vd.MANUFACTURER <> ''ACC'') = 0)")
    private Boolean noDeviceExtensions;

    // 分机号码筛选
    @Column(name = "e.EXTENSION_NUMBER", equalTag = "in")
    private String extensionNumberIn;

    //人员照片
    @Column(name = "pp.PHOTO_PATH")
    private String photoPath;

    //分机名称
    @Column(name = "e.NAME")
    private String extensionName;


    // 需要筛选的绑定对象id
    @Column(name = "t.BIND_OBJECT_ID", equalTag = "in")
    private String bindObjectIdIn;

    public String getId() {
        return id;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getSipAccount() {
        return sipAccount;
    }

    // Code read from t.BIND_TYPE and compared with =; the grid format maps 1, 2 and 3 to the
    // person, user and device label keys.
    public Short getBindType() {
        return bindType;
    }

    public String getBindObjectId() {
        return bindObjectId;
    }

    // Comes from t.BIND_OBJECT_KEY on the binding row itself, not from the joined tables, so it is
    // present even when those joins find nothing.
    public String getBindObject() {
        return bindObject;
    }

    public String getPin() {
        return pin;
    }

    public String getPersName() {
        return persName;
    }

    public String getPersLastName() {
        return persLastName;
    }

    public String getUsername() {
        return username;
    }

    public String getAuthUserName() {
        return authUserName;
    }

    public String getAuthUserLastName() {
        return authUserLastName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIpAddress() {
        return deviceIpAddress;
    }

    public String getExtensionId() {
        return extensionId;
    }

    public String getExtensionIdIn() {
        return extensionIdIn;
    }

    public String getIdIn() {
        return idIn;
    }

    // Its condition puts this value in {0} as an auth user id and keeps rows whose person's
    // department is one of that user's departments; each doubled quote becomes one quote, as in a
    // MessageFormat pattern. User and device bindings have a null pp.AUTH_DEPT_ID, which never
    // passes the IN test.
    public String getDeptCodeInByUserId() {
        return deptCodeInByUserId;
    }

    // Area counterpart for bound devices, built the same way on d.AUTH_AREA_ID; it is the only
    // condition in this class declared with linkTag "or".
    public String getAreaIdByUserId() {
        return areaIdByUserId;
    }

    public Boolean getSyncStatus() {
        return syncStatus;
    }

    public String getCloudSipAccountId() {
        return cloudSipAccountId;
    }

    // The test treats an empty CLOUD_SIPACCOUNT_ID like null, and noCloudSipAccountId is its exact
    // complement; neither pattern has a {0}, so the Boolean value itself never appears in the SQL.
    public Boolean getHasCloudSipAccountId() {
        return hasCloudSipAccountId;
    }

    public Boolean getNoCloudSipAccountId() {
        return noCloudSipAccountId;
    }

    // Counts the extension's VDB_DEVICE_EXTENSIONS links whose device MANUFACTURER is not ACC.
    // Because the <> test sits in WHERE, a link with no VDB_DEVICE row, or with a null
    // MANUFACTURER, is dropped as well: links to one ACC device, one other device and one missing
    // device give 1.
    public Long getDeviceExtensionsCount() {
        return deviceExtensionsCount;
    }

    // Its condition repeats the deviceExtensionsCount subquery with > 0, and noDeviceExtensions
    // does so with = 0, writing ACC in doubled quotes as condition patterns need; change all three
    // together so that filters and counts agree.
    public Boolean getHasDeviceExtensions() {
        return hasDeviceExtensions;
    }

    public Boolean getNoDeviceExtensions() {
        return noDeviceExtensions;
    }

    // Declared through @Column with equalTag "in" rather than through @Condition, on the same
    // e.EXTENSION_NUMBER that extensionNumber reads; bindObjectIdIn does the same on
    // t.BIND_OBJECT_ID.
    public String getExtensionNumberIn() {
        return extensionNumberIn;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getExtensionName() {
        return extensionName;
    }

    public String getBindObjectIdIn() {
        return bindObjectIdIn;
    }

    // Every setter returns this, so a query item can be built in one chained expression.
    public VdbExtensionBindRuleItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbExtensionBindRuleItem setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
        return this;
    }

    public VdbExtensionBindRuleItem setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
        return this;
    }

    public VdbExtensionBindRuleItem setBindType(Short bindType) {
        this.bindType = bindType;
        return this;
    }

    public VdbExtensionBindRuleItem setBindObjectId(String bindObjectId) {
        this.bindObjectId = bindObjectId;
        return this;
    }

    public VdbExtensionBindRuleItem setBindObject(String bindObject) {
        this.bindObject = bindObject;
        return this;
    }

    public VdbExtensionBindRuleItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VdbExtensionBindRuleItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public VdbExtensionBindRuleItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public VdbExtensionBindRuleItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public VdbExtensionBindRuleItem setAuthUserName(String authUserName) {
        this.authUserName = authUserName;
        return this;
    }

    public VdbExtensionBindRuleItem setAuthUserLastName(String authUserLastName) {
        this.authUserLastName = authUserLastName;
        return this;
    }

    public VdbExtensionBindRuleItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public VdbExtensionBindRuleItem setDeviceIpAddress(String deviceIpAddress) {
        this.deviceIpAddress = deviceIpAddress;
        return this;
    }

    public VdbExtensionBindRuleItem setExtensionId(String extensionId) {
        this.extensionId = extensionId;
        return this;
    }

    public VdbExtensionBindRuleItem setExtensionIdIn(String extensionIdIn) {
        this.extensionIdIn = extensionIdIn;
        return this;
    }

    public VdbExtensionBindRuleItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public VdbExtensionBindRuleItem setDeptCodeInByUserId(String deptCodeInByUserId) {
        this.deptCodeInByUserId = deptCodeInByUserId;
        return this;
    }

    public VdbExtensionBindRuleItem setAreaIdByUserId(String areaIdByUserId) {
        this.areaIdByUserId = areaIdByUserId;
        return this;
    }

    public VdbExtensionBindRuleItem setSyncStatus(Boolean syncStatus) {
        this.syncStatus = syncStatus;
        return this;
    }

    public VdbExtensionBindRuleItem setCloudSipAccountId(String cloudSipAccountId) {
        this.cloudSipAccountId = cloudSipAccountId;
        return this;
    }

    public VdbExtensionBindRuleItem setHasCloudSipAccountId(Boolean hasCloudSipAccountId) {
        this.hasCloudSipAccountId = hasCloudSipAccountId;
        return this;
    }

    public VdbExtensionBindRuleItem setNoCloudSipAccountId(Boolean noCloudSipAccountId) {
        this.noCloudSipAccountId = noCloudSipAccountId;
        return this;
    }

    public VdbExtensionBindRuleItem setDeviceExtensionsCount(Long deviceExtensionsCount) {
        this.deviceExtensionsCount = deviceExtensionsCount;
        return this;
    }

    public VdbExtensionBindRuleItem setHasDeviceExtensions(Boolean hasDeviceExtensions) {
        this.hasDeviceExtensions = hasDeviceExtensions;
        return this;
    }

    public VdbExtensionBindRuleItem setNoDeviceExtensions(Boolean noDeviceExtensions) {
        this.noDeviceExtensions = noDeviceExtensions;
        return this;
    }

    public VdbExtensionBindRuleItem setExtensionNumberIn(String extensionNumberIn) {
        this.extensionNumberIn = extensionNumberIn;
        return this;
    }

    public VdbExtensionBindRuleItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VdbExtensionBindRuleItem setExtensionName(String extensionName) {
        this.extensionName = extensionName;
        return this;
    }

    public VdbExtensionBindRuleItem setBindObjectIdIn(String bindObjectIdIn) {
        this.bindObjectIdIn = bindObjectIdIn;
        return this;
    }
}
