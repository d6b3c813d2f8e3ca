/*
 * Maps one VIS_PLACE row to a JPA entity holding a place's code, name, address, machine settings
 * and flags. It also exposes two inverse one-to-many collections, VisPlaceLevel rows and
 * VisPrintParam rows, each linked back through that child's own visPlace field. Because the link
 * is stored on the child side, a child is attached to a place only when its visPlace is set and
 * the child is saved; adding it to this entity's collection alone writes nothing. Removing a place
 * through the entity manager also removes its print parameters, but not its level rows.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the VIS_PLACE database table.
 */
@Entity
@Table(name = "VIS_PLACE")
public class VisPlace extends BaseModel implements Serializable {
    /**
     * Fixed so Java serialization keeps accepting instances written by earlier builds while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * VIS_PLACE_ACC_LEVEL_ID is a plain id string rather than a mapped association, so no level
     * entity is loaded with it.
     */
    public String getVisPlaceAccLevelId() {
        return visPlaceAccLevelId;
    }

    public void setVisPlaceAccLevelId(String visPlaceAccLevelId) {
        this.visPlaceAccLevelId = visPlaceAccLevelId;
    }

    public String getpersGroupId() {
        return persGroupId;
    }

    public void setpersGroupId(String persGroupId) {
        this.persGroupId = persGroupId;
    }

    /**
     * Nullable and given no length, so the annotation default of 255 characters applies.
     */
    @Column(name = "AUTH_AREA_ID", nullable = true)
    private String authAreaId;


    @Column(name = "CODE", length = 30, nullable = true)
    private String code;

    @Column(name = "NAME", length = 50, nullable = true)
    private String name;

    /**
     * At most 15 characters, which is exactly the length of a dotted address such as
     * 192.168.100.200.
     */
    @Column(name = "PLACE_IP", length = 15, nullable = true)
    private String placeIp;

    @Column(name = "VIS_MACHINE_TYPE")
    private Short visMachineType;

    @Column(name = "SHOW_DETECT", nullable = true)
    private Short showDetect;

    @Column(name = "VIS_MACHINE_VERSION", length = 10)
    private String visMachineVersion;

    @Column(name = "PHOTO_CAPTURE_TYPE", length = 6)
    private String photoCaptureType;

    @Column(name = "IPC_ID")
    private String IPCId;

    @Column(name = "DISABLED", nullable = true)
    private Boolean disabled;

    @Column(name = "AUTH_ID")
    private String authId;

    /**
     * Inverse side of VisPlaceLevel.visPlace: the VIS_PLACE_ID column on VIS_PLACE_LEVEL owns the
     * link, and no cascade is set, so level rows are saved and deleted on their own. The list
     * starts empty, so a new place never returns null here unless the setter replaces it with
     * null.
     */
    @OneToMany(mappedBy = "visPlace")
    private List<VisPlaceLevel> visPlaceLevels = new ArrayList<>();

    @Column(name = "INIT_CODE")
    private Boolean initCode;

    @Column(name = "PHYSICAL_KEY", length = 100)
    private String physicalKey;


    /**
     * 全局访客默认的角色ID
     */
    @Column(name="GROUP_ID")
    private String persGroupId;

    public Set<VisPrintParam> getVisPrintParamSet() {
        return visPrintParamSet;
    }

    /**
     * The mapping cascades only REMOVE, so a set assigned here is not saved with the place;
     * deleting the place through the entity manager deletes the params that are in its set at that
     * time.
     */
    public void setVisPrintParamSet(Set<VisPrintParam> visPrintParamSet) {
        this.visPrintParamSet = visPrintParamSet;
    }

    /**
     * 对应的打印参数列表
     */
    @OneToMany(mappedBy = "visPlace",cascade = CascadeType.REMOVE)
    private Set<VisPrintParam> visPrintParamSet = new HashSet<>();

    /**
     * 地方访问级别
     */
    @Column(name = "VIS_PLACE_ACC_LEVEL_ID")
    private String visPlaceAccLevelId;

    public String getAuthAreaId() {
        return authAreaId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlaceIp() {
        return placeIp;
    }

    public void setPlaceIp(String placeIp) {
        this.placeIp = placeIp;
    }

    public Short getVisMachineType() {
        return visMachineType;
    }

    public void setVisMachineType(Short visMachineType) {
        this.visMachineType = visMachineType;
    }

    public Short getShowDetect() {
        return showDetect;
    }

    public void setShowDetect(Short showDetect) {
        this.showDetect = showDetect;
    }

    public String getVisMachineVersion() {
        return visMachineVersion;
    }

    public void setVisMachineVersion(String visMachineVersion) {
        this.visMachineVersion = visMachineVersion;
    }

    public String getPhotoCaptureType() {
        return photoCaptureType;
    }

    public void setPhotoCaptureType(String photoCaptureType) {
        this.photoCaptureType = photoCaptureType;
    }

    public String getIPCId() {
        return IPCId;
    }

    public void setIPCId(String IPCId) {
        this.IPCId = IPCId;
    }

    /**
     * Boxed, so a NULL DISABLED column returns null rather than false;
     * Boolean.TRUE.equals(getDisabled()) then treats that place as enabled.
     */
    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public List<VisPlaceLevel> getVisPlaceLevels() {
        return visPlaceLevels;
    }

    public void setVisPlaceLevels(List<VisPlaceLevel> visPlaceLevels) {
        this.visPlaceLevels = visPlaceLevels;
    }

    public Boolean getInitCode() {
        return initCode;
    }

    public void setInitCode(Boolean initCode) {
        this.initCode = initCode;
    }

    public String getPhysicalKey() {
        return physicalKey;
    }

    public void setPhysicalKey(String physicalKey) {
        this.physicalKey = physicalKey;
    }
}
