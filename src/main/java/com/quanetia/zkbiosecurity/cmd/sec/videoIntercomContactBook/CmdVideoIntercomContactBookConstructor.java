/*
 * Builds video-intercom contact book command strings by joining a head and a content template from
 * CmdVideoIntercomContactBook. Every builder except the delete-all one first checks that the
 * device's getAccSupportFunList entry for 63 is "1". Each of those builders returns null when that
 * check fails or when its key input is null or empty, so callers must treat null as nothing to
 * send. Each non-null result is a single row ending in CRLF.
 */
package com.quanetia.zkbiosecurity.cmd.sec.videoIntercomContactBook;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 可视对讲联系人帮助类
 */
public class CmdVideoIntercomContactBookConstructor {

    public static String setContactInfoAuthorize(CmdDevice cmdDevice, CmdVideoIntercomContactBook cmdVideoIntercomContactBook) {
        // Only the exact string "1" enables the command; any other value, including null, gives
        // false without throwing.
        boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));


        // Example: contact 5, pin 100, group A, display B and pass code 7 yield "DATA UPDATE
        // contact_info ContactID=5\tPin=100\tGroupName=A\tDisplayName=B\tPassCode=7\r\n".
        if (Objects.nonNull(cmdVideoIntercomContactBook) && supportFun) {
            StringBuffer cmdContent = new StringBuffer();
            cmdContent.append(String.format(CmdVideoIntercomContactBook.SET_CONTACT_INFO_CONTENT,
                    cmdVideoIntercomContactBook.getContactID(),
                    cmdVideoIntercomContactBook.getPin(),
                    cmdVideoIntercomContactBook.getGroupName(),
                    cmdVideoIntercomContactBook.getDisplayName(),
                    cmdVideoIntercomContactBook.getPassCode()));

            return CmdVideoIntercomContactBook.SET_CONTACT_INFO_HEAD + cmdContent.toString();
        }

        return null;
    }

    public static String setContactNumberListAuthorize(CmdDevice cmdDevice, CmdVideoIntercomContactBook cmdVideoIntercomContactBook) {
        boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));


        if (Objects.nonNull(cmdVideoIntercomContactBook) && supportFun) {
            StringBuffer cmdContent = new StringBuffer();
            // getNumType and getPriority return ints, so a record built without them sends 0 for
            // both.
            cmdContent.append(String.format(CmdVideoIntercomContactBook.SET_CONTACT_NUMBER_LIST_CONTENT,
                    cmdVideoIntercomContactBook.getContactID(),
                    cmdVideoIntercomContactBook.getNumType(),
                    cmdVideoIntercomContactBook.getCallName(),
                    cmdVideoIntercomContactBook.getPriority(),
                    cmdVideoIntercomContactBook.getPatternID()));

            return CmdVideoIntercomContactBook.SET_CONTACT_NUMBER_LIST_HEAD + cmdContent.toString();
        }

        return null;
    }

    public static String delContactInfoAuthorize(CmdDevice cmdDevice, String contactId) {
        boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));


        // isNotEmpty rejects both null and "", so no row is built without a contact id.
        if (StringUtils.isNotEmpty(contactId) && supportFun) {
            StringBuffer cmdContent = new StringBuffer();
            cmdContent.append(String.format(CmdVideoIntercomContactBook.DEL_CONTACT_INFO_CONTENT, contactId));

            return CmdVideoIntercomContactBook.DEL_CONTACT_INFO_HEAD + cmdContent.toString();
        }

        return null;
    }

    public static String dellAllContactInfoAuthorize() {
        // Takes no device or id: the * row is returned without the support check, so it is not
        // gated like the other builders.
        return CmdVideoIntercomContactBook.DEL_CONTACT_INFO_HEAD + "*\r\n";
    }

    public static String delContactBookNumberAuthorize(CmdDevice cmdDevice, String contactId) {
        boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));


        if (StringUtils.isNotEmpty(contactId) && supportFun) {
            StringBuffer cmdContent = new StringBuffer();
            // The row carries only ContactID, with no NumType or Number filter.
            cmdContent.append(String.format(CmdVideoIntercomContactBook.DEL_CONTACT_NUMBER_LIST_CONTENT, contactId));

            return CmdVideoIntercomContactBook.DEL_CONTACT_NUMBER_LIST_HEAD + cmdContent.toString();
        }

        return null;
    }

    public static String delContactBookNumberAuthorize(CmdDevice cmdDevice, String contactId, String callName) {
        boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));


        // The guard tests callName, the number being removed; contactId is formatted as given.
        if (StringUtils.isNotEmpty(callName) && supportFun) {
            StringBuffer cmdContent = new StringBuffer();
            cmdContent.append(String.format(CmdVideoIntercomContactBook.DEL_CONTACT_NUMBER_LIST_NUMBER_CONTENT, contactId, callName));

            return CmdVideoIntercomContactBook.DEL_CONTACT_NUMBER_LIST_HEAD + cmdContent.toString();
        }

        return null;
    }

    public static String setContactBookNumberAuthorize(CmdDevice cmdDevice, String contactId, String numType, String callName, String priority) {
        boolean supportFun = "1".equals(cmdDevice.getAccSupportFunList(63));


        if (StringUtils.isNotEmpty(callName) && supportFun) {
            StringBuffer cmdContent = new StringBuffer();
            // numType and priority arrive as strings and are copied as they are; PatternID is
            // fixed at "0".
            cmdContent.append(String.format(CmdVideoIntercomContactBook.SET_CONTACT_NUMBER_LIST_CONTENT, contactId, numType, callName, priority, "0"));

            return CmdVideoIntercomContactBook.SET_CONTACT_NUMBER_LIST_HEAD + cmdContent.toString();
        }

        return null;
    }

}
