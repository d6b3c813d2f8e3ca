/*
 * Maps a device record to the SIS_AUTH_DEVICE table through JPA. It keeps the device's IP and
 * port, serial number, model, gate, state and a linked NVR serial number. Each setter returns the
 * same object for chaining. The table also declares an index on CREATE_TIME, which speeds queries
 * that filter or sort on that column.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * Authentication device
 */
@Entity
@Table(name = "SIS_AUTH_DEVICE", indexes = {
        @Index(name = "SIS_AUTH_DEVICE_IDX", columnList = "CREATE_TIME")
})
public class SisAuthDevice extends BaseModel implements Serializable {
    // The fixed version id keeps serialized instances compatible across compatible class changes.
    private static final long serialVersionUID = 1L;
    //IP address of the device
    @Column(name = "IP")
    private String ip;
    //Serial number of the device
    @Column(name = "SN")
    private String sn;
    //device model
    @Column(name = "MODEL")
    private String model;
    //gate address
    @Column(name = "GATE")
    private String gate;
    //device port
    @Column(name = "PORT")
    private Integer port;
    //device state
    @Column(name = "STATE")
    private Integer state;
    //nvr device sn
    @Column(name = "NVR_SN")
    private String nvrSn;

    public String getIp() {
        return ip;
    }

    public String getSn() {
        return sn;
    }

    public String getModel() {
        return model;
    }

    public String getGate() {
        return gate;
    }

    public Integer getPort() {
        return port;
    }

    public Integer getState() {
        return state;
    }

    public String getNvrSn() {
        return nvrSn;
    }

    // Setters assign without checks and return this, so a device can be built in one chain such as
    // new SisAuthDevice().setIp(ip).setPort(port).
    public SisAuthDevice setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public SisAuthDevice setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisAuthDevice setModel(String model) {
        this.model = model;
        return this;
    }

    public SisAuthDevice setGate(String gate) {
        this.gate = gate;
        return this;
    }

    public SisAuthDevice setPort(Integer port) {
        this.port = port;
        return this;
    }

    public SisAuthDevice setState(Integer state) {
        this.state = state;
        return this;
    }

    public SisAuthDevice setNvrSn(String nvrSn) {
        this.nvrSn = nvrSn;
        return this;
    }
}
