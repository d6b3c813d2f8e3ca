/*
 * Builds command strings that add, remove or clear interlock settings on one device, each
 * addressed to the device serial number through CmdTinyBuilder. The update path sends one entry,
 * the delete path one interlock number, and the clear path no data; the first two return null
 * instead of a command when given nothing.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.interlock;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdInterlock;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.Collections;

/**
 * 构造互锁cmd
 */
public class CmdTinyInterLockConstructor {

    private final static String FUNC_ID_UPDATE = "service.data.update.interLock";
    private final static String FUNC_ID_DELETE = "service.data.delete.interLock";
    private final static String FUNC_ID_CLEAR = "service.data.clear.interLock";

    /**
     * A null interlock yields null. Otherwise one array element is written at index 0 under
     * "inter_locks", holding the interlock number and its entry and exit group numbers.
     */
    public static String setInterlock(CmdDevice cmdDevice, CmdInterlock cmdInterlock){
        int index = 0;
        if(cmdInterlock != null){
            CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("inter_locks");
            cmdTinyBuilder.arrayIndex(index ++)
                    .paramsArrayObj("inter_lock_num",cmdInterlock.getInterlockNum())
                    .paramsArrayObj("entry_trigger_list_num",cmdInterlock.getEntryGroupNum())
                    .paramsArrayObj("exit_trigger_list_num",cmdInterlock.getExitGroupNum());
            return cmdTinyBuilder.builder("1","1");
        }
        return null;
    }

    public static String delInterlock(CmdDevice cmdDevice, Long interlockIndex){
        if(interlockIndex == null){
            return null;
        }
        // The Long index becomes a one-element string list, e.g. 3 gives ["3"].
        return new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("inter_lock_nums").
                paramArray(Collections.singletonList(String.valueOf(interlockIndex))).builder("1","1");
    }

    public static String delAllInterlock(CmdDevice cmdDevice){
        return new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder("1","1");
    }
}
