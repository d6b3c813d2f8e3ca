/*
 * Builds tab-separated command strings that store or delete a person's biophoto, each starting
 * with a head constant from CmdBiophoto. Each builder returns null instead of a command when its
 * input is null.
 */
package com.quanetia.zkbiosecurity.cmd.pid.biophoto;

import com.quanetia.zkbiosecurity.cmd.pid.device.CmdDevice;

import java.util.Objects;

public class CmdBiophotoConstructor{




    public static String setBioPhoto(CmdBiophoto biophotoDataInfo) {
        if (Objects.nonNull(biophotoDataInfo)) {
            return CmdBiophoto.SET_BIOPHOTO_HEAD + String.format("PIN=%s\tType=%s\tSize=%s\tContent=%s", biophotoDataInfo.getPin(), biophotoDataInfo.getType(), biophotoDataInfo.getSize(),
                    biophotoDataInfo.getContent());
        }
        return null;
    }


    /**
     * Works like setBioPhoto but appends Format and Url after Content. String.format writes any
     * null getter result as the literal text null.
     */
    public static String setBioPhotoUrl(CmdBiophoto biophotoDataInfo) {
        if (Objects.nonNull(biophotoDataInfo)) {
            return CmdBiophoto.SET_BIOPHOTO_HEAD + String.format("PIN=%s\tType=%s\tSize=%s\tContent=%s\tFormat=%s\tUrl=%s", biophotoDataInfo.getPin(), biophotoDataInfo.getType(), biophotoDataInfo.getSize(),
                    biophotoDataInfo.getContent(), biophotoDataInfo.getFormat(), biophotoDataInfo.getUrl());
        }
        return null;
    }




    /**
     * Example: pin 1001 gives the delete head followed by PIN=1001. An empty pin is not rejected.
     */
    public static String delBiophotoByPin(CmdDevice cmdDevice, String pin) {
        return null != pin ? CmdBiophoto.DEL_BIOPHOTO_HEAD + "PIN=" + pin : null;
    }

}
