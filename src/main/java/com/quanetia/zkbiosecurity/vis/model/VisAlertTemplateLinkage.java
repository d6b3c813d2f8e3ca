/*
 * Stores one link between an alert template and a linkage rule as its own row, with required
 * many-to-one references to both. This lets a template serve many linkages and a linkage use many
 * templates.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_TEMPLATE_LINKAGE")
public class VisAlertTemplateLinkage extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields

    @ManyToOne
    @JoinColumn(name = "VIS_ALERTTEMPLATE_ID", nullable = false)
    private VisAlertTemplate visAlertTemplate;

    /**
     * This side owns both foreign keys, and VisLinkage's list is mapped by this field. A link is
     * saved only by persisting this entity with both references set; adding it to that list alone
     * writes nothing.
     */
    @ManyToOne
    @JoinColumn(name = "VIS_Linkage_ID", nullable = false)
    private VisLinkage visLinkage;

    // Getters

    public VisAlertTemplate getVisAlertTemplate() {
        return visAlertTemplate;
    }

    public VisLinkage getVisLinkage() {
        return visLinkage;
    }

    // Setters

    public VisAlertTemplateLinkage setVisAlertTemplate(VisAlertTemplate visAlertTemplate) {
        this.visAlertTemplate = visAlertTemplate;
        return this;
    }

    public VisAlertTemplateLinkage setVisLinkage(VisLinkage visLinkage) {
        this.visLinkage = visLinkage;
        return this;
    }

}
