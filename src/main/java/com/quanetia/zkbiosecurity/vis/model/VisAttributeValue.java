/*
 * Holds the value one visitor entered for one custom attribute, as a row joining VisVisitor and
 * VisAttribute. The value is capped at 500 characters, unlike the attribute's own LOB list of
 * options. The setters here return void, so they cannot be chained.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_ATTRIBUTE_VALUE")
public class VisAttributeValue extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields

    /**
     * 用户访客
     */
    @ManyToOne
    @JoinColumn(name = "VISITOR_ID", nullable = false)
    private VisVisitor visVisitor;

    /**
     * 扩展属性
     */
    @ManyToOne
    @JoinColumn(name = "ATTR_ID", nullable = false)
    private VisAttribute visAttribute;

    /**
     * 扩展属性值
     */
    @Column(name = "ATTR_VALUE", length = 500)
    private String attrValue;

    // Getters & Setters

    public VisVisitor getVisVisitor() {
        return visVisitor;
    }

    /**
     * Both references are NOT NULL foreign keys, so visitor and attribute must both be set before
     * the row is flushed.
     */
    public void setVisVisitor(VisVisitor visVisitor) {
        this.visVisitor = visVisitor;
    }

    public VisAttribute getVisAttribute() {
        return visAttribute;
    }

    public void setVisAttribute(VisAttribute visAttribute) {
        this.visAttribute = visAttribute;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
}
