/*
 * Maps one row of the group-camera link table, tying a VidDevice to a VidCameraGroup through the
 * DEVICE_ID and GROUP_ID foreign keys. Both setters return the entity, so a link can be built in
 * one chained expression.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * vid监控点分组关联表
 */
@Entity
@Table(name = "VID_GROUP_CAMERA")
public class VidGroupCamera extends BaseModel implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * This is the owning many-to-one side, so the DEVICE_ID value written for the row comes from
     * this reference.
     */
    @ManyToOne
    @JoinColumn(name = "DEVICE_ID")
    private VidDevice vidDevice;

    @ManyToOne
    @JoinColumn(name = "GROUP_ID")
    private VidCameraGroup vidCameraGroup;

    public VidDevice getVidDevice() {
        return vidDevice;
    }

    public VidCameraGroup getVidCameraGroup() {
        return vidCameraGroup;
    }

    public VidGroupCamera setVidDevice(VidDevice vidDevice) {
        this.vidDevice = vidDevice;
        return this;
    }

    public VidGroupCamera setVidCameraGroup(VidCameraGroup vidCameraGroup) {
        this.vidCameraGroup = vidCameraGroup;
        return this;
    }

    @Override
    public String toString() {
        // Embeds each related entity's own toString output; a reference that is null prints as
        // "null".
        return "VidGroupCamera(vidDevice=" + this.getVidDevice() + ", vidCameraGroup=" + this.getVidCameraGroup() + ")";
    }

}
