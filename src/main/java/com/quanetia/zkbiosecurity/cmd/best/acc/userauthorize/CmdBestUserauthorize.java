/*
 * Holds one user authorization pair, a person pin and a level number.
 * CmdBestUserauthorizeConstructor.setUserauthorize reads both through the getters to fill one
 * array entry of its command.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.userauthorize;

import java.io.Serializable;

public class CmdBestUserauthorize implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 人员编号
     */
    private String pin;
    /**
     * 时间段编号
     */
    private Long levelNo;

    public CmdBestUserauthorize() {
    }

    /**
     * Neither argument is checked, so a null pin or levelNo reaches the builder unchanged, where
     * levelNo is written under the tzAuthNum key.
     */
    public CmdBestUserauthorize(String pin, Long levelNo) {
        this.pin = pin;
        this.levelNo = levelNo;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Long getLevelNo() {
        return levelNo;
    }

    public void setLevelNo(Long levelNo) {
        this.levelNo = levelNo;
    }
}
