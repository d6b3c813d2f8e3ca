/*
 * Binds one <property> element of an ini item. Its text content is the setting's key, and its
 * section attribute names the ini section that holds it, e.g. <property
 * section="options">language</property>.
 */
package com.quanetia.patch.xml;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * A setting of an ini item: its key, in its section.
 */
public class Property {

    private String text;
    private String section;

    public Property() {
    }

    public Property(String text, String section) {
        this.text = text;
        this.section = section;
    }

    @XmlValue
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @XmlAttribute
    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
