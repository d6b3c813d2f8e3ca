/*
 * Maps one row of VIDEO_INTERCOM_ACCOUNT, which ties a required person id to SIP intercom
 * settings: type, account type, account, password, account id, origin and correlation id. Every
 * value is kept as a string, and most columns are sized for 50 characters. The class holds no
 * logic. Callers fill it through chained setters, each of which assigns one field and returns the
 * same instance, and read it back through plain getters. The annotations sit on the fields, so JPA
 * reads and writes the fields directly rather than going through these accessors.
 */
package com.quanetia.zkbiosecurity.videoIntercom.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * video intercom account
 * <p>
 * This entity is a {@link Entity} use to manager the information of table VIDEO_INTERCOM_ACCOUNT.
 */
@Entity
@Table(name = "VIDEO_INTERCOM_ACCOUNT")
public class VideoIntercomAccount extends BaseModel implements Serializable{

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 人员 ID
     * */
    @Column(name = "PERSON_ID", length = 50, nullable = false)
    private String personId;

    /**
     * SIP 类别
     * */
    @Column(name = "SIP_INTERCOM_TYPE", length = 50)
    private String sipIntercomType;
    /**
     * SIP 账号类别
     * */
    @Column(name = "SIP_ACCOUNT_TYPE", length = 50)
    private String sipAccountType;
    /**
     * SIP 账号
     * */
    @Column(name = "SIP_ACCOUNT", length = 50)
    private String sipAccount;
    /**
     * SIP 密码
     * */
    @Column(name = "SIP_PASSWORD", length = 50)
    private String sipPassword;
    /**
     * SIP 账号 ID
     * */
    @Column(name = "SIP_ACCOUNT_ID", length = 50)
    private String sipAccountId;
    /**
     * SIP 用户类别
     * */
    @Column(name = "SIP_FROM", length = 50)
    private String sipFrom;
    /**
     * SIP 关联 ID
     * */
    @Column(name = "CORRELATION_ID", length = 50)
    private String correlationId;

    /**
     * Can be null on a new instance, but PERSON_ID is declared not nullable, so a stored row
     * always has it.
     */
    public String getPersonId() {
        return personId;
    }

    public String getSipIntercomType() {
        return sipIntercomType;
    }

    public String getSipAccountType() {
        return sipAccountType;
    }

    public String getSipAccount() {
        return sipAccount;
    }

    /**
     * Returns the value exactly as stored in SIP_PASSWORD; no transformation is applied in this
     * class.
     */
    public String getSipPassword() {
        return sipPassword;
    }

    public String getSipAccountId() {
        return sipAccountId;
    }

    public String getSipFrom() {
        return sipFrom;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    /**
     * Because each setter returns this, an account can be built in one chain, e.g. new
     * VideoIntercomAccount().setPersonId(p).setSipAccount(a). Set personId before persisting,
     * since its column rejects null.
     */
    public VideoIntercomAccount setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public VideoIntercomAccount setSipIntercomType(String sipIntercomType) {
        this.sipIntercomType = sipIntercomType;
        return this;
    }

    public VideoIntercomAccount setSipAccountType(String sipAccountType) {
        this.sipAccountType = sipAccountType;
        return this;
    }

    public VideoIntercomAccount setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
        return this;
    }

    public VideoIntercomAccount setSipPassword(String sipPassword) {
        this.sipPassword = sipPassword;
        return this;
    }

    public VideoIntercomAccount setSipAccountId(String sipAccountId) {
        this.sipAccountId = sipAccountId;
        return this;
    }

    public VideoIntercomAccount setSipFrom(String sipFrom) {
        this.sipFrom = sipFrom;
        return this;
    }

    /**
     * Last setter in the chain; like the others it only assigns the field and checks nothing, so a
     * value longer than 50 characters is only caught by the database.
     */
    public VideoIntercomAccount setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
        return this;
    }
}
