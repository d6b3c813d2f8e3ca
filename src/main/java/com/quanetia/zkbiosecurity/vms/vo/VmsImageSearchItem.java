/*
 * Maps one image search result row onto a grid. The From fragment names vms_search_image with
 * alias t, and each Column name supplies the selected expression for its field. Only id is
 * qualified as t.ID; the rest are unqualified, which works only while no other table in the
 * fragment has a column of the same name. id, photo and time carry sortNo 0, 1 and 2, and the
 * remaining columns carry none. The class declares no constructors, so only the implicit
 * no-argument one exists, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "vms_search_image t")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400)
public class VmsImageSearchItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "SEARCH_PHOTO")
    @GridColumn(label = "vms_guide_photo", width = "300", sortNo = 1)
    private String photo;

    /**
     * SEARCH_TIME is read into a String, so the value reaches the grid as text without being
     * parsed into a date type here.
     */
    @Column(name = "SEARCH_TIME")
    @GridColumn(label = "vms_capture_time", width = "170", sortNo = 2)
    private String time;

    @GridColumn(label = "vms_channel_name")
    @Column(name = "CHANNEL")
    private String channel;

    /**
     * Boxed Integer, so similarity can be null when never set, where an int would default to 0.
     */
    @GridColumn(label = "vms_searchImage_similarity")
    @Column(name = "SIMILARITY")
    private Integer similarity;

    @GridColumn(label = "vms_person_name")
    @Column(name = "NAME")
    private String name;

    @GridColumn(label = "vms_device_name")
    @Column(name = "DEV_ALIAS")
    private String devAlias;

    @GridColumn(label = "vms_person_pin")
    @Column(name = "PERSON_PIN")
    private String pin;

    /**
     * The field name and the column name differ here, so the mapping to BLACKWHITE_GROUP_NAME
     * lives only in the Column annotation and must be kept when the field is renamed.
     */
    @GridColumn(label = "vms_distribute_groupNames")
    @Column(name = "BLACKWHITE_GROUP_NAME")
    private String groupName;


    public String getId() {
        return this.id;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getTime() {
        return this.time;
    }

    public String getChannel() {
        return this.channel;
    }

    public Integer getSimilarity() {
        return this.similarity;
    }

    public String getName() {
        return this.name;
    }

    public String getDevAlias() {
        return this.devAlias;
    }

    public String getPin() {
        return this.pin;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public VmsImageSearchItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsImageSearchItem setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public VmsImageSearchItem setTime(String time) {
        this.time = time;
        return this;
    }

    public VmsImageSearchItem setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public VmsImageSearchItem setSimilarity(Integer similarity) {
        this.similarity = similarity;
        return this;
    }

    public VmsImageSearchItem setName(String name) {
        this.name = name;
        return this;
    }

    public VmsImageSearchItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public VmsImageSearchItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VmsImageSearchItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text from each getter in declaration order; unset fields appear as null.
        return "VmsImageSearchItem(id=" + this.getId() + ", photo=" + this.getPhoto() + ", time=" + this.getTime() + ", channel=" + this.getChannel() + ", similarity=" + this.getSimilarity() + ", name=" + this.getName() + ", devAlias=" + this.getDevAlias() + ", pin=" + this.getPin() + ", groupName=" + this.getGroupName() + ")";
    }
}
