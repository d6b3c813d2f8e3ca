/*
 * Holds two cloud error codes as strings, so matching one needs string equality.
 */
package com.quanetia.zkbiosecurity.ivs.constants.ivs;

public class IvsCloudErrorConstant {
    public static final String IVS_CLOUD_TOKEN_OVERDUE = "21016";
    public static final String IVS_CLOUD_KICKED_OUT = "21032";
}
