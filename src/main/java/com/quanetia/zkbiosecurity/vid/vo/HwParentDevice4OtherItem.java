/*
 * Parent video device record and the element type of the list that Hw2OtherService.getDeviceTree
 * returns. It holds connection, session, area, source and company details plus an algorithms JSON
 * array. The four constructors each fill only the fields they take and leave the rest null. Lombok
 * generates the getters, and each hand-written setter returns this for chaining. No field has an
 * initializer, so an object built with the no-argument constructor starts with every field null.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Getter
@Accessors(chain = true)
public class HwParentDevice4OtherItem extends BaseItem implements Serializable {

    /**
     * Declared explicitly so the serialized form's version id does not change when the class is
     * edited and recompiled.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every field null; callers fill the object through the chained setters.
     */
    public HwParentDevice4OtherItem() {
    }


    /**
     * Sets only id; every other field stays null.
     */
    public HwParentDevice4OtherItem(String id) {
        this.id = id;
    }

    /**
     * Sets seven fields in the parameter order code, name, domainCode, status, type, isFrom,
     * isFromType. This order differs from the field declaration order, and all seven parameters
     * are Strings, so swapped arguments still compile.
     */
    public HwParentDevice4OtherItem(String code, String name, String domainCode, String status, String type, String isFrom, String isFromType) {
        this.code = code;
        this.name = name;
        this.domainCode = domainCode;
        this.status = status;
        this.type = type;
        this.isFrom = isFrom;
        this.isFromType = isFromType;
    }

    /**
     * Sets only isFrom and isFromType. Both are Strings, so callers must pass them in this order.
     */
    public HwParentDevice4OtherItem(String isFrom, String isFromType) {
        this.isFrom = isFrom;
        this.isFromType = isFromType;
    }

    /**
     * The fields are declared after the constructors. None has an initializer, so their position
     * does not change what the constructors leave behind.
     */
    private String id;
    /**
     * Pairs such as id and inId, domainCode and inDomainCode, and areaId and inAreaId are
     * independent fields, and no code here keeps them in step.
     */
    private String inId;
    private String ra;
    private String name;
    private String port;
    private String userName;
    private String remark;
    private String ip;
    private String passWord;
    private String status;
    private String type;
    private String subStatus;
    private String session;
    private String token;
    private String securityProtocol;
    private String domainCode;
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
     * algorithms is a fastjson JSONArray rather than a typed list. Its setter stores the given
     * reference, so later changes the caller makes to that array show through this item.
     */
    private JSONArray algorithms;

    /**
     * Every setter assigns one field and returns this. For example, new
     * HwParentDevice4OtherItem("id1").setName(n).setIp(ip) yields an item with id, name and ip set
     * and every other field null.
     */
    public HwParentDevice4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public HwParentDevice4OtherItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public HwParentDevice4OtherItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public HwParentDevice4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public HwParentDevice4OtherItem setPort(String port) {
        this.port = port;
        return this;
    }

    public HwParentDevice4OtherItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public HwParentDevice4OtherItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public HwParentDevice4OtherItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public HwParentDevice4OtherItem setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public HwParentDevice4OtherItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public HwParentDevice4OtherItem setType(String type) {
        this.type = type;
        return this;
    }

    public HwParentDevice4OtherItem setSubStatus(String subStatus) {
        this.subStatus = subStatus;
        return this;
    }

    public HwParentDevice4OtherItem setSession(String session) {
        this.session = session;
        return this;
    }

    public HwParentDevice4OtherItem setToken(String token) {
        this.token = token;
        return this;
    }

    public HwParentDevice4OtherItem setSecurityProtocol(String securityProtocol) {
        this.securityProtocol = securityProtocol;
        return this;
    }

    public HwParentDevice4OtherItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public HwParentDevice4OtherItem setInDomainCode(String inDomainCode) {
        this.inDomainCode = inDomainCode;
        return this;
    }

    public HwParentDevice4OtherItem setIsHttps(String isHttps) {
        this.isHttps = isHttps;
        return this;
    }

    public HwParentDevice4OtherItem setJsServerPort(String jsServerPort) {
        this.jsServerPort = jsServerPort;
        return this;
    }

    public HwParentDevice4OtherItem setJsSessionId(String jsSessionId) {
        this.jsSessionId = jsSessionId;
        return this;
    }

    public HwParentDevice4OtherItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public HwParentDevice4OtherItem setAddUser(String addUser) {
        this.addUser = addUser;
        return this;
    }

    public HwParentDevice4OtherItem setAddTime(String addTime) {
        this.addTime = addTime;
        return this;
    }

    public HwParentDevice4OtherItem setIsCertificate(String isCertificate) {
        this.isCertificate = isCertificate;
        return this;
    }

    public HwParentDevice4OtherItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public HwParentDevice4OtherItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public HwParentDevice4OtherItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public HwParentDevice4OtherItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public HwParentDevice4OtherItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public HwParentDevice4OtherItem setIsFromType(String isFromType) {
        this.isFromType = isFromType;
        return this;
    }

    public HwParentDevice4OtherItem setCode(String code) {
        this.code = code;
        return this;
    }

    public HwParentDevice4OtherItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public HwParentDevice4OtherItem setCompanyIds(String companyIds) {
        this.companyIds = companyIds;
        return this;
    }

    public HwParentDevice4OtherItem setAlgorithms(JSONArray algorithms) {
        this.algorithms = algorithms;
        return this;
    }
}
