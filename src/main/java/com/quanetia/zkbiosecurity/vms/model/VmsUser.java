/*
 * Maps a row of VMS_USER, which holds a login name, a login password string, a user type and an
 * optional user id kept in BIO_USERID. The class only holds values, and its setters return the
 * instance for chaining.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_USER")
public class VmsUser extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "BIO_USERID")
    private String bioUserId;

    /**
     * The schema requires the name to be present, unique across the table and at most 30
     * characters, so a duplicate fails at insert.
     */
    @Column(name = "VMS_USERNAME", length = 30, unique = true, nullable = false)
    private String userName;

    /**
     * The column accepts up to 128 characters and no null; this class does not transform the
     * value.
     */
    @Column(name = "VMS_LOGINPWD", length = 128, nullable = false)
    private String loginPwd;

    @Column(name = "VMS_USERTYPE", length = 2)
    private String userType;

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

    public VmsUser setBioUserId(String bioUserId) {
        this.bioUserId = bioUserId;
        return this;
    }

    public VmsUser setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public VmsUser setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
        return this;
    }

    public VmsUser setUserType(String userType) {
        this.userType = userType;
        return this;
    }

}
