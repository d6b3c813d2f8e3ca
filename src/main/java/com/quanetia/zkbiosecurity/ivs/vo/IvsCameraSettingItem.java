/*
 * Groups the per-camera settings into one object: an id and type, encoder abilities and parameters
 * for the main and for the sub stream, plus single-line OSD, camera info, video effect and capture
 * config items. Setters return this so a whole setting can be built in one chain, and each keeps
 * the passed object by reference, so later changes to a sub-item show through this one. Every
 * field is null until set.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;

public class IvsCameraSettingItem implements Serializable {
    private String id;
    private String type;
    /**
     * Main and sub stream each get their own ability and parameter pair; nothing here detects a
     * mix-up such as storing the sub ability in mainCompressAbility.
     */
    private IvsCameraCompressAbilityItem mainCompressAbility;
    private IvsCameraCompressParaItem mainCompressPara;
    private IvsCameraCompressAbilityItem subCompressAbility;
    private IvsCameraCompressParaItem subCompressPara;
    private IvsCameraSingleLineOsdItem singleLineOsd;
    private IvsCameraInfoItem cameraInfo;
    private IvsCameraEffectItem videoEffect;
    private IvsCameraCaptureConfigItem captureConfig;

    public IvsCameraSettingItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsCameraSettingItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsCameraSettingItem setMainCompressAbility(IvsCameraCompressAbilityItem mainCompressAbility) {
        this.mainCompressAbility = mainCompressAbility;
        return this;
    }

    public IvsCameraSettingItem setMainCompressPara(IvsCameraCompressParaItem mainCompressPara) {
        this.mainCompressPara = mainCompressPara;
        return this;
    }

    public IvsCameraSettingItem setSubCompressAbility(IvsCameraCompressAbilityItem subCompressAbility) {
        this.subCompressAbility = subCompressAbility;
        return this;
    }

    public IvsCameraSettingItem setSubCompressPara(IvsCameraCompressParaItem subCompressPara) {
        this.subCompressPara = subCompressPara;
        return this;
    }

    public IvsCameraSettingItem setSingleLineOsd(IvsCameraSingleLineOsdItem singleLineOsd) {
        this.singleLineOsd = singleLineOsd;
        return this;
    }

    public IvsCameraSettingItem setCameraInfo(IvsCameraInfoItem cameraInfo) {
        this.cameraInfo = cameraInfo;
        return this;
    }

    public IvsCameraSettingItem setVideoEffect(IvsCameraEffectItem videoEffect) {
        this.videoEffect = videoEffect;
        return this;
    }

    public IvsCameraSettingItem setCaptureConfig(IvsCameraCaptureConfigItem captureConfig) {
        this.captureConfig = captureConfig;
        return this;
    }

    /**
     * Getters return the stored references directly, so a caller holding the result of
     * getMainCompressPara() can edit the parameters in place.
     */
    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public IvsCameraCompressAbilityItem getMainCompressAbility() {
        return mainCompressAbility;
    }

    public IvsCameraCompressParaItem getMainCompressPara() {
        return mainCompressPara;
    }

    public IvsCameraCompressAbilityItem getSubCompressAbility() {
        return subCompressAbility;
    }

    public IvsCameraCompressParaItem getSubCompressPara() {
        return subCompressPara;
    }

    public IvsCameraSingleLineOsdItem getSingleLineOsd() {
        return singleLineOsd;
    }

    public IvsCameraInfoItem getCameraInfo() {
        return cameraInfo;
    }

    public IvsCameraEffectItem getVideoEffect() {
        return videoEffect;
    }

    /**
     * Returns null until setCaptureConfig is called; nothing creates a default capture config.
     */
    public IvsCameraCaptureConfigItem getCaptureConfig() {
        return captureConfig;
    }
}
