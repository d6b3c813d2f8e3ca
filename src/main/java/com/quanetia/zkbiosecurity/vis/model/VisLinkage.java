/*
 * Defines a linkage rule in VIS_LINKAGE with a name, an event type code and an enabled flag. It
 * exposes the alert-template links and place links that reference it. Both lists are inverse
 * sides, mapped by a visLinkage field on VisAlertTemplateLinkage and VisPlaceLinkage. Links are
 * therefore created by saving those entities, not by editing the lists here. Setters return this
 * for chaining.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_LINKAGE")
public class VisLinkage extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields

    @Column(name = "NAME", length = 50, nullable = false, unique = true)
    private String name;

    /**
     * Name, event type and enabled flag are all NOT NULL. The name is also unique and at most 50
     * characters, so two rules cannot share a name.
     */
    @Column(name = "EVENT_TYPE", length = 50, nullable = false)
    private Short eventType;

    @Column(name = "ENABLED", nullable = false)
    private Boolean enabled;

    /**
     * Each list starts empty, so a new rule returns an empty list rather than null. Loading is
     * lazy by the JPA one-to-many default.
     */
    @OneToMany(mappedBy = "visLinkage")
    private List<VisAlertTemplateLinkage> visAlertTemplateLinkages = new ArrayList<VisAlertTemplateLinkage>();

    @OneToMany(mappedBy = "visLinkage")
    private List<VisPlaceLinkage> visPlaceLinkages = new ArrayList<VisPlaceLinkage>();

    // Getters

    public String getName() {
        return name;
    }

    public Short getEventType() {
        return eventType;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public List<VisAlertTemplateLinkage> getVisAlertTemplateLinkages() {
        return visAlertTemplateLinkages;
    }

    public List<VisPlaceLinkage> getVisPlaceLinkages() {
        return visPlaceLinkages;
    }

    // Setters

    public VisLinkage setName(String name) {
        this.name = name;
        return this;
    }

    public VisLinkage setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public VisLinkage setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VisLinkage setVisAlertTemplateLinkages(List<VisAlertTemplateLinkage> visAlertTemplateLinkages) {
        // Setting a new list swaps only the reference. Existing link rows still point at this rule
        // until they are changed and saved themselves.
        this.visAlertTemplateLinkages = visAlertTemplateLinkages;
        return this;
    }

    public VisLinkage setVisPlaceLinkages(List<VisPlaceLinkage> visPlaceLinkages) {
        this.visPlaceLinkages = visPlaceLinkages;
        return this;
    }

}
