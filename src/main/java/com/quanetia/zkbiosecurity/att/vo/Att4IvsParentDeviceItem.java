/*
 * Holds the connection, login and ownership details of a parent device: address and port, user
 * name and password, session and token values, domain codes, area and company ids, and a JSON
 * array of algorithms. Four constructors cover the empty case, id only, a seven-field summary and
 * an isFrom/isFromType pair. Any field a constructor skips stays null until a chained setter fills
 * it. Getters return fields as stored, so nothing here parses, checks or converts values.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @Description 父设备信息
 **/
public class Att4IvsParentDeviceItem extends BaseItem implements Serializable {
    /**
     * Fixed at 1; changing it stops previously serialized items from deserializing.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String inId;
    private String ra;
    private String name;
    /**
     * Numeric- or flag-like values such as port, jsServerPort, status, isHttps and isCertificate
     * are all Strings, so no parsing or range check happens here; a port of "abc" is stored as
     * readily as "443".
     */
    private String port;
    private String userName;
    private String remark;
    private String ip;
    /**
     * passWord, session and token are ordinary String fields with public getters and setters, so
     * any code holding the item can read them.
     */
    private String passWord;
    private String status;
    private String type;
    private String subStatus;
    private String session;
    private String token;
    private String securityProtocol;
    private String domainCode;
    /**
     * Fields with an in prefix (inId, inDomainCode, inAreaId) sit beside their plain counterparts
     * as separate Strings, and setting one never changes the other.
     */
    private String inDomainCode;
    private String isHttps;
    private String jsServerPort;
    private String jsSessionId;
    private String deviceType;
    private String addUser;
    private String addTime;
    private String isCertificate;
    private String modelType;
    private String areaId;
    private String areaName;
    private String inAreaId;
    private String isFrom;
    private String isFromType;
    private String code;
    private String companyId;
    private String companyIds;
    /**
     * algorithms is held by reference: setAlgorithms stores the array given and getAlgorithms
     * returns that same array, so adding to the returned array changes this item.
     */
    private JSONArray algorithms;

    /**
     * Needed because declaring the other constructors removes Java's implicit no-argument
     * constructor; without it, new Att4IvsParentDeviceItem() would not compile. It leaves every
     * field null.
     */
    public Att4IvsParentDeviceItem(){
    }


    /**
     * Sets only id; every other field, including code and name, stays null.
     */
    public Att4IvsParentDeviceItem(String id){
        this.id = id;
    }

    /**
     * The parameter order (code, name, domainCode, status, type, isFrom, isFromType) differs from
     * the field declaration order, and all seven are Strings, so swapped arguments still compile.
     * For example, new Att4IvsParentDeviceItem("c1", "n1", "d1", "1", "t", "f", "ft") yields code
     * c1, name n1, domainCode d1, status 1, type t, isFrom f and isFromType ft, while id, ip, port
     * and the rest stay null.
     */
    public Att4IvsParentDeviceItem(String code,String name,String domainCode
            ,String status,String type,String isFrom,String isFromType){
        this.code = code;
        this.name = name;
        this.domainCode = domainCode;
        this.status = status;
        this.type = type;
        this.isFrom = isFrom;
        this.isFromType = isFromType;
    }


    /**
     * Sets only isFrom and isFromType, in that order; both are Strings, so reversing the arguments
     * compiles and stores each value in the other field.
     */
    public Att4IvsParentDeviceItem(String isFrom,String isFromType){
        this.isFrom = isFrom;
        this.isFromType = isFromType;
    }



    /**
     * Setters return this, so an item from any constructor can be completed in one chain, e.g. new
     * Att4IvsParentDeviceItem("id1").setName("n").setPort("8080").
     */
    public Att4IvsParentDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public Att4IvsParentDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public Att4IvsParentDeviceItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public Att4IvsParentDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public Att4IvsParentDeviceItem setPort(String port) {
        this.port = port;
        return this;
    }

    public Att4IvsParentDeviceItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public Att4IvsParentDeviceItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public Att4IvsParentDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public Att4IvsParentDeviceItem setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public Att4IvsParentDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public Att4IvsParentDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public Att4IvsParentDeviceItem setSubStatus(String subStatus) {
        this.subStatus = subStatus;
        return this;
    }

    public Att4IvsParentDeviceItem setSession(String session) {
        this.session = session;
        return this;
    }

    public Att4IvsParentDeviceItem setToken(String token) {
        this.token = token;
        return this;
    }

    public Att4IvsParentDeviceItem setSecurityProtocol(String securityProtocol) {
        this.securityProtocol = securityProtocol;
        return this;
    }

    public Att4IvsParentDeviceItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public Att4IvsParentDeviceItem setInDomainCode(String inDomainCode) {
        this.inDomainCode = inDomainCode;
        return this;
    }

    public Att4IvsParentDeviceItem setIsHttps(String isHttps) {
        this.isHttps = isHttps;
        return this;
    }

    public Att4IvsParentDeviceItem setJsServerPort(String jsServerPort) {
        this.jsServerPort = jsServerPort;
        return this;
    }

    public Att4IvsParentDeviceItem setJsSessionId(String jsSessionId) {
        this.jsSessionId = jsSessionId;
        return this;
    }

    public Att4IvsParentDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public Att4IvsParentDeviceItem setAddUser(String addUser) {
        this.addUser = addUser;
        return this;
    }

    public Att4IvsParentDeviceItem setAddTime(String addTime) {
        this.addTime = addTime;
        return this;
    }

    public Att4IvsParentDeviceItem setIsCertificate(String isCertificate) {
        this.isCertificate = isCertificate;
        return this;
    }

    public Att4IvsParentDeviceItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public Att4IvsParentDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Att4IvsParentDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public Att4IvsParentDeviceItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public Att4IvsParentDeviceItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public Att4IvsParentDeviceItem setIsFromType(String isFromType) {
        this.isFromType = isFromType;
        return this;
    }

    public Att4IvsParentDeviceItem setCode(String code) {
        this.code = code;
        return this;
    }

    public Att4IvsParentDeviceItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public Att4IvsParentDeviceItem setCompanyIds(String companyIds) {
        this.companyIds = companyIds;
        return this;
    }

    public Att4IvsParentDeviceItem setAlgorithms(JSONArray algorithms) {
        this.algorithms = algorithms;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public String getRa() {
        return ra;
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

    public String getRemark() {
        return remark;
    }

    public String getIp() {
        return ip;
    }

    /**
     * Returns the password text exactly as set, with no masking or transformation in this
     * accessor.
     */
    public String getPassWord() {
        return passWord;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getSession() {
        return session;
    }

    public String getToken() {
        return token;
    }

    public String getSecurityProtocol() {
        return securityProtocol;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getInDomainCode() {
        return inDomainCode;
    }

    public String getIsHttps() {
        return isHttps;
    }

    public String getJsServerPort() {
        return jsServerPort;
    }

    public String getJsSessionId() {
        return jsSessionId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getAddUser() {
        return addUser;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getIsCertificate() {
        return isCertificate;
    }

    public String getModelType() {
        return modelType;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getInAreaId() {
        return inAreaId;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getIsFromType() {
        return isFromType;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyIds() {
        return companyIds;
    }

    /**
     * Returns the stored JSONArray, or null if it was never set, so callers iterating it must
     * handle null.
     */
    public JSONArray getAlgorithms() {
        return algorithms;
    }
}
