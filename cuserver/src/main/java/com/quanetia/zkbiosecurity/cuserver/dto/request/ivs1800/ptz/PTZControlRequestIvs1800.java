/*
 * Carries one PTZ command for a camera: a numeric control code, two string parameters, an optional
 * preset name and a focus switch. Nothing here ties the meaning of the parameters to the control
 * code.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.ptz;

public class PTZControlRequestIvs1800 {
    private String cameraCode;
    /**
     * Boxed Integer, so it can be null when unset, where a primitive would default to 0; the same
     * holds for focusSwitch.
     */
    private Integer controlCode;
    private String controlPara1;
    private String controlPara2;
    private String presetName;
    private Integer focusSwitch;

    public String getCameraCode() {
        return cameraCode;
    }

    public Integer getControlCode() {
        return controlCode;
    }

    public String getControlPara1() {
        return controlPara1;
    }

    public String getControlPara2() {
        return controlPara2;
    }

    public String getPresetName() {
        return presetName;
    }

    public Integer getFocusSwitch() {
        return focusSwitch;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setControlCode(Integer controlCode) {
        this.controlCode = controlCode;
    }

    public void setControlPara1(String controlPara1) {
        this.controlPara1 = controlPara1;
    }

    public void setControlPara2(String controlPara2) {
        this.controlPara2 = controlPara2;
    }

    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }

    public void setFocusSwitch(Integer focusSwitch) {
        this.focusSwitch = focusSwitch;
    }
}
