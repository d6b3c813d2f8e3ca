/*
 * Carries one shared-workbooth usage record as a plain bean. It holds the record's id and creation
 * time, the booth's id, code, name and area, a usage status, a start and end time, and a visitor
 * id. It has no logic and no mapping annotations, so values go in and out only through its getters
 * and setters.
 */
package com.quanetia.zkbiosecurity.api.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 数据中心
 *
 */
public class OfficeSharedWorkBoothUsage4DataCenterItem extends BaseItem {

    private String id;

    private Date createTime;
    
    /**
     * Holds an id-list value next to the single id. Nothing in this class parses it or links it to
     * id.
     */
    private String idIn;
    
    /**
     * The booth id, code and name are stored separately. This class does not check that they
     * describe the same booth.
     */
    private String sharedWorkBoothId;

    private Integer sharedWorkBoothCode;
    
    /**
     * 共享工位名称
     */
    private String sharedWorkBoothName;
    
    private String areaId;

    private Integer status;
    
    /**
     * Kept apart from status and never compared with it here, and either may be null.
     */
    private Integer noEqualStatus;

    /**
     * startTime and endTime are stored exactly as given, with no check here that the start comes
     * before the end.
     */
    private Date startTime;

    private Date endTime;
    
    private String visitorId;
    
    public String getId() {
        return id;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getSharedWorkBoothId() {
        return sharedWorkBoothId;
    }

    public Integer getSharedWorkBoothCode() {
        return sharedWorkBoothCode;
    }

    public String getSharedWorkBoothName() {
        return sharedWorkBoothName;
    }

    public String getAreaId() {
        return areaId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getNoEqualStatus() {
        return noEqualStatus;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
    }

    public void setSharedWorkBoothId(String sharedWorkBoothId) {
        this.sharedWorkBoothId = sharedWorkBoothId;
    }

    public void setSharedWorkBoothCode(Integer sharedWorkBoothCode) {
        this.sharedWorkBoothCode = sharedWorkBoothCode;
    }

    public void setSharedWorkBoothName(String sharedWorkBoothName) {
        this.sharedWorkBoothName = sharedWorkBoothName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setNoEqualStatus(Integer noEqualStatus) {
        this.noEqualStatus = noEqualStatus;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }
    
}
