/*
 * Converts a generic guard-point setting into this request shape. The constructor joins the
 * channel and domain codes into one camera code and copies the enable flag, preset index and wait
 * time into a nested GuardPosInfo. The input request must be non-null, since the constructor calls
 * its getters straight away.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.ptz;

import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.GuardPointSetRequest;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class GuardPointSetRequestIvs1800 {
    private String cameraCode;
    private GuardPosInfo guardPosInfo;

    public GuardPointSetRequestIvs1800(GuardPointSetRequest setRequest) {
        // isBlank treats null, empty and whitespace-only domains alike. For example, channel C1
        // with domain D9 gives C1#D9, and with a blank domain it gives just C1.
        if (StringUtils.isBlank(setRequest.getDomainCode())) {
            this.cameraCode = setRequest.getChannelCode();
        } else {
            this.cameraCode = setRequest.getChannelCode() + "#" + setRequest.getDomainCode();
        }

        this.guardPosInfo = new GuardPosInfo();

        // A missing enable flag counts as enabled (1); otherwise true maps to 1 and false to 0.
        if (Objects.isNull(setRequest.getEnable())) {
            this.guardPosInfo.setEnableGuardPosition(1);
        } else {
            this.guardPosInfo.setEnableGuardPosition(setRequest.getEnable()?1:0);
        }

        this.guardPosInfo.setPresetIndex(setRequest.getPresetIndex());
        this.guardPosInfo.setWaitTime(setRequest.getWaitSeconds());
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public GuardPosInfo getGuardPosInfo() {
        return guardPosInfo;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setGuardPosInfo(GuardPosInfo guardPosInfo) {
        this.guardPosInfo = guardPosInfo;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing request. The constructor
     * stores only 0 or 1 in enableGuardPosition, though its setter accepts any int.
     */
    private class GuardPosInfo {
        private int presetIndex;
        private int enableGuardPosition;
        private int waitTime;

        public int getPresetIndex() {
            return presetIndex;
        }

        public int getEnableGuardPosition() {
            return enableGuardPosition;
        }

        public int getWaitTime() {
            return waitTime;
        }

        public void setPresetIndex(int presetIndex) {
            this.presetIndex = presetIndex;
        }

        public void setEnableGuardPosition(int enableGuardPosition) {
            this.enableGuardPosition = enableGuardPosition;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }
    }
}
