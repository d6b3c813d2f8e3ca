/*
 * Maps AUTH_ROLE rows, newest first by CREATE_TIME, for a role grid with edit and delete
 * operations, each gated by its own auth:role permission. The code and name cells both link to the
 * edit page. userId works only as a filter: once it is set, the query keeps roles linked to that
 * user in AUTH_USER_ROLE. Unlike the permission items, the id constructor here also passes true to
 * BaseItem.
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

import java.io.Serializable;
import java.util.Date;

@From(after = "AUTH_ROLE AR")
@OrderBy(after = "AR.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 1150, winHeight = 600,operates = {
    @GridOperate(type = "edit", label = "common_op_edit", url = "authRole.do?edit", permission = "auth:role:edit"),
    @GridOperate(type = "del", label = "common_op_del", url = "authRole.do?del&names=(name)", permission = "auth:role:del")
})
public class AuthRoleItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    
    @Column(name = "AR.ID")
    @GridColumn(checkbox=true, width="40", sort="na")
    private String id;
    
    @Column(name = "AR.CODE")
    @GridColumn(label = "auth_role_code", width = "200", columnType = "edit", editUrl = "authRole.do?edit", editPermission = "auth:role:edit")
    private String code;
    
    @Column(name = "AR.NAME")
    @GridColumn(label = "auth_role_name", width = "200", columnType = "edit", editUrl = "authRole.do?edit", editPermission = "auth:role:edit")
    private String name;
    
    @Column(name = "AR.REMARK")
    private String remark;
    
    @Column(name = "AR.CREATE_TIME")
    @GridColumn(label = "common_createdTime", width = "200")
    private Date createTime;
    
    // assignId has neither @Column nor @GridColumn, so it is held only through its getter and
    // setter.
    private String assignId;
    
    // Read as java.text.MessageFormat, two single quotes give one literal quote and {0} gives the
    // value, so userId 'u1' produces aur.AUTH_USER_ID = 'u1'.
    @Condition("AR.ID IN (SELECT aur.AUTH_ROLE_ID FROM AUTH_USER_ROLE aur WHERE aur.AUTH_USER_ID = ''{0}'')")
    private String userId;

    // Passes true to the BaseItem constructor before storing id. The no-argument and name-based
    // constructors use BaseItem's default constructor.
    public AuthRoleItem(String id) {
        super(true);
        this.id = id;
    }
    
    public AuthRoleItem(String name, String remark) {
        this.name = name;
        this.remark = remark;
    }

    // Same as the two-argument form but also sets code. id and createTime stay null.
    public AuthRoleItem(String name, String remark, String code) {
        this.name = name;
        this.remark = remark;
        this.code = code;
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

    public String getRemark() {
        return remark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getAssignId() {
        return assignId;
    }

    public String getUserId() {
        return userId;
    }

    public AuthRoleItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthRoleItem setCode(String code) {
        this.code = code;
        return this;
    }

    public AuthRoleItem setName(String name) {
        this.name = name;
        return this;
    }

    public AuthRoleItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AuthRoleItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public AuthRoleItem setAssignId(String assignId) {
        this.assignId = assignId;
        return this;
    }

    public AuthRoleItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AuthRoleItem(){}
}
