/*
 * Holds shared protocol text and codes. The UPDATE and DELETE patterns take a table name through
 * String.format, flags are the strings 1 and 0, and template types are shorts.
 */
package com.quanetia.zkbiosecurity.cmd.pid.constants;

@SuppressWarnings("all")
public class CmdPidConstants {

    public static final String UPDATE = "DATA UPDATE %s ";


    public static final String DELETE = "DATA DELETE %s ";

    public static final String UNSUPPORT = "0";

    public static final String SUPPORT = "1";

    public static final short TEMPLATE_FP = 1;

    public static final String FP_VERSION_12 = "12";

    public static final short TEMPLATE_BIOPHOTO=9;
}
