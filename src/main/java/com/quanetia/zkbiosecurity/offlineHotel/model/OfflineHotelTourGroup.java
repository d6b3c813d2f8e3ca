/*
 * Maps a tour group, with its name and company, to OFFLINE_HOTEL_TOURGROUP, with Lombok chained
 * getters and setters.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Entity
@Table(name = "OFFLINE_HOTEL_TOURGROUP")
@Getter
@Setter
@Accessors(chain = true)
//旅行团
public class OfflineHotelTourGroup extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "TEAMNAME", length = 255)
    private String teamName;//团队名称

    @Column(name = "COMPANY", length = 255)
    private String company;//单位

    /**
     * This is the inverse side: OfflineHotelReservation's offlineHotelTourGroup field stores the
     * link, so adding to this set alone saves nothing. The set starts empty rather than null and
     * loads lazily by default.
     */
    @OneToMany(mappedBy = "offlineHotelTourGroup")
    private Set<OfflineHotelReservation> offlineHotelReservationSet = new HashSet<>();

    public OfflineHotelTourGroup() {
    }
}
