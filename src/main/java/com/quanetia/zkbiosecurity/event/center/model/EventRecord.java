/*
 * JPA entity for EVENT_RECORD: one event with the object it concerns, its type and level, time,
 * source, area, images, handling state and remark. Setters chain.
 */
package com.quanetia.zkbiosecurity.event.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 事件记录
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "EVENT_RECORD")
public class EventRecord extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * The app's path query matches a person's pin against this key.
     */
    @Column(name = "OBJ_KEY", length = 100)
    private String objKey;

    @Column(name = "OBJ_NAME", length = 200)
    private String objName;

    @Column(name = "OBJ_TYPE", length = 50)
    private String objType;

    @Column(name = "RE_ID", length = 100)
    private String reId;

    @Column(name = "FACE_ID", length = 100)
    private String faceId;

    @Column(name = "FACE_RATE", length = 20)
    private String faceRate;

    @Column(name = "EVENT_NAME", length = 200)
    private String eventName;

    @Column(name = "EVENT_NAME_KEY", length = 200)
    private String eventNameKey;

    @Column(name = "EVENT_TYPE_ID", length = 50)
    private String eventTypeId;

    @Column(name = "TYPE_CODE", length = 100)
    private String eventTypeCode;

    /**
     * The level value, name and color are stored on the record itself under EVENT_LEVEL's column
     * names; the record holds no level id.
     */
    @Column(name = "LEVEL_VAL", length = 10)
    private String eventLevelVal;

    @Column(name = "LEVEL_NAME", length = 100)
    private String eventLevelName;

    @Column(name = "LEVEL_VAL_COLOR", length = 20)
    private String levelValColor;

    /**
     * Drives the age-based bulk delete and the time order of the app's path query.
     */
    @Column(name = "EVENT_TIME")
    private Date eventTime;

    @Column(name = "INOUT_STATUS")
    private Short inOutStatus;

    /**
     * The app's device query matches a device id against this key.
     */
    @Column(name = "SOURCE_KEY", length = 100)
    private String sourceKey;

    @Column(name = "SOURCE_NAME", length = 200)
    private String sourceName;

    @Column(name = "SOURCE_MODULE", length = 50)
    private String sourceModule;

    /**
     * The app narrows a non-superuser's queries to the user's areas through this id.
     */
    @Column(name = "AREA_ID", length = 50)
    private String areaId;

    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    @Column(name = "CAPTURE_IMG_URL", length = 500)
    private String captureImgURL;

    @Column(name = "PANORAMA_IMG_URL", length = 500)
    private String panoramaImgURL;

    @Column(name = "PATH", length = 500)
    private String path;

    /** EventConstants.EVENT_STATUS_* */
    @Column(name = "PROCESS_STATE", length = 10)
    private String processState;

    @Column(name = "EVENT_REMARK", length = 500)
    private String eventRemark;

    @Column(name = "VIDEO_CHANNEL_ID", length = 100)
    private String videoChannelId;

    /**
     * The key of findFirstByBusinessId, which returns one record even when several share the key.
     */
    @Column(name = "BUSINESS_ID", length = 100)
    private String businessId;
}
