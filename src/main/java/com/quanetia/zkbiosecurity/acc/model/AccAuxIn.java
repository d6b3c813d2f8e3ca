/*
 * Maps ACC_AUXIN to a JPA entity for one auxiliary input of an access device. It holds the input's
 * number, printed number, name, remark and optional time segment, plus input settings: delay,
 * mode, supervised resistor, input type, function type and a disabled flag. The device and time
 * segment are many-to-one relations, while extDevId links to an extension device only by an id
 * string. Setters return the same object, so an input can be built in one chain, e.g. new
 * AccAuxIn().setAccDevice(dev).setAuxNo((short) 1).setName("In1").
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
@Table(name = "ACC_AUXIN")
public class AccAuxIn extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike AccAntiPassback, the device link is not marked optional = false or not-null, so the
     * mapping allows an input with no device. As a many-to-one with no fetch type, it is loaded
     * eagerly.
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID")
    private AccDevice accDevice;

    /**
     * auxNo, printerNumber (up to 20 characters) and name (up to 100) are declared not-null and
     * must be set before the input is saved.
     */
    @Column(name = "AUX_NO", nullable = false)
    private Short auxNo;

    @Column(name = "PRINTER_NUMBER", length = 20, nullable = false)
    private String printerNumber;

    /**
     * The delay is text of at most 5 characters, so a numeric delay must be turned into a string
     * of that length by the caller.
     */
    @Column(name = "AUXILIARY_IN_DELAY", length = 5)
    private String auxiliaryInDelay;

    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    @Column(name = "REMARK", length = 50)
    private String remark;

    /**
     * Many inputs may share one AccTimeSeg, and a null TIMESEG_ID leaves the input without a time
     * segment.
     */
    @ManyToOne
    @JoinColumn(name = "TIMESEG_ID")
    private AccTimeSeg accTimeSeg;

    @Column(name = "EXT_DEV_ID")
    private String extDevId;

    @Column(name = "INPUT_MODE")
    private String inputMode;

    @Column(name = "SUPERVISED_RESISTOR")
    private String supervisedResistor;

    /**
     * Boxed Boolean, so null is distinct from false; callers unboxing getDisable must handle null.
     */
    @Column(name = "DISABLE")
    private Boolean disable;

    @Column(name = "INPUT_TYPE")
    private String inputType;

    @Column(name = "FUN_TYPE")
    private String funType;

    public AccDevice getAccDevice() {
        return accDevice;
    }

    public Short getAuxNo() {
        return auxNo;
    }

    public String getPrinterNumber() {
        return printerNumber;
    }

    public String getAuxiliaryInDelay() {
        return auxiliaryInDelay;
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

    public String getInputMode() {
        return inputMode;
    }

    public String getSupervisedResistor() {
        return supervisedResistor;
    }

    public Boolean getDisable() {
        return disable;
    }

    public String getInputType() {
        return inputType;
    }

    public String getFunType() {
        return funType;
    }

    public AccAuxIn setAccDevice(AccDevice accDevice) {
        this.accDevice = accDevice;
        return this;
    }

    public AccAuxIn setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public AccAuxIn setPrinterNumber(String printerNumber) {
        this.printerNumber = printerNumber;
        return this;
    }

    public AccAuxIn setAuxiliaryInDelay(String auxiliaryInDelay) {
        this.auxiliaryInDelay = auxiliaryInDelay;
        return this;
    }

    public AccAuxIn setName(String name) {
        this.name = name;
        return this;
    }

    public AccAuxIn setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AccAuxIn setAccTimeSeg(AccTimeSeg accTimeSeg) {
        this.accTimeSeg = accTimeSeg;
        return this;
    }

    public AccAuxIn setExtDevId(String extDevId) {
        this.extDevId = extDevId;
        return this;
    }

    public AccAuxIn setInputMode(String inputMode) {
        this.inputMode = inputMode;
        return this;
    }

    public AccAuxIn setSupervisedResistor(String supervisedResistor) {
        this.supervisedResistor = supervisedResistor;
        return this;
    }

    public AccAuxIn setDisable(Boolean disable) {
        this.disable = disable;
        return this;
    }

    public AccAuxIn setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    public AccAuxIn setFunType(String funType) {
        this.funType = funType;
        return this;
    }
}
