/*
 * Pairs a reservation id with a service id as two 50-character string columns, plus a status. Only
 * the status can change after construction.
 */
package com.quanetia.zkbiosecurity.space.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A service that a reservation asks for, and whether the space's manager has dealt with it (STATUS 1).
 */
@Entity
@Table(name = "SPACE_RESERVATION_SERVICE_RELATION")
public class SpaceReservationServiceRelation extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "RESERVATION_ID", length = 50)
    private String reservationId;

    @Column(name = "SERVICE_ID", length = 50)
    private String serviceId;

    @Column(name = "STATUS")
    private Short status;

    /**
     * Kept for JPA, which needs a no-argument constructor to build instances when reading rows.
     */
    public SpaceReservationServiceRelation() {
    }

    /**
     * The only way to set the two ids, since they have getters but no setters; status may be
     * passed as null.
     */
    public SpaceReservationServiceRelation(String reservationId, String serviceId, Short status) {
        this.reservationId = reservationId;
        this.serviceId = serviceId;
        this.status = status;
    }

    public String getReservationId() {
        return reservationId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }
}
