/*
 * Maps one visitor in VIS_VISITOR: identity document data, names, contact details, car plate,
 * photos, company and access flags, with the operator and time of the last change. The certificate
 * number, phone and email pass through EncryptConverter on the way to and from the database, so
 * the fields hold what the application works with while the columns hold what the converter
 * produces. Biometric templates, reservations and attribute values hang off the visitor as
 * one-to-many collections. The child side owns each link, and every JPA operation on the visitor
 * cascades to them.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_VISITOR")
public class VisVisitor extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
    @Column(name = "CERT_TYPE", nullable = true)
    private String certType;
    /**
     * The 250-character limit applies to the converted form that reaches the column, not to the
     * string passed to setCertNumber.
     */
    @Column(name = "CERT_NUMBER", length = 250, nullable = true)
    @Convert(converter=EncryptConverter.class)
    private String certNumber;
    @Column(name = "CERT_PHOTO", length = 200)
    private String certPhoto;
    @Column(name = "COMPANY", length = 50)
    private String company;
    /**
     * A nullable Boolean, so readers must handle null as well as true and false.
     */
    @Column(name = "ENABLED", nullable = true)
    private Boolean enabled;
    /**
     * The unique flag adds a unique constraint when the schema is generated from this mapping, so
     * two rows cannot store the same pin.
     */
    @Column(name = "PIN", length = 30, nullable = true, unique = true)
    private String pin;
    @Column(name = "NAME", length = 50, nullable = true)
    private String name;
    @Column(name = "LAST_NAME", length = 50)
    private String lastName;
    @Column(name = "NATIONALITY")
    private Integer nationality;
    @Column(name = "NAME_SPELL", length = 420)
    private String nameSpell;
    @Column(name = "GENDER", length = 1)
    private String gender;
    /**
     * Phone and email go through the same converter as the certificate number, and their
     * 250-character limits also apply to the converted values.
     */
    @Column(name = "PHONE", length = 250)
    @Convert(converter=EncryptConverter.class)
    private String phone;
    @Column(name = "EMAIL", length = 250)
    @Convert(converter=EncryptConverter.class)
    private String email;
    @Column(name = "CAR_PLATE", length = 20)
    private String carPlate;
    @Column(name = "PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;
    @Column(name = "HEAD_PORTRAIT", length = 200)
    private String headPortrait;
    @Column(name = "CHANGE_OPERATOR", length = 30)
    private String changeOperator;
    @Column(name = "CHANGE_TIME")
    private Date changeTime;

    /**
     * mappedBy makes each child's visVisitor field the owning side, so adding a template here
     * without setting its visVisitor does not store the link. CascadeType.ALL passes persist,
     * merge, remove, refresh and detach on to each child. The empty initial collections mean a new
     * visitor's getters return an empty set or list, not null.
     */
    @OneToMany(mappedBy = "visVisitor", cascade = CascadeType.ALL)
    private Set<VisBioTemplate> visBioTemplateSet = new HashSet<VisBioTemplate>();
    
    /**
     * The same ownership and cascade rules hold here, so removing a visitor through JPA also
     * removes its reservations.
     */
    @OneToMany(mappedBy = "visVisitor", cascade = CascadeType.ALL)
    private Set<VisReservation> visReservationSet = new HashSet<VisReservation>();
    
    /**
     * A List rather than a Set, so in memory the attribute values keep the order they were added
     * in and may repeat.
     */
    @OneToMany(mappedBy = "visVisitor", cascade = CascadeType.ALL)
    private List<VisAttributeValue> visAttributeValueList = new ArrayList<VisAttributeValue>();
	
	public String getCertType() {
		return certType;
	}
	public void setCertType(String certType) {
		this.certType = certType;
	}
	public String getCertNumber() {
		return certNumber;
	}
	public void setCertNumber(String certNumber) {
		this.certNumber = certNumber;
	}
	public String getCertPhoto() {
		return certPhoto;
	}
	public void setCertPhoto(String certPhoto) {
		this.certPhoto = certPhoto;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public Boolean getEnabled() {
		return enabled;
	}
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	public String getPin() {
		return pin;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public Integer getNationality() {
		return nationality;
	}
	public void setNationality(Integer nationality) {
		this.nationality = nationality;
	}
	public String getNameSpell() {
		return nameSpell;
	}
	public void setNameSpell(String nameSpell) {
		this.nameSpell = nameSpell;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCarPlate() {
		return carPlate;
	}
	public void setCarPlate(String carPlate) {
		this.carPlate = carPlate;
	}
	public String getParkBlackWhiteId() {
		return parkBlackWhiteId;
	}
	public void setParkBlackWhiteId(String parkBlackWhiteId) {
		this.parkBlackWhiteId = parkBlackWhiteId;
	}
	public String getHeadPortrait() {
		return headPortrait;
	}
	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}
	public String getChangeOperator() {
		return changeOperator;
	}
	public void setChangeOperator(String changeOperator) {
		this.changeOperator = changeOperator;
	}
	public Date getChangeTime() {
		return changeTime;
	}
	public void setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
	}
	public Set<VisBioTemplate> getVisBioTemplateSet() {
		return visBioTemplateSet;
	}
	/**
	 * The whole set reference is replaced; each template in it still needs its visVisitor set to
	 * this visitor for the link to be stored.
	 */
	public void setVisBioTemplateSet(Set<VisBioTemplate> visBioTemplateSet) {
		this.visBioTemplateSet = visBioTemplateSet;
	}
	public Set<VisReservation> getVisReservationSet() {
		return visReservationSet;
	}
	public void setVisReservationSet(Set<VisReservation> visReservationSet) {
		this.visReservationSet = visReservationSet;
	}
	public List<VisAttributeValue> getVisAttributeValueList() {
        return visAttributeValueList;
    }
    public void setVisAttributeValueList(
            List<VisAttributeValue> visAttributeValueList) {
        this.visAttributeValueList = visAttributeValueList;
    }
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * These mappings are declared after the accessors, and field order has no effect on the
	 * mapping. The string columns have no length, so the JPA default of 255 applies.
	 */
	@Column(name = "COMPANY_ID")
	private String companyId;

	@Column(name = "PERSONNAL_LIST_ID")
	private String personnalListId;

	@Column(name = "PHOTO_PATH")
	private String photoPath;

	@Column(name = "MOBILE_ACCESS")
	private Boolean mobileAccess;

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getPersonnalListId() {
		return personnalListId;
	}

	public void setPersonnalListId(String personnalListId) {
		this.personnalListId = personnalListId;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	public Boolean getMobileAccess() {
		return mobileAccess;
	}

	public void setMobileAccess(Boolean mobileAccess) {
		this.mobileAccess = mobileAccess;
	}
}
