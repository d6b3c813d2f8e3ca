/*
 * Extends BaseEventRespond with channel, domain, message and time fields and four payload slots:
 * faceBean, nonVehicleBean, personBean and vehicleBean. Each slot is stored and returned
 * unchanged. The class does not tie metaType or type to which slot is filled. A caller reading a
 * payload must check the enum and still handle null in every slot.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class MetaEventRespond extends BaseEventRespond {
    private String channelCode;
    private String domainCode;
    private FaceBean faceBean;
    /**
     * metaType and type are enum-typed, so each holds only a constant of its enum or null. A
     * switch statement on a null value throws NullPointerException.
     */
    private MetaTypeEnum metaType;
    private String msgId;
    private NonVehicleBean nonVehicleBean;
    private String parentDeviceId;
    private PersonBean personBean;
    /**
     * time is kept as a String and is never parsed or formatted by this class, so its format is
     * whatever the setter received.
     */
    private String time;
    private EventTypeEnum type;
    private VehicleBean vehicleBean;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public FaceBean getFaceBean() {
        return faceBean;
    }

    public void setFaceBean(FaceBean faceBean) {
        this.faceBean = faceBean;
    }

    public MetaTypeEnum getMetaType() {
        return metaType;
    }

    public void setMetaType(MetaTypeEnum metaType) {
        this.metaType = metaType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public NonVehicleBean getNonVehicleBean() {
        return nonVehicleBean;
    }

    public void setNonVehicleBean(NonVehicleBean nonVehicleBean) {
        this.nonVehicleBean = nonVehicleBean;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public void setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    public PersonBean getPersonBean() {
        return personBean;
    }

    public void setPersonBean(PersonBean personBean) {
        this.personBean = personBean;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public EventTypeEnum getType() {
        return type;
    }

    public void setType(EventTypeEnum type) {
        this.type = type;
    }

    public VehicleBean getVehicleBean() {
        return vehicleBean;
    }

    public void setVehicleBean(VehicleBean vehicleBean) {
        this.vehicleBean = vehicleBean;
    }
}
