/*
 * Holds one face record for display in a grid, with four annotated fields giving the grid's
 * columns and the rest carried alongside. Values enter through chained setters and leave through
 * plain getters; nothing is checked or changed on the way. The class keeps no state beyond its own
 * fields.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import java.io.Serializable;

/**
 * Class-level grid settings; operate and minWidth are passed to the GridConfig annotation as
 * given, and their effect is decided by whatever reads that annotation.
 */
@GridConfig(operate = true, minWidth = "200")
public class EsdcAiBoxFaceDetailItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Bound to the checkbox column with sort set to "na", so the id backs row selection rather
     * than shown text.
     */
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(label = "esdc_track_report_pin", width = "150")
    private String imageId;

    @GridColumn(label = "esdc_person_name", width = "150")
    private String name;

    /**
     * The format string pairs the raw values M and F with message keys and adds an "other" entry,
     * so gender is expected to hold a short code rather than display text.
     */
    @GridColumn(label = "esdc_person_gender", width = "150", format = "M=esdc_person_gender_male,F=esdc_person_gender_female,other=esdc_person_gender_other")
    private String gender;

    /**
     * From here down, no field has a GridColumn annotation, unlike the four above.
     */
    private String description;

    private String image;

    /**
     * Kept as one String rather than a collection, so any splitting into separate libraries is
     * left to the code that reads it.
     */
    private String faceGroupList; //人脸所属人员库列表

    private String repositoryId;

    private String deviceId;

    public EsdcAiBoxFaceDetailItem() {
    }

    /**
     * Each setter returns this instead of void, so a record can be built in one chain, for example
     * new EsdcAiBoxFaceDetailItem().setId("7").setName("Ann").setGender("F").
     */
    public EsdcAiBoxFaceDetailItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcAiBoxFaceDetailItem setImageId(String imageId) {
        this.imageId = imageId;
        return this;
    }

    public EsdcAiBoxFaceDetailItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcAiBoxFaceDetailItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public EsdcAiBoxFaceDetailItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public EsdcAiBoxFaceDetailItem setImage(String image) {
        this.image = image;
        return this;
    }

    public EsdcAiBoxFaceDetailItem setFaceGroupList(String faceGroupList) {
        this.faceGroupList = faceGroupList;
        return this;
    }

    public EsdcAiBoxFaceDetailItem setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
        return this;
    }

    public EsdcAiBoxFaceDetailItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getFaceGroupList() {
        return faceGroupList;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
