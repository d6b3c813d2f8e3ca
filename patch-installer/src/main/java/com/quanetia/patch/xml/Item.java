/*
 * Binds one <item> of upgrade-ignore.xml through JAXB annotations on the getters. Type, path, name
 * and uninstall are attributes, and props are the repeated <property> children. Which of them an
 * item uses depends on its type, whose values are the ITEM_TYPE constants.
 */
package com.quanetia.patch.xml;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * One item of upgrade-ignore.xml: a file or folder that a patch leaves alone, the settings of an
 * ini file that it keeps, or a service that it installs.
 */
public class Item {

    public static final String ITEM_TYPE_INI = "ini";
    public static final String ITEM_TYPE_PROP = "prop";
    public static final String ITEM_TYPE_FILE = "file";
    public static final String ITEM_TYPE_DIR = "dir";
    public static final String ITEM_TYPE_SC = "sc";

    private String type;
    private String path;
    private String name;
    private String uninstall;
    /**
     * Has no initializer, so it stays null rather than empty for an item without property
     * children, and callers must check before iterating.
     */
    private List<Property> props;

    public Item() {
    }

    /**
     * Builds an item whose name, uninstall and props are all left null.
     */
    public Item(String type, String path) {
        this.type = type;
        this.path = path;
    }

    @XmlAttribute
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @XmlAttribute
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @XmlAttribute
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @XmlAttribute
    public String getUninstall() {
        return uninstall;
    }

    public void setUninstall(String uninstall) {
        this.uninstall = uninstall;
    }

    @XmlElement(name = "property")
    public List<Property> getProps() {
        return props;
    }

    public void setProps(List<Property> props) {
        this.props = props;
    }
}
