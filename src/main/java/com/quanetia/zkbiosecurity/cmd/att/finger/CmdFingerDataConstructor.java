/*
 * Formats one fingerprint template as the SET_FINGER_HEAD prefix followed by tab-separated PIN,
 * FID, Size, Valid and TMP fields; a null input yields null instead of a command.
 */
package com.quanetia.zkbiosecurity.cmd.att.finger;

import java.util.Objects;

public class CmdFingerDataConstructor {

    public static String setFinger(CmdFingerDataInfo cmdFingerDataInfo) {
        if (Objects.nonNull(cmdFingerDataInfo)) {
            return CmdFingerDataInfo.SET_FINGER_HEAD + String.format("PIN=%s\tFID=%s\tSize=%s\tValid=%s\tTMP=%s", cmdFingerDataInfo.getPin(), cmdFingerDataInfo.getFid(), cmdFingerDataInfo.getSize(), cmdFingerDataInfo.getValid(), cmdFingerDataInfo.getTmp());
        }

        return null;
    }

}
