/*
 * Holds a VMS user record that links an id to a bioUserId, together with a login name, password
 * and user type, for a grid configured without row actions. Every field is a hidden column, and
 * setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false)
public class VmsUserItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * All five columns are hidden, so a grid built from this item shows no visible data columns.
     */
    @GridColumn(show = false)
    private  String id;

    @GridColumn(show = false)
    private String bioUserId;

    /**用户名*/
    @GridColumn(show = false)
    private String userName;

    /**密码*/
    @GridColumn(show = false)
    private String loginPwd;

    /**用户类型*/
    @GridColumn(show = false)
    private String userType;

    public String getId() {
        return id;
    }

    public String getBioUserId() {
        return bioUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public String getUserType() {
        return userType;
    }

    public VmsUserItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsUserItem setBioUserId(String bioUserId) {
        this.bioUserId = bioUserId;
        return this;
    }

    public VmsUserItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Stores the password string as given; this class performs no encoding or check on it.
     */
    public VmsUserItem setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
        return this;
    }

    public VmsUserItem setUserType(String userType) {
        this.userType = userType;
        return this;
    }
}
