/*
 * Maps a row of VMS_MONOTORING, which records a device by name and serial number together with an
 * operation type code and a task name. All columns are nullable and the setters chain. toString
 * prints the four fields declared here.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_MONOTORING")
public class VmsMonotoring extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "DEVICE_NAME")
    private String deviceName;

    @Column(name = "DEVICE_SN")
    private String sn;

    /**
     * The Java name type stands for the OPERATION_TYPE column, so JPQL queries must use type, not
     * the column name.
     */
    @Column(name = "OPERATION_TYPE")
    private Short type;

    @Column(name = "TASK_NAME")
    private String taskName;

    public String getDeviceName() {
        return deviceName;
    }

    public String getSn() {
        return sn;
    }

    public Short getType() {
        return type;
    }

    public String getTaskName() {
        return taskName;
    }

    public VmsMonotoring setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public VmsMonotoring setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VmsMonotoring setType(Short type) {
        this.type = type;
        return this;
    }

    public VmsMonotoring setTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text from the getters, so inherited fields such as the id do not appear.
        return "VmsMonotoring(deviceName=" + this.getDeviceName() + ", sn=" + this.getSn() + ", type=" + this
            .getType() + ", taskName=" + this.getTaskName() + ")";
    }
}
