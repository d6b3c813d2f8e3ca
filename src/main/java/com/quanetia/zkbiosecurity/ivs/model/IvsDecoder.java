/*
 * Maps IVS_DECODER rows holding a name, IP, port, type, username and password through JPA. Getters
 * read fields as stored, and setters assign and return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_DECODER")
public class IvsDecoder extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
    *  解码服务器名称
    */
    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "IP", length = 30)
    private String ip;

    /**
     * The port is kept as text of up to 10 characters and must be parsed before use as a number.
     * For example, "8080" becomes 8080 through Integer.parseInt, while a non-numeric value throws
     * NumberFormatException.
     */
    @Column(name = "PORT", length = 10)
    private String Port;

    @Column(name = "TYPE", length = 5)
    private String type;

    @Column(name = "USERNAME", length = 20)
    private String username;

    /**
     * PASSWORD allows 250 characters, and getPassword returns it exactly as set; no encoding or
     * masking happens in this class.
     */
    @Column(name = "PASSWORD", length = 250)
    private String password;

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return Port;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public IvsDecoder setName(String name) {
        this.name = name;
        return this;
    }

    public IvsDecoder setIp(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * Assigns the field Port, which getPort reads back.
     */
    public IvsDecoder setPort(String port) {
        Port = port;
        return this;
    }

    public IvsDecoder setType(String type) {
        this.type = type;
        return this;
    }

    public IvsDecoder setUsername(String username) {
        this.username = username;
        return this;
    }

    public IvsDecoder setPassword(String password) {
        this.password = password;
        return this;
    }
}
