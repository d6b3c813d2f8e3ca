/*
 * Maps one gate position of a device in PSG_GATE: its number, name, verify mode, reader type,
 * audio and enabled flags, and two password fields that pass through EncryptConverter. It owns the
 * DEV_ID link to PsgDevice, whose gate list is mapped by this device field. It is itself the
 * inverse side of links from level-gate and reader records, and both are removed with the gate.
 * Removing a device cascades to its gates, and from each gate on to those records.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 门位实体
 *
 */
@Entity
@Table(name="PSG_GATE")
public class PsgGate extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    //门位编号
    @Column(name="GATE_NO",nullable=false)
    private Short gateNo;

    //门位名称
    @Column(name = "NAME", length=100, nullable = false)
    private String name;

    //门禁设备
    @ManyToOne
    @JoinColumn(name="DEV_ID")
    private PsgDevice device;

    //验证方式
    @Column(name="VERIFY_MODE", nullable=false)
    private Short verifyMode;

    //强制密码
    @Column(name="FORCE_PWD")
    @Convert(converter = EncryptConverter.class)
    private String forcePwd;

    //紧急密码
    @Column(name="SUPPER_PWD")
    @Convert(converter = EncryptConverter.class)
    private String supperPwd;

    //读卡器类型
    @Column(name="READER_TYPE")
    private Short readerType;

    //是否禁音
    @Column(name="IS_DISABLE_AUDIO")
    private Boolean isDisableAudio;

    //是否启用
    @Column(name="ENABLED")
    private Boolean enabled;
    
    //门位关联权限组
    @OneToMany(mappedBy = "psgGate",cascade=CascadeType.REMOVE)
    private List<PsgLevelGate> psgLevelList = new ArrayList<>();
    
    //读卡器
    @OneToMany(mappedBy = "psgGate",cascade = CascadeType.REMOVE)
    private List<PsgReader> psgReaderList = new ArrayList<>();

    public Short getGateNo() {
        return gateNo;
    }

    public String getName() {
        return name;
    }

    /**
     * DEV_ID is nullable, so a gate can exist without a device.
     */
    public PsgDevice getDevice() {
        return device;
    }

    public Short getVerifyMode() {
        return verifyMode;
    }

    /**
     * FORCE_PWD and SUPPER_PWD are both converted by EncryptConverter between field and column,
     * and both allow null.
     */
    public String getForcePwd() {
        return forcePwd;
    }

    public String getSupperPwd() {
        return supperPwd;
    }

    public Short getReaderType() {
        return readerType;
    }

    public Boolean getIsDisableAudio() {
        return isDisableAudio;
    }

    /**
     * Unlike the device's ENABLED column, this one allows null, so callers see true, false or
     * null.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Holds PsgLevelGate records, mapped by their psgGate field. The getter returns the live list,
     * and adding to it does not set the record's gate.
     */
    public List<PsgLevelGate> getPsgLevelList() {
        return psgLevelList;
    }

    public List<PsgReader> getPsgReaderList() {
        return psgReaderList;
    }

    /**
     * GATE_NO, NAME and VERIFY_MODE are non-null, so they need values before a gate is first
     * persisted.
     */
    public PsgGate setGateNo(Short gateNo) {
        this.gateNo = gateNo;
        return this;
    }

    public PsgGate setName(String name) {
        this.name = name;
        return this;
    }

    public PsgGate setDevice(PsgDevice device) {
        this.device = device;
        return this;
    }

    public PsgGate setVerifyMode(Short verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public PsgGate setForcePwd(String forcePwd) {
        this.forcePwd = forcePwd;
        return this;
    }

    public PsgGate setSupperPwd(String supperPwd) {
        this.supperPwd = supperPwd;
        return this;
    }

    public PsgGate setReaderType(Short readerType) {
        this.readerType = readerType;
        return this;
    }

    public PsgGate setIsDisableAudio(Boolean isDisableAudio) {
        this.isDisableAudio = isDisableAudio;
        return this;
    }

    public PsgGate setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PsgGate setPsgLevelList(List<PsgLevelGate> psgLevelList) {
        this.psgLevelList = psgLevelList;
        return this;
    }

    /**
     * Swaps in the given list as is. The reader's own psgGate field decides which gate it belongs
     * to in the database.
     */
    public PsgGate setPsgReaderList(List<PsgReader> psgReaderList) {
        this.psgReaderList = psgReaderList;
        return this;
    }
}
