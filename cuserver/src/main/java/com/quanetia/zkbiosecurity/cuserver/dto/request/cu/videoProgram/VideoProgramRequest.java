/*
 * Holds the settings of a video recording program for cameras: the camera and domain codes, the
 * record method, a camera count, and a list of camera codes wrapped in the inner CameraCodeList.
 * It also holds a record plan and record policy whose types are nested in VideoProgramRespond, an
 * on/off record switch, an image-saving flag, a metadata TTL, a list of TaskTime entries and a
 * schedule type. The class only stores and returns what callers set. Nothing ties cameraNum to the
 * size of the code list, and no value is range-checked.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.videoProgram;

import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.TaskTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.videoProgram.VideoProgramRespond;

import java.util.ArrayList;
import java.util.List;

public class VideoProgramRequest {
    private String cameracode;
    private String domaincode;
    private Integer recordmethod;
    private Integer cameraNum;
    private CameraCodeList cameraCodeList;
    /**
     * The plan and policy reuse the nested types of the response class, so a plan read from a
     * response can be passed straight into a new request with no conversion.
     */
    private VideoProgramRespond.RecordPlan recordPlan;
    private VideoProgramRespond.RecordPolicy recordPolicy;
    /**
     * Primitive, so an unset switch reads as false, while the Integer fields beside it stay null
     * until set.
     */
    private boolean recordSwitch;
    private Integer isSaveImage;
    private Integer metadataTTL;
    /**
     * Starts as an empty list, so getTimeList returns a list callers can add to without calling
     * setTimeList first.
     */
    private List<TaskTime> timeList = new ArrayList<>();
    private String scheduleType;

    public void setCameracode(String cameracode) {
        this.cameracode = cameracode;
    }

    public void setDomaincode(String domaincode) {
        this.domaincode = domaincode;
    }

    public void setRecordmethod(Integer recordmethod) {
        this.recordmethod = recordmethod;
    }

    public void setCameraNum(Integer cameraNum) {
        this.cameraNum = cameraNum;
    }

    public void setCameraCodeList(CameraCodeList cameraCodeList) {
        this.cameraCodeList = cameraCodeList;
    }

    public void setRecordPlan(VideoProgramRespond.RecordPlan recordPlan) {
        this.recordPlan = recordPlan;
    }

    public void setRecordPolicy(VideoProgramRespond.RecordPolicy recordPolicy) {
        this.recordPolicy = recordPolicy;
    }

    public void setRecordSwitch(boolean recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    public void setIsSaveImage(Integer isSaveImage) {
        this.isSaveImage = isSaveImage;
    }

    public void setMetadataTTL(Integer metadataTTL) {
        this.metadataTTL = metadataTTL;
    }

    /**
     * Keeps the caller's list reference, so the default empty list is dropped and passing null
     * makes getTimeList return null.
     */
    public void setTimeList(List<TaskTime> timeList) {
        this.timeList = timeList;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getCameracode() {
        return cameracode;
    }

    public String getDomaincode() {
        return domaincode;
    }

    public Integer getRecordmethod() {
        return recordmethod;
    }

    public Integer getCameraNum() {
        return cameraNum;
    }

    public CameraCodeList getCameraCodeList() {
        return cameraCodeList;
    }

    public VideoProgramRespond.RecordPlan getRecordPlan() {
        return recordPlan;
    }

    public VideoProgramRespond.RecordPolicy getRecordPolicy() {
        return recordPolicy;
    }

    public boolean isRecordSwitch() {
        return recordSwitch;
    }

    public Integer getIsSaveImage() {
        return isSaveImage;
    }

    public Integer getMetadataTTL() {
        return metadataTTL;
    }

    public List<TaskTime> getTimeList() {
        return timeList;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    /**
     * Non-static inner class: each instance needs an enclosing request and is created as
     * request.new CameraCodeList().
     */
    public class CameraCodeList {
        public void setCameraCode(List<String> cameraCode) {
            this.cameraCode = cameraCode;
        }

        private List<String> cameraCode = new ArrayList<>();

        public List<String> getCameraCode() {
            return cameraCode;
        }
    }
}
