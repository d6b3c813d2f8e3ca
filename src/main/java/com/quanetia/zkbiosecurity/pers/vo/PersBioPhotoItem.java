/*
 * Maps rows of PERS_BIOPHOTO, aliased t, ordered by CREATE_TIME with the newest first. id,
 * personId and personPin are matched by equality, while photoPath, bioType and bioNo map with no
 * equality tag given. photoBase64 has no column, so it only carries data that is set on the
 * object. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 相册的传输数据
 * 
 */
@From(after = "PERS_BIOPHOTO t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class PersBioPhotoItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * Each of these three fields declares equalTag "=", so a value set on it is matched exactly on
     * its column.
     */
    @Column(name = "t.ID", equalTag = "=")
    private String id;
    @Column(name = "t.PERSON_ID", equalTag = "=")
    private String personId;
    @Column(name = "t.PERSON_PIN", equalTag = "=")
    private String personPin;
    @Column(name = "t.PHOTO_PATH")
    private String photoPath;
    @Column(name = "t.BIO_TYPE")
    private Short bioType;
    /**
     * Mapped to BIO_NO; its getter and setter sit after toString.
     */
    @Column(name = "t.BIO_NO")
    private Short bioNo;

    /**
     * Not mapped to any column, so a query does not fill it in.
     */
    private String photoBase64;

    public String getId() {
        return this.id;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public Short getBioType() {
        return this.bioType;
    }

    public String getPhotoBase64() {
        return this.photoBase64;
    }

    public PersBioPhotoItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersBioPhotoItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersBioPhotoItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PersBioPhotoItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public PersBioPhotoItem setBioType(Short bioType) {
        this.bioType = bioType;
        return this;
    }

    public PersBioPhotoItem setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field except bioNo and prints photoBase64 in full.
        return "PersBioPhotoItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", photoPath=" + this.getPhotoPath() + ", bioType=" + this.getBioType() + ", photoBase64=" + this.getPhotoBase64() + ")";
    }

    public Short getBioNo() {
        return this.bioNo;
    }

    public PersBioPhotoItem setBioNo(Short bioNo) {
        this.bioNo = bioNo;
        return this;
    }
}
