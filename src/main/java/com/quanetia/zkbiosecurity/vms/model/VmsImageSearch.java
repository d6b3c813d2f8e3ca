/*
 * Maps a row of VMS_SEARCH_IMAGE, one stored result of an image search. A result holds the photo,
 * time and channel, a similarity score, and the matched person's name, pin, device alias and group
 * name. Every column is nullable and plain, with no relation to other entities. Each setter
 * returns the instance, so a result can be filled in one chain.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_SEARCH_IMAGE")
public class VmsImageSearch extends BaseModel implements Serializable {

    @Column(name = "SEARCH_PHOTO")
    private String photo;

    /**
     * The time is kept as a string, so the database compares and sorts it as text, not as a date.
     */
    @Column(name = "SEARCH_TIME")
    private String time;

    @Column(name = "CHANNEL")
    private String channel;

    /**
     * No range is enforced on the similarity score; whatever integer the caller sets is stored.
     */
    @Column(name = "SIMILARITY")
    private Integer similarity;

    @Column(name = "NAME")
    private String name;

    @Column(name = "DEV_ALIAS")
    private String devAlias;

    /**
     * PERSON_PIN is the same column name that VmsPerson and VmsTransaction use for a person's pin,
     * but no foreign key links them here.
     */
    @Column(name = "PERSON_PIN")
    private String pin;

    @Column(name = "BLACKWHITE_GROUP_NAME")
    private String groupName;

    public String getPhoto() {
        return photo;
    }

    public String getTime() {
        return time;
    }

    public String getChannel() {
        return channel;
    }

    public Integer getSimilarity() {
        return similarity;
    }

    public String getName() {
        return name;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getPin() {
        return pin;
    }

    public String getGroupName() {
        return groupName;
    }

    public VmsImageSearch setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public VmsImageSearch setTime(String time) {
        this.time = time;
        return this;
    }

    public VmsImageSearch setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public VmsImageSearch setSimilarity(Integer similarity) {
        this.similarity = similarity;
        return this;
    }

    public VmsImageSearch setName(String name) {
        this.name = name;
        return this;
    }

    public VmsImageSearch setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public VmsImageSearch setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VmsImageSearch setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }
}
