/*
 * Maps a client name and its token string to AUTH_API_TOKEN, and setters return the instance so
 * they can be chained.
 */
package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "AUTH_API_TOKEN")
public class AuthApiToken extends BaseModel implements Serializable {

    /**
     * 客户端名称
     */
    @Column(name = "CLIENT_NAME", length = 50)
    private String clientName;
    /**
     * token密钥
     */
    @Column(name = "CLIENT_TOKEN")
    private String clientToken;

    public AuthApiToken() {
    }

    public AuthApiToken setClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    /**
     * CLIENT_TOKEN declares no length, so the JPA default of 255 characters applies to the
     * generated column, and the value is stored as given.
     */
    public AuthApiToken setClientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientToken() {
        return clientToken;
    }
}
