/*
 * Shared string templates and numeric codes for building device commands and comparing device
 * properties.
 */
package com.quanetia.zkbiosecurity.cmd.sec.constants;

public class CmdSecConstants {
    /**
     * UPDATE and DELETE take a table name through String.format and end in a space, giving a
     * header that row text is appended to.
     */
    public static final String UPDATE = "DATA UPDATE %s ";
    public static final String DELETE = "DATA DELETE %s ";
    public static final String SET_OPTIONS = "SET OPTIONS ";
    public static final String GET_OPTIONS = "GET OPTIONS ";
    public static final String CONTROL_DEVICE = "CONTROL DEVICE ";
    /**
     * Three %s slots filled in order with table name, field description and filter; unlike the
     * headers it already ends in CRLF.
     */
    public static final String DATA_QUERY = "DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n";
    public static final String DATA_ACCOUNT = "ACCOUNT %s ";
    public static final String UPGRADE = "UPGRADE ";
    public static final String DATA_COUNT = "DATA COUNT %s ";
    /**
     * Function-support flags are compared as strings, so a device entry must equal "1" exactly to
     * count as supported.
     */
    public static final String UNSUPPORT = "0";
    public static final String SUPPORT = "1";
    /**
     * Appended after a DELETE header to remove every row of that table in one command.
     */
    public static final String DATA_ALL = "*\r\n";
    public static final String DOWNLOAD_OVER = "DOWNLOAD OVER";

    /**
     * Machine-type codes are compared against the device's machine type as shorts; the support
     * checks here use only ACCESS_CONTROL.
     */
    public static final short C3_100 = 4;
    public static final short C3_200 = 1;
    public static final short C3_400 = 2;
    public static final short C3_400_TO_200 = 7;
    public static final short INBIO_280 = 5;
    public static final short INBIO_480 = 3;
    public static final short INBIO_480_TO_280 = 6;
    public static final short INBIO_160 = 8;
    public static final short INBIO_260 = 9;
    public static final short INBIO_460 = 10;
    public static final short ELEVATOR = 11;
    public static final short EC_300 = 420;
    public static final short ACCESS_CONTROL = 101;
    public static final short ACCESS_VEIN = 102;
    public static final short ACCESS_FACE = 103;
    public static final short DEVICE_ACCESS_FC1000 = 104;
    public static final short WIRELESS_LOCK = 301;
    public static final String DEVICE_TF1700 = "TF1700";

    public static final int MAX_OPTION_CMD_COUNT = 30;

    /**
     * Template type codes are distinct shorts, while versions are kept as text; the several "12"
     * constants are equal strings under different names.
     */
    public static final short TEMPLATE_FP = 1;
    public static final String FP_VERSION_10 = "10";
    public static final String FP_VERSION_12 = "12";
    public static final short TEMPLATE_FACE = 2;
    public static final String FACE_VERSION_7 = "7";
    public static final String FACE_VERSION_12 = "12";
    public static final short TEMPLATE_IRIS = 4;
    public static final short TEMPLATE_VEIN = 7;
    public static final short TEMPLATE_PALM = 8;
    public static final String PALM_VERSION_5 = "5";
    public static final String PALM_VERSION_12 = "12";
    public static final short TEMPLATE_BIOPHOTO = 9;
    public static final short TEMPLATE_VISILIGHT_PALM = 10;

    public static final short FORMAT_BASE64 = 0;
    public static final short FORMAT_URL = 1;

    public static final short COMM_TCPIP = 1;
    public static final short COMM_RS485 = 2;
    public static final short COMM_HTTP = 3;

    public static final short ADMINISTRATOR = 15;
}
