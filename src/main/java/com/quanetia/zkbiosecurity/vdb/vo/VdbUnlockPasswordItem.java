/*
 * Holds one unlock password with its index and a relays value, all as strings. The setters return
 * void, so unlike the grid items they cannot be chained.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

public class VdbUnlockPasswordItem {
    private String index;
    private String unlockPwd;
    private String relays;

    public String getIndex() {
        return index;
    }

    public String getUnlockPwd() {
        return unlockPwd;
    }

    public String getRelays() {
        return relays;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setUnlockPwd(String unlockPwd) {
        this.unlockPwd = unlockPwd;
    }

    public void setRelays(String relays) {
        this.relays = relays;
    }
}
