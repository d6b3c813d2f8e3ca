/*
 * Builds a fingerprint template update command from a CmdFingerDataInfo by adding its PIN, FID,
 * Size, Valid and TMP values, tab-separated, to that class's head. Null input gives null.
 */
package com.quanetia.zkbiosecurity.cmd.pid.finger;

import java.util.Objects;

public class CmdFingerDataConstructor {

    public static String setFinger(CmdFingerDataInfo fingerDataInfo) {
        if (Objects.nonNull(fingerDataInfo)) {
            return CmdFingerDataInfo.SET_FINGER_HEAD + String.format("PIN=%s\tFID=%s\tSize=%s\tValid=%s\tTMP=%s", fingerDataInfo.getPin(), fingerDataInfo.getFid(),
                    fingerDataInfo.getSize(), fingerDataInfo.getValid(), fingerDataInfo.getTmp());
        }
        return null;
    }

}
