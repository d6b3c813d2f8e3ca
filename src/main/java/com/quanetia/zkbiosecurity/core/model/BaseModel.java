/*
 * Gives every entity a string id, creation and change times, creator and updater fields, and
 * company and app ids. JPA calls beforeCreate on insert and beforeUpdate on update. Both copy the
 * user's id, code and name from the "user" attribute of the current HTTP session into the creator
 * or updater fields. setId turns a blank id into null. When the row is saved, IdGenerator keeps a
 * non-null id and makes a new one for null, so an empty form field yields a fresh id.
 */
package com.quanetia.zkbiosecurity.core.model;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

/**
 * What every table of the platform holds: the id, when the row was made and changed and by which
 * user, and the company and app it belongs to.
 */
@MappedSuperclass
public abstract class BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The 50-character column holds the 32-character generated ids as well as preset ids of up to
     * 50 characters.
     */
    @Id
    @GeneratedValue(generator = "baseModelId")
    @GenericGenerator(name = "baseModelId", strategy = "com.quanetia.zkbiosecurity.core.model.BaseModel$IdGenerator")
    @Column(name = "ID", length = 50)
    protected String id;

    @Column(name = "CREATE_TIME")
    protected Date createTime;

    @Column(name = "UPDATE_TIME")
    protected Date updateTime;

    @Column(name = "CREATER_ID", length = 50)
    protected String createrId;

    @Column(name = "CREATER_CODE", length = 50)
    protected String createrCode;

    @Column(name = "CREATER_NAME", length = 100)
    protected String createrName;

    @Column(name = "UPDATER_ID", length = 50)
    protected String updaterId;

    @Column(name = "UPDATER_CODE", length = 50)
    protected String updaterCode;

    @Column(name = "UPDATER_NAME", length = 100)
    protected String updaterName;

    @Column(name = "COMPANY_ID", length = 50)
    protected String companyId;

    @Column(name = "APP_ID", length = 50)
    protected String appId;

    @PrePersist
    protected void beforeCreate() {
        // A createTime already set before the insert is kept, and only a null one becomes now.
        createTime = createTime == null ? new Date() : createTime;
        // updateTime copies createTime, so a new row starts with both times equal.
        updateTime = createTime;
        SecuritySubject user = currentUser();
        // Creator fields are filled only when createrId is still null, so a row that arrives with
        // a creator keeps it. Outside a request, or without a session or user, they stay as they
        // were set.
        if (user != null && createrId == null) {
            createrId = user.getUserId();
            createrCode = user.getUserCode();
            createrName = user.getUserName();
        }
    }

    @PreUpdate
    protected void beforeUpdate() {
        // Each update moves updateTime to now, whether or not a user is known.
        updateTime = new Date();
        SecuritySubject user = currentUser();
        // The updater is overwritten on every update by the session user. With no user, the
        // previous updater stays.
        if (user != null) {
            updaterId = user.getUserId();
            updaterCode = user.getUserCode();
            updaterName = user.getUserName();
        }
    }

    private static SecuritySubject currentUser() {
        HttpServletRequest request = WebContextUtil.getCurrentRequest();
        // getSession(false) reads the session without creating one. The result is null when there
        // is no current request, no session, or no "user" attribute.
        HttpSession session = request == null ? null : request.getSession(false);
        return session == null ? null : (SecuritySubject) session.getAttribute("user");
    }

    public String getId() {
        return id;
    }

    /** a blank id (a new item's form sends its empty id field) is none: the row gets a new one */
    public void setId(String id) {
        // For example, "" or "   " becomes null, so IdGenerator makes a new id. A non-blank id is
        // kept exactly as given, untrimmed.
        this.id = id == null || id.trim().isEmpty() ? null : id;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreaterId() {
        return createrId;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public String getCreaterCode() {
        return createrCode;
    }

    public void setCreaterCode(String createrCode) {
        this.createrCode = createrCode;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public String getUpdaterCode() {
        return updaterCode;
    }

    public void setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Keeps an id that the row was given (rows that other systems or init data name), else makes
     * a new UUID.
     */
    public static class IdGenerator implements IdentifierGenerator {
        @Override
        public Serializable generate(SharedSessionContractImplementor session, Object object) {
            // The id read here has already passed through setId, so it is either null or
            // non-blank.
            String id = ((BaseModel) object).getId();
            // A UUID's 36-character text loses its four hyphens here, leaving 32 hex characters.
            return id != null ? id : UUID.randomUUID().toString().replace("-", "");
        }
    }
}
