/*
 * Builds DATA UPDATE userpic commands from CmdUserPic records, gated by the device's photo flag
 * and, for URL photos, its picture URL flag. setUserPic with a device returns one command per
 * qualifying photo by filling and clearing a single buffer. The deprecated overloads either pack
 * all photos into one string or write the short template without format or url. Inline photos
 * (format 0) send size and content with an empty url, and URL photos (format 1) send the url with
 * empty size and content.
 */
package com.quanetia.zkbiosecurity.cmd.sec.userpic;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class CmdUserPicConstructor {

    /**
     * 下发人员照片的命令生成器
     *
     * @param userPic the one user's photo
     * @deprecated
     */
    @Deprecated
    public static String setUserPics(CmdUserPic userPic) {
        // Needs no device and returns null only for a null photo; the result has no trailing CRLF.
        if (Objects.nonNull(userPic)) {
            return CmdUserPic.SET_USERPIC_HEAD + String.format(CmdUserPic.SET_USERPIC_CONTENT,
                    userPic.getPin(),
                    userPic.getSize(),
                    userPic.getContent());
        }
        return null;
    }





    /**
     * 人员照片命令生成器
     *
     * @param cmdDevice
     * @param userPics  users
     * @return command
     * @deprecated
     */
    @Deprecated
    public static String setUserPics(CmdDevice cmdDevice, Collection<CmdUserPic> userPics) {
        // Both device flags must be "1" for any output. Each format must be non-null for
        // shortValue(), and values other than 0 or 1 are skipped.
        if ("1".equals(cmdDevice.getPhotoFunOn()) && "1".equals(cmdDevice.getUserPicURLFunOn())) {
            if (userPics != null && userPics.size() > 0) {
                StringBuffer cmdContent = new StringBuffer();
                for (CmdUserPic cmdUserPic : userPics) {
                    if (0 == cmdUserPic.getFormat().shortValue()) {
                        cmdContent.append(String.format(CmdUserPic.SET_USERPIC_URL, cmdUserPic.getPin(), cmdUserPic.getSize(), cmdUserPic.getFormat(), "", cmdUserPic.getContent()));
                    } else if (1 == cmdUserPic.getFormat().shortValue()) {
                        cmdContent.append(String.format(CmdUserPic.SET_USERPIC_URL, cmdUserPic.getPin(), "", cmdUserPic.getFormat(), cmdUserPic.getUrl(), ""));
                    }
                }
                // All photos share one command; if none is format 0 or 1, the result is just the
                // head.
                return CmdUserPic.SET_USERPIC_HEAD + cmdContent.toString();
            }
        }
        return null;
    }



    /**
     * 用户图片命令生成器
     * 每张照片生成一条命令
     *
     * @param cmdDevice
     * @param userPics  users
     * @return commands
     */
    public static List<String> setUserPic(CmdDevice cmdDevice, Collection<CmdUserPic> userPics) {
        // Returns an empty list rather than null when nothing qualifies.
        List<String> cmdList = new ArrayList<>();

        // cmdDevice is read only after userPics is found non-empty.
        if (userPics != null && userPics.size() > 0 && "1".equals(cmdDevice.getPhotoFunOn())) {
            // 是否支持图片地址下发
            boolean isSupportPicURL = "1".equals(cmdDevice.getUserPicURLFunOn());

            StringBuffer cmdContent = new StringBuffer();
            for (CmdUserPic cmdUserPic : userPics) {
                // The format is unboxed for this comparison, so it must be set. Format 1 is
                // written only when the device accepts URLs, and any other value adds nothing.
                if (0 == cmdUserPic.getFormat()) {
                    cmdContent.append(String.format(CmdUserPic.SET_USERPIC_URL,
                            cmdUserPic.getPin(),
                            cmdUserPic.getSize(),
                            cmdUserPic.getFormat(),
                            "",
                            cmdUserPic.getContent()));
                } else if (isSupportPicURL && 1 == cmdUserPic.getFormat()) {
                    cmdContent.append(String.format(CmdUserPic.SET_USERPIC_URL,
                            cmdUserPic.getPin(),
                            "",
                            cmdUserPic.getFormat(),
                            cmdUserPic.getUrl(),
                            ""));
                }
                // For example, formats 0, 1, 1 on a device without URL support give one command,
                // because the buffer stays empty for both URL photos.
                if (cmdContent.length() > 0) {
                    cmdList.add(CmdUserPic.SET_USERPIC_HEAD + cmdContent.toString());
                }
                // Clearing after every photo keeps each command to one photo.
                cmdContent.setLength(0);
            }
        }
        return cmdList;
    }



    /**
     * Uses the same short template as the deprecated one-photo method, but also requires the
     * device's photo flag to be "1".
     */
    public static String setUserPic(CmdUserPic userPic, CmdDevice cmdDevice) {
        if (Objects.nonNull(userPic) && "1".equals(cmdDevice.getPhotoFunOn())) {
            return CmdUserPic.SET_USERPIC_HEAD + String.format(CmdUserPic.SET_USERPIC_CONTENT,
                    userPic.getPin(),
                    userPic.getSize(),
                    userPic.getContent());
        }
        return null;
    }
}
