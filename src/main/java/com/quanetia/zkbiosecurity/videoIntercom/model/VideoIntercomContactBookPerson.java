/*
 * Links a person id to a contact book with two flags, admin and machine, one row per link in
 * VIDEO_INTERCOM_CONTACT_BOOK_PERSON. It owns the CONTACT_BOOK_ID foreign key that
 * VideoIntercomContactBook's person list maps back to. The book reference held here is therefore
 * what decides membership once stored.
 */
package com.quanetia.zkbiosecurity.videoIntercom.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * video intercom contact book person
 * <p>
 *  This entity is a {@link Entity} use to manager the information of table VIDEO_INTERCOM_CONTACT_BOOK_PERSON.
 */
@Entity
@Table(name = "VIDEO_INTERCOM_CONTACT_BOOK_PERSON")
public class VideoIntercomContactBookPerson  extends BaseModel implements Serializable{

    /**
     * 关联的通讯录
     * */
    @ManyToOne
    @JoinColumn(name="CONTACT_BOOK_ID", nullable = false)
    private VideoIntercomContactBook videoIntercomContactBook;
    /**
     * 人员Id
     * */
    @Column(name = "PERS_PERSON_ID")
    private String persPersonId;
    /**
     * 是否 管理员
     * */
    @Column(name = "IS_ADMIN")
    private Boolean isAdmin;
    /**
     * 是否设备
     * */
    @Column(name = "IS_MACHINE", nullable = false)
    private Boolean isMachine;

    /**
     * No-argument constructor that JPA needs; the book and both flags start null and must be set
     * before the row is written.
     */
    public VideoIntercomContactBookPerson() {
    }

    /**
     * Sets all four fields. The book and isMachine must be non-null when stored, since both
     * columns are declared not nullable. The book's person list is not updated here.
     */
    public VideoIntercomContactBookPerson(VideoIntercomContactBook videoIntercomContactBook,
                                          String persPersonId, Boolean isAdmin, Boolean isMachine) {
        this.videoIntercomContactBook = videoIntercomContactBook;
        this.persPersonId = persPersonId;
        this.isAdmin = isAdmin;
        this.isMachine = isMachine;
    }

    public VideoIntercomContactBook getVideoIntercomContactBook() {
        return videoIntercomContactBook;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    /**
     * May return null, because IS_ADMIN allows null.
     */
    public Boolean getIsAdmin() {
        return isAdmin;
    }

    /**
     * IS_MACHINE is declared not nullable, so a stored row always carries true or false here; only
     * an unsaved instance can return null.
     */
    public Boolean getIsMachine() {
        return isMachine;
    }

    public VideoIntercomContactBookPerson setVideoIntercomContactBook(VideoIntercomContactBook videoIntercomContactBook) {
        this.videoIntercomContactBook = videoIntercomContactBook;
        return this;
    }

    public VideoIntercomContactBookPerson setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    /**
     * Assigns the isAdmin field despite the differently named parameter.
     */
    public VideoIntercomContactBookPerson setIsAdmin(Boolean admin) {
        isAdmin = admin;
        return this;
    }

    public VideoIntercomContactBookPerson setIsMachine(Boolean machine) {
        isMachine = machine;
        return this;
    }
}
