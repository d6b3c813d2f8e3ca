/*
 * Maps one use of a shared work booth to OFFICE_SHARED_WORK_BOOTH_USAGE. It records the booth by
 * both id and code, along with area, status, start and end time, and a visitor id. Every column
 * declared in this class is nullable, so a row can be saved with only some values set. Setters
 * return the entity for chaining.
 */
package com.quanetia.zkbiosecurity.office.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "OFFICE_SHARED_WORK_BOOTH_USAGE")
public class OfficeSharedWorkBoothUsage extends BaseModel implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * This explicit no-argument constructor is what JPA uses when it creates instances for loaded
     * rows.
     */
    public OfficeSharedWorkBoothUsage(){
        super();
    }
    
    /**
     * The booth's id and code are both copied into the row as plain values. The mapping keeps no
     * link between them, so they stay as written if the booth changes.
     */
    @Column(name = "SHARED_WORK_BOOTH_ID")
    private String sharedWorkBoothId;

    @Column(name = "SHARED_WORK_BOOTH_CODE")
    private Integer sharedWorkBoothCode;
    
    @Column(name = "AREA_ID")
    private String areaId;
    
    @Column(name = "STATUS")
    private Integer status;
    
    /**
     * Column names here are START_TIME and END_TIME, unlike TIME_START and TIME_END in the
     * conference tables.
     */
    @Column(name = "START_TIME")
    private Date startTime;

    @Column(name = "END_TIME")
    private Date endTime;
    
    @Column(name = "VISITOR_ID")
    private String visitorId;

    public OfficeSharedWorkBoothUsage setSharedWorkBoothId(String sharedWorkBoothId){
        this.sharedWorkBoothId= sharedWorkBoothId;
        return this;
    }

    public OfficeSharedWorkBoothUsage setSharedWorkBoothCode(Integer sharedWorkBoothCode){
        this.sharedWorkBoothCode= sharedWorkBoothCode;
        return this;
    }

    public OfficeSharedWorkBoothUsage setAreaId(String areaId){
        this.areaId= areaId;
        return this;
    }

    public OfficeSharedWorkBoothUsage setStatus(Integer status){
        this.status= status;
        return this;
    }

    public OfficeSharedWorkBoothUsage setStartTime(Date startTime){
        this.startTime= startTime;
        return this;
    }

    public OfficeSharedWorkBoothUsage setEndTime(Date endTime){
        this.endTime= endTime;
        return this;
    }

    public OfficeSharedWorkBoothUsage setVisitorId(String visitorId){
        this.visitorId= visitorId;
        return this;
    }

    public String getSharedWorkBoothId(){
        return this.sharedWorkBoothId;
    }

    public Integer getSharedWorkBoothCode(){
        return this.sharedWorkBoothCode;
    }

    public String getAreaId(){
        return this.areaId;
    }

    public Integer getStatus(){
        return this.status;
    }

    public Date getStartTime(){
        return this.startTime;
    }

    public Date getEndTime(){
        return this.endTime;
    }

    public String getVisitorId(){
        return this.visitorId;
    }


}
