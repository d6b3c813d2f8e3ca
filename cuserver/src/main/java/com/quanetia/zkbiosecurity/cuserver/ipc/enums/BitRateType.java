/*
 * Pairs bit-rate types with the numbers 0, 1 and 2, converting each way through getValue and get.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.enums;

/**
 * 码流类型
 */
public enum BitRateType {
    FIXED(0),//固定码流
    VARIABLE(1),//可变码流
    MAX(2);

    private final int value;

    BitRateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans all constants; get(2) returns MAX, and any unmatched number returns null.
     */
    public static BitRateType get(int vlaue) {
        BitRateType[] values = BitRateType.values();
        for (BitRateType val : values) {
            if (val.getValue() == vlaue) {
                return val;
            }
        }
        return null;
    }
}
