/*
 * Holds one biometric template record and the protocol text used to write or delete templates on a
 * device. The five string fields match, in order, the PIN, FID, Size, Valid and TMP placeholders
 * of the set-content formats. Each head constant is built once, when the class loads, by putting a
 * table name into the DATA UPDATE or DATA DELETE pattern from CmdPidConstants, so it ends with a
 * space. Classes in this package, such as CmdBioTemplateConstructor, add a filled content format
 * directly after a head to make one command.
 */
package com.quanetia.zkbiosecurity.cmd.pid.biotemplate;

import com.quanetia.zkbiosecurity.cmd.pid.constants.CmdPidConstants;

import java.io.Serializable;

public class CmdBioTemplate implements Serializable{

    protected static final String FINGER_NAME = "FINGERTMP";

    protected static final String FACE_NAME = "FACE";

    protected static final String FVEIN_NAME = "FVEIN";

    protected static final String BIODATA = "BIODATA";

    /**
     * Evaluates to DATA UPDATE FINGERTMP followed by a trailing space, so the filled content can
     * be added with no separator.
     */
    protected static final String SET_FINGER_HEAD = String.format(CmdPidConstants.UPDATE, FINGER_NAME);

    protected static final String SET_FINGER_CONTENT = "PIN=%s\tFID=%s\tSize=%s\tValid=%s\tTMP=%s";

    protected static final String DEL_FINGER_HEAD = String.format(CmdPidConstants.DELETE, FINGER_NAME);

    protected static final String DEL_FINGER_CONTENT = "PIN=%s\tFID=%s";

    protected static final String SET_FACE_HEAD = String.format(CmdPidConstants.UPDATE, FACE_NAME);

    protected static final String SET_FACE_CONTENT = "PIN=%s\tFID=%s\tSize=%s\tValid=%s\tTMP=%s";

    protected static final String DEL_FACE_HEAD = String.format(CmdPidConstants.DELETE, FACE_NAME);

    protected static final String DEL_FVTEMPLATE_HEAD = String.format(CmdPidConstants.DELETE, FVEIN_NAME);


    protected static final String DEL_BIODATA_HEAD = String.format(CmdPidConstants.DELETE, BIODATA);

    /**
     * Uses the key Pin where the other formats use PIN, and ends with a newline. Example: pin 1001
     * and type 1 give Pin=1001, a tab, Type=1 and a newline.
     */
    protected static final String DEL_SOME_BIODATA_CONTENT = "Pin=%s\tType=%s\n";


    private String pin;

    private String fid;

    private String size;

    private String valid;

    private String tmp;

    public CmdBioTemplate() {
    }

    /**
     * Arguments come in the same order as the placeholders of SET_FINGER_CONTENT.
     */
    public CmdBioTemplate(String pin, String fid, String size, String valid, String tmp) {
        this.pin = pin;
        this.fid = fid;
        this.size = size;
        this.valid = valid;
        this.tmp = tmp;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }


}
