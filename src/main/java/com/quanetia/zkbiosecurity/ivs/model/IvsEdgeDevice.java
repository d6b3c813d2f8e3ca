/*
 * Maps an edge device's address, login, type, status, version and vendor details to
 * IVS_EDGE_DEVICE. The password column passes through EncryptConverter: the entity holds the value
 * as set, while the database holds whatever the converter writes. One constructor gives a blank
 * entity for JPA loading, and the other sets only the inherited id. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_EDGE_DEVICE")
public class IvsEdgeDevice extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 50)
    private String name;        //边缘名称

    /**
     * PORT is text of up to 10 characters here, so it is held and compared as a string rather than
     * a number.
     */
    @Column(name = "PORT", length = 10)
    private String port;   //设备端口号

    @Column(name = "USER_NAME", length = 250)
    private String userName;    //设备用户名

    /**
     * unique = true makes schema generation add a unique constraint, so two edge devices with the
     * same IP cannot both be stored. The IP is capped at 30 characters.
     */
    @Column(name = "IP", length = 30, unique = true)
    private String ip;        //设备IP


    /**
     * JPA runs the converter on each write and read of this field, so the getter returns the value
     * converted back. The length of 250 limits the stored, converted text, not the value passed to
     * the setter.
     */
    @Convert(converter = EncryptConverter.class)
    @Column(name = "PASS_WORD", length = 250)
    private String passWord;     //设备密码


    @Column(name = "TYPE", length = 5)
    private String type;          //设备类型

    @Column(name = "STATUS", length = 1)
    private String status;   //设备状态

    @Column(name = "DOMAIN_CODE", length = 50)
    private String domainCode;  //服务域代码

    @Column(name = "MODEL_TYPE", length = 20)
    private String modelType;  //型号类型

    @Column(name = "VERSION", length = 50)
    private String version;  //版本

    @Column(name = "VENDOR", length = 50)
    private String vendor;

    /**
     * Despite its name, UNIQUE_ID has no unique constraint in this mapping; only IP has one.
     */
    @Column(name = "UNIQUE_ID", length = 100)
    private String uniqueId;

    /**
     * AUTH_KEY is stored as given, up to 250 characters, without the converter used for the
     * password.
     */
    @Column(name = "AUTH_KEY", length = 250)
    private String authKey;

    public IvsEdgeDevice() { }

    /**
     * Produces an instance that carries only the inherited id, with every other field null.
     */
    public IvsEdgeDevice(String id) {
        this.id = id;
    }

    /**
     * Each setter assigns the value and returns this. None of them checks length or null.
     */
    public IvsEdgeDevice setName(String name) {
        this.name = name;
        return this;
    }

    public IvsEdgeDevice setPort(String port) {
        this.port = port;
        return this;
    }

    public IvsEdgeDevice setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsEdgeDevice setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsEdgeDevice setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public IvsEdgeDevice setType(String type) {
        this.type = type;
        return this;
    }

    public IvsEdgeDevice setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsEdgeDevice setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsEdgeDevice setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public IvsEdgeDevice setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    public String getIp() {
        return ip;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getModelType() {
        return modelType;
    }

    public String getVersion() {
        return version;
    }

    public String getVendor() {
        return vendor;
    }

    public IvsEdgeDevice setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public IvsEdgeDevice setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    public String getAuthKey() {
        return authKey;
    }

    public IvsEdgeDevice setAuthKey(String authKey) {
        this.authKey = authKey;
        return this;
    }
}
