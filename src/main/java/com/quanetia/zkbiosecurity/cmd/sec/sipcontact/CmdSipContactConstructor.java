/*
 * Turns SIP contact objects into DATA UPDATE and DATA DELETE command strings. Each contact becomes
 * its own contact_info command, followed at once by one contact_number_list command that holds all
 * of that contact's numbers. Deletion puts all given IDs into a single contact_info command.
 */
package com.quanetia.zkbiosecurity.cmd.sec.sipcontact;

import java.util.ArrayList;
import java.util.List;

public class CmdSipContactConstructor {
    /**
     * Returns null for a null or empty list. For two contacts where only the first has numbers,
     * the result is three strings in this order: contact 1, numbers of contact 1, contact 2.
     */
    public static List<String> setSipContact(List<CmdSipContact> contacts) {
        if (contacts == null || contacts.size() <= 0)
            return null; //无需要添加的sipContact
        List<String> cmdList = new ArrayList<>();
        for (CmdSipContact contact : contacts){
            StringBuilder cmdContent = new StringBuilder();
            cmdContent.append(String.format(CmdSipContact.SET_CONTACTINFO_CONTENT,
                    contact.getId(),
                    contact.getGroup(),
                    contact.getDisplayName(),
                    contact.getDirectCall(),
                    contact.getPin()==null?"":contact.getPin(),
                    contact.getPassCode()==null?"":contact.getPassCode(),
                    contact.getPhoto()==null?"":contact.getPhoto()));
            cmdList.add(CmdSipContact.SET_CONTACTINFO_HEAD + cmdContent);

            String setNumbersCmd = setNumbers(contact, contact.getNumbers());
            if (setNumbersCmd!= null){
                cmdList.add(setNumbersCmd);
            }
        }
        return cmdList;
    }

    /**
     * Every row uses the parent contact's id as ContactID and ignores the number's own contactId
     * field.
     */
    private static String setNumbers(CmdSipContact contact, List<CmdSipContactNumber> sipNumbers) {
        if (sipNumbers == null || sipNumbers.size() <= 0)
            return null; //无需要添加的sipContactNumber
        StringBuilder cmdContent = new StringBuilder();
        for (CmdSipContactNumber sipContactNumber : sipNumbers){
            cmdContent.append(String.format(CmdSipContactNumber.SET_CONTACTNUMBERLIST_CONTENT,contact.getId(),sipContactNumber.getNumType(),
            sipContactNumber.getNumber(),sipContactNumber.getPriority(),sipContactNumber.getPatternID()==null?"":sipContactNumber.getPatternID()));
        }
        return CmdSipContactNumber.SET_CONTACTNUMBERLIST_HEAD + cmdContent;
    }

    /**
     * Returns null for a null or empty list; otherwise it returns one command with one row per ID,
     * in list order.
     */
    public static String delSipContact(List<String> contactIdList) {
        if (contactIdList == null || contactIdList.isEmpty())
            return null;
        StringBuilder cmdContent = new StringBuilder();
        for (String contactId : contactIdList){
            cmdContent.append(String.format(CmdSipContact.DEL_CONTACTINFO_CONTENT, contactId));
        }
        return CmdSipContact.DEL_CONTACTINFO_HEAD + cmdContent;
    }
}
