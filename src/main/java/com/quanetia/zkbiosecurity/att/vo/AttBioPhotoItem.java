/*
 * Holds one biometric photo record keyed by a person pin, as a plain bean with no BaseItem parent
 * and no query or grid annotations.
 */
package com.quanetia.zkbiosecurity.att.vo;

public class AttBioPhotoItem {
    private String pin;
    /**
     * Numeric fields are boxed Short and Integer, so each reads null until set, and unboxing an
     * unset one throws NullPointerException.
     */
    private Short bioType;
    private Short no;
    private Short index;
    private Integer size;
    private String content;
    private Short format;
    private String url;

    /**
     * Setters return void, so unlike the grid items these calls cannot be chained.
     */
    public void setPin(String pin) { this.pin = pin; }

    public void setBioType(Short bioType) { this.bioType = bioType; }

    public void setNo(Short no) { this.no = no; }

    public void setIndex(Short index) { this.index = index; }

    public void setSize(Integer size) { this.size = size; }

    public void setContent(String content) { this.content = content; }

    public void setFormat(Short format) { this.format = format; }

    public void setUrl(String url) { this.url = url; }

    public String getPin() { return pin; }

    public Short getBioType() { return bioType; }

    public Short getNo() { return no; }

    public Short getIndex() { return index; }

    public Integer getSize() { return size; }

    public String getContent() { return content; }

    public Short getFormat() { return format; }

    public String getUrl() { return url; }
}
