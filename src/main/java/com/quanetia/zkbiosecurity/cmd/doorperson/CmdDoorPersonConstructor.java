/*
 * Builds the text commands that write or delete rows of the UserLockConfig table on a device,
 * using the head and content templates declared in CmdDoorPerson. setCmdDoorPerson formats one
 * content line per object and batches the lines under a head. delCmdDoorPerson and
 * dellCmdDoorPerson each return a single command. All methods are static and keep no state between
 * calls.
 */
package com.quanetia.zkbiosecurity.cmd.doorperson;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CmdDoorPersonConstructor {

    /**
     * 构造上传CmdDoorPerson命令
     *
     * @param cmdDevice
     * @param cmdDoorPersons
     * @param isDel          删除或新增cmdDoorPersons
     * @return
     */
    public static List<String> setCmdDoorPerson(CmdDevice cmdDevice, Collection<CmdDoorPerson> cmdDoorPersons, boolean isDel) {
        // Null or empty input yields null rather than an empty list, so callers must check for
        // null.
        if (cmdDoorPersons != null && cmdDoorPersons.size() > 0) {
            String content = CmdDoorPerson.SET_CMDDOORPERSON_CONTENT;
            String head = CmdDoorPerson.SET_CMDDOORPERSON_HEAD;
            if (isDel) {
                content = CmdDoorPerson.DEL_ALL_CMDDOORPERSON_OF_USER_CONTENT;
                head = CmdDoorPerson.DEL_CMDDOORPERSON_HEAD;
            }
            List<String> cmdList = new ArrayList<>();
            StringBuffer cmdContent = new StringBuffer();
            String temp = "";
            for (CmdDoorPerson cmdDoorPerson : cmdDoorPersons) {
                // The delete template has only Pin and DoorID placeholders, so DevID and OpenTime
                // are not passed in this mode.
                if(isDel){
                    temp = String.format(content,cmdDoorPerson.getPin(),cmdDoorPerson.getDoorNo());
                }else {
                    temp = String.format(content, cmdDoorPerson.getPin(),
                            cmdDoorPerson.getDevID(), cmdDoorPerson.getDoorNo(), cmdDoorPerson.getOpenTime());
                }
                cmdContent.append(temp);
                // Integer division flushes a command once the buffer reaches 40960 characters:
                // 41000 characters gives 40 and flushes, while 40000 gives 39 and keeps
                // collecting. A command can exceed the limit by the length of its last line.
                if (cmdContent.length() / 1024 >= 40) {
                    cmdList.add(head + cmdContent.toString());
                    cmdContent.setLength(0);
                }
            }
            // Sends the remainder that never reached the limit as the final command.
            if (cmdContent.length() > 0) {
                cmdList.add(head + cmdContent.toString());
            }
            return cmdList;
        }
        return null;
    }

    public static String delCmdDoorPerson(Collection<String> pins){
        if(pins!=null && pins.size()>0) {
            StringBuffer cmdContent = new StringBuffer();
            pins.forEach(pin -> {
                cmdContent.append(String.format(CmdDoorPerson.DEL_CMDDOORPERSON_BY_PIN_CONTENT, pin));
            });
            return CmdDoorPerson.DEL_CMDDOORPERSON_HEAD+cmdContent.toString();
        }
        return null;
    }

    /**
     * Sends * as the whole content instead of a Pin key.
     */
    public static String dellCmdDoorPerson(){
        return CmdDoorPerson.DEL_CMDDOORPERSON_HEAD+"*\r\n";
    }
}
