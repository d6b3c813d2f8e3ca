/*
 * A serializable multi-card entry carrying a pin, a card, a type and a loss flag. Lists of these
 * are placed under params.multiCards by setCmdDataUpdateMultiCard in the update constructor. All
 * four fields are set together by the only constructor and exposed through plain getters and
 * setters.
 */
package com.quanetia.zkbiosecurity.cmd.best.meeting.update;

import java.io.Serializable;

/** 多卡
 * */
public class CmdBestMultiCard implements Serializable {

    private String pin;

    private String card;

    private Short type;

    private Short lossFlag;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    /**
     * No no-arg constructor is declared, so every instance is built with all four values at once.
     * Any of them may be null, since nothing here checks them.
     */
    public CmdBestMultiCard(String pin, String card, Short type, Short lossFlag){
        this.pin = pin;
        this.card = card;
        this.type = type;
        this.lossFlag = lossFlag;
    }

    public Short getType() {
        return type;
    }

    public void setType(Short type) {
        this.type = type;
    }

    public Short getLossFlag() {
        return lossFlag;
    }

    public void setLossFlag(Short lossFlag) {
        this.lossFlag = lossFlag;
    }


}
