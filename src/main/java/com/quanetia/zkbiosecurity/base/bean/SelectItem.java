/*
 * Plain serializable bean with getters and setters for the three option fields; img stays null
 * unless it is set.
 */
package com.quanetia.zkbiosecurity.base.bean;

import java.io.Serializable;

/**
 * One option of a select: the value sent, the text shown and an optional image.
 */
public class SelectItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;
    private String text;
    private String img;

    public SelectItem() {
    }

    /**
     * Takes text before value, the reverse of the field order, so swapping the arguments would
     * show the value and send the text.
     */
    public SelectItem(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
