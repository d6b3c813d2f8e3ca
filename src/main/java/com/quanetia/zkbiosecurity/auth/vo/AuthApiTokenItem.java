/*
 * Maps the AUTH_API_TOKEN table, aliased t, to a grid row of client name, token and creation time,
 * sorted newest first. The @GridConfig declares a 400 by 300 window and two row operations, each
 * guarded by a permission string: edit uses authApiToken.do?edit, and the delete URL carries a
 * (clientName) placeholder that matches the clientName field. Lombok supplies the getters, while
 * the hand-written setters take the place of Lombok's and return this for chaining.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@From(after = "AUTH_API_TOKEN t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 400, winHeight = 300,
        operates = {
                @GridOperate(type = "edit", permission = "auth:apiToken:edit", url = "authApiToken.do?edit",label = "common_op_edit"),
                @GridOperate(type = "del", permission = "auth:apiToken:del",
                        url = "authApiToken.do?del&clientName=(clientName)", label = "common_op_del")
        })
public class AuthApiTokenItem extends BaseItem implements Serializable {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.CLIENT_NAME")
    @GridColumn(label = "auth_clientDetails_clientId", width = "100")
    private String clientName;

    // The token gets the widest grid column, 500.
    @Column(name = "t.CLIENT_TOKEN")
    @GridColumn(label = "auth_clientDetails_clientSecret", width = "500")
    private String clientToken;

    // The only timestamp here, and the column the @OrderBy sorts on.
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_createdTime", width = "150")
    @DateType
    private Date createTime;

    // The id constructor sets only id; clientName, clientToken and createTime stay null.
    public AuthApiTokenItem() {
    }

    public AuthApiTokenItem(String id) {
        this.id = id;
    }

    // Fluent setter returning this, for example new
    // AuthApiTokenItem().setClientName(n).setClientToken(tok).
    public AuthApiTokenItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthApiTokenItem setClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    public AuthApiTokenItem setClientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public AuthApiTokenItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }
}
