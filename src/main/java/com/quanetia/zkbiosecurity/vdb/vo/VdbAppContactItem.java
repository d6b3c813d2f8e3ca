/*
 * Describes one contact row: a VDB_PERSON record (alias t) joined to its VDB_EXTENSIONS row
 * through EXTENSION_ID. Through BIND_OBJECT_ID it is also joined to PERS_PERSON, AUTH_USER and
 * VDB_DEVICE, with newest CREATE_TIME first. Every join is a LEFT JOIN, so the row is kept when
 * any of those tables has no match, and that table's columns come back null. @Column fields are
 * read results, and @Condition fields are filter inputs whose value fills {0}. connectState, name
 * and lastName are plain fields filled outside the query.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VDB_PERSON t LEFT JOIN AUTH_USER au ON t.BIND_OBJECT_ID = au.ID LEFT JOIN VDB_DEVICE d ON t.BIND_OBJECT_ID = d.ID LEFT JOIN VDB_EXTENSIONS e on e.id = t.EXTENSION_ID LEFT JOIN PERS_PERSON pp on t.BIND_OBJECT_ID = pp.id ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class VdbAppContactItem extends BaseItem {

    /**
     * First grid column: a checkbox of width "40" bound to the record id.
     */
    @GridColumn(sortNo = 0, checkbox = true, width = "40")
    @Column(name = "t.ID")
    private String id;
    /**
     * Extension data comes through t.EXTENSION_ID. With no extension, both this field and
     * sipAccount are null.
     */
    @Column(name = "e.EXTENSION_NUMBER")
    private String extensionNumber;
    @Column(name = "e.CLOUD_SIPACCOUNT_NAME")
    private String sipAccount;
    /**
     * The same id is used by all three bound-object joins. The joins do not look at bindType, so
     * each one matches on the id alone.
     */
    @Column(name = "t.BIND_OBJECT_ID")
    private String bindObjectID;
    @Column(name = "t.BIND_TYPE")
    private Short bindType;
    /**
     * Drops rows whose BIND_OBJECT_ID equals the given value. Rows with a null BIND_OBJECT_ID fail
     * the != test in SQL, so they are dropped too.
     */
    @Condition("t.BIND_OBJECT_ID != ''{0}''")
    private String notEqBindObjectID;
    /**
     * PERS_PERSON columns, null when BIND_OBJECT_ID matches no person row.
     */
    @Column(name = "pp.PIN")
    private String pin;
    @Column(name = "pp.NAME")
    private String persName;
    @Column(name = "pp.LAST_NAME")
    private String persLastName;
    @Column(name = "pp.PHOTO_PATH")
    private String photoPath;
    /**
     * AUTH_USER columns, null when the bound id matches no user row.
     */
    @Column(name = "au.USERNAME")
    private String username;
    @Column(name = "au.NAME")
    private String authUserName;
    @Column(name = "au.LAST_NAME")
    private String authUserLastName;
    /**
     * VDB_DEVICE columns, null when the bound id matches no device row.
     */
    @Column(name = "d.NAME")
    private String deviceName;
    @Column(name = "d.IP_ADDRESS")
    private String deviceIpAddress;
    @Column(name = "d.DEVICE_SN")
    private String deviceSn;
    /**
     * Keeps rows whose e.ID passes an in test with this value. Contacts without an extension have
     * a null e.ID and never pass.
     */
    @Condition(value = "e.ID", equalTag = "in")
    private String extensionIdIn;
    /**
     * Substring search over the person's name, last name and extension number. The names are
     * lower-cased on both sides, so that match ignores case, while the extension number uses a
     * plain like. Example: 10 matches extension 1001.
     */
    @Condition("(LOWER(pp.NAME) LIKE LOWER(''%{0}%'') OR LOWER(pp.LAST_NAME) LIKE LOWER(''%{0}%'') OR e.EXTENSION_NUMBER like ''%{0}%'')")
    private String persFilter;
    /**
     * Same search as persFilter, but on the AUTH_USER name columns.
     */
    @Condition("(LOWER(au.NAME) LIKE LOWER(''%{0}%'') OR LOWER(au.LAST_NAME) LIKE LOWER(''%{0}%'') OR e.EXTENSION_NUMBER like ''%{0}%'')")
    private String userFilter;
    /**
     * Device form of the search: the device name, compared without case, or the extension number;
     * there is no last-name column for devices.
     */
    @Condition("(LOWER(d.NAME) LIKE LOWER(''%{0}%'') OR e.EXTENSION_NUMBER like ''%{0}%'')")
    private String devFilter;
    /**
     * The condition text has no {0}, so the value's content is never inserted. It keeps only rows
     * whose extension has a non-empty SIP account name, which also drops contacts with no
     * extension row.
     */
    @Condition("(e.CLOUD_SIPACCOUNT_NAME is not null and e.CLOUD_SIPACCOUNT_NAME != '''')")
    private String sipAccountNotEmpty;
    /**
     * Looser form of the test above: it still admits an empty account name.
     */
    @Condition("(e.CLOUD_SIPACCOUNT_NAME is not null)")
    private String sipAccountNotNull;
    /**
     * 非绑定字段，用于设备通讯录非empty判断
     */
    @Condition("(t.EXTENSION_ID is not null and t.EXTENSION_ID != '''')")
    private String extensionNotEmpty;
    /**
     * Looser form of extensionNotEmpty: a row whose EXTENSION_ID is an empty string passes here
     * but not there.
     */
    @Condition("(t.EXTENSION_ID is not null)")
    private String extensionNotNull;
    /**
     * connectState, name and lastName carry no annotation, so no column or condition is attached
     * to them.
     */
    private String connectState;
    private String name;
    private String lastName;

    public String getId() {
        return id;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getSipAccount() {
        return sipAccount;
    }

    public String getBindObjectID() {
        return bindObjectID;
    }

    public Short getBindType() {
        return bindType;
    }

    public String getNotEqBindObjectID() {
        return notEqBindObjectID;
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

    public String getPhotoPath() {
        return photoPath;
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

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getExtensionIdIn() {
        return extensionIdIn;
    }

    public String getPersFilter() {
        return persFilter;
    }

    public String getUserFilter() {
        return userFilter;
    }

    public String getDevFilter() {
        return devFilter;
    }

    public String getSipAccountNotEmpty() {
        return sipAccountNotEmpty;
    }

    public String getSipAccountNotNull() {
        return sipAccountNotNull;
    }

    public String getExtensionNotEmpty() {
        return extensionNotEmpty;
    }

    public String getExtensionNotNull() {
        return extensionNotNull;
    }

    public String getConnectState() {
        return connectState;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    public void setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
    }

    public void setBindObjectID(String bindObjectID) {
        this.bindObjectID = bindObjectID;
    }

    public void setBindType(Short bindType) {
        this.bindType = bindType;
    }

    public void setNotEqBindObjectID(String notEqBindObjectID) {
        this.notEqBindObjectID = notEqBindObjectID;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPersName(String persName) {
        this.persName = persName;
    }

    public void setPersLastName(String persLastName) {
        this.persLastName = persLastName;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAuthUserName(String authUserName) {
        this.authUserName = authUserName;
    }

    public void setAuthUserLastName(String authUserLastName) {
        this.authUserLastName = authUserLastName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceIpAddress(String deviceIpAddress) {
        this.deviceIpAddress = deviceIpAddress;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setExtensionIdIn(String extensionIdIn) {
        this.extensionIdIn = extensionIdIn;
    }

    public void setPersFilter(String persFilter) {
        this.persFilter = persFilter;
    }

    public void setUserFilter(String userFilter) {
        this.userFilter = userFilter;
    }

    public void setDevFilter(String devFilter) {
        this.devFilter = devFilter;
    }

    public void setSipAccountNotEmpty(String sipAccountNotEmpty) {
        this.sipAccountNotEmpty = sipAccountNotEmpty;
    }

    public void setSipAccountNotNull(String sipAccountNotNull) {
        this.sipAccountNotNull = sipAccountNotNull;
    }

    public void setExtensionNotEmpty(String extensionNotEmpty) {
        this.extensionNotEmpty = extensionNotEmpty;
    }

    public void setExtensionNotNull(String extensionNotNull) {
        this.extensionNotNull = extensionNotNull;
    }

    public void setConnectState(String connectState) {
        this.connectState = connectState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String toString() {
        // Prints every field, the filter inputs included, through the getters.
        return "VdbAppContactItem(id=" + this.getId() + ", extensionNumber=" + this.getExtensionNumber() + ", sipAccount=" + this.getSipAccount() + ", bindObjectID=" + this.getBindObjectID() + ", bindType=" + this.getBindType() + ", notEqBindObjectID=" + this.getNotEqBindObjectID() + ", pin=" + this.getPin() + ", persName=" + this.getPersName() + ", persLastName=" + this.getPersLastName() + ", photoPath=" + this.getPhotoPath() + ", username=" + this.getUsername() + ", authUserName=" + this.getAuthUserName() + ", authUserLastName=" + this.getAuthUserLastName() + ", deviceName=" + this.getDeviceName() + ", deviceIpAddress=" + this.getDeviceIpAddress() + ", deviceSn=" + this.getDeviceSn() + ", extensionIdIn=" + this.getExtensionIdIn() + ", persFilter=" + this.getPersFilter() + ", userFilter=" + this.getUserFilter() + ", devFilter=" + this.getDevFilter() + ", sipAccountNotEmpty=" + this.getSipAccountNotEmpty() + ", sipAccountNotNull=" + this.getSipAccountNotNull() + ", extensionNotEmpty=" + this.getExtensionNotEmpty() + ", extensionNotNull=" + this.getExtensionNotNull() + ", connectState=" + this.getConnectState() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ")";
    }
}
