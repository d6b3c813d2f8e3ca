package com.quanetia.patch.xml;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * One file rule of rules.xml: the path (under the patch's dist/ and the installation) and what
 * is done with it.
 */
public class Rule {

    public static final String MODE_ADD = "add";
    public static final String MODE_UPDATE = "update";
    public static final String MODE_DEL = "del";
    /** deletes every file whose path matches the text, * standing for any characters */
    public static final String MODE_MDEL = "mdel";

    private String text;
    private String mode;

    public Rule() {
    }

    public Rule(String text, String mode) {
        this.text = text;
        this.mode = mode;
    }

    @XmlValue
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @XmlAttribute
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
