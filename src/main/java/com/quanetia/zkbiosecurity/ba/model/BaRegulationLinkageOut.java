/*
 * JPA entity mapped to BA_REGULATION_LINKAGE_OUT describing one output that a regulation drives:
 * which output, of what type, which action and for how long. It can also hold an action value,
 * media content and a video channel. It owns the REGULATION_ID link back to BaRegulation, and its
 * setters return this so an output can be filled in one chain.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 联动输出
 */
@Entity
@Table(name="BA_REGULATION_LINKAGE_OUT")
public class BaRegulationLinkageOut extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * 联动任务
     */
    @ManyToOne
    @JoinColumn(name="REGULATION_ID")
    private BaRegulation baRegulation;
    /**
     * 设备输出项id
     */
    @Column(name="OUTPUT_ID")
    private String outputId;
    /**
     * 输出类型T、COMM、CHANNEL
     */
    @Column(name="OUTPUT_TYPE",length=30)
    private String outputType;
    /**
     * 动作时间
     */
    @Column(name="ACTION_TIME")
    private Short actionTime;
    /**
     * 动作数据
     */
    @Column(name="ACTION_VALUE")
    private String actionValue;
    /**
     * 动作：打开 关闭 保持
     */
    @Column(name="ACTION_TYPE")
    private Short actionType;
    /**
     * 媒体内容
     */
    @Column(name="MEDIA_CONTENT",length=100)
    private String mediaContent;
    /**
     * 视频通道
     */
    @Column(name="CHANNEL_ID",length=50)
    private String channelId;

    /**
     * Fills the regulation, output id and type, action time and action type. actionValue,
     * mediaContent and channelId stay null, so callers set them afterwards, for example new
     * BaRegulationLinkageOut(r, id, type, t, a).setChannelId(ch).
     */
    public BaRegulationLinkageOut(BaRegulation baRegulation, String outputId, String outputType, Short actionTime, Short actionType) {
        this.baRegulation = baRegulation;
        this.outputId = outputId;
        this.actionTime = actionTime;
        this.actionType = actionType;
        this.outputType=outputType;
    }
    
    /**
     * Declaring the five-argument constructor removes Java's default constructor. JPA needs a
     * no-argument constructor to create entities when loading rows, so this one is declared
     * explicitly.
     */
    public BaRegulationLinkageOut() {
    }

    

    
    public BaRegulation getBaRegulation() {
        return baRegulation;
    }

    public String getOutputId() {
        return outputId;
    }

    public String getOutputType() {
        return outputType;
    }

    /**
     * Action time and action type are Short objects, so they can be null and hold values from
     * -32768 to 32767. A larger int cast to short wraps instead of failing.
     */
    public Short getActionTime() {
        return actionTime;
    }

    public String getActionValue() {
        return actionValue;
    }

    public Short getActionType() {
        return actionType;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public String getChannelId() {
        return channelId;
    }

    public BaRegulationLinkageOut setBaRegulation(BaRegulation baRegulation) {
        this.baRegulation = baRegulation;
        return this;
    }

    public BaRegulationLinkageOut setOutputId(String outputId) {
        this.outputId = outputId;
        return this;
    }

    public BaRegulationLinkageOut setOutputType(String outputType) {
        this.outputType = outputType;
        return this;
    }

    public BaRegulationLinkageOut setActionTime(Short actionTime) {
        this.actionTime = actionTime;
        return this;
    }

    public BaRegulationLinkageOut setActionValue(String actionValue) {
        this.actionValue = actionValue;
        return this;
    }

    public BaRegulationLinkageOut setActionType(Short actionType) {
        this.actionType = actionType;
        return this;
    }

    public BaRegulationLinkageOut setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
        return this;
    }

    public BaRegulationLinkageOut setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }
}
