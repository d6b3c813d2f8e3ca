/*
 * Formats one face template as the SET_FACE_HEAD prefix followed by tab-separated PIN, FID, Size,
 * Valid and TMP fields; a null input yields null instead of a command.
 */
package com.quanetia.zkbiosecurity.cmd.att.face;

import java.util.Objects;

public class CmdFaceDataConstructor {

    public static String setFace(CmdFaceDataInfo cmdFaceDataInfo) {
        if (Objects.nonNull(cmdFaceDataInfo)) {
            return CmdFaceDataInfo.SET_FACE_HEAD + String.format("PIN=%s\tFID=%s\tSize=%s\tValid=%s\tTMP=%s", cmdFaceDataInfo.getPin(), cmdFaceDataInfo.getFid(), cmdFaceDataInfo.getSize(), cmdFaceDataInfo.getValid(), cmdFaceDataInfo.getTmp());
        }

        return null;
    }
}
