/*
 * Builds immediate door commands for one device: output control with a delay, the normal-open
 * action, alarm cancellation and door locking. Each names the fixed operator "admin" and the
 * device serial number, converts its int arguments to strings, and ends with builder("9","1"),
 * where the data constructors in this package use "1","1".
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.outputdevice;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

public class CmdTinyDoorControlConstructor {
    private final static String FUNC_ID_CONTROL = "service.control.output.device";
    private final static String FUNC_ID_OPEN_NORMAL = "service.control.open.normal";
    private final static String FUNC_ID_CANCEL_ALARM = "service.control.cancel.alarm";
    private final static String FUNC_ID_LOCK_DOOR = "service.control.lock.door";

    public static String ctrlDoor(CmdDevice cmdDevice, int doorNo, int operateType,int interval){
        // operateType, doorNo and interval go out as "type", "trigger_num" and "delay_time". For
        // example, door 2, type 1 and interval 5 give "1", "2" and "5".
        CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_CONTROL).target(cmdDevice.getSn()).params("operator", "admin").params("type",String.valueOf(operateType))
                .params("trigger_num",String.valueOf(doorNo)).params("delay_time", String.valueOf(interval));
        return cmdTinyBuilder.builder("9","1");
    }

    public static String ctrlDoorNormalOpenTimeZone(CmdDevice cmdDevice, int doorNo, int operateType){
        // The "type" field is fixed to "0" here, and the caller's operateType is sent as "action"
        // instead.
        CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_OPEN_NORMAL).target(cmdDevice.getSn()).
                params("operator", "admin").params("type","0").params("trigger_num",String.valueOf(doorNo))
                .params("action",String.valueOf(operateType));
        return cmdTinyBuilder.builder("9","1");
    }

    public static String cancelAlarm(CmdDevice cmdDevice, int doorNo){
        CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_CANCEL_ALARM).target(cmdDevice.getSn()).
                params("operator", "admin").params("door_num",String.valueOf(doorNo));
        return cmdTinyBuilder.builder("9","1");
    }

    public static String ctrlLockDoor(CmdDevice cmdDevice, int doorNo, int lockState){
        // lockState is sent unchanged as "action" alongside the door number.
        CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_LOCK_DOOR).target(cmdDevice.getSn()).
                params("operator", "admin").params("action",String.valueOf(lockState)).params("door_num",String.valueOf(doorNo));
        return cmdTinyBuilder.builder("9","1");
    }
}
