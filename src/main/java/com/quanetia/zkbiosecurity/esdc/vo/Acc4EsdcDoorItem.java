/*
 * Mutable holder for one door's id, number, name, verification mode and enabled flag, filled
 * either through the all-fields constructor or through chained setters.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

public class Acc4EsdcDoorItem {

    /**
     * 门Id
     */
    private  String                id;
    /**
     * 门序号
     */
    private  Short                 doorNo;
    /**
     * 门名称
     */
    private  String                name;
    /**
     * 验证方式
     */
    private  Short                 verifyMode;
    /**
     * 门是否启用
     */
    private  Boolean               enabled;

    /**
     * Leaves every field null, so callers filling it with setters must treat unset numbers and
     * flags as null, not zero or false.
     */
    public Acc4EsdcDoorItem(){

    }


    public String getId(){
        return id;
    }

    public Short getDoorNo(){
        return doorNo;
    }

    public String getName(){
        return name;
    }

    public Short getVerifyMode(){
        return verifyMode;
    }

    public Boolean getEnabled(){
        return enabled;
    }

    /**
     * Each setter returns this, so calls chain as new Acc4EsdcDoorItem().setId(id).setDoorNo(no).
     */
    public Acc4EsdcDoorItem setId(String id){
        this.id = id;
        return this;
    }

    public Acc4EsdcDoorItem setDoorNo(Short doorNo){
        this.doorNo = doorNo;
        return this;
    }

    public Acc4EsdcDoorItem setName(String name){
        this.name = name;
        return this;
    }

    public Acc4EsdcDoorItem setVerifyMode(Short verifyMode){
        this.verifyMode = verifyMode;
        return this;
    }

    public Acc4EsdcDoorItem setEnabled(Boolean enabled){
        this.enabled = enabled;
        return this;
    }

    /**
     * Argument order matches field order: id, doorNo, name, verifyMode, enabled.
     */
    public Acc4EsdcDoorItem(String id, Short doorNo, String name, Short verifyMode, Boolean enabled){
        this.id = id;
        this.doorNo = doorNo;
        this.name = name;
        this.verifyMode = verifyMode;
        this.enabled = enabled;
    }
}
