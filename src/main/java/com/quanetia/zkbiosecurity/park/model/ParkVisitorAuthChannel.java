/*
 * Links one ParkVisitorAuth to one channel id in PARK_VISITORAUTH_CHANNEL, holding the
 * PARK_VISITORAUTH_ID foreign key that the parent's set is mapped by. Two links are equal when
 * BaseModel's equality holds and their parent ids and channel ids match; the hash mixes
 * BaseModel's hash with the channel id only.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_VISITORAUTH_CHANNEL")
public class ParkVisitorAuthChannel extends BaseModel implements Serializable {

    /**
     * Owning side of the parent relation; the column is declared not null, so a link saved without
     * a parent is rejected on write.
     */
    @ManyToOne
    @JoinColumn(name = "PARK_VISITORAUTH_ID", nullable = false)
    private ParkVisitorAuth parkVisitorAuth;
    @Column(name = "PARK_CHANNEL_ID", nullable = false)
    private String parkChannelId;

    /**
     * No-argument constructor for the JPA provider to instantiate rows.
     */
    public ParkVisitorAuthChannel() {
    }

    public ParkVisitorAuthChannel(ParkVisitorAuth parkVisitorAuth, String parkChannelId) {
        this.parkVisitorAuth = parkVisitorAuth;
        this.parkChannelId = parkChannelId;
    }

    /**
     * Reads parkVisitorAuth.getId() on both objects, so it throws NullPointerException when either side
     * has no parent set. It also requires super.equals to match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ParkVisitorAuthChannel that = (ParkVisitorAuthChannel) o;
        // Compares parent ids, not parent objects, so two links whose parents are different
        // instances with the same id still count as equal.
        return Objects.equals(parkVisitorAuth.getId(), that.parkVisitorAuth.getId()) &&
                Objects.equals(parkChannelId, that.parkChannelId);
    }

    /**
     * The hash depends on parkChannelId. Changing it while the object is
     * in a HashSet leaves it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), parkChannelId);
    }

    public ParkVisitorAuth getParkVisitorAuth() {
        return parkVisitorAuth;
    }

    public String getParkChannelId() {
        return parkChannelId;
    }

    public ParkVisitorAuthChannel setParkVisitorAuth(ParkVisitorAuth parkVisitorAuth) {
        this.parkVisitorAuth = parkVisitorAuth;
        return this;
    }

    public ParkVisitorAuthChannel setParkChannelId(String parkChannelId) {
        this.parkChannelId = parkChannelId;
        return this;
    }


}
