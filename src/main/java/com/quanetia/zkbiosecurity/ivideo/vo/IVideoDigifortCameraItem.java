/*
 * Holds one row of a camera grid read from IVIDEO_DIGIFORT_CAMERA with no join, with class and
 * field annotations naming the table, sort order, grid columns and four custom row actions.
 * Besides columns, it carries connection details, bookmark settings and three colour strings that
 * are stored but not shown in the grid. One grid column, entityCount, is not mapped to any table
 * column and must be set from outside. Setters return this for chaining, and toString lists every
 * field.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Reads the camera table alone and returns rows oldest CREATE_TIME first.
 */
@From(after = "IVIDEO_DIGIFORT_CAMERA t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(
		operate = true, idField="id", winHeight = 200, winWidth = 400,
		operates = {
				@GridOperate(type="custom",click="iVideoDigifortLiveView",permission="iVideo:digifort:liveView", label = "docking_digifort_liveView"),
				@GridOperate(type="custom",click="iVideoDigifortBookmarkSet",permission="iVideo:digifort:bookmarkSet", label = "docking_digifort_bookmark"),
				@GridOperate(type="custom",click="iVideoDigifortAddDoor",permission="iVideo:digifort:addDoor", label = "docking_connector_addDoor"),
				@GridOperate(type="custom",click="iVideoDigifortAddAuxIn",permission="iVideo:digifort:addAuxIn", label = "docking_connector_addAuxIn")
		}
)
public class IVideoDigifortCameraItem extends BaseItem implements Serializable {
    
	// 版本号
	private static final long serialVersionUID = 1L;
	
	// Row key named by idField="id"; also the checkbox column and first in sort order (sortNo 0).
	@Column(name = "t.ID")
    @GridColumn(checkbox = true,width="40",sortNo=0)
	private String id;

    // The name column is marked editable in place, with iVideoCamera.do?edit given as the edit
    // endpoint.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "100",columnType="edit",editUrl="iVideoDigifortCamera.do?edit")
    private String name;

    // Mapped and carried, but show=false keeps it hidden in the grid.
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_remark", show = false, width = "60")
    private String description;
    
    // Has no @Column mapping and is typed String although it holds a count; sort="na" is set on
    // it.
    @GridColumn(label = "docking_connector_elementCount", width = "60", sort="na")
    private String entityCount;

    // Rendered as a custom column through the convertToIcon converter.
    @Column(name = "t.ACTIVE")
    @GridColumn(label = "docking_digifort_activated", columnType = "custom", convert = "convertToIcon")
    private Boolean active;

    @Column(name = "t.MODEL")
    private String model;

    @Column(name = "t.DEVICE_TYPE")
    private String deviceType;

    @Column(name = "t.CONNECTION_ADDRESS")
    private String connectionAddress;

    @Column(name = "t.CONNECTION_PORT")
    private String connectionPort;

    @Column(name = "t.MEDIA_PROFILES")
    private String mediaProfiles;

    // Format maps true to common_normal and false to docking_digifort_deltedInServer; a null
    // status has no entry in that map.
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", format = "true=common_normal,false=docking_digifort_deltedInServer", width = "100")
    private Boolean status;

    // The bookmark and colour fields below carry no @GridColumn, so they travel with the item
    // without being grid columns.
    @Column(name = "t.BOOKMARK_TEMPLATE")
    private String bookmarkTemplate;

    @Column(name = "t.ENABLE_BOOKMARK")
    private Boolean enableBookmark;

    @Column(name = "t.NORMAL_COLOR")
    private String normalColor;

    @Column(name = "t.EXCEPTION_COLOR")
    private String exceptionColor;

    @Column(name = "t.ALARM_COLOR")
    private String alarmColor;

    // Leaves every field null and uses the BaseItem no-argument constructor.
    public IVideoDigifortCameraItem() {
    }

    public IVideoDigifortCameraItem(Boolean equals) {
        super(equals);
    }

    // Sets only the id and passes true to the BaseItem constructor.
    public IVideoDigifortCameraItem(String id) {
        super(true);
        this.id = id;
    }

    // Each setter stores its argument unchecked, null included, and returns this.
    public IVideoDigifortCameraItem setId(String id) {
        this.id = id;
        return this;
    }

    public IVideoDigifortCameraItem setName(String name) {
        this.name = name;
        return this;
    }

    public IVideoDigifortCameraItem setDescription(String description) {
        this.description = description;
        return this;
    }
    
    public IVideoDigifortCameraItem setEntityCount(String entityCount) {
		this.entityCount = entityCount;
		return this;
	}

    public IVideoDigifortCameraItem setActive(Boolean active) {
        this.active = active;
        return this;
    }

    public IVideoDigifortCameraItem setModel(String model) {
        this.model = model;
        return this;
    }

    public IVideoDigifortCameraItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public IVideoDigifortCameraItem setConnectionAddress(String connectionAddress) {
        this.connectionAddress = connectionAddress;
        return this;
    }

    public IVideoDigifortCameraItem setConnectionPort(String connectionPort) {
        this.connectionPort = connectionPort;
        return this;
    }

    public IVideoDigifortCameraItem setMediaProfiles(String mediaProfiles) {
        this.mediaProfiles = mediaProfiles;
        return this;
    }

    public IVideoDigifortCameraItem setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public IVideoDigifortCameraItem setBookmarkTemplate(String bookmarkTemplate) {
        this.bookmarkTemplate = bookmarkTemplate;
        return this;
    }

    public IVideoDigifortCameraItem setEnableBookmark(Boolean enableBookmark) {
        this.enableBookmark = enableBookmark;
        return this;
    }

    public IVideoDigifortCameraItem setNormalColor(String normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public IVideoDigifortCameraItem setExceptionColor(String exceptionColor) {
        this.exceptionColor = exceptionColor;
        return this;
    }

    public IVideoDigifortCameraItem setAlarmColor(String alarmColor) {
        this.alarmColor = alarmColor;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }
    
    public String getEntityCount() {
		return entityCount;
	}

    public Boolean getActive() {
        return this.active;
    }

    public String getModel() {
        return this.model;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getConnectionAddress() {
        return this.connectionAddress;
    }

    public String getConnectionPort() {
        return this.connectionPort;
    }

    public String getMediaProfiles() {
        return this.mediaProfiles;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public String getBookmarkTemplate() {
        return this.bookmarkTemplate;
    }

    public Boolean getEnableBookmark() {
        return this.enableBookmark;
    }

    public String getNormalColor() {
        return this.normalColor;
    }

    public String getExceptionColor() {
        return this.exceptionColor;
    }

    public String getAlarmColor() {
        return this.alarmColor;
    }

    @Override
    public String toString() {
        // Reads every field through its getter; null fields print as null.
        return "IVideoDigifortCameraItem(id=" + this.getId() + ", name=" + this.getName() + ", description=" + this.getDescription() + ", entityCount=" + getEntityCount() + ", active=" + this.getActive() + ", model=" + this.getModel() + ", deviceType=" + this.getDeviceType() + ", connectionAddress=" + this.getConnectionAddress() + ", connectionPort=" + this.getConnectionPort() + ", mediaProfiles=" + this.getMediaProfiles() + ", status=" + this.getStatus() + ", bookmarkTemplate=" + this.getBookmarkTemplate() + ", enableBookmark=" + this.getEnableBookmark() + ", normalColor=" + this.getNormalColor() + ", exceptionColor=" + this.getExceptionColor() + ", alarmColor=" + this.getAlarmColor() + ")";
    }
}
