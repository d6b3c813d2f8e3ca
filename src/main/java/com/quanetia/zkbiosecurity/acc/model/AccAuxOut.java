/*
 * Maps ACC_AUXOUT to a JPA entity for one auxiliary output of an access device. It holds the
 * output's number, printed number, name, remark, optional time segment and an extension device id,
 * matching AccAuxIn without the input settings. Setters return the same object for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_AUXOUT")
public class AccAuxOut extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The device and time segment are many-to-one links with default settings (nullable, loaded
     * eagerly), so an output may exist without either.
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID")
    private AccDevice accDevice;

    /**
     * auxNo, printerNumber (up to 20 characters) and name (up to 100) are declared not-null and
     * must be set before the row is saved.
     */
    @Column(name = "AUX_NO", nullable = false)
    private Short auxNo;

    @Column(name = "PRINTER_NUMBER", length = 20, nullable = false)
    private String printerNumber;

    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    @Column(name = "REMARK", length = 50)
    private String remark;

    @ManyToOne
    @JoinColumn(name = "TIMESEG_ID")
    private AccTimeSeg accTimeSeg;

    /**
     * The extension device is referenced only by an id string, so the mapping neither joins nor
     * checks it.
     */
    @Column(name="EXT_DEV_ID")
    private String extDevId;

    public AccDevice getAccDevice() {
        return accDevice;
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

    public AccTimeSeg getAccTimeSeg() {
        return accTimeSeg;
    }

    public String getExtDevId() {
      return extDevId;
    }

    public AccAuxOut setAccDevice(AccDevice accDevice) {
        this.accDevice = accDevice;
        return this;
    }

    public AccAuxOut setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public AccAuxOut setPrinterNumber(String printerNumber) {
        this.printerNumber = printerNumber;
        return this;
    }

    public AccAuxOut setName(String name) {
        this.name = name;
        return this;
    }

    public AccAuxOut setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AccAuxOut setAccTimeSeg(AccTimeSeg accTimeSeg) {
        this.accTimeSeg = accTimeSeg;
        return this;
    }

    public AccAuxOut setExtDevId(String extDevId) {
      this.extDevId = extDevId;
      return this;
    }
}
