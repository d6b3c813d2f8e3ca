/*
 * Describes one video task as a row for a grid. The five fields carrying @GridColumn become grid
 * columns, labelled by the given keys, while the remaining fields travel in the row without a
 * column. Lombok's @Getter supplies the getters, and the hand-written setters each assign one
 * field and return this, so a row can be built in one chained expression. Switch fields such as
 * faceRecognition hold "0" or "1" as strings, and nothing here checks them.
 */
package com.quanetia.zkbiosecurity.ivs.vo.taskmanage;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;

import java.io.Serializable;

/**
 * 视频任务信息
 *
 */
@Getter
@GridConfig(operate = true, operates = {})
public class IvsTaskInfo extends BaseItem implements Serializable {

    // The row identifier backs the selection checkbox at width 40. Setting show to false keeps it
    // out of view as a column, and sort is set to "na".
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    /**
     * 摄像头名称
     */
    @GridColumn(label = "ivs_camera_name", width = "150")
    private String cameraName;

    /**
     * 视频类型
     */
    @GridColumn(label = "ivs_vid_type", width = "100")
    private String vidType;

    /**
     * 智能分析任务时间段
     */
    @GridColumn(label = "ivs_analysis_timeSlot", width = "150")
    private String analysisTime;

    /**
     * 智能分析任务类型
     */
    @GridColumn(label = "ivs_mind_analysis_task_type", width = "100")
    private String mindAnalysisTaskType;


    /**
     * 视频行为分析开关 0：关 ,1：开
     */
    private String vidBehaviorAnalysis;

    /**
     * 扣费开始时间
     */
    private String startDate;

    /**
     * 扣费结束时间
     */
    private String endDate;

    /**
     * 人脸识别开关 0:关 ,1:开
     */
    private String faceRecognition;

    /**
     * 人脸算法（支持算法, 分隔）
     */
    private String faceAlgorithm;

    /**
     * 视频结构化开关  0:关 ,1:开
     */
    private String videoStructure;

    /**
     * 机读算法 0:关 ,1:开
     */
    private String machineAlgorithm;

    /**
     * 视频设备id
     */
    private String deviceIds;

    /**
     * 视频设备名称
     */
    private String devicetNames;

    /**
     * 父通道ID
     */
    private String parentDeviceId;


    /**
     * 领域编码
     */
    private String domainCode;

    // Returns this instead of void so calls chain, e.g. new
    // IvsTaskInfo().setId(id).setCameraName(name).
    public IvsTaskInfo setId(String id) {
        this.id = id;
        return this;
    }

    public IvsTaskInfo setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public IvsTaskInfo setVidType(String vidType) {
        this.vidType = vidType;
        return this;
    }

    public IvsTaskInfo setAnalysisTime(String analysisTime) {
        this.analysisTime = analysisTime;
        return this;
    }

    public IvsTaskInfo setMindAnalysisTaskType(String mindAnalysisTaskType) {
        this.mindAnalysisTaskType = mindAnalysisTaskType;
        return this;
    }

    // Takes the switch as "0" for off or "1" for on and stores it unchanged, with no check.
    public IvsTaskInfo setVidBehaviorAnalysis(String vidBehaviorAnalysis) {
        this.vidBehaviorAnalysis = vidBehaviorAnalysis;
        return this;
    }

    public IvsTaskInfo setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public IvsTaskInfo setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public IvsTaskInfo setFaceRecognition(String faceRecognition) {
        this.faceRecognition = faceRecognition;
        return this;
    }

    // Stores the comma-separated algorithm list as one string; splitting is left to whoever reads
    // it.
    public IvsTaskInfo setFaceAlgorithm(String faceAlgorithm) {
        this.faceAlgorithm = faceAlgorithm;
        return this;
    }

    public IvsTaskInfo setVideoStructure(String videoStructure) {
        this.videoStructure = videoStructure;
        return this;
    }

    public IvsTaskInfo setMachineAlgorithm(String machineAlgorithm) {
        this.machineAlgorithm = machineAlgorithm;
        return this;
    }

    // Holds all device ids in one unparsed string, kept alongside devicetNames, which is also a
    // single string.
    public IvsTaskInfo setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
        return this;
    }

    public IvsTaskInfo setDevicetNames(String devicetNames) {
        this.devicetNames = devicetNames;
        return this;
    }

    public IvsTaskInfo setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    // Like the other setters, it accepts null and overwrites any earlier value.
    public IvsTaskInfo setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }
}
