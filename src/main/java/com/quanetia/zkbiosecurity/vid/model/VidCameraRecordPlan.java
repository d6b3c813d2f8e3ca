/*
 * Persists a camera recording plan in VID_CAMERA_RECORD_PLAN. It holds a name, a method, a type
 * and an on/off flag, plus two inverse one-to-many collections: the devices assigned to the plan
 * and its VidPlanInfo rows. Setters return the plan so calls can be chained.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VID_CAMERA_RECORD_PLAN")
public class VidCameraRecordPlan extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "PLAN_NAME")
    private String planName;//方案名称
    @Column(name = "RECORD_METHOD")
    private String recordMethod;//录像方式
    /**
     * A wrapper Boolean, so an unset flag reads back as null rather than false, and callers must
     * check for null before unboxing it.
     */
    @Column(name = "ENABLE_RECORD_PLAN")
    private Boolean enableRecordPlan;//是否启动录像计划
    @Column(name = "RECORD_PLAN_TYPE")
    private String recordPlanType;//计划类型

    /**
     * Inverse side of the relation: the foreign key lives in VidDevice.vidCameraRecordPlan, so
     * adding a device to this list alone writes nothing, and the device's own reference must be
     * set. The cascade omits REMOVE, so deleting a plan leaves its devices in place.
     */
    @OneToMany(mappedBy = "vidCameraRecordPlan",cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH})
    private List<VidDevice> vidDeviceLists=new ArrayList<VidDevice>();

    /**
     * Unlike the device list, this cascades ALL, so persisting, merging or removing a plan does
     * the same to each VidPlanInfo. Each info's vidCameraRecordPlan field must point back here.
     */
    @OneToMany(mappedBy = "vidCameraRecordPlan",cascade = CascadeType.ALL)
    private List<VidPlanInfo> planInfoList=new ArrayList<VidPlanInfo>();

    @Column(name = "ISP_INTEGRATION_SERVER_ID", length = 50)
    private String ispIntegrationServerId;



    public String getPlanName() {
        return planName;
    }

    public String getRecordMethod() {
        return recordMethod;
    }

    public Boolean getEnableRecordPlan() {
        return enableRecordPlan;
    }

    public String getRecordPlanType() {
        return recordPlanType;
    }

    public List<VidDevice> getVidDeviceLists() {
        return vidDeviceLists;
    }

    public List<VidPlanInfo> getPlanInfoList() {
        return planInfoList;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public VidCameraRecordPlan setPlanName(String planName) {
        this.planName = planName;
        return this;
    }

    public VidCameraRecordPlan setRecordMethod(String recordMethod) {
        this.recordMethod = recordMethod;
        return this;
    }

    public VidCameraRecordPlan setEnableRecordPlan(Boolean enableRecordPlan) {
        this.enableRecordPlan = enableRecordPlan;
        return this;
    }

    public VidCameraRecordPlan setRecordPlanType(String recordPlanType) {
        this.recordPlanType = recordPlanType;
        return this;
    }

    /**
     * Stores the given list itself, not a copy; passing null replaces the initial empty list, so
     * getVidDeviceLists() then returns null.
     */
    public VidCameraRecordPlan setVidDeviceLists(List<VidDevice> vidDeviceLists) {
        this.vidDeviceLists = vidDeviceLists;
        return this;
    }

    public VidCameraRecordPlan setPlanInfoList(List<VidPlanInfo> planInfoList) {
        this.planInfoList = planInfoList;
        return this;
    }

    public VidCameraRecordPlan setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }
}
