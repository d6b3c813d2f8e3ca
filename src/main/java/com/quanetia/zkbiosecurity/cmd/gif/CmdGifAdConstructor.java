/*
 * Builds command strings for advertisement GIFs: a tab-separated data update carrying the Base64
 * image, a data delete with a caller-given condition, and an option naming the file to show. The
 * file-name helpers share the adv_gif_<index>.gif pattern, so any name generateFileName makes for
 * an index of 1 or more passes isValidFileName.
 */
package com.quanetia.zkbiosecurity.cmd.gif;

import java.util.Base64;

public class CmdGifAdConstructor {
    private static final String DATA_UPDATE = "DATA UPDATE";
    private static final String DATA_DELETE = "DATA DELETE";
    private static final String SET_OPTIONS = "SET OPTIONS";
    private static final String SP = " ";
    private static final String HT = "\t";
    public static boolean isValidFileName(String fileName) {
        if (fileName == null || !fileName.startsWith("adv_gif_") || !fileName.endsWith(".gif")) {
            return false;
        }

        try {
            // strip the "adv_gif_" prefix and ".gif" extension
            String indexPart = fileName.substring(8, fileName.length() - 4);
            // Non-digit text or a number beyond int range throws NumberFormatException and the
            // name is rejected; a leading plus sign still parses, so adv_gif_+3.gif passes.
            int index = Integer.parseInt(indexPart);
            return index >= 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    public static String update(int index, byte[] content) {
        String base64Content = Base64.getEncoder().encodeToString(content);

        StringBuilder sb = new StringBuilder();
        // size is the raw byte count, not the Base64 length: 3 bytes give size=3 but a 4-character
        // content.
        sb.append(DATA_UPDATE).append(SP)
                .append("advgif").append(SP)
                .append("index=").append(index).append(HT)
                .append("size=").append(content.length).append(HT)
                .append("extension=").append("gif").append(HT)
                .append("content=").append(base64Content);
        
        return sb.toString();
    }
    public static String delete(String cond) {
        StringBuilder sb = new StringBuilder();
        sb.append(DATA_DELETE).append(SP)
                .append("advgif").append(SP)
                .append(cond);
        return sb.toString();
    }
    public static String setOptions(int index) {
        StringBuilder sb = new StringBuilder();
        sb.append(SET_OPTIONS).append(SP)
                .append("AdvGifFileName=adv_gif_").append(index).append(".gif");
        return sb.toString();
    }
    public static String generateFileName(int index) {
        return "adv_gif_" + index + ".gif";
    }
}
