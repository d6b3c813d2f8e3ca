/*
 * Shared command-text templates and type codes. UPDATE and DELETE take a table name through
 * String.format and end in a space, so record text can follow directly.
 */
package com.quanetia.zkbiosecurity.cmd.att.constants;

public class CmdAttConstants {

    public static final String UPDATE = "DATA UPDATE %s ";
    public static final String DELETE = "DATA DELETE %s ";
    public static final String UPGRADE = "UPGRADE ";

    /**
     * These '0'/'1' strings match the flag values CmdDevice defaults to and that upgradeFirmware
     * compares against.
     */
    public static final String UNSUPPORT = "0";
    public static final String SUPPORT = "1";

    public static final short TEMPLATE_FP = 1;
    public static final String FP_VERSION_12 = "12";

    public static final short TEMPLATE_FACE = 2;

    public static final short TEMPLATE_IRIS = 4;

    public static final short TEMPLATE_VEIN = 7;

    public static final short TEMPLATE_PALM = 8;

    public static final short TEMPLATE_BIOPHOTO = 9;

    public static final short TEMPLATE_VISILIGHT_PALM = 10;

}
