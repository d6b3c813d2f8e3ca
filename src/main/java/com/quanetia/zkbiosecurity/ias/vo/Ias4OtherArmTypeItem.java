/*
 * Holds an arm type and a display name as strings, and each setter returns this, so an item can be
 * built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ias.vo;

/**
 * 门禁以外的 防盗报警
 */
public class Ias4OtherArmTypeItem {

    private String armType;
    private String name;


    public String getArmType() {
        return armType;
    }

    public String getName() {
        return name;
    }

    public Ias4OtherArmTypeItem setArmType( String armType ) {
        this.armType = armType;
        return this;
    }

    public Ias4OtherArmTypeItem setName( String name ) {
        this.name = name;
        return this;
    }
}
