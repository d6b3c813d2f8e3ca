/*
 * JPA entity for table VID_TRANSACTION that records one event. It keeps start and end timestamps,
 * a file path and type, an area ID and name, the device SN, alias and channel name, an event
 * number, a status and a description. Area and device details are copied in as plain columns
 * rather than relations. It is the parent of VidLinkageEvent rows through the inverse side of
 * their vidTransaction field. CascadeType.ALL sends persist, merge, remove, refresh and detach
 * from this object to every event in the set. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "VID_TRANSACTION")
public class VidTransaction extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /** 开始时间 */
    @Column(name = "START_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date startTime;
    /** 结束时间 */
    @Column(name = "END_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date endTime;
    /** 文件路径 */
    @Column(name = "FILE_PATH",length = 200)
    private String filePath;
    /** 文件类型 */
    @Column(name = "FILE_TYPE")
    private Short fileType;
    /** 授权区域主键 */
    @Column(name = "AUTH_AREA_ID")
    private String areaId;
    /** 所属区域名称 */
    @Column(name = "AREA_NAME",length = 100)
    private String areaName;
    /** 设备序列号（SN） */
    @Column(name = "SN",length = 100)
    private String sn;
    /** 设备别名 */
    @Column(name = "DEV_ALIAS",length = 100)
    private String alias;
    /** 通道名称 */
    @Column(name = "CHANNEL_NAME",length = 100)
    private String channelName;
    /** 类型 */
    @Column(name = "EVENT_NO")
    private Short eventNo;
    /** 状态 */
    @Column(name = "STATUS")
    private Short status;
    /** 描述详细信息 */
    @Column(name = "DESCRIPTION",length = 200)
    private String description;
    /** 联动事件记录 */
    @OneToMany(mappedBy = "vidTransaction",cascade= CascadeType.ALL)
    private Set<VidLinkageEvent> vidLinkageEventSet = new HashSet<>();

    /**
     * Mapped with TemporalType.TIMESTAMP, so unlike the DATE columns elsewhere in this package,
     * both start and end keep the time of day.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * fileType, eventNo and status are boxed Short: they hold values from -32768 to 32767 and may
     * be null.
     */
    public Short getFileType() {
        return fileType;
    }

    /**
     * The field is areaId but the column is AUTH_AREA_ID, so native SQL must use that name.
     */
    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSn() {
        return sn;
    }

    /**
     * The field is alias but the column is DEV_ALIAS.
     */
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

    /**
     * Returns the live set. An event added here also needs setVidTransaction, because only the
     * event side writes the foreign key; the cascade then persists the event together with this
     * transaction.
     */
    public Set<VidLinkageEvent> getVidLinkageEventSet() {
        return vidLinkageEventSet;
    }

    public VidTransaction setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public VidTransaction setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * FILE_PATH and DESCRIPTION allow 200 characters, while AREA_NAME, SN, DEV_ALIAS and
     * CHANNEL_NAME allow 100.
     */
    public VidTransaction setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public VidTransaction setFileType(Short fileType) {
        this.fileType = fileType;
        return this;
    }

    public VidTransaction setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public VidTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public VidTransaction setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VidTransaction setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VidTransaction setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public VidTransaction setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public VidTransaction setStatus(Short status) {
        this.status = status;
        return this;
    }

    public VidTransaction setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Swaps the set reference, so events left only in the old set are no longer reached by the
     * cascade from this object.
     */
    public VidTransaction setVidLinkageEventSet(Set<VidLinkageEvent> vidLinkageEventSet) {
        this.vidLinkageEventSet = vidLinkageEventSet;
        return this;
    }
}
