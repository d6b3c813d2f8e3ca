/*
 * Pairs an ids string with a passWord string; each setter returns this so both can be set in one
 * chained expression, and neither field is checked or converted here.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class RebootCheckItem {

    private String ids;
    private String passWord;

    public String getIds() {
        return ids;
    }

    public String getPassWord() {
        return passWord;
    }

    public RebootCheckItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public RebootCheckItem setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    @Override
    public String toString() {
        return "RebootCheckItem(ids=" + this.getIds() + ", passWord=" + this.getPassWord() + ")";
    }
}
