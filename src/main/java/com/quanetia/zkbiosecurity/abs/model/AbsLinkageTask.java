/*
 * JPA entity for one linkage task in ABS_LINKAGE_TASK: its name, what to broadcast and how to play
 * it. The terminals it plays on are kept apart in AbsLinkageTerminal rows keyed by this task's id.
 * Per the class comment the content is either media files of the system or a text read out with a
 * voice, and broadcastType records which, though this class does not fix the values it may take.
 */
package com.quanetia.zkbiosecurity.abs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A linkage task: what is broadcast (the media files of the system, or a text spoken with a voice) and how.
 */
@Entity
@Table(name = "ABS_LINKAGE_TASK")
public class AbsLinkageTask extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * Only ten characters long, so it holds a short type code rather than a description.
     */
    @Column(name = "BROADCAST_TYPE", length = 10)
    private String broadcastType;

    /**
     * Up to 2000 characters; by the class comment this is the text spoken when the task reads out
     * text instead of playing files.
     */
    @Column(name = "BROADCAST_CONTENT", length = 2000)
    private String broadcastContent;

    /**
     * Several media file ids packed into one column of at most 2000 characters; they are not a
     * mapped relation and are not checked against any table here.
     */
    @Column(name = "BASE_MEDIA_FILE_IDS", length = 2000)
    private String baseMediaFileIds;

    @Column(name = "SELECT_VOICE", length = 100)
    private String selectVoice;

    /**
     * Boxed Integer, as are speakSpeed and volume, so an unset value stays null in the row instead
     * of becoming zero.
     */
    @Column(name = "CYCLE_COUNT")
    private Integer cycleCount;

    @Column(name = "SPEAK_SPEED")
    private Integer speakSpeed;

    @Column(name = "VOLUME")
    private Short volume;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBroadcastType() {
        return broadcastType;
    }

    public void setBroadcastType(String broadcastType) {
        this.broadcastType = broadcastType;
    }

    public String getBroadcastContent() {
        return broadcastContent;
    }

    public void setBroadcastContent(String broadcastContent) {
        this.broadcastContent = broadcastContent;
    }

    public String getBaseMediaFileIds() {
        return baseMediaFileIds;
    }

    public void setBaseMediaFileIds(String baseMediaFileIds) {
        this.baseMediaFileIds = baseMediaFileIds;
    }

    public String getSelectVoice() {
        return selectVoice;
    }

    public void setSelectVoice(String selectVoice) {
        this.selectVoice = selectVoice;
    }

    public Integer getCycleCount() {
        return cycleCount;
    }

    public void setCycleCount(Integer cycleCount) {
        this.cycleCount = cycleCount;
    }

    public Integer getSpeakSpeed() {
        return speakSpeed;
    }

    public void setSpeakSpeed(Integer speakSpeed) {
        this.speakSpeed = speakSpeed;
    }

    public Short getVolume() {
        return volume;
    }

    public void setVolume(Short volume) {
        this.volume = volume;
    }
}
