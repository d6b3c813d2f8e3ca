/*
 * Builds extboardproperty update and delete commands for one board at a time. Every method first
 * requires isSupportExtBoard to be true, and returns null when it is not or when the board
 * argument is null.
 */
package com.quanetia.zkbiosecurity.cmd.sec.extboardproperty;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

public class CmdExtBoardPropertyConstructor {

    public static String setExtBoardProperty(CmdDevice cmdDevice, CmdExtBoardProperty cmdExtBoardProperty) {
        if (isSupportExtBoard(cmdDevice) && cmdExtBoardProperty != null) {
            // An unset disable goes out as "0", as false does.
            String cmd = String.format(CmdExtBoardProperty.SET_EXTBOARDPROPERTY_CONTENT,
                                          cmdExtBoardProperty.getId(),
                                          cmdExtBoardProperty.getDevId(),
                                          cmdExtBoardProperty.getDevType(),
                                          cmdExtBoardProperty.getBusType(),
                                          cmdExtBoardProperty.getAddress(),
                                          Boolean.TRUE.equals(cmdExtBoardProperty.getDisable()) ? "1" : "0");
            // For example, board 1 on device 5 with type 2, bus 1, address 3 and disable unset
            // gives the record
            // "ExtBoardID=1\tDevID=5\tDevType=2\tBusType=1\tAddress=3\tDisable=0\r\n".
            return CmdExtBoardProperty.SET_EXTBOARDPROPERTY_HEAD + cmd;
        }
        return null;
    }

    public static String delExtBoardProperty(CmdDevice cmdDevice, Short extId) {
        // A null id yields null, so no command is built with an empty ExtBoardID.
        if (isSupportExtBoard(cmdDevice) && extId != null) {
            return CmdExtBoardProperty.DEL_EXTBOARDPROPERTY_HEAD
                    + String.format(CmdExtBoardProperty.DEL_EXTBOARDPROPERTY_CONTENT, extId);
        }
        return null;
    }

    public static String delAllExtBoardProperty(CmdDevice cmdDevice) {
        if (isSupportExtBoard(cmdDevice)) {
            // "*" replaces the board id, removing every board record.
            return CmdExtBoardProperty.DEL_EXTBOARDPROPERTY_HEAD + "*\r\n";
        }

        return null;
    }

    /**
     * Any one of support flags 45, 46, 47 or 52 equal to "1" is enough. The result is a boxed
     * Boolean but never null.
     */
    private static Boolean isSupportExtBoard(CmdDevice cmdDevice) {
        return "1".equals(cmdDevice.getAccSupportFunList(45))
                || "1".equals(cmdDevice.getAccSupportFunList(46))
                || "1".equals(cmdDevice.getAccSupportFunList(47))
                || "1".equals(cmdDevice.getAccSupportFunList(52));
    }
}
