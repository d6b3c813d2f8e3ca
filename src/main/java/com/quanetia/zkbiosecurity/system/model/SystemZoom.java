/*
 * Maps one stored account of an outside service in SYSTEM_ZOOM: a name, an on/off flag, a contact
 * email and the account id, client id and client secret it signs in with, with chained Lombok
 * setters.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Zoom帐号：Server-to-Server OAuth应用的帐号ID、客户端ID与密钥
 */
@Entity
@Table(name = "SYSTEM_ZOOM")
@Getter
@Setter
@Accessors(chain = true)
public class SystemZoom extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * Boxed, so besides true and false it can be null.
     */
    @Column(name = "ENABLED")
    private Boolean enabled;

    @Column(name = "REMARK")
    private String remark;

    @Column(name = "EMAIL")
    private String email;

    @Column(name = "ACCOUNT_ID")
    private String accountId;

    @Column(name = "CLIENT_ID")
    private String clientId;

    @Column(name = "CLIENT_SECRET")
    private String clientSecret;
}
