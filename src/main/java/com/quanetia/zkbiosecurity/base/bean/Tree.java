/*
 * Maps to the JAXB root element named tree. Field access is chosen, so id is written as an
 * attribute of the root and each TreeItem in item as an item element.
 */
package com.quanetia.zkbiosecurity.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root of a tree: id is "0" unless set, item holds the top nodes. ClassUtil.beanToXml writes it
 * as XML.
 */
@XmlRootElement(name = "tree")
@XmlAccessorType(XmlAccessType.FIELD)
public class Tree implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    private String id = "0";

    @XmlElement(name = "item")
    private List<TreeItem> item = new ArrayList<>();

    public Tree() {
    }

    /**
     * Keeps the given list itself as item rather than a copy, so later changes to that list appear
     * in the tree; id stays "0".
     */
    public Tree(List<TreeItem> item) {
        this.item = item;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TreeItem> getItem() {
        return item;
    }

    public void setItem(List<TreeItem> item) {
        this.item = item;
    }
}
