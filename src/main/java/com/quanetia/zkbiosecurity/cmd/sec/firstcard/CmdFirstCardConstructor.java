/*
 * Builds command strings for the firstcard table and for switching first-card door opening on or
 * off per door. setFirstCard, delFirstCard and delFirstCardByPinsAndDoorNo return null on a null
 * or empty collection; otherwise they prefix one CRLF-terminated line per element with the
 * matching head from CmdFirstCard. enableFirstCard and disableFirstCard share setFirstCardOption.
 * Depending on device flag 21, it emits either door parameter records handed to
 * CmdDoorParametersConstructor or a single comma-separated SET OPTIONS line. Device flags read
 * here only choose the output format.
 */
package com.quanetia.zkbiosecurity.cmd.sec.firstcard;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDoorParameters;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.doorparameters.CmdDoorParametersConstructor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 首卡信息表, Command 内容组装类<br>
 */
public class CmdFirstCardConstructor {

    /**
     * 首卡信息表, Command 内容组装方法<br>
     */
    public static String setFirstCard(CmdDevice cmdDevice, Collection<CmdFirstCard> cmdFirstCards) {

        // Null or empty input gives null, never a head without rows.
        if (cmdFirstCards == null || cmdFirstCards.size() <= 0) {
            return null;
        }

        StringBuffer cmdContent = new StringBuffer();

        // 组装数据
        cmdFirstCards.forEach(cmdFirstCard -> {
            // Arguments go in the order door number, time segment id, pin, matching DoorID,
            // TimezoneID and Pin in the template.
            String cmd = String.format(CmdFirstCard.SET_FIRSTPERSON_USER_DOOR_CONTENT,
                    cmdFirstCard.getDoorNo(),
                    cmdFirstCard.getTimesegId(),
                    cmdFirstCard.getPin()
            );
            // The template ends in a single CRLF, so the replace splices DevID in just before it.
            // For example, door 1, segment 2, pin 100, device 5 gives
            // DoorID=1\tTimezoneID=2\tPin=100\tDevID=5 then CRLF.
            if("1".equals(cmdDevice.getAccSupportFunList(26))){
                cmd = cmd.replace("\r\n", "\t" + "DevID=" + cmdFirstCard.getDevId() + "\r\n");
            }
            cmdContent.append(cmd);
        });

        // SET_FIRSTPERSON header
        return CmdFirstCard.SET_FIRSTPERSON_HEAD.concat(cmdContent.toString());
    }

    /**
	 * 删除首卡开门用户<br>
	 */
	public static String delFirstCard(CmdDevice cmdDevice, Collection<Short> doorNos) {

		// Each door number yields one DoorID line with no Pin, so the delete is keyed on whole
		// doors rather than single persons.
		if (doorNos == null || doorNos.size() <= 0) {
			return null;
		}

        StringBuffer cmdContent = new StringBuffer();

        // 组装数据
        doorNos.forEach(doorNo -> {
			String cmd = String.format(CmdFirstCard.DEL_FIRSTPERSON_DOOR_CONTENT,
					doorNo);
			cmdContent.append(cmd);
        });

        // DEL_FIRSTPERSON header
        String cmd = CmdFirstCard.DEL_FIRSTPERSON_HEAD.concat(cmdContent.toString());

		return cmd;
	}

    /**
     * 删除所有首卡开门用户<br>
     */
    public static String delAllFirstCard() {
        // DEL_FIRSTPERSON header
        String cmd = CmdFirstCard.DEL_FIRSTPERSON_HEAD
                .concat("*").concat("\r\n");
        // Wildcard form DATA DELETE firstcard * with CRLF; it takes no device and no input.
        return cmd;
    }

    /**
     * 启用或禁用首卡开门<br>
     * @param doorNos 门号集合
     * @param openOrClose 是否启用，true: 启用
     */
    private static String setFirstCardOption(CmdDevice cmdDevice ,Collection<Short> doorNos, boolean openOrClose) {
        if (doorNos == null || doorNos.size() <= 0) {
            return null;
        }

        StringBuffer cmdContent = new StringBuffer();

        // The list is filled only when flag 21 is "1", and cmdContent only when it is not. The two
        // buffers serve the alternate branches of the same flag, which is checked again after the
        // loop.
        List<CmdDoorParameters> cmdDoorParametersList = new ArrayList<>();
        // 组装数据
        doorNos.forEach(doorNo -> {
            if("1".equals(cmdDevice.getAccSupportFunList(21))){
                cmdDoorParametersList.add(new CmdDoorParameters(doorNo, CmdFirstCard.SET_FIRSTPERSON_PARAM,
                        openOrClose ? "1" : "0", cmdDevice.getId()));
            }else {
                // Same text as SET_FIRSTPERSON_OPTION, with a comma after each pair. For example,
                // enabling doors 1 and 2 gives Door1FirstCardOpenDoor=1,Door2FirstCardOpenDoor=1,
                String orderInfo = "Door%sFirstCardOpenDoor=%s";
                String cmd = String.format(orderInfo, doorNo, openOrClose ? "1" : "0");
                cmdContent.append(cmd + ",");
            }
        });
        if("1".equals(cmdDevice.getAccSupportFunList(21))){
            // Each door gets one record carrying the DoorFirstCardOpenDoor name, the value 1 or 0
            // and the device id; the builder's result is returned as is.
            return CmdDoorParametersConstructor.setDoorParameters(cmdDevice, cmdDoorParametersList);
        }else{
            String tempCmd = cmdContent.toString();
            // The substring drops the trailing comma. The non-empty check above guarantees at
            // least one pair and so one comma, giving SET OPTIONS
            // Door1FirstCardOpenDoor=1,Door2FirstCardOpenDoor=1 followed by CRLF.
            return "SET OPTIONS ".concat(tempCmd.substring(0, tempCmd.length() - 1)).concat("\r\n");
        }
    }

    /**
     * 激活首卡开门功能<br>
     * @param doorNos 门号集合
     */
    public static String enableFirstCard(CmdDevice cmdDevice, Collection<Short> doorNos) {

        // Passes true so each listed door gets value 1; a null or empty door collection returns
        // null.
        return setFirstCardOption(cmdDevice, doorNos, true);
    }

    /**
     * 禁用首卡开门功能<br>
     * @param doorNos 门号集合
     */
    public static String disableFirstCard(CmdDevice cmdDevice, Collection<Short> doorNos) {

        // Same path as enableFirstCard, with value 0 for each listed door.
        return setFirstCardOption(cmdDevice, doorNos, false);
    }

    /**
     * 删除首卡开门用户, 根据pins、doorNo 字段<br>
     * @param pins 人员编号集合
     * @param doorNo 门号
     */
    public static String delFirstCardByPinsAndDoorNo(Collection<String> pins, Short doorNo) {
        // Every line carries the same door number and one pin, so this removes the listed persons
        // from a single door.
        if (pins == null || pins.size() <= 0) {
            return null;
        }

        StringBuffer cmdContent = new StringBuffer();

        // 组装数据
        pins.forEach( pin -> {
            String cmd = String.format(CmdFirstCard.DEL_FIRSTPERSON_DOOR_BY_PIN_CONTENT,
                    doorNo, pin
                    );
            cmdContent.append(cmd);
        });

        // DEL_FIRSTPERSON header
        String cmd = CmdFirstCard.DEL_FIRSTPERSON_HEAD.concat(cmdContent.toString());

        return cmd;
    }
}
