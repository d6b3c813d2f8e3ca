/*
 * Serializable bean pairing a door number and a device number with an authorization number, which
 * the door authorization constructor sends as doorNum, devNum and tzAuthNum.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.doorauthorize;

import java.io.Serializable;

public class CmdBestDoorauthorize implements Serializable{

    private static final long serialVersionUID = 1L;

    private Short doorNum;

    private Long devNum;

    private Long authNum;

    public CmdBestDoorauthorize() {
        super();
    }

    /**
     * Any of the three values may be null, and the delete command leaves out tzAuthNum when
     * authNum is null.
     */
    public CmdBestDoorauthorize(Short doorNum, Long devNum, Long authNum) {
        super();
        this.doorNum = doorNum;
        this.devNum = devNum;
        this.authNum = authNum;
    }

    public Short getDoorNum() {
        return doorNum;
    }

    public void setDoorNum(Short doorNum) {
        this.doorNum = doorNum;
    }

    public Long getDevNum() {
        return devNum;
    }

    public void setDevNum(Long devNum) {
        this.devNum = devNum;
    }

    public Long getAuthNum() {
        return authNum;
    }

    public void setAuthNum(Long authNum) {
        this.authNum = authNum;
    }
}
