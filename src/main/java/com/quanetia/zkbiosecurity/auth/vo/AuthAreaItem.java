/*
 * Represents an area row from AUTH_AREA, aliased t, sorted oldest first by creation time. A LEFT
 * JOIN of AUTH_AREA to itself, aliased p, on PARENT_ID adds the parent's code, name and ID to each
 * row. Several fields only filter: ID lists given through in, not in or quoted IN (%s) templates,
 * a code list, an app ID, and a sub-select on AUTH_USER_AREA that keeps areas linked to one user.
 * The grid offers edit and delete, and the delete operation names delShowConvertor, which reads
 * initFlag. Unlike the other items, this class writes its getters and fluent setters by hand,
 * without Lombok.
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

@From(after = "AUTH_AREA t LEFT JOIN AUTH_AREA p ON t.PARENT_ID = p.ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", operates = {
        @GridOperate(type = "edit", permission = "auth:area:edit", url = "authArea.do?edit",label = "common_op_edit"),
        @GridOperate(type = "del", permission = "auth:area:del", url = "authArea.do?del&names=(name)",
                label = "common_op_del", showConvertor = "delShowConvertor")
})
public class AuthAreaItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, sort = "na", width = "40")
    private String id;

    // code is the grid's edit column: it carries both editPermission and editUrl, while name
    // carries only editUrl.
    @Column(name = "t.CODE")
    @GridColumn(columnType = "edit", width = "100", label = "base_area_code",
            editPermission = "auth:area:edit", editUrl = "authArea.do?edit")
    private String code;

    @Column(name = "t.NAME")
    @GridColumn(label = "base_area_name", width = "120", editUrl = "authArea.do?edit")
    private String name;

    // Parent fields come from the LEFT JOIN, so an area whose PARENT_ID matches no row gets null
    // parent code, name and ID.
    @Column(name = "p.CODE")
    @GridColumn(label = "base_area_parentAreaCode", width = "100")
    private String parentAreaCode;

    @Column(name = "p.NAME")
    @GridColumn(label = "base_area_parentAreaName", width = "100")
    private String parentAreaName;

    // parentId reads p.ID rather than t.PARENT_ID; the join condition makes them equal when the
    // parent exists, and p.ID is null otherwise.
    @Column(name = "p.ID")
    @GridColumn(show = false)
    private String parentId;

    @Column(name = "t.REMARK")
    @GridColumn(label = "base_area_remark", width = "150")
    private String remark;

    // Hidden in the grid; its value decides what delShowConvertor returns.
    @Column(name = "t.INIT_FLAG")
    @GridColumn(label = "base_area_init_flag", width = "120", show = false)
    private Boolean initFlag;

    // inId is a @Column with equalTag in on t.ID. authAreaIdIn also filters t.ID, but it fills an
    // IN (%s) template with formatType quote.
    @Column(equalTag = "in", name = "t.ID")
    private String inId;

    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    // The same quoted IN (%s) template as authAreaIdIn, applied to codes instead of IDs.
    @Condition(value = "t.CODE IN (%s)", formatType = "quote")
    private String authAreaCodeIn;

    @Column(name = "t.APP_ID", equalTag = "=")
    private String appId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    // Keeps only areas whose ID appears in AUTH_USER_AREA for the given user; {0} marks where
    // userId goes inside the quoted comparison.
    @Condition("t.ID IN (SELECT ua.AUTH_AREA_ID FROM AUTH_USER_AREA ua WHERE ua.AUTH_USER_ID=''{0}'')")
    private String userId;

    public AuthAreaItem() {
        super();
    }

    // Passes equals straight to BaseItem's constructor. The id constructor below fixes it to true,
    // and the field constructors use the default super().
    public AuthAreaItem(Boolean equals) {
        super(equals);
    }

    public AuthAreaItem(String id) {
        super(true);
        this.id = id;
    }

    // Builds an area from its own fields only; id, the parent fields and initFlag stay null, so
    // delShowConvertor returns true for it.
    public AuthAreaItem(String code, String name, String remark) {
        this.code = code;
        this.name = name;
        this.remark = remark;
    }

    // Same as the three-field constructor, but it also sets initFlag; passing true makes
    // delShowConvertor return false.
    public AuthAreaItem(String code, String name, String remark,Boolean initFlag) {
        this.code = code;
        this.name = name;
        this.remark = remark;
        this.initFlag = initFlag;
    }

    public AuthAreaItem(String id, String code, String name, String remark) {
        this.id=id;
        this.code = code;
        this.name = name;
        this.remark = remark;
    }

    // Returns false only when initFlag is true: null gives true, Boolean.TRUE gives false, and
    // Boolean.FALSE gives true. The grid's delete operation names this method in its showConvertor
    // attribute.
    public boolean delShowConvertor(){
        return initFlag == null ? true : !initFlag;
    }

    // Fluent setter returning this, for example new AuthAreaItem().setAppId(a).setNotInId(ids).
    public AuthAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthAreaItem setCode(String code) {
        this.code = code;
        return this;
    }

    public AuthAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public AuthAreaItem setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
        return this;
    }

    public AuthAreaItem setParentAreaName(String parentAreaName) {
        this.parentAreaName = parentAreaName;
        return this;
    }

    public AuthAreaItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public AuthAreaItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AuthAreaItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public AuthAreaItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AuthAreaItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public AuthAreaItem setAuthAreaCodeIn(String authAreaCodeIn) {
        this.authAreaCodeIn = authAreaCodeIn;
        return this;
    }

    public AuthAreaItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AuthAreaItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AuthAreaItem setUserId(String userId) {
        this.userId = userId;
        return this;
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

    public String getUserId() {
        return userId;
    }

    // Computed column. A sub-select uses string_agg to join the AUTH_USER_ID values of this area's
    // AUTH_AREA_MANAGER rows into one comma-separated string; for example, two managers u1 and u2
    // give "u1,u2" in no guaranteed order. An area with no managers gets null.
    @Column(name = "(SELECT string_agg(m.AUTH_USER_ID, ',') FROM AUTH_AREA_MANAGER m WHERE m.AUTH_AREA_ID = t.ID)")
    private String authAreaManagers;

    public String getAuthAreaManagers() {
        return authAreaManagers;
    }

    public AuthAreaItem setAuthAreaManagers(String authAreaManagers) {
        this.authAreaManagers = authAreaManagers;
        return this;
    }
}
