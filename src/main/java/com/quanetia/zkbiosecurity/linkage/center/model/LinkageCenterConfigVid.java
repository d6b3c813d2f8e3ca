/*
 * JPA entity for one camera of a linkage's video linkage; saveItem writes one row per camera id,
 * each carrying the same record and capture settings from the form.
 */
package com.quanetia.zkbiosecurity.linkage.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 视频联动：摄像机录像、抓拍
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "LINKAGE_CENTER_CONFIG_VID")
public class LinkageCenterConfigVid extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "LINKAGE_ID", length = 50)
    private String linkageId;

    /**
     * getVidLinkageByLinkageId rebuilds the form from the first row's settings and joins every
     * row's camera id with commas.
     */
    @Column(name = "CAMERA_ID", length = 100)
    private String cameraId;

    @Column(name = "RECORD_BEFORE_TIME")
    private Integer recordBeforeTime;

    @Column(name = "RECORD_AFTER_TIME")
    private Integer recordAfterTime;

    @Column(name = "RECORD")
    private Boolean record;

    @Column(name = "CAPTURE")
    private Boolean capture;
}
