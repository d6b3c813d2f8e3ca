package com.quanetia.zkbiosecurity.cmd.mqtt.sec.subdeviceauth;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.AuthStateDto;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;
import java.util.List;

/**
 * sub-device authorization information
 */
public class MqttCmdSubDeviceAuthConstructor {

    /**
     * Each builder returns null when the device does not report support for its function id.
     */
    public static final String FUNC_ID_GETSTATE= "cmd.data.get.authState";
    public static final String FUNC_ID_UPDATESATTE= "cmd.data.update.authState";
    public static final String FUNC_ID_GETINFO= "cmd.data.get.authInfo";
    public static final String FUNC_ID_DELETEINFO= "cmd.data.delete.authInfo";
    public static final String FUNC_ID_CLEARINFO= "cmd.data.clear.authInfo";

    /**
     * get authorization state
     * @param cmdDevice cmdDevice
     * @return cmd
     */
    public static String getAuthState(CmdProDevice cmdDevice,List<String> sns) {

        // check the command is legal or not
        if (!cmdDevice.isSupportFuncId(FUNC_ID_GETSTATE)) {
            return null;
        }

        // sns is passed as given, with no check for null or empty.
        return new MqttCmdBuilder(FUNC_ID_GETSTATE)
                .target(cmdDevice.getSn())
                .arrayKey("sns").paramArray(sns)
                .builder();
    }

    /**
     * set authorization state
     * @param cmdDevice cmdDevice
     * @return cmd
     */

    public static String setAuthState(CmdProDevice cmdDevice, Collection<AuthStateDto> authStateDtos){

        // check the command is legal or not
        if (!cmdDevice.isSupportFuncId(FUNC_ID_UPDATESATTE)) {
            return null;
        }

        // Entries are keyed as authStates[index], starting at 0. An empty collection gives a
        // command with no entries, and a null one throws NullPointerException when iterated.
        MqttCmdBuilder cmd = new MqttCmdBuilder(FUNC_ID_UPDATESATTE).target(cmdDevice.getSn());
        int index = 0;
        for(AuthStateDto dto : authStateDtos){

            cmd.arrayKeyAndIndex("authStates",index++)
                    .paramsArrayObj("sn",dto.getSn())
                    .paramsArrayObj("state",dto.getState());
        }

        return cmd.builder();
    }

    /**
     * get authorization information
     * @param cmdDevice cmdDevice
     * @return cmd
     */
    public static String getAuthInfo(CmdProDevice cmdDevice,List<String> sns){

        // check the command is legal or not
        if (!cmdDevice.isSupportFuncId(FUNC_ID_GETINFO)) {
            return null;
        }

        return new MqttCmdBuilder(FUNC_ID_GETINFO)
                .target(cmdDevice.getSn())
                .arrayKey("sns").paramArray(sns)
                .builder();
    }

    /**
     * delete authorization information
     *  @param cmdDevice cmdDevice
     *  @return cmd
     */
    public static String delAuthInfo(CmdProDevice cmdDevice,List<String> sns){
        // check the command is legal or not
        if (!cmdDevice.isSupportFuncId(FUNC_ID_DELETEINFO)) {
            return null;
        }

        return new MqttCmdBuilder(FUNC_ID_DELETEINFO)
                .target(cmdDevice.getSn())
                .arrayKey("sns").paramArray(sns)
                .builder();
    }

    /**
     * clear authorization information
     * @param cmdDevice  cmdDevice
     * @return cmd
     */
    public static String clearAuthInfo(CmdProDevice cmdDevice){

        // check the command is legal or not
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEARINFO)) {
            return null;
        }

        // Clearing carries only the target serial, with no parameters.
        return new MqttCmdBuilder(FUNC_ID_CLEARINFO)
                .target(cmdDevice.getSn())
                .builder();
    }
}
