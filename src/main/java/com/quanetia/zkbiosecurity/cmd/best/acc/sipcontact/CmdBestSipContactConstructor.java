/*
 * Builds command strings that write or delete SIP contacts on one device. Each contact's phone
 * numbers are turned into a nested fastjson array by the private helper and attached as that
 * contact's "numbers" value. A contact whose number list yields nothing is left out of the
 * command. Both public methods return null on a null or empty input list or when the device lacks
 * the matching function id.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.sipcontact;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.List;

public class CmdBestSipContactConstructor {
    private static final String FUNC_ID_UPDATE = "cmd.data.update.sipContact";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.sipContact";

    public static String setSipContact(CmdDevice cmdDevice, List<CmdBestSipContact> sipContacts) {
        if (sipContacts != null && sipContacts.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            // The "contacts" key is set once, and each included contact then takes the next
            // position through arrayIndex.
            CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("contacts");
            int index = 0;
            for (CmdBestSipContact sipContact : sipContacts) {
                JSONArray numbers = createNumbers(sipContact.getNumbers());
                // A skipped contact does not advance the index, so positions stay contiguous: with
                // A having two numbers, B none and C one, A goes to position 0 and C to position
                // 1. If every contact is skipped, the command is still built with no contact
                // entries instead of returning null.
                if (numbers != null && numbers.size() > 0) {
                    cmd.arrayIndex(index++)
                            .paramsArrayObj("id", sipContact.getId())
                            .paramsArrayObj("displayName", sipContact.getDisplayName())
                            .paramsArrayObj("group", sipContact.getGroup())
                            .paramsArrayObj("photo", sipContact.getPhoto())
                            .paramsArrayObj("numbers", numbers);
                }
            }
            return cmd.builder();
        }
        return null;
    }

    /**
     * Returns null for a null or empty list, which the caller treats as a reason to skip that
     * contact. Otherwise it returns one JSON object per number, in list order.
     */
    private static JSONArray createNumbers(List<CmdBestSipNumber> sipNumbers) {
        if (sipNumbers != null && sipNumbers.size() > 0) {
            // The extra slot only sets the initial capacity; the array ends up holding exactly one
            // object per number.
            JSONArray numberArray = new JSONArray(sipNumbers.size() + 1);
            for (CmdBestSipNumber dto : sipNumbers) {
                JSONObject numberObject = new JSONObject();
                // Every field goes through the shared putToJon helper, so each number object is
                // filled the same way as other JSON written by the builder utility.
                CmdBestBuilder.putToJon(numberObject, "numType", dto.getNumType());
                CmdBestBuilder.putToJon(numberObject, "number", dto.getNumber());
                CmdBestBuilder.putToJon(numberObject, "priority", dto.getPriority());
                numberArray.add(numberObject);
            }
            return numberArray;
        }
        return null;
    }

    public static String delSipContact(CmdDevice cmdDevice, List<String> contactIdList) {
        // One command removes every listed contact id at once through the "ids" array.
        if (contactIdList != null && !contactIdList.isEmpty() && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
            cmd.arrayKey("ids");
            cmd.paramArray(contactIdList);
            return cmd.builder();
        }
        return null;
    }
}
