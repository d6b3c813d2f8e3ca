/*
 * Describes one application row from AUTH_APP, aliased t. A LEFT JOIN on COMPANY_ID to
 * AUTH_COMPANY, aliased c, adds the company's name to each row, and rows are sorted newest first.
 * Fields with @GridColumn give label keys and widths for a grid, status is shown through a
 * value-to-label format, and two @Condition fields filter on IDs instead of reading columns. The
 * only grid operation is edit, guarded by auth:app:edit. Lombok generates the getters, while the
 * hand-written setters return this, replace Lombok's setters and allow chaining.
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

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 应用管理
 */
@Getter
@Setter
@From(after = "AUTH_APP t LEFT JOIN AUTH_COMPANY c ON t.COMPANY_ID = c.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400,
        operates = {
                @GridOperate(type = "edit", permission = "auth:app:edit", url = "authApp.do?edit",label = "common_op_edit")
        })
public class AuthAppItem extends BaseItem implements Serializable {

    // A fixed serialVersionUID means Java serialization does not compute one from the class shape;
    // a computed value would change with edits to the members.
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, sort = "na",width = "40")
    private String id;

    // Comes from the joined AUTH_COMPANY row; because the join is a LEFT JOIN, it is null for an
    // app whose COMPANY_ID matches no company.
    @Column(name = "c.COMPANY_NAME")
    @GridColumn(label = "auth_company_companyName",width = "100")
    private String companyName;

    @Column(name = "NAME")
    @GridColumn(label = "auth_app_name",width = "100")
    private String name;

    // remark has a column but no @GridColumn, so it is read but gets no grid column.
    @Column(name = "REMARK")
    private String remark;

    @Column(name = "t.APPLICATION_ID")
    @GridColumn(label = "auth_app_applicationId",width = "220")
    private String applicationId;

    @Column(name = "t.APP_KEY")
    @GridColumn(label = "auth_app_appKey",width = "220")
    private String appKey;

    @Column(name = "t.APP_SECRET")
    @GridColumn(label = "auth_app_appSecret",width = "150")
    private String appSecret;

    @Column(name = "t.LICENSE_ID")
    @GridColumn(label = "auth_license_id",width = "100")
    private String licenseId;

    @Column(name = "t.AUTH_APP_TYPE")
    @GridColumn(label = "auth_app_type", width = "150")
    private String type;

    // companyId is read but not shown in the grid; the join uses this same column to find
    // companyName.
    @Column(name = "t.COMPANY_ID")
    private String companyId;

    // The format maps stored values to label keys: 0 to auth_license_period_nonActivated and 1 to
    // auth_license_period_activated. Any other value has no entry in the map.
    @Column(name = "t.STATUS")
    @GridColumn(label = "auth_license_status",width = "100",format = "0=auth_license_period_nonActivated,1=auth_license_period_activated")
    private Integer status;

    // notInId is compared to t.ID with not in, and inApplicationId to t.APPLICATION_ID with in;
    // each is a single String holding the whole value list.
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    @Condition(value = "t.APPLICATION_ID", equalTag = "in")
    private String inApplicationId;

    // The id constructor sets only id; the rest stay null.
    public AuthAppItem(){
    }

    public AuthAppItem(String id){
        this.id = id;
    }

    // Fluent setter returning this, for example new AuthAppItem().setCompanyId(c).setStatus(1).
    public AuthAppItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthAppItem setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public AuthAppItem setName(String name) {
        this.name = name;
        return this;
    }

    public AuthAppItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AuthAppItem setApplicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    public AuthAppItem setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public AuthAppItem setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return this;
    }

    public AuthAppItem setLicenseId(String licenseId) {
        this.licenseId = licenseId;
        return this;
    }

    public AuthAppItem setType(String type) {
        this.type = type;
        return this;
    }

    public AuthAppItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public AuthAppItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public AuthAppItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AuthAppItem setInApplicationId(String inApplicationId) {
        this.inApplicationId = inApplicationId;
        return this;
    }
}
