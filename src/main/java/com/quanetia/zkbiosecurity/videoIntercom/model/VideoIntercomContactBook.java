/*
 * Maps a contact book row, scoped by an area key, with a name and a remark. It also exposes the
 * device links and person links that point back to it. Both lists are the inverse side of the
 * @ManyToOne fields in VideoIntercomContactBookDevice and VideoIntercomContactBookPerson. The link
 * rows, not this entity, therefore own the CONTACT_BOOK_ID foreign key. Setters chain by returning
 * this.
 */
package com.quanetia.zkbiosecurity.videoIntercom.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * video intercom contact book
 * <p>
 *  This entity is a {@link Entity} use to manager the information of table VIDEO_INTERCOM_CONTACT_BOOK.
 */
@Entity
@Table(name = "VIDEO_INTERCOM_CONTACT_BOOK")
public class VideoIntercomContactBook extends BaseModel implements Serializable{

    /**
     * Fixed serialization version; keep it unchanged while serialized instances must stay
     * readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 区域主键
     * */
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;
    /**
     * 通讯录名称
     * */
    @Column(name = "NAME", length = 50)
    private String name;
    /**
     * 通讯录备注
     * */
    @Column(name = "REMARK", length = 100)
    private String remark;
    /**
     * 通讯录关联的设备的集合
     * */
    @OneToMany(mappedBy="videoIntercomContactBook")
    private List<VideoIntercomContactBookDevice> videoIntercomContactBookDeviceList = new ArrayList<VideoIntercomContactBookDevice>();
    /**
     * 通讯录关联的员工的集合
     * */
    @OneToMany(mappedBy="videoIntercomContactBook")
    private List<VideoIntercomContactBookPerson> videoIntercomContactBookPersonList = new ArrayList<VideoIntercomContactBookPerson>();

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the live list, not a copy. Adding to it does not store a link on its own, because
     * JPA writes the foreign key from each device link's own contact book reference, so that side
     * must be set as well.
     */
    public List<VideoIntercomContactBookDevice> getVideoIntercomContactBookDeviceList() {
        return videoIntercomContactBookDeviceList;
    }

    /**
     * Same rule as the device list: the person row's book reference decides what is stored, and
     * this list only mirrors it once loaded.
     */
    public List<VideoIntercomContactBookPerson> getVideoIntercomContactBookPersonList() {
        return videoIntercomContactBookPersonList;
    }

    public VideoIntercomContactBook setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public VideoIntercomContactBook setName(String name) {
        this.name = name;
        return this;
    }

    public VideoIntercomContactBook setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Stores the given list reference as is, with no copy. Passing null replaces the empty
     * default, and later get calls then return null.
     */
    public VideoIntercomContactBook setVideoIntercomContactBookDeviceList(List<VideoIntercomContactBookDevice> videoIntercomContactBookDeviceList) {
        this.videoIntercomContactBookDeviceList = videoIntercomContactBookDeviceList;
        return this;
    }

    /**
     * Replaces the person list reference; it neither writes nor deletes any
     * VideoIntercomContactBookPerson rows.
     */
    public VideoIntercomContactBook setVideoIntercomContactBookPersonList(List<VideoIntercomContactBookPerson> videoIntercomContactBookPersonList) {
        this.videoIntercomContactBookPersonList = videoIntercomContactBookPersonList;
        return this;
    }
}
