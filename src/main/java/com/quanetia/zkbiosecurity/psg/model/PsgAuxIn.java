/*
 * Maps an auxiliary input of a device in PSG_AUXIN: its input number, a printer number, a name and
 * an optional remark, linked to the device through DEV_ID. Setters return this, so a new input can
 * be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 辅助输入实体
 *
 */
@Entity
@Table(name="PSG_AUXIN")
public class PsgAuxIn extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    //门禁设备
    @ManyToOne
    @JoinColumn(name="DEV_ID")
    private PsgDevice psgDevice;

    //辅助输入号
    @Column(name="AUX_NO",nullable=false)
    private Short auxNo;

    //打印机（设备）编号
    @Column(name = "PRINTER_NUMBER", length=20, nullable = false)
    private String printerNumber;

    //名称
    @Column(name = "NAME", length=100, nullable = false)
    private String name;

    //备注
    @Column(name = "REMARK", length=50)
    private String remark;

    public PsgDevice getPsgDevice() {
        return psgDevice;
    }

    public Short getAuxNo() {
        return auxNo;
    }

    public String getPrinterNumber() {
        return printerNumber;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * DEV_ID allows null, so an input can be stored without a device. Once one is set, PsgDevice
     * removes the input along with the device through its cascading auxiliary-input list.
     */
    public PsgAuxIn setPsgDevice(PsgDevice psgDevice) {
        this.psgDevice = psgDevice;
        return this;
    }

    public PsgAuxIn setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    /**
     * PRINTER_NUMBER is limited to 20 characters and NAME to 100, and both are non-null. REMARK
     * allows null and holds up to 50.
     */
    public PsgAuxIn setPrinterNumber(String printerNumber) {
        this.printerNumber = printerNumber;
        return this;
    }

    public PsgAuxIn setName(String name) {
        this.name = name;
        return this;
    }

    public PsgAuxIn setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
