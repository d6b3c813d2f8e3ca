/*
 * Maps one logged action on an online meeting to OFFICE_CONFEREN_ONLINE_MEETING_RECORDS. Room,
 * area, applicant and server are stored as names rather than ids, so each row keeps readable text
 * even if those records change later. Setters return the entity for chaining, and the class only
 * holds values.
 */
package com.quanetia.zkbiosecurity.office.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "OFFICE_CONFEREN_ONLINE_MEETING_RECORDS")
public class OfficeConferenOnlineMeetingRecords extends BaseModel implements Serializable{
    /**
     * A fixed serial version keeps earlier serialized instances readable under Java serialization
     * when fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * JPA instantiates loaded rows through a no-argument constructor. This one only delegates to
     * BaseModel's, and since no other constructor is declared, the object is filled through the
     * setters.
     */
    public OfficeConferenOnlineMeetingRecords(){
        super();
    }

    //会议室名称
    @Column(name = "CONFEREN_ROOM_NAME")
    private String conferenRoomName;

    //区域名称
    @Column(name = "AREA_NAME")
    private String areaName;

    //申请人名称
    @Column(name = "APPLICATION_NAME", nullable = false)
    private String applicationName;

    //会议主题
    @Column(name = "APPLICATION_THEME", nullable = true)
    private String applicationTheme;

    //会议内容
    @Column(name = "APPLICATION_CONTENT",length = 2048, nullable = true)
    private String applicationContent;

    /**
     * Both times are NOT NULL in the mapped schema, as is the applicant name, so a record needs
     * all three before it can be inserted.
     */
    @Column(name = "TIME_START", nullable = false)
    private Date timeStart;

    @Column(name = "TIME_END", nullable = false)
    private Date timeEnd;

    //在线会议服务器名称
    @Column(name = "ONLINE_MEETING_SERVER_NAME")
    private String onlineMeetingServerName;

    //操作类型
    @Column(name = "ACTION_TYPE")
    private String actionType;

    //操作结果
    @Column(name = "RESULT")
    private String result;



    /**
     * Each setter stores the value and returns this, allowing
     * record.setConferenRoomName(room).setAreaName(area).setActionType(type) in one expression.
     */
    public OfficeConferenOnlineMeetingRecords setConferenRoomName(String conferenRoomName){
        this.conferenRoomName = conferenRoomName;
        return this;
    }

    public OfficeConferenOnlineMeetingRecords setAreaName(String areaName){
        this.areaName = areaName;
        return this;
    }

    public OfficeConferenOnlineMeetingRecords setApplicationName(String applicationName){
        this.applicationName = applicationName;
        return this;
    }

    public OfficeConferenOnlineMeetingRecords setApplicationTheme(String applicationTheme){
        this.applicationTheme = applicationTheme;
        return this;
    }

    public OfficeConferenOnlineMeetingRecords setApplicationContent(String applicationContent){
        this.applicationContent = applicationContent;
        return this;
    }

    public OfficeConferenOnlineMeetingRecords setTimeStart(Date timeStart){
        this.timeStart = timeStart;
        return this;
    }

    public OfficeConferenOnlineMeetingRecords setTimeEnd(Date timeEnd){
        this.timeEnd = timeEnd;
        return this;
    }

    public OfficeConferenOnlineMeetingRecords setOnlineMeetingServerName(String onlineMeetingServerName){
        this.onlineMeetingServerName = onlineMeetingServerName;
        return this;
    }

    /**
     * Action type and result are free text. This class defines no allowed values, so whatever
     * strings the caller passes are stored as given.
     */
    public OfficeConferenOnlineMeetingRecords setActionType(String actionType){
        this.actionType = actionType;
        return this;
    }

    public OfficeConferenOnlineMeetingRecords setResult(String result){
        this.result = result;
        return this;
    }

    public String getConferenRoomName() {
        return conferenRoomName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationTheme() {
        return applicationTheme;
    }

    public String getApplicationContent() {
        return applicationContent;
    }

    public Date getTimeStart() {
        return timeStart;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public String getOnlineMeetingServerName() {
        return onlineMeetingServerName;
    }

    public String getActionType() {
        return actionType;
    }

    public String getResult() {
        return result;
    }
}
