/*
 * Carries one user account between the AUTH_USER table, the user grid and the edit forms: @From
 * and @OrderBy give the alias AU and a newest-first order on CREATE_TIME, and each @Column field
 * names the AU column it maps. @GridConfig declares the grid's edit and delete operations with
 * their permission codes and URLs; the delete URL carries the username, and showDelAuthUser is
 * named as the delete operation's showConvertor. Fields without @Column, such as the password
 * pair, the id strings and the collections, are not tied to a column and hold only what callers
 * set. Every setter returns this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>AuthUserItem class.</p>
 *
 */
@From(after = "AUTH_USER AU")
@OrderBy(after = "AU.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 600, winWidth = 500, operates = {
    @GridOperate(type = "edit", permission = "auth:user:edit", url = "authUser.do?edit", label = "common_op_edit",
            filter = "authUserShowEdit"),
    @GridOperate(type = "del", permission = "auth:user:del",
            url = "authUser.do?del&usernames=(username)", label = "common_op_del",
            showConvertor = "showDelAuthUser") })
public class AuthUserItem extends BaseItem implements Serializable {

    // Fixed serialization version; changing it makes instances serialized under the old value
    // unreadable by this class.
    private static final long serialVersionUID = 6038447890271759288L;

    // Shown as the row checkbox column and named as idField in @GridConfig, so the edit and delete
    // operations work from this value.
    @Column(name = "AU.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /* 登录名 */
    @Column(name = "AU.USERNAME")
    @GridColumn(label = "auth_user_username", width = "150", columnType = "edit", editPermission = "auth:user:edit",
            editUrl = "authUser.do?edit", filter = "authUserShowEdit")
    private String username;

    // oldPwd, loginPwd and repassword carry no @Column, so they are not filled from AUTH_USER
    // rows; loginPwd is set by the three-argument constructor or setLoginPwd, the other two only
    // by their setters.
    private String oldPwd;

    private String loginPwd;

    private String repassword;

    // A mutable java.util.Date: the getter and setter hand out the same instance, so changing the
    // returned object changes this item.
    @Column(name = "AU.PWD_CREATE_TIME")
    private Date pwdCreateTime;

    // Boxed Integer, so it is null when unset or when the column is null; unboxing it without a
    // check throws NullPointerException.
    @Column(name = "AU.USER_LOGIN_LIMIT")
    private Integer userLoginLimit;

    // Name, last name and email each declare an encryptMode expression and a permission code on
    // their grid column; name and last name share system:name:encryptProp.
    @Column(name = "AU.NAME")
    @GridColumn(label = "auth_user_firstName", width = "100",
            encryptMode = "${system.name.encryptMode!S1}", permission = "system:name:encryptProp")
    private String name;

    // Its showExpression compares the language with zh_CN, so this column's display depends on the
    // current language, unlike the first name.
    @Column(name = "AU.LAST_NAME")
    @GridColumn(label = "auth_user_lastName", width = "100", showExpression = "#language!='zh_CN'",
            encryptMode = "${system.lastName.encryptMode!S1}", permission = "system:name:encryptProp")
    private String lastName;

    // Uses its own permission code, system:email:encryptProp, rather than the one shared by the
    // two name columns.
    @Column(name = "AU.EMAIL")
    @GridColumn(label = "auth_user_email", width = "200",
            encryptMode = "${system.email.encryptMode!S2}", permission = "system:email:encryptProp")
    private String email;

    /** the user's photo (AuthUser.photoPath) */
    private String photoPath;

    // Has a grid column with show set to false, unlike the other labelled columns in this class.
    @Column(name = "AU.PHONE")
    @GridColumn(label = "auth_user_phone", width = "200", show = false)
    private String phone;

    // 授权管理部门名称
    @GridColumn(label = "auth_user_authorizedDepartment", width = "200")
    private String authUserAuthorizedDept;

    // 授权管理区域名称
    @GridColumn(label = "auth_user_authorizedAreas", width = "200")
    private String authUserAuthorizedArea;

    // isStaff and the Boolean flags below are boxed and stay null until set, so code reading them
    // must handle null as showDelAuthUser does for initFlag.
    private Boolean isStaff;

    // isActive, isSuperuser and isAudit all use a custom column type rendered through the
    // convertToIcon converter.
    @Column(name = "AU.IS_ACTIVE")
    @GridColumn(label = "auth_user_staffState", width = "110", columnType = "custom", convert = "convertToIcon")
    private Boolean isActive;

    @Column(name = "AU.IS_SUPERUSER")
    @GridColumn(label = "auth_user_superuserState", width = "110", columnType = "custom", convert = "convertToIcon")
    private Boolean isSuperuser;

    // Read by showDelAuthUser, which returns false when this flag is true.
    @Column(name = "AU.INIT_FLAG")
    private Boolean initFlag;

    @Column(name = "AU.COMPANY_ID")
    private String companyId;

    @Column(name = "AU.IS_AUDIT")
    @GridColumn(label = "auth_user_auditState", width = "110", columnType = "custom", convert = "convertToIcon")
    private Boolean isAudit;

    // Unlike initFlag this flag is a String, so callers compare its text rather than a Boolean
    // value.
    @Column(name = "AU.PWD_INIT_FLAG")
    private String pwdInitFlag;

    // Mapped from the SALT column and carried as given; nothing in this class derives or checks
    // it.
    @Column(name = "AU.SALT")
    private String salt;

    private String editType;

    private Boolean appAuthorization;

    private Boolean enabledCredential;

    // roleSet and permissionSet start as empty HashSets, so a new item's getters return a non-null
    // set and adding a role twice keeps one entry.
    private Set<String> roleSet = new HashSet<>();

    private Set<String> permissionSet = new HashSet<>();

    // The three lists likewise start empty; their setters replace them by reference, so passing
    // null drops the empty default and the getter then returns null.
    private List<AuthAreaItem> areaList = new ArrayList<>();

    private List<AuthDepartmentItem> departmentList = new ArrayList<>();

    private List<AuthAppItem> appList = new ArrayList<>();

    private String appId;

    // areaIds, deptIds and roleIds are single Strings kept apart from areaList, departmentList and
    // roleSet; nothing here keeps the two forms in step.
    private String areaIds;

    private String deptIds;

    private String roleIds;

    private String bioTemplateJson;

    // 指纹
    private String fingerTemplate;

    private String fingerId;

    // 分机号
    private String extensionNumber;

    // 分机密码
    private String extensionPwd;

    private String contactsIds;

    private String extensionName;

    private String appUid;

    // Returns false only when initFlag is Boolean.TRUE; with initFlag null or false it returns
    // true, e.g. a new item with no flag set gives true.
    public boolean showDelAuthUser() {
        if (this.initFlag != null && this.initFlag) {
            return false;
        }
        return true;
    }

    /**
     * <p>Constructor for AuthUserItem.</p>
     */
    public AuthUserItem() {
    }

    /**
     * <p>Constructor for AuthUserItem.</p>
     *
     * @param id a {@link java.lang.String} object.
     */
    public AuthUserItem(String id) {
        // Passes true to the BaseItem constructor, which the other two constructors here do not
        // do; only id is set, the rest keep their defaults.
        super(true);
        this.id = id;
    }

    /**
     * <p>Constructor for AuthUserItem.</p>
     *
     * @param username a {@link java.lang.String} object.
     * @param loginPwd a {@link java.lang.String} object.
     * @param name a {@link java.lang.String} object.
     */
    public AuthUserItem(String username, String loginPwd, String name) {
        // Sets only username, loginPwd and name; id stays null and the collections keep their
        // empty defaults.
        this.username = username;
        this.loginPwd = loginPwd;
        this.name = name;
    }

    /**
     * <p>Getter for the field <code>id</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getId() {
        return id;
    }

    /**
     * <p>Getter for the field <code>username</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getUsername() {
        return username;
    }

    /**
     * <p>Getter for the field <code>oldPwd</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getOldPwd() {
        return oldPwd;
    }

    /**
     * <p>Getter for the field <code>loginPwd</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getLoginPwd() {
        return loginPwd;
    }

    /**
     * <p>Getter for the field <code>repassword</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getRepassword() {
        return repassword;
    }

    /**
     * <p>Getter for the field <code>pwdCreateTime</code>.</p>
     *
     * @return a {@link java.util.Date} object.
     */
    public Date getPwdCreateTime() {
        return pwdCreateTime;
    }

    public Integer getUserLoginLimit() {
        return userLoginLimit;
    }

    /**
     * <p>Getter for the field <code>name</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * <p>Getter for the field <code>email</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getEmail() {
        return email;
    }

    /**
     * <p>Getter for the field <code>phone</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getPhone() {
        return phone;
    }

    /**
     * <p>Getter for the field <code>authUserAuthorizedDept</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getAuthUserAuthorizedDept() {
        return authUserAuthorizedDept;
    }

    /**
     * <p>Getter for the field <code>authUserAuthorizedArea</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getAuthUserAuthorizedArea() {
        return authUserAuthorizedArea;
    }

    /**
     * <p>Getter for the field <code>isStaff</code>.</p>
     *
     * @return a {@link java.lang.Boolean} object.
     */
    public Boolean getIsStaff() {
        return isStaff;
    }

    /**
     * <p>Getter for the field <code>isActive</code>.</p>
     *
     * @return a {@link java.lang.Boolean} object.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * <p>Getter for the field <code>isSuperuser</code>.</p>
     *
     * @return a {@link java.lang.Boolean} object.
     */
    public Boolean getIsSuperuser() {
        return isSuperuser;
    }

    /**
     * <p>Getter for the field <code>initFlag</code>.</p>
     *
     * @return a {@link java.lang.Boolean} object.
     */
    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public Boolean getIsAudit() {
        return isAudit;
    }

    public String getPwdInitFlag() {
        return pwdInitFlag;
    }

    /**
     * <p>Getter for the field <code>salt</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getSalt() {
        return salt;
    }

    /**
     * <p>Getter for the field <code>editType</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getEditType() {
        return editType;
    }

    public Boolean getAppAuthorization() {
        return appAuthorization;
    }

    public Boolean getEnabledCredential() {
        return enabledCredential;
    }

    /**
     * <p>Getter for the field <code>roleSet</code>.</p>
     *
     * @return a {@link java.util.Set} object.
     */
    public Set<String> getRoleSet() {
        // Returns the live set, so adding to or removing from it changes this item's roles
        // directly.
        return roleSet;
    }

    /**
     * <p>Getter for the field <code>permissionSet</code>.</p>
     *
     * @return a {@link java.util.Set} object.
     */
    public Set<String> getPermissionSet() {
        // Returns the live set; changes made by the caller are visible to every later reader of
        // this item.
        return permissionSet;
    }

    /**
     * <p>Getter for the field <code>areaList</code>.</p>
     *
     * @return a {@link java.util.List} object.
     */
    public List<AuthAreaItem> getAreaList() {
        // Returns the live list, not a copy, so callers share it with this item.
        return areaList;
    }

    /**
     * <p>Getter for the field <code>departmentList</code>.</p>
     *
     * @return a {@link List} object.
     */
    public List<AuthDepartmentItem> getDepartmentList() {
        return departmentList;
    }

    public List<AuthAppItem> getAppList() {
        return appList;
    }

    public String getAppId() {
        return appId;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public String getDeptIds() {
        return deptIds;
    }

    public String getRoleIds() {
        return roleIds;
    }

    // Setters return this, so an item can be built in one chain, e.g. new
    // AuthUserItem().setUsername(u).setName(n).setIsActive(true).
    public AuthUserItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthUserItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public AuthUserItem setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
        return this;
    }

    // Stores the given text as is; no hashing happens here, and it does not touch salt or
    // pwdCreateTime.
    public AuthUserItem setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
        return this;
    }

    public AuthUserItem setRepassword(String repassword) {
        this.repassword = repassword;
        return this;
    }

    // Keeps the caller's Date instance, so later changes to that object show through
    // getPwdCreateTime.
    public AuthUserItem setPwdCreateTime(Date pwdCreateTime) {
        this.pwdCreateTime = pwdCreateTime;
        return this;
    }

    public AuthUserItem setUserLoginLimit(Integer userLoginLimit) {
        this.userLoginLimit = userLoginLimit;
        return this;
    }

    public AuthUserItem setName(String name) {
        this.name = name;
        return this;
    }

    public AuthUserItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public AuthUserItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public AuthUserItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public AuthUserItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public AuthUserItem setAuthUserAuthorizedDept(String authUserAuthorizedDept) {
        this.authUserAuthorizedDept = authUserAuthorizedDept;
        return this;
    }

    public AuthUserItem setAuthUserAuthorizedArea(String authUserAuthorizedArea) {
        this.authUserAuthorizedArea = authUserAuthorizedArea;
        return this;
    }

    public AuthUserItem setIsStaff(Boolean isStaff) {
        this.isStaff = isStaff;
        return this;
    }

    public AuthUserItem setIsActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    public AuthUserItem setIsSuperuser(Boolean isSuperuser) {
        this.isSuperuser = isSuperuser;
        return this;
    }

    // Setting true makes showDelAuthUser return false; setting null or false makes it return true.
    public AuthUserItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public AuthUserItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public AuthUserItem setIsAudit(Boolean isAudit) {
        this.isAudit = isAudit;
        return this;
    }

    public AuthUserItem setPwdInitFlag(String pwdInitFlag) {
        this.pwdInitFlag = pwdInitFlag;
        return this;
    }

    public AuthUserItem setSalt(String salt) {
        this.salt = salt;
        return this;
    }

    public AuthUserItem setEditType(String editType) {
        this.editType = editType;
        return this;
    }

    public AuthUserItem setAppAuthorization(Boolean appAuthorization) {
        this.appAuthorization = appAuthorization;
        return this;
    }

    public AuthUserItem setEnabledCredential(Boolean enabledCredential) {
        this.enabledCredential = enabledCredential;
        return this;
    }

    // Replaces the set by reference; passing null removes the empty-set default, so getRoleSet can
    // then return null.
    public AuthUserItem setRoleSet(Set<String> roleSet) {
        this.roleSet = roleSet;
        return this;
    }

    // Same rule as setRoleSet: the caller's set is shared, and null replaces the empty default.
    public AuthUserItem setPermissionSet(Set<String> permissionSet) {
        this.permissionSet = permissionSet;
        return this;
    }

    // The caller's list is shared with this item, and null replaces the empty default.
    public AuthUserItem setAreaList(List<AuthAreaItem> areaList) {
        this.areaList = areaList;
        return this;
    }

    public AuthUserItem setDepartmentList(List<AuthDepartmentItem> departmentList) {
        this.departmentList = departmentList;
        return this;
    }

    public AuthUserItem setAppList(List<AuthAppItem> appList) {
        this.appList = appList;
        return this;
    }

    public AuthUserItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AuthUserItem setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }

    public AuthUserItem setDeptIds(String deptIds) {
        this.deptIds = deptIds;
        return this;
    }

    // Stored as one String with no parsing; roleSet is left unchanged by this call.
    public AuthUserItem setRoleIds(String roleIds) {
        this.roleIds = roleIds;
        return this;
    }

    public String getBioTemplateJson() {
        return bioTemplateJson;
    }

    public AuthUserItem setBioTemplateJson(String bioTemplateJson) {
        this.bioTemplateJson = bioTemplateJson;
        return this;
    }

    public String getFingerTemplate() {
        return fingerTemplate;
    }

    public String getFingerId() {
        return fingerId;
    }

    // Kept apart from bioTemplateJson; setting one does not change the other.
    public AuthUserItem setFingerTemplate(String fingerTemplate) {
        this.fingerTemplate = fingerTemplate;
        return this;
    }

    public AuthUserItem setFingerId(String fingerId) {
        this.fingerId = fingerId;
        return this;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getExtensionPwd() {
        return extensionPwd;
    }

    public String getContactsIds() {
        return contactsIds;
    }

    public String getExtensionName() {
        return extensionName;
    }

    public String getAppUid() {
        return appUid;
    }

    public AuthUserItem setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
        return this;
    }

    // Stored as given; no hashing or masking of this value happens in this class.
    public AuthUserItem setExtensionPwd(String extensionPwd) {
        this.extensionPwd = extensionPwd;
        return this;
    }

    // Stored as one String; nothing here splits it or checks the ids it holds.
    public AuthUserItem setContactsIds(String contactsIds) {
        this.contactsIds = contactsIds;
        return this;
    }

    public AuthUserItem setExtensionName(String extensionName) {
        this.extensionName = extensionName;
        return this;
    }

    public AuthUserItem setAppUid(String appUid) {
        this.appUid = appUid;
        return this;
    }
}
