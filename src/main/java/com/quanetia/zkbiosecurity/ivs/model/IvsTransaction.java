/*
 * Maps one row of IVS_TRANSACTION, an event record. The row holds start and end timestamps, a file
 * path and type, an area, a device alias, a channel, an event number, a status, a description and
 * a linkage id. Area, channel and linkage are kept as bare id strings, next to copied names where
 * there are any, rather than as mapped associations, so loading a transaction loads no other
 * entity. No column is declared non-null. Setters return this so a record can be built in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "IVS_TRANSACTION")
public class IvsTransaction extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * TemporalType.TIMESTAMP keeps both the date and the time of day. TemporalType.DATE would drop
     * the time part.
     */
    @Column(name = "START_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date startTime;

    @Column(name = "END_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date endTime;

    /**
     * The column size caps the path at 200 characters.
     */
    @Column(name = "FILE_PATH", length = 200)
    private String filePath;

    /**
     * fileType, eventNo and status are Short codes whose values are not defined in this class.
     */
    @Column(name = "FILE_TYPE")
    private Short fileType;

    /**
     * The field areaId maps to AUTH_AREA_ID, so JPQL uses areaId while native SQL uses the column
     * name.
     */
    @Column(name = "AUTH_AREA_ID")
    private String areaId;

    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    @Column(name = "SN", length = 50)
    private String sn;

    // 对应“设备别名”
    @Column(name = "DEV_ALIAS", length = 100)
    private String alias;

    @Column(name = "CHANNEL_NAME", length = 100)
    private String channelName;

    @Column(name = "EVENT_NO")
    private Short eventNo;

    @Column(name = "STATUS")
    private Short status;

    /**
     * DESCRIPTION is sized at 200 characters here, rather than the 255-character default.
     */
    @Column(name = "DESCRIPTION", length = 200)
    private String description;

    /**
     * linkageId and channelId are bare strings with no JPA relation, so nothing at this level
     * checks that they refer to existing rows.
     */
    @Column(name = "LINKAGE_ID")
    private String linkageId;

    @Column(name = "CHANNEL_ID")
    private String channelId;

    /* Getter */

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public Short getFileType() {
        return fileType;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSn() {
        return sn;
    }

    public String getAlias() {
        return alias;
    }

    public String getChannelName() {
        return channelName;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public Short getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkageId() {
        return linkageId;
    }

    public String getChannelId() {
        return channelId;
    }

    /* Setter */

    public IvsTransaction setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsTransaction setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsTransaction setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public IvsTransaction setFileType(Short fileType) {
        this.fileType = fileType;
        return this;
    }

    public IvsTransaction setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IvsTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IvsTransaction setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public IvsTransaction setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public IvsTransaction setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public IvsTransaction setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public IvsTransaction setStatus(Short status) {
        this.status = status;
        return this;
    }

    public IvsTransaction setDescription(String description) {
        this.description = description;
        return this;
    }

    public IvsTransaction setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public IvsTransaction setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }
}
