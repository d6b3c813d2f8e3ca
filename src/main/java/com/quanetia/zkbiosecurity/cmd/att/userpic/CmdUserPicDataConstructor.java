/*
 * Builds text commands that set a user's picture by appending tab-separated key=value fields to
 * the shared SET_USERPIC_HEAD prefix from CmdUserPicDataInfo. One form carries the picture inline
 * with its size and content, and the other gives a format and URL.
 */
package com.quanetia.zkbiosecurity.cmd.att.userpic;

import java.util.Objects;

public class CmdUserPicDataConstructor {

    /**
     * Returns null rather than a command when the argument is null; any null field inside a
     * non-null argument is printed as the text "null" by String.format.
     */
    public static String setUserPic(final CmdUserPicDataInfo userPicDataInfo) {
        if (Objects.nonNull(userPicDataInfo)) {
            return CmdUserPicDataInfo.SET_USERPIC_HEAD + String.format("PIN=%s\tSize=%s\tContent=%s",
                    userPicDataInfo.getPin(),
                    userPicDataInfo.getSize(),
                    userPicDataInfo.getContent()
            );
        }
        return null;
    }

    /**
     * Uses the same header as setUserPic, so the two commands differ only in the field names that
     * follow it: Format and Url instead of Size and Content.
     */
    public static String setUserPicUrl(final CmdUserPicDataInfo userPicDataInfo) {
        if (Objects.nonNull(userPicDataInfo)) {
            return CmdUserPicDataInfo.SET_USERPIC_HEAD + String.format("PIN=%s\tFormat=%s\tUrl=%s",
                    userPicDataInfo.getPin(),
                    userPicDataInfo.getFormat(),
                    userPicDataInfo.getUrl()
            );
        }
        return null;
    }

}
