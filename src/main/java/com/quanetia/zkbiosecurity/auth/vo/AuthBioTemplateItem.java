/*
 * Carries one AUTH_BIOTEMPLATE row, aliased t, with its template data, number, type and version,
 * sorted newest first. It declares no grid settings and no filter-only fields, so every field maps
 * to a column. Lombok generates the getters, and the hand-written setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@From(after = "AUTH_BIOTEMPLATE t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AuthBioTemplateItem extends BaseItem implements Serializable {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.TEMPLATE")
    private String template;

    /**
     * templateNo and bioType are Short wrappers, so they can be null and otherwise range from
     * -32768 to 32767.
     */
    @Column(name = "t.TEMPLATE_NO")
    private Short templateNo;

    @Column(name = "t.BIO_TYPE")
    private Short bioType;

    @Column(name = "t.VERSION")
    private String version;

    public AuthBioTemplateItem() {
    }

    /**
     * Passes equals to BaseItem; the two-argument form also sets id, and the no-argument form uses
     * the default super().
     */
    public AuthBioTemplateItem(Boolean equals) {
        super(equals);
    }

    public AuthBioTemplateItem(Boolean equals, String id) {
        super(equals);
        this.id = id;
    }

    /**
     * Fluent setter returning this, for example new
     * AuthBioTemplateItem().setBioType(t).setTemplateNo(n).
     */
    public AuthBioTemplateItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthBioTemplateItem setTemplate(String template) {
        this.template = template;
        return this;
    }

    public AuthBioTemplateItem setTemplateNo(Short templateNo) {
        this.templateNo = templateNo;
        return this;
    }

    public AuthBioTemplateItem setBioType(Short bioType) {
        this.bioType = bioType;
        return this;
    }

    public AuthBioTemplateItem setVersion(String version) {
        this.version = version;
        return this;
    }
}
