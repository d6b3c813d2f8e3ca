/*
 * A JPA entity for one row of VIS_PRINTTEMPLATE: a template's code and name, the path of its XML,
 * and who last changed it and when. The accessors only copy values in and out; nothing in this
 * class fills changeOperator or changeTime, so the code that saves a template must set them.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 打印模板: a template for printing the visitor's badge or receipt.
 */
@Entity
@Table(name = "VIS_PRINTTEMPLATE")
public class VisPrintTemplate extends BaseModel implements Serializable {

    /**
     * Serialization version stamp; keep it fixed so serialized templates stay readable.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "CODE")
    private String code;

    @Column(name = "NAME")
    private String name;

    /**
     * Holds a path as text, not the XML itself.
     */
    @Column(name = "XML_PATH")
    private String xmlPath;

    @Column(name = "CHANGE_OPERATOR")
    private String changeOperator;

    @Column(name = "CHANGE_TIME")
    private Date changeTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getXmlPath() {
        return xmlPath;
    }

    public void setXmlPath(String xmlPath) {
        this.xmlPath = xmlPath;
    }

    public String getChangeOperator() {
        return changeOperator;
    }

    public void setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }
}
