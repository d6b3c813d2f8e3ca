/*
 * A JPA entity mapped to PERS_INQUIRY_MANAGEMENT, holding the contact details of one inquiry, and
 * Lombok generates its accessors.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 问询: a person who asked about a membership, until he is converted to a member (PersInquiryManagementItem).
 */
@Entity
@Table(name = "PERS_INQUIRY_MANAGEMENT")
@Getter
@Setter
public class PersInquiryManagement extends BaseModel {

    /**
     * Up to 30 characters, the same length the other tables here give a person pin.
     */
    @Column(name = "INQUIRY_PIN", length = 30)
    private String inquiryPin;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    @Column(name = "GENDER", length = 10)
    private String gender;

    @Column(name = "EMAIL", length = 100)
    private String email;

    @Column(name = "MOBILE_PHONE", length = 50)
    private String mobilePhone;

    /**
     * A second phone number, kept apart from mobilePhone.
     */
    @Column(name = "WHATSAPP_MOBILE_NO", length = 50)
    private String whatsappMobileNo;

    @Column(name = "LOCALITY", length = 200)
    private String locality;

    /**
     * The longest text column here, at 500 characters.
     */
    @Column(name = "REASON_FOR_VISIT", length = 500)
    private String reasonForVisit;

    /**
     * The two dates are java.util.Date values, while the remaining fields are text.
     */
    @Column(name = "BIRTHDAY")
    private Date birthday;

    @Column(name = "JOIN_DATE")
    private Date joinDate;

    /**
     * A path string of at most 200 characters, not the image bytes.
     */
    @Column(name = "PHOTO_PATH", length = 200)
    private String photoPath;
}
