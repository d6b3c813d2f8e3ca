/*
 * Carries one person's photo for upload to a device. The photo is either inline base64 content
 * with its length or a picture URL, and format chooses between them (0 or 1, per its field
 * comment). The constants give the DATA UPDATE userpic prefix and two templates. The short one
 * holds only pin, size and content and has no line ending; the long one adds format and url and
 * ends in CRLF. CmdUserPicConstructor fills them in.
 */
package com.quanetia.zkbiosecurity.cmd.sec.userpic;

import java.io.Serializable;

public class CmdUserPic implements Serializable {

    protected static final String USERPIC = "userpic";

    protected static final String SET_USERPIC_HEAD = String.format("DATA UPDATE %s ", USERPIC);
    protected static final String SET_USERPIC_CONTENT = "pin=%s\tsize=%s\tcontent=%s";
    /**
     * All five placeholders are %s, so a null field prints as the text null.
     */
    protected static final String SET_USERPIC_URL = "pin=%s\tsize=%s\tformat=%s\turl=%s\tcontent=%s\r\n";

    /**
     * 人员编号
     */
    private String pin;
    /**
     * 数据长度
     */
    private String size;
    /**
     * 图片base64内容
     */
    private String content;
    /**
     * 图片格式（0：base64，1：图片路径）
     */
    private Short format;
    /**
     * 图片路径
     */
    private String url;

    public CmdUserPic(String pin, String size, String content) {
        this.pin = pin;
        this.size = size;
        this.content = content;
    }

    public CmdUserPic(String pin, String size, String content, Short format, String url) {
        this.pin = pin;
        this.size = size;
        this.content = content;
        this.format = format;
        this.url = url;
    }

    public CmdUserPic(){
        super();
    };

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Short getFormat() {
        return format;
    }

    public void setFormat(Short format) {
        this.format = format;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
