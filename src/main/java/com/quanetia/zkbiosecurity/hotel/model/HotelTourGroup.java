/*
 * JPA entity for one row of HOTEL_TOURGROUP, holding a team name and a company. It is the inverse
 * side of a one-to-many link to HotelReservation, and its setters return this so calls can be
 * chained.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * @Description: 旅游团队
 */
@Entity
@Table(name = "HOTEL_TOURGROUP")
public class HotelTourGroup extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String getTeamName() {
        return teamName;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Returns the field itself, not a copy, so changes made to the returned set change this
     * entity.
     */
    public Set<HotelReservation> getHotelReservationSet() {
        return hotelReservationSet;
    }


    public HotelTourGroup setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public HotelTourGroup setCompany(String company) {
        this.company = company;
        return this;
    }

    /**
     * Editing or replacing this set alone does not change the link in the database, because
     * mappedBy makes the hotelTourGroup field on HotelReservation the owning side.
     */
    public HotelTourGroup setHotelReservationSet(Set<HotelReservation> hotelReservationSet) {
        this.hotelReservationSet = hotelReservationSet;
        return this;
    }

    @Column(name = "TEAMNAME", length = 255)
    private String teamName;

    @Column(name = "COMPANY", length = 255)
    private String company;

    /**
     * Starts as an empty set, so the getter returns null only after a null set has been passed in.
     */
    @OneToMany(mappedBy = "hotelTourGroup")
    private Set<HotelReservation> hotelReservationSet = new HashSet<HotelReservation>();

}
