package com.quanetia.zkbiosecurity.cmd.sec.biophoto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A biometric photo of a user for the access devices: the photo itself (format 0) or its address (format 1).
 */
@Getter
@Setter
public class CmdBiophoto implements Serializable {

    protected static final String SET_BIOPHOTO_HEAD = "DATA UPDATE biophoto ";

    private String pin;
    private Short type;
    private Short format;
    private String content;
    private String url;

    /** the head of the command that deletes biometric photos */
    protected static final class DEL_BIOPHOTO {
        protected static final String DEL_BIOPHOTO_HEAD = "DATA DELETE biophoto ";
    }
}
