/*
 * JPA entity mapped to IAS_LINKAGE that holds one linkage scheme. It has a required name and
 * optional manufacturer, input type and time-segment id. It also has five inverse one-to-many
 * collections for video, input, output, media and trigger rows. Each child row carries LINKAGE_ID
 * through its own iasLinkage field, so these lists match the database only after the children are
 * saved with that reference set.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Unlike IasDevice, none of the five collections declares a cascade, so deleting a linkage leaves
 * its child rows to be handled separately.
 */
@Entity
@Table(name = "IAS_LINKAGE")
public class IasLinkage extends BaseModel implements Serializable {

    /**
     * 关联一个时间组
     */
    @Column(name = "TIMESEG_ID")
    private String timeSegId;

    /*
     * 方案名
     * */
    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    /**
     * 厂商
     */
    @Column(name = "MANUFACTURER", length = 100)
    private String manufacturer;


    /**
     * 关联设备录像表
     */
    @OneToMany(mappedBy = "iasLinkage")
    private List<IasLinkageVid> iasLinkageVidList = new ArrayList<IasLinkageVid>();

    /**
     * 关联绑定防区表
     */
    @OneToMany(mappedBy = "iasLinkage")
    private List<IasLinkageIn> iasLinkageInList = new ArrayList<IasLinkageIn>();

    /**
     * 关联输出信息表
     */
    @OneToMany(mappedBy = "iasLinkage")
    private List<IasLinkageOut> iasLinkageOutList = new ArrayList<IasLinkageOut>();

    /**
     * 关联多媒体表
     */
    @OneToMany(mappedBy = "iasLinkage")
    private List<IasLinkageMedia> iasLinkageMediaList = new ArrayList<IasLinkageMedia>();

    /**
     * 关联触发条件表
     */
    @OneToMany(mappedBy = "iasLinkage")
    private List<IasLinkageTrigger> iasLinkageTriggerList = new ArrayList<IasLinkageTrigger>();


    @Column(name = "INPUT_TYPE")
    private String inputType;

    /**
     * timeSegId is stored as a plain id string rather than a mapped relation, so nothing here
     * checks that the referenced time group exists.
     */
    public String getTimeSegId() {
        return timeSegId;
    }

    public String getName() {
        return name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Getters return the mapped lists themselves; a new instance starts with five empty lists, not
     * null.
     */
    public List<IasLinkageVid> getIasLinkageVidList() {
        return iasLinkageVidList;
    }

    public List<IasLinkageIn> getIasLinkageInList() {
        return iasLinkageInList;
    }

    public List<IasLinkageOut> getIasLinkageOutList() {
        return iasLinkageOutList;
    }

    public List<IasLinkageMedia> getIasLinkageMediaList() {
        return iasLinkageMediaList;
    }

    public List<IasLinkageTrigger> getIasLinkageTriggerList() {
        return iasLinkageTriggerList;
    }

    public IasLinkage setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public IasLinkage setName(String name) {
        this.name = name;
        return this;
    }

    public IasLinkage setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    /**
     * Setters replace the list reference. Because each relation is mappedBy on the child, the
     * replacement alone changes LINKAGE_ID in no child row.
     */
    public IasLinkage setIasLinkageVidList(List<IasLinkageVid> iasLinkageVidList) {
        this.iasLinkageVidList = iasLinkageVidList;
        return this;
    }

    public IasLinkage setIasLinkageInList(List<IasLinkageIn> iasLinkageInList) {
        this.iasLinkageInList = iasLinkageInList;
        return this;
    }

    public IasLinkage setIasLinkageOutList(List<IasLinkageOut> iasLinkageOutList) {
        this.iasLinkageOutList = iasLinkageOutList;
        return this;
    }

    public IasLinkage setIasLinkageMediaList(List<IasLinkageMedia> iasLinkageMediaList) {
        this.iasLinkageMediaList = iasLinkageMediaList;
        return this;
    }

    public IasLinkage setIasLinkageTriggerList(List<IasLinkageTrigger> iasLinkageTriggerList) {
        this.iasLinkageTriggerList = iasLinkageTriggerList;
        return this;
    }
    /**
     * This INPUT_TYPE column declares no length and no nullable = false, unlike the required
     * INPUT_TYPE on IasLinkageIn, so it may stay null at the linkage level.
     */
    public String getInputType() {
        return inputType;
    }

    public IasLinkage setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }
}
