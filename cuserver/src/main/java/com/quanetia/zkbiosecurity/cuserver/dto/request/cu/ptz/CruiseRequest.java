/*
 * Carries the data for setting a PTZ cruise on a channel in a domain: a name, a cruise type, an
 * ordered list of CruisePoint entries and a cruise number. Values are read and written only
 * through plain getters and setters, with no checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.CruisePoint;

import java.util.List;

/**
 * @Description 设置云镜巡航请求对象
 * @ClassName CruiseRequest
 */
public class CruiseRequest {
    private String domainCode;
    private String channelCode;
    private String name;
    /**
     * Starts at 1, so a request that never calls setCruiseType still carries a type;
     * setCruiseType(null) replaces it with null.
     */
    private Integer cruiseType = 1;//巡航类型，默认为1
    /**
     * Package-private, unlike the other fields, and null until set; the setter keeps the caller's
     * own list, so later changes to that list show through getCruisePoints.
     */
    List<CruisePoint> cruisePoints;//巡航点List
    private String cruiseNo; //巡航点编号

    public String getDomainCode() {
        return domainCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getName() {
        return name;
    }

    public Integer getCruiseType() {
        return cruiseType;
    }

    public List<CruisePoint> getCruisePoints() {
        return cruisePoints;
    }

    public String getCruiseNo() {
        return cruiseNo;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCruiseType(Integer cruiseType) {
        this.cruiseType = cruiseType;
    }

    public void setCruisePoints(List<CruisePoint> cruisePoints) {
        this.cruisePoints = cruisePoints;
    }

    public void setCruiseNo(String cruiseNo) {
        this.cruiseNo = cruiseNo;
    }
}
