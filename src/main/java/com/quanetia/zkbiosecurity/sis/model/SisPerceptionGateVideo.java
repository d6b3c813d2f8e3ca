/*
 * Maps one video clip recorded by a perception gate to a row of SIS_PERCEPTION_VIDEO. A row holds
 * the device serial and record id, the clip name, a remote and a local path, a start time, and the
 * area it belongs to. Setters store values unchanged and return this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_PERCEPTION_VIDEO")
public class SisPerceptionGateVideo extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No JPA relationship is declared in this class. Linking a clip to other tables is done by
     * matching values such as recordId and sn in queries, not by navigation.
     */
    @Column(name = "RECORD_ID")
    private String recordId;

    // 设备SN
    @Column(name = "SN")
    private String sn;

    // 视频名称
    @Column(name = "VIDEO_NAME")
    private String videoName;

    // 视频路径
    @Column(name = "VIDEO_PATH")
    private String videoPath;

    // 视频本地路径
    @Column(name = "LOCAL_VIDEO_PATH")
    private String localVideoPath;

    // 开始记录时间
    @Column(name = "START_RECORD_DATE")
    private String startRecordDate;

    //区域id
    @Column(name = "AREA_ID")
    private String areaId;

    //区域名称
    @Column(name = "AREA_NAME")
    private String areaName;

    /**
     * Protected rather than private, so subclasses and same-package classes can reach it. No
     * uniqueness constraint is declared on UNIQUEKEY.
     */
    @Column(name = "UNIQUEKEY")
    protected String uniqueKey;

    public String getRecordId() {
        return recordId;
    }

    public String getSn() {
        return sn;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getLocalVideoPath() {
        return localVideoPath;
    }

    public String getStartRecordDate() {
        return startRecordDate;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public SisPerceptionGateVideo setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

    public SisPerceptionGateVideo setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisPerceptionGateVideo setVideoName(String videoName) {
        this.videoName = videoName;
        return this;
    }

    public SisPerceptionGateVideo setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        return this;
    }

    public SisPerceptionGateVideo setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
        return this;
    }

    /**
     * Stores the text unparsed. No format or range check happens here.
     */
    public SisPerceptionGateVideo setStartRecordDate(String startRecordDate) {
        this.startRecordDate = startRecordDate;
        return this;
    }

    public SisPerceptionGateVideo setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public SisPerceptionGateVideo setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisPerceptionGateVideo setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }
}
