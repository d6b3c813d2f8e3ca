/*
 * Carries one row of a person ranking as three plain strings: the rank position, the department
 * name and the person name.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

public class Dashboard4PsgPersonRankItem {
    private String rankTop;
    private String deptName;
    private String persName;

    public String getRankTop() {
        return this.rankTop;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getPersName() {
        return this.persName;
    }

    /**
     * Each setter returns this same object, so a row can be filled in one chained expression such
     * as setRankTop("1").setDeptName(dept).setPersName(name).
     */
    public Dashboard4PsgPersonRankItem setRankTop(String rankTop) {
        this.rankTop = rankTop;
        return this;
    }

    public Dashboard4PsgPersonRankItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public Dashboard4PsgPersonRankItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }
}
