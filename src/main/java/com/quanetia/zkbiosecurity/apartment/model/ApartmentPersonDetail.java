/*
 * JPA entity for a tenant's apartment settings, keyed by a unique personId, with pin, notice and
 * privilege text, an optional validity window, a disabled flag, the encrypted lock password, a
 * card number, and the rooms he holds. The rooms are ApartmentPersonOwnRoom rows that this entity
 * owns: they are saved, loaded and deleted with it. Lombok supplies getters and chained setters.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** A tenant's apartment details (the columns that ApartmentPersonDetailItem reads) and the rooms he holds. */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_PERSON_DETAIL")
public class ApartmentPersonDetail extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Unique, so each person has at most one detail row; findByPersonId in the DAO returns a
     * single entity on that basis.
     */
    @Column(name = "PERSON_ID", length = 50, unique = true)
    private String personId;

    @Column(name = "PERSON_PIN", length = 50)
    private String personPin;

    @Column(name = "SEND_NOTICE", length = 10)
    private String sendNotice;

    @Column(name = "PRIVILEGE", length = 10)
    private String privilege;

    /**
     * Boxed Boolean, null until set; startTime and endTime are Dates beside it.
     */
    @Column(name = "IS_SET_VALID_TIME")
    private Boolean isSetValidTime;

    @Column(name = "START_TIME")
    private Date startTime;

    @Column(name = "END_TIME")
    private Date endTime;

    @Column(name = "DISABLED")
    private Boolean disabled;

    /** the lock password, encrypted (EncrypAESUtil) */
    @Column(name = "PASSWORD", length = 200)
    private String password;

    @Column(name = "CARD_NO", length = 50)
    private String cardNo;

    /**
     * This side does not own the link: PERSON_DETAIL_ID is written from each
     * ApartmentPersonOwnRoom.personDetail, so a room added here must also point back to this
     * detail. Every operation cascades, rooms removed from the set are deleted, and the set loads
     * eagerly with the person.
     */
    @OneToMany(mappedBy = "personDetail", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    private Set<ApartmentPersonOwnRoom> apartmentPersonOwnRoomSet = new HashSet<>();
}
