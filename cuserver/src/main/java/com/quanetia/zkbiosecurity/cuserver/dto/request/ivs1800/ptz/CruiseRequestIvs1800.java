/*
 * Describes a PTZ cruise for one camera: domain and camera codes, a name, a cruise type, a cruise
 * number and the list of cruise points.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.ptz;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.CruisePoint;

import java.util.List;

public class CruiseRequestIvs1800 {
    private String domainCode;
    private String cameraCode;
    private String name;
    /**
     * Defaults to 1, so a request built without calling setCruiseType carries type 1.
     */
    private int cruiseType = 1;
    /**
     * Has no access modifier, so code in this package can read or replace it directly without the
     * setter; it is null until set.
     */
    List<CruisePoint> cruisePoints;
    private String cruiseNo;

    public String getDomainCode() {
        return domainCode;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public String getName() {
        return name;
    }

    public int getCruiseType() {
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

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCruiseType(int cruiseType) {
        this.cruiseType = cruiseType;
    }

    public void setCruisePoints(List<CruisePoint> cruisePoints) {
        this.cruisePoints = cruisePoints;
    }

    public void setCruiseNo(String cruiseNo) {
        this.cruiseNo = cruiseNo;
    }
}
