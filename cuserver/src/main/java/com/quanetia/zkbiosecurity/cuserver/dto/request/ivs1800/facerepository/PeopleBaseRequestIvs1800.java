/*
 * Carries a person's details for a face repository: name, gender, birth time, nationality,
 * country, occupation, credential type and number, a description and a list of pictures. Every
 * field is a String or a list with no checks, so whatever the caller sets is passed on unchanged,
 * and any field left unset is null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class PeopleBaseRequestIvs1800 {
    /**
     * bornTime is text, and no date format is parsed or checked here.
     */
    private String bornTime;
    private String country;
    private String credentialNumber;
    /**
     * credentialType and credentialNumber are separate strings, and nothing here requires one when
     * the other is set.
     */
    private String credentialType;
    private String description;
    private String gender;
    private String name;
    private String nationality;
    private String occupation;
    /**
     * The getter returns the stored list itself, not a copy, so a change made through either
     * reference shows in both. The list is null until set.
     */
    private List<String> pictures;

    public String getBornTime() {
        return bornTime;
    }

    public void setBornTime(String bornTime) {
        this.bornTime = bornTime;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCredentialNumber() {
        return credentialNumber;
    }

    public void setCredentialNumber(String credentialNumber) {
        this.credentialNumber = credentialNumber;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
