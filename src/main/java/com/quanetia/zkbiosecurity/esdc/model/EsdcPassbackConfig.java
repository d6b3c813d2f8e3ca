/*
 * Persists a passback configuration per device in ESDC_PASSBACK_CONFIG with a time segment id, a
 * direction and an enabled flag. It also owns the set of EsdcBindingDevice rows linked to it. The
 * one-to-many is mapped by the esdcPassbackConfig property on EsdcBindingDevice, so that side
 * holds the foreign key. CascadeType.ALL carries persist, merge, remove and refresh from a config
 * to its bound devices.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_PASSBACK_CONFIG")
public class EsdcPassbackConfig extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "DEVICE_ID", unique = true)
    private String deviceId;

    @Column(name = "TIME_SEG_ID", length = 50)
    private String timeSegId;

    @Column(name = "DIRECTION", length = 50)
    private String direction;

    @Column(name = "ENABLED")
    private Boolean enabled;

    /**
     * The set starts empty rather than null, so adding to it on a fresh object works; since the
     * inverse side owns the link, each added EsdcBindingDevice must also point back to this config
     * for the relation to be saved.
     */
    @OneToMany(mappedBy = "esdcPassbackConfig", cascade = CascadeType.ALL)
    private Set<EsdcBindingDevice> esdcBindingDeviceSet = new HashSet<>();

    public EsdcPassbackConfig() {
        super();
    }

    public EsdcPassbackConfig(String id) {
        this.id = id;
    }

    public EsdcPassbackConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcPassbackConfig setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public EsdcPassbackConfig setDirection(String direction) {
        this.direction = direction;
        return this;
    }

    public EsdcPassbackConfig setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Replaces the whole set reference; passing null makes getEsdcBindingDeviceSet return null
     * afterward.
     */
    public EsdcPassbackConfig setEsdcBindingDeviceSet(Set<EsdcBindingDevice> esdcBindingDeviceSet) {
        this.esdcBindingDeviceSet = esdcBindingDeviceSet;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public String getDirection() {
        return direction;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Returns the live set, not a copy, so additions and removals made through it are what cascade
     * when the config is saved.
     */
    public Set<EsdcBindingDevice> getEsdcBindingDeviceSet() {
        return esdcBindingDeviceSet;
    }
}
