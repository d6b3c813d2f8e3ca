/*
 * Builds command strings that write, delete or clear auxiliary-input settings on one device,
 * addressed by its serial number. Writing turns each CmdAuxInProperty into one element of
 * aux_in_infos, numbered from 0 in list order. Deleting sends the chosen input numbers. Clearing
 * sends only the function id and the target. Write and delete return null for a null or empty
 * list.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.auxin;

import com.quanetia.zkbiosecurity.cmd.sec.auxinproperty.CmdAuxInProperty;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyAuxInConstructor {

    public static final String FUNC_ID_UPDATE = "service.data.update.auxIn";

    public static final String FUNC_ID_DELETE = "service.data.delete.auxIn";

    public static final String FUNC_ID_CLEAR  = "service.data.clear.auxIn";


    public static String setAuxInPropertyToDev(CmdDevice cmdDevice, List<CmdAuxInProperty> cmdAuxInPropertyList) {
        if (cmdAuxInPropertyList == null || cmdAuxInPropertyList.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE)
                .target(cmdDevice.getSn())
                .arrayKey("aux_in_infos");
        int index = 0;
        for (CmdAuxInProperty property : cmdAuxInPropertyList) {
            // String.valueOf turns the input number and address into text, and a null one becomes
            // "null". The other fields are passed as the property returns them. enable is "1" for
            // a property that is not disabled and "0" for a disabled one.
            cmd.arrayIndex(index++)
                    .paramsArrayObj("aux_in_num", String.valueOf(property.getAuxInNo()))
                    .paramsArrayObj("address", String.valueOf(property.getAddress()))
                    .paramsArrayObj("tz_list_num", property.getTimeSegIds())
                    .paramsArrayObj("input_mode", property.getInputMode())
                    .paramsArrayObj("input_type", property.getInputType())
                    .paramsArrayObj("enable", !property.getDisable() ? "1": "0")
                    .paramsArrayObj("alias", property.getName())
                    .paramsArrayObj("ex_board_num", property.getExtBoardNo())
                    .paramsArrayObj("supervised_resistor", property.getSupervisedResistor());
        }

        return cmd.builder("1", "1");
    }

    public static String delAuxInPropertyFromDev(CmdDevice cmdDevice, List<String> auxInNoList) {
        if (auxInNoList == null || auxInNoList.isEmpty()) {
            return null;
        }
        // Input numbers are already strings and go out as one array under aux_in_nums.
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn())
                .arrayKey("aux_in_nums")
                .paramArray(auxInNoList);

        return cmd.builder("1", "1");
    }

    /**
     * Always returns a command, since it has no input list to check.
     */
    public static String clearAll(CmdDevice cmdDevice) {
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_CLEAR)
                                .target(cmdDevice.getSn());

        return cmd.builder("1", "1");
    }


}
