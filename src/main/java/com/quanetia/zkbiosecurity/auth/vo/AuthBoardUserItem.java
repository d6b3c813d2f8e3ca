/*
 * Row view of users read from the AUTH_USER table under the alias AU, ordered by creation time
 * with the newest first. Each field is bound to one AU column through @Column, and three of them
 * also carry @GridColumn settings for a grid whose id field is "id" and which has operate set to
 * false. Setters return the item itself so population calls can be chained.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "AUTH_USER AU")
@OrderBy(after = "AU.CREATE_TIME DESC")
@GridConfig(operate = false,idField="id")
public class AuthBoardUserItem extends BaseItem implements Serializable {

    @Column(name = "AU.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "AU.USERNAME")
    @GridColumn(label = "auth_user_username", width = "150")
    private String username;

    @Column(name = "AU.NAME")
    @GridColumn(label = "auth_user_firstName", width = "100" ,encryptMode = "${system.name.encryptMode!S1}" ,permission = "system:name:encryptProp")
    private String name;

    @Column(name = "AU.IS_SUPERUSER")
    private Boolean isSuperuser;

    public AuthBoardUserItem() {
    }
    
    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public Boolean getIsSuperuser() {
        return isSuperuser;
    }

    /**
     * Returning this, as each setter here does, allows calls like setId(a).setName(b) in one
     * expression.
     */
    public AuthBoardUserItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthBoardUserItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public AuthBoardUserItem setName(String name) {
        this.name = name;
        return this;
    }

    public AuthBoardUserItem setIsSuperuser(Boolean isSuperuser) {
        this.isSuperuser = isSuperuser;
        return this;
    }

}
