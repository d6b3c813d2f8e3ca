/*
 * Three shift-swap kinds, each pairing a code "0", "1" or "2" with a description; these codes are
 * separate from the -40, -50 and -60 exception schedule types.
 */
package com.quanetia.zkbiosecurity.att.calculation.enums;

/**
 * <p>
 * 调班类型枚举
 * </p>
 * 
 *
 */
public enum AttClassTypeEnum {

    SameDate("0","个人同日期调班"),
    DiffDate("1","个人不同日期调班"),
    TwoSwap("2","两人对调");
    
    private String value;
    
    private String desc;
    
    private AttClassTypeEnum(String value,String desc){
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
    
	
}
