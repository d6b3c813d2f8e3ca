/*
 * Holds one biometric template of a visitor in VIS_BIOTEMPLATE. It stores the template data as LOB
 * text, its number and index, a duress flag, a validity type, the biometric type and a version
 * string. Every column is nullable and every setter returns void. Nothing here checks that a
 * template is complete before it is saved.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_BIOTEMPLATE")
public class VisBioTemplate extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Many templates can point at one visitor. The join column allows null, so a template can be
     * stored without a visitor.
     */
    @ManyToOne
    @JoinColumn(name = "VISITOR_ID", nullable = true)
    private VisVisitor visVisitor;

    // 生物特征模板
    @Column(name = "TEMPLATE", nullable = true)
    @Lob
    private String template;

    // 模版的编号
    @Column(name = "TEMPLATE_NO", nullable = true)
    private Short templateNo;

    // 模版的索引
    @Column(name = "TEMPLATE_NO_INDEX", nullable = true)
    private Short templateNoIndex;

    // 是否胁迫指纹
    @Column(name = "DURESS")
    private Boolean duress;

    // 有效类型
    @Column(name = "VALID_TYPE", nullable = true)
    private Short validType;

    // 生物特征类型
    @Column(name = "BIO_TYPE", nullable = true)
    private Short bioType;

    // 模板版本
    @Column(name = "VERSION", length = 20, nullable = true)
    private String version;

    // Getters & Setters

    public VisVisitor getVisVisitor() {
        return visVisitor;
    }

    public void setVisVisitor(VisVisitor visVisitor) {
        this.visVisitor = visVisitor;
    }

    /**
     * Because the template is mapped as a character LOB, its length is not held to the
     * 255-character default of plain string columns.
     */
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public Short getTemplateNo() {
        return templateNo;
    }

    public void setTemplateNo(Short templateNo) {
        this.templateNo = templateNo;
    }

    public Short getTemplateNoIndex() {
        return templateNoIndex;
    }

    public void setTemplateNoIndex(Short templateNoIndex) {
        this.templateNoIndex = templateNoIndex;
    }

    /**
     * duress may be null, so code testing it must handle null before unboxing.
     */
    public Boolean getDuress() {
        return duress;
    }

    public void setDuress(Boolean duress) {
        this.duress = duress;
    }

    public Short getValidType() {
        return validType;
    }

    public void setValidType(Short validType) {
        this.validType = validType;
    }

    public Short getBioType() {
        return bioType;
    }

    public void setBioType(Short bioType) {
        this.bioType = bioType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
