/*
 * Holds terminal items in four separate lists that callers fill and read through the accessors.
 * Setters return this so they can chain.
 */
package com.quanetia.zkbiosecurity.ene.bean;

import com.quanetia.zkbiosecurity.ene.vo.EneTerminalItem;

import java.util.ArrayList;
import java.util.List;

public class EneTerminalOpItem {
    /**
     * These fields are package-private, so code in the same package can reach them without the
     * getters.
     */
    List<EneTerminalItem> opList;
    List<EneTerminalItem> notSupportList;
    List<EneTerminalItem> offLineList;
    List<EneTerminalItem> disabledList;

    {
        opList = new ArrayList<>();
        notSupportList = new ArrayList<>();
        offLineList = new ArrayList<>();
        disabledList = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so anything a caller adds shows up in this object.
     */
    public List<EneTerminalItem> getOpList() {
        return opList;
    }

    public List<EneTerminalItem> getNotSupportList() {
        return notSupportList;
    }

    public List<EneTerminalItem> getOffLineList() {
        return offLineList;
    }

    public List<EneTerminalItem> getDisabledList() {
        return disabledList;
    }

    /**
     * Replaces the list reference without copying, so later changes to the passed list show here.
     */
    public EneTerminalOpItem setOpList(List<EneTerminalItem> opList) {
        this.opList = opList;
        return this;
    }

    public EneTerminalOpItem setNotSupportList(List<EneTerminalItem> notSupportList) {
        this.notSupportList = notSupportList;
        return this;
    }

    public EneTerminalOpItem setOffLineList(List<EneTerminalItem> offLineList) {
        this.offLineList = offLineList;
        return this;
    }

    public EneTerminalOpItem setDisabledList(List<EneTerminalItem> disabledList) {
        this.disabledList = disabledList;
        return this;
    }
}
