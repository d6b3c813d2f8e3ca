/*
 * JPA entity mapping one guest row of OFFLINE_HOTEL_GUEST, with identity, contact and document
 * fields as plain columns plus the inverse ends of the guest's orders and reservations. Order and
 * reservation rows point to the guest through their own GUEST_ID join columns, so those sides own
 * the links.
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

/** OFFLINE_HOTEL_GUEST: what the offline locks' items read from it, as the hotel's HotelGuest keeps it. */
@Entity
@Table(name = "OFFLINE_HOTEL_GUEST")
@Getter
@Setter
public class OfflineHotelGuest extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "PIN", length = 255)
    private String pin;
    /**
     * Field name and column name differ, so native SQL must use PER_PERSON_ID while JPQL uses
     * persPersonId.
     */
    @Column(name = "PER_PERSON_ID", length = 255)
    private String persPersonId;
    @Column(name = "NAME", length = 255)
    private String name;
    @Column(name = "LASTNAME",length = 255)
    private String lastName;
    /**
     * The column is declared only two characters wide.
     */
    @Column(name = "GENDER", length = 2)
    private String gender;
    @Column(name = "PEOPLE_TYPE")
    private Short peopleType;
    @Column(name = "CERT_TYPECODE", length = 255)
    private String certTypeCode;
    @Column(name = "CERT_NO", length = 255)
    private String certNo;
    @Column(name = "MOBILE", length = 255)
    private String mobile;
    @Column(name = "MOBILE_MD5", length = 255)
    private String mobileMd5;
    @Column(name = "DIAL_CODE", length = 255)
    private String dialCode;
    @Column(name = "DIAL_NAME", length = 255)
    private String dialName;
    @Column(name = "EMERGENCYCONTACTMOBILE", length = 255)
    private String emergencyContactmobile;
    @Column(name = "EMAIL", length = 255)
    private String email;
    @Column(name = "EMAIL_MD5", length = 255)
    private String emailMd5;
    @Column(name = "ADDRESS", length = 255)
    private String address;
    @Column(name = "PHOTOPATH", length = 255)
    private String photoPath;
    @Column(name = "STATUS")
    private Short status;
    @Column(name = "TEAM_ID")
    private String teamId;
    @Column(name = "REMARK", length = 255)
    private String remark;
    /**
     * Inverse side of OfflineHotelOrder.offlineHotelGuest, so adding an order here alone writes no
     * GUEST_ID and the guest must be set on the order. The set starts empty and is never null on a
     * new guest.
     */
    @OneToMany(mappedBy = "offlineHotelGuest")
    private Set<OfflineHotelOrder> offlineHotelOrderSet = new HashSet<>();
    /**
     * Inverse side of OfflineHotelReservation.offlineHotelGuest under the same rule, where the
     * reservation's guest field decides the stored link.
     */
    @OneToMany(mappedBy = "offlineHotelGuest")
    private Set<OfflineHotelReservation> offlineHotelReservationSet = new HashSet<>();
}
