/*
 * Describes one row of the area grid together with the filters that can narrow the area query. The
 * class-level SQL fragment joins each area to its parent area and, through the manager link table,
 * to its users. The mapped fields carry the area, its parent and one user per row, and the grid
 * annotations decide which of them appear as columns. Fields without a grid label (the id lists,
 * app id and exclusion id) are filter inputs rather than display columns, and every setter returns
 * the same instance so a query object can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.HashSet;
import java.util.Set;

/**
 * All three joins are LEFT JOINs, so an area with no parent or no manager still yields a row with
 * nulls in the p and u columns, and an area with two managers yields two rows that differ only in
 * userId and username.
 */
@From(
        after =
                "AUTH_AREA t LEFT JOIN AUTH_AREA p ON t.PARENT_ID = p.ID "
                        + " LEFT JOIN  AUTH_AREA_MANAGER m on t.ID=m.auth_area_id "
                        + " LEFT JOIN AUTH_USER u on m.auth_user_id=u.ID ")
@OrderBy(
        after = "t.CREATE_TIME ASC")
@GridConfig(
        operate = true,
        idField = "id",
        operates = {
                @GridOperate(type = "edit", permission = "auth:area:edit", url = "authArea.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "auth:area:del", url = "authArea.do?del&names=(name)", label = "common_op_del", showConvertor = "delShowConvertor")
        })
public class AuthAreaManagerItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.CODE")
    @GridColumn(columnType = "edit", label = "base_area_code", width = "100", editPermission = "auth:area:edit", editUrl = "authArea.do?edit")
    private String code;
    @Column(name = "t.NAME")
    @GridColumn(label = "base_area_name", width = "120")
    private String name;

    @Column(name = "p.CODE")
    @GridColumn(label = "base_area_parentAreaCode", width = "160")
    private String parentAreaCode;

    @Column(name = "p.NAME")
    @GridColumn(label = "base_area_parentAreaName", width = "160")
    private String parentAreaName;

    @Column(name = "p.ID")
    @GridColumn(show = false)
    private String parentId;

    // Starts as an empty set, so getAuthAreaManager returns non-null until setAuthAreaManager is
    // given null; it has no Column mapping and is filled from outside the query, while
    // convertToUser renders it in the custom column.
    @GridColumn(label = "auth_area_manager", width = "160", columnType = "custom", convert = "convertToUser")
    private Set<AuthUserItem> authAreaManager = new HashSet<>();
    // userId and username come straight from the u join and hold only the single manager of the
    // current row, so they are hidden columns.
    @Column(name = "u.ID")
    @GridColumn(show = false)
    private String userId;
    @Column(name = "u.USERNAME")
    @GridColumn(show = false)
    private String username;
    // Hidden and unmapped, like authAreaManagerNames below; both are set only through their
    // setters.
    @GridColumn(show = false)
    private String authAreaManagers;
    private String authAreaManagerNames;

    @Column(name = "t.REMARK")
    @GridColumn(label = "base_area_remark", width = "150")
    private String remark;
    @Column(name = "t.INIT_FLAG")
    @GridColumn(label = "base_area_init_flag", width = "120", show = false)
    private Boolean initFlag;
    // Maps to the same t.ID column as id but with an "in" tag, so it filters on a set of ids while
    // id matches a single one.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;
    // The string is substituted for the %s placeholder, so for two ids it would be passed as a
    // comma-separated list such as "a,b".
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;
    @Condition(value = "t.CODE IN (%s)", formatType = "quote")
    private String authAreaCodeIn;
    @Column(name = "t.APP_ID", equalTag = "=")
    private String appId;
    // Uses a "not in" tag on t.ID, the negative counterpart of inId.
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    public AuthAreaManagerItem() {
    }

    // Forwards the flag unchanged to BaseItem; the constructor taking an id calls it with true
    // before storing the id.
    public AuthAreaManagerItem(Boolean equals) {
        super(equals);
    }

    public AuthAreaManagerItem(String id) {
        super(true);
        this.id = id;
    }

    // No super call, so BaseItem's no-argument constructor runs; the same holds for the two
    // constructors below, which leave id null.
    public AuthAreaManagerItem(String id, String code, String name, String remark) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.remark = remark;
    }

    public AuthAreaManagerItem(String code, String name, String remark) {
        this.code = code;
        this.name = name;
        this.remark = remark;
    }
    
    public AuthAreaManagerItem(String code, String name, String remark, Boolean initFlag) {
        this.code = code;
        this.name = name;
        this.remark = remark;
        this.initFlag = initFlag;
    }

    // Returns true unless initFlag is Boolean.TRUE: null gives true, false gives true, true gives
    // false, so rows flagged as initial hide the delete button.
    public boolean delShowConvertor() {
        return initFlag == null ? true : !initFlag;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public String getParentAreaName() {
        return parentAreaName;
    }

    public String getParentId() {
        return parentId;
    }

    public Set<AuthUserItem> getAuthAreaManager() {
        return authAreaManager;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getAuthAreaManagers() {
        return authAreaManagers;
    }

    public String getAuthAreaManagerNames() {
        return authAreaManagerNames;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getInId() {
        return inId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getAuthAreaCodeIn() {
        return authAreaCodeIn;
    }

    public String getAppId() {
        return appId;
    }

    public String getNotInId() {
        return notInId;
    }

    public AuthAreaManagerItem setId(String id) {
        this.id = id;
        return this;
    }
    public AuthAreaManagerItem setCode(String code) {
        this.code = code;
        return this;
    }
    public AuthAreaManagerItem setName(String name) {
        this.name = name;
        return this;
    }
    public AuthAreaManagerItem setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
        return this;
    }
    public AuthAreaManagerItem setParentAreaName(String parentAreaName) {
        this.parentAreaName = parentAreaName;
        return this;
    }
    public AuthAreaManagerItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }
    // Replaces the set reference itself, so passing null undoes the empty-set default.
    public AuthAreaManagerItem setAuthAreaManager(Set<AuthUserItem> authAreaManager) {
        this.authAreaManager = authAreaManager;
        return this;
    }
    public AuthAreaManagerItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
    public AuthAreaManagerItem setUsername(String username) {
        this.username = username;
        return this;
    }
    public AuthAreaManagerItem setAuthAreaManagers(String authAreaManagers) {
        this.authAreaManagers = authAreaManagers;
        return this;
    }
    public AuthAreaManagerItem setAuthAreaManagerNames(String authAreaManagerNames) {
        this.authAreaManagerNames = authAreaManagerNames;
        return this;
    }
    public AuthAreaManagerItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
    public AuthAreaManagerItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }
    public AuthAreaManagerItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
    public AuthAreaManagerItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }
    public AuthAreaManagerItem setAuthAreaCodeIn(String authAreaCodeIn) {
        this.authAreaCodeIn = authAreaCodeIn;
        return this;
    }
    public AuthAreaManagerItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }
    // Like every setter here, returns this for chaining.
    public AuthAreaManagerItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
