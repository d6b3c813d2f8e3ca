/*
 * Builds the text commands that write rows of the short_call_info table and delete them. Setting
 * makes one DATA UPDATE command for each key, and deleting puts all key ids into a single DATA
 * DELETE command. Both methods return null for a null or empty list.
 */
package com.quanetia.zkbiosecurity.cmd.sec.sipshortkey;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdShortKey;

import java.util.ArrayList;
import java.util.List;

/**
 * sip 拨号键参数设置
 *
 */
public class CmdSipShortKeyConstructor {

    protected static final String TABLE_NAME = "short_call_info";

    /**
     * set short_call_info
     */
    protected static final String SET_SHORTCALLINFO_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * Each row has five tab-separated fields ending in CRLF, and setSipShortKey fills the
     * placeholders in this exact order.
     */
    protected static final String SET_SHORTCALLINFO_CONTENT = "ShortKeyID=%s\tShortKeyName=%s\tNumber=%s\tEnable=%s\tAdminKey=%s\r\n";

    /**
     * delete short_call_info
     */
    protected static final String DEL_SHORTCALLINFO_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    protected static final String DEL_SHORTCALLINFO_CONTENT = "ShortKeyID=%s\r\n";


    /**
     * 下发软按键，每个按键一条命令
     * @param shortKeys
     * @return 命令列表，入参为空时返回 null
     */
    public static List<String> setSipShortKey(List<CmdShortKey> shortKeys) {
        if (shortKeys != null && shortKeys.size() > 0) {
            List<String> cmdList = new ArrayList<>();
            for (CmdShortKey shortKey : shortKeys){
                StringBuilder cmdContent = new StringBuilder();
                // A null type becomes an empty AdminKey. Any other null getter prints as the text
                // "null" through %s. Example: id 3, name "Lobby", number "8001", enable 1 and type
                // null give "DATA UPDATE short_call_info
                // ShortKeyID=3\tShortKeyName=Lobby\tNumber=8001\tEnable=1\tAdminKey=\r\n".
                cmdContent.append(String.format(SET_SHORTCALLINFO_CONTENT, shortKey.getId(), shortKey.getName(), shortKey.getCallNumber(), shortKey.getKeyEnable(), shortKey.getType()==null?"":shortKey.getType()));
                cmdList.add(SET_SHORTCALLINFO_HEAD + cmdContent);
            }
            return cmdList;
        }
        return null;
    }

    /**
     * 删除软按键
     * @param shortKeyIdList
     * @return 命令，入参为空时返回 null
     */
    public static String delSipShortKey(List<String> shortKeyIdList) {
        if (shortKeyIdList != null && !shortKeyIdList.isEmpty()) {
            StringBuilder cmdContent = new StringBuilder();
            for (String shortKeyId : shortKeyIdList) {
                // Each id adds its own line ending in CRLF. For example, ids "1" and "2" give
                // "DATA DELETE short_call_info ShortKeyID=1\r\nShortKeyID=2\r\n".
                cmdContent.append(String.format(DEL_SHORTCALLINFO_CONTENT,  shortKeyId));
            }
            return DEL_SHORTCALLINFO_HEAD + cmdContent;
        }
        return null;
    }
}
