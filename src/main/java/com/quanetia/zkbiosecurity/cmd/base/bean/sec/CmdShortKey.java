/*
 * Serializable holder for one shortcut key's id, name, call number, enabled flag and type, all
 * stored as strings.
 */
package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

/**
 * Shortcut parameters of communication commands
 */
public class CmdShortKey implements Serializable {

    private String id;

    private String name;

    private String callNumber;

    /**
     * The enabled state is kept as text rather than a boolean, so whatever string the caller
     * supplies is stored unchanged.
     */
    private String keyEnable;

    private String type;

    public CmdShortKey() {
    }

    /**
     * Has no setters, so these values can only be given here, and the no-argument constructor
     * leaves every field null with no way to fill it afterwards.
     */
    public CmdShortKey(String id, String name, String callNumber, String keyEnable, String type) {
        this.id = id;
        this.name = name;
        this.callNumber = callNumber;
        this.keyEnable = keyEnable;
        this.type = type;
    }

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

}
