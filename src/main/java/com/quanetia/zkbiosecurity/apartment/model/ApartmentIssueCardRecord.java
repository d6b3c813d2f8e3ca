/*
 * JPA entity for one card issue, mapped to APARTMENT_ISSUE_CARD_RECORD: the tenant's name, card
 * number, mobile, email and certificate type and number copied as text, plus the issue time. The
 * values are copies, so later edits to the person leave past records unchanged.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** A card issued to a tenant (the columns that ApartmentIssueCardRecordItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_ISSUE_CARD_RECORD")
public class ApartmentIssueCardRecord extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "PERSON_NAME")
    private String personName;
    @Column(name = "CARD_NO")
    private String cardNo;
    @Column(name = "MOBILE")
    private String mobile;
    @Column(name = "EMAIL")
    private String email;
    @Column(name = "CERT_TYPE")
    private String certType;
    @Column(name = "CERT_NO")
    private String certNo;
    /**
     * The issue time is the only Date column; every other field is text.
     */
    @Column(name = "ISSUE_CARD_TIME")
    private Date issueCardTime;
}
