/*
 * Represents a registered client row from BASE_REGISTER (alias t, newest CREATE_TIME first), shown
 * in a grid with a QR-code action and a delete action that passes the row's clientName. Only the
 * getters come from Lombok; the setters are hand-written, and each returns this so calls can be
 * chained while an item is built. showConvertor decides per row whether the QR-code action
 * appears, keyed on clientType. clientNameIn lets a query restrict CLIENT_NAME to a set of names.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;

import java.io.Serializable;
import java.util.Date;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and it calls BaseItem's
 * no-argument constructor.
 */
@Getter
@From(after = "BASE_REGISTER t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
        idField = "id",
        operates = {
                @GridOperate(type = "custom", permission = "base:register:qrcode", click = "opRegisterQrCode", label = "base_registerQrcode",showConvertor = "showConvertor"),
                @GridOperate(type = "del", permission = "base:register:del", url = "baseRegister.do?del&clientName=(clientName)", label = "common_op_del"),
        }
)
public class BaseRegisterItem extends BaseItem implements Serializable {

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 二维码操作是否显示，显示返回true，不显示返回false
     */
    public boolean showConvertor() {
        // clientType is a string code whose grid format maps '1' to base_app_registerAdmin and
        // '11' to base_app_registerStaff, and only these two codes get the QR-code action.
        // Comparing from the literal side makes a null clientType return false instead of
        // throwing, and a code such as '2' (base_ocr_pers) likewise returns false.
        if ("1".equals(clientType) || "11".equals(clientType)) {
            return true;
        }
        return false;
    }

    /**
     * 编号
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * 注册码
     */
    @Column(name = "t.REGISTRATION_CODE")
    @GridColumn(label = "base_registration_code", width = "100", sortNo = 1)
    private String registrationCode;

    /**
     * 客户端名称
     */
    @Column(name = "t.CLIENT_NAME")
    @GridColumn(label = "base_client_name", width = "100", sortNo = 2)
    private String clientName;

    /**
     * 注册密钥
     */
    @Column(name = "t.REGISTRATION_KEY")
    @GridColumn(label = "base_registration_key", width = "130", sortNo = 3)
    private String registrationKey;

    /**
     * 激活状态
     */
    @Column(name = "t.IS_ACTIVATION")
    @GridColumn(label = "base_activation", width = "60", sortNo = 4,convert = "convertIsActivation",columnType = "custom")
    private Short isActivation;

    /**
     * 授权时间
     */
    @Column(name = "t.AUTHORIZATION_TIME")
    @DateType(type = "date")
    @GridColumn(label = "base_authorization_time", width = "100", sortNo = 5)
    private Date authorizationTime;

    /**
     * 创建日期
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_createdDate", width = "120", sortNo = 6)
    private Date createTime;

    /**
     * 客户端类型
     */
    @Column(name = "t.CLIENT_TYPE", equalTag = "=")
    @GridColumn(label = "base_client_type", width = "100", sortNo = 7, format = "1=base_app_registerAdmin,2=base_ocr_pers,3=base_ocr_vis,4=base_ocr_hotel,5=base_IDReader_pers,6=base_IDReader_vis,7=base_IDReader_hotel,8=base_cardPrint_pers,9=base_cardPrint_vis,10=base_signature_vis,11=base_app_registerStaff")
    private String clientType;

    /**
     * 授权有效期
     */
    @Column(name = "t.AUTHORIZED_VALIDTIME")
    private Date authorizedValidTime;

    // Not a column but an 'in' condition on t.CLIENT_NAME, so its string holds the set of client
    // names to match.
    @Condition(value = "t.CLIENT_NAME",equalTag = "in")
    private String clientNameIn;

    // These setters replace Lombok's, since only @Getter is applied; each assigns one field and
    // returns this, for example new BaseRegisterItem().setClientName(n).setClientType("1").
    public BaseRegisterItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaseRegisterItem setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
        return this;
    }

    public BaseRegisterItem setClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    public BaseRegisterItem setRegistrationKey(String registrationKey) {
        this.registrationKey = registrationKey;
        return this;
    }

    public BaseRegisterItem setIsActivation(Short isActivation) {
        this.isActivation = isActivation;
        return this;
    }

    public BaseRegisterItem setAuthorizationTime(Date authorizationTime) {
        this.authorizationTime = authorizationTime;
        return this;
    }

    public BaseRegisterItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public BaseRegisterItem setClientType(String clientType) {
        this.clientType = clientType;
        return this;
    }

    public BaseRegisterItem setAuthorizedValidTime(Date authorizedValidTime) {
        this.authorizedValidTime = authorizedValidTime;
        return this;
    }

    // Sets only the 'in' filter value and leaves clientName itself unchanged.
    public BaseRegisterItem setClientNameIn(String clientNameIn) {
        this.clientNameIn = clientNameIn;
        return this;
    }
}
