/*
 * Describes a preset position for a camera: its name, a focus switch and preset details held in a
 * free-form fastjson object.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.ptz;

import com.alibaba.fastjson.JSONObject;

public class PresetPositionRequestIvs1800 {
    /**
     * Integer rather than int, so null can mean unset.
     */
    private Integer focusSwitch;
    private String presetName;
    /**
     * Untyped JSON, so its keys are not checked here; it is null until set.
     */
    private JSONObject ptzPresetInfo;
    private String cameraCode;

    public Integer getFocusSwitch() {
        return focusSwitch;
    }

    public String getPresetName() {
        return presetName;
    }

    public JSONObject getPtzPresetInfo() {
        return ptzPresetInfo;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public void setFocusSwitch(Integer focusSwitch) {
        this.focusSwitch = focusSwitch;
    }

    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }

    public void setPtzPresetInfo(JSONObject ptzPresetInfo) {
        this.ptzPresetInfo = ptzPresetInfo;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }
}
