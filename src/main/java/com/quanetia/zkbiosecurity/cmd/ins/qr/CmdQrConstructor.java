/*
 * Formats the SET OPTIONS QRAddress command from the given address string.
 */
package com.quanetia.zkbiosecurity.cmd.ins.qr;

public class CmdQrConstructor {

    /**
     * 设置二维码地址
     */
    private final static String SET_OPTIONS_QRADDRESS = "SET OPTIONS QRAddress = %s";

    public static String setQrAddress(String qrAddress) {
        // A null address is printed as "null" by String.format.
        return String.format(SET_OPTIONS_QRADDRESS, qrAddress);
    }

}
