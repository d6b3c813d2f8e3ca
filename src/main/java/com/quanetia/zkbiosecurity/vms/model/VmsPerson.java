/*
 * Maps a row of VMS_PERSON, which holds a pin, names, a phone number, a type, a photo path, an
 * update time and an id kept in PERS_PERSON_ID. The person is the inverse side of a one-to-many
 * with VmsBlackWhitePerson: the list is filled from rows whose vmsPerson field points here, and
 * removing the person cascades the removal to those rows. Setters return the instance, and
 * toString lists every field, including that collection.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_PERSON")
public class VmsPerson extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the id of another person record as a plain string column, not a mapped relation, so no
     * foreign key or cascade applies.
     */
    @Column(name = "PERS_PERSON_ID")
    private String persPersonId;

    @Column(name = "PERSON_PIN")
    private String personPin;

    @Column(name = "PERSON_NAME")
    private String personName;

    @Column(name = "PERSON_UPDATE_TIME")
    private Date persUpdateTime;

    @Column(name = "PERSON_LAST_NAME")
    private String personLastName;

    @Column(name = "MOBILE_PHONE", length = 20)
    private String mobilePhone;

    @Column(name = "PERSON_TYPE", length = 20)
    private String personType;

    @Column(name = "PHOTO_PATH", length = 200)
    private String photoPath;

    /**
     * mappedBy makes VmsBlackWhitePerson.vmsPerson the owner, so adding to this list alone writes
     * nothing. Only REMOVE cascades, so new entries must be persisted on their own, while deleting
     * this person through the entity manager deletes them too. The list starts empty rather than
     * null, so callers can add to it without a null check.
     */
    @OneToMany(mappedBy = "vmsPerson", cascade = CascadeType.REMOVE)
    private List<VmsBlackWhitePerson> vmsBlackWhitePeople = new ArrayList<>();

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public Date getPersUpdateTime() {
        return persUpdateTime;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPersonType() {
        return personType;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public List<VmsBlackWhitePerson> getVmsBlackWhitePeople() {
        return vmsBlackWhitePeople;
    }

    public VmsPerson setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public VmsPerson setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public VmsPerson setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public VmsPerson setPersUpdateTime(Date persUpdateTime) {
        this.persUpdateTime = persUpdateTime;
        return this;
    }

    public VmsPerson setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public VmsPerson setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public VmsPerson setPersonType(String personType) {
        this.personType = personType;
        return this;
    }

    public VmsPerson setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    /**
     * Replaces the whole list instance, so the empty default is lost; a null argument leaves the
     * field null.
     */
    public VmsPerson setVmsBlackWhitePeople(List<VmsBlackWhitePerson> vmsBlackWhitePeople) {
        this.vmsBlackWhitePeople = vmsBlackWhitePeople;
        return this;
    }

    @Override
    public String toString() {
        // Appending the collection forces the lazily fetched list to load, so this call needs an
        // open persistence context. It also prints each element through that element's own
        // toString.
        return "VmsPerson(persPersonId=" + this.getPersPersonId() + ", personPin=" + this.getPersonPin()
            + ", personName=" + this.getPersonName() + ", persUpdateTime=" + this.getPersUpdateTime()
            + ", personLastName=" + this.getPersonLastName() + ", mobilePhone=" + this
            .getMobilePhone() + ", personType=" + this.getPersonType() + ", photoPath=" + this
            .getPhotoPath() + ", vmsBlackWhitePeople=" + this.getVmsBlackWhitePeople() + ")";
    }
}
