/*
 * Plain holder for an entry with an id, name, call number and two coded String fields, built
 * through setters that return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

public class AccShortKey4VdbItem {
    
    private String id;
    private String name;
    private String callNumber;
    /**
     * keyEnable and type hold their codes as text, so checks must compare strings, as in
     * "1".equals(item.getKeyEnable()). No value outside the commented codes is rejected.
     */
    private String keyEnable;//0 不支持，1支持
    private String type;//0：个人，1：设备
    
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getCallNumber() {
        return callNumber;
    }
    public String getKeyEnable() {
        return keyEnable;
    }
    public String getType() {
        return type;
    }
    
    public AccShortKey4VdbItem setId(String id) {
        this.id = id;
        return this;
    }
    public AccShortKey4VdbItem setName(String name) {
        this.name = name;
        return this;
    }
    public AccShortKey4VdbItem setCallNumber(String callNumber) {
        this.callNumber = callNumber;
        return this;
    }
    public AccShortKey4VdbItem setKeyEnable(String keyEnable) {
        this.keyEnable = keyEnable;
        return this;
    }
    public AccShortKey4VdbItem setType(String type) {
        this.type = type;
        return this;
    }
}
