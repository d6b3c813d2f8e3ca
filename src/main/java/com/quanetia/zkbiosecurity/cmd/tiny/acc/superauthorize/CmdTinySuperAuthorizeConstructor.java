/*
 * Builds command strings that add, delete or clear super authorizations on one device, each
 * addressed to the device serial number. Both update and delete write "super_auths" array elements
 * holding a pin and a door number, numbered from 0. Null or empty lists give null.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.superauthorize;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdSuperAuthorize;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

/**
 * 超级授权cmd构造函数
 */
public class CmdTinySuperAuthorizeConstructor {
    private final static String FUNC_ID_UPDATE = "service.data.update.superAuth";
    private final static String FUNC_ID_DELETE = "service.data.delete.superAuth";
    private final static String FUNC_ID_CLEAR = "service.data.clear.superAuth";

    public static String setSuperAuthorize(CmdDevice cmdDevice, List<CmdSuperAuthorize> superAuthorizes){
        int index = 0;
        if (superAuthorizes == null || superAuthorizes.isEmpty()){
            return null;
        }
        CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("super_auths");
        // i and index advance together, so element positions match list positions, e.g. the third
        // entry lands at index 2.
        for (int i = 0; i < superAuthorizes.size(); i++) {
            CmdSuperAuthorize cmdSuperAuthorize = superAuthorizes.get(i);
            cmdTinyBuilder.arrayIndex(index++).
                    paramsArrayObj("pin", cmdSuperAuthorize.getPin())
                    .paramsArrayObj("door_num", cmdSuperAuthorize.getDoorNo());
        }
        return cmdTinyBuilder.builder("1","1");
    }


    public static String delSuperAuthorize(CmdDevice cmdDevice, List<String> pins){
        int index = 0;
        if (pins == null || pins.isEmpty()){
            return null;
        }
        CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("super_auths");
        // Deletion reuses the "super_auths" key and fills door_num with "0" for every pin, so only
        // the pins come from the caller.
        for (int i = 0; i < pins.size(); i++) {
            cmdTinyBuilder.arrayIndex(index++).
                    paramsArrayObj("pin", pins.get(i))
                    .paramsArrayObj("door_num", "0");
        }
        return cmdTinyBuilder.builder("1","1");
    }

    public static String delAllSuperAuthorize(CmdDevice cmdDevice){
        // Sends only the clear function id and target, with no array.
        return new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).
                builder("1","1");
    }
}
