/*
 * Describes one row of a device-selection grid together with the filters that narrow it. Column
 * annotations map fields onto a device table aliased t, left-joined to its option table aliased d.
 * Condition annotations and the in / not in columns restrict rows by id, enabled flag, area and
 * integration server. Callers fill the filters through the chained setters or the eleven-argument
 * constructor, the grid configuration names id as the row key, and rows are ordered newest first
 * by t.CREATE_TIME.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The left join keeps devices that have no VID_DEVICE_OPTION row; for those devices, cameraUse and
 * cameraFeature come back null instead of the device being dropped.
 */
@From(after = "VID_DEVICE t left join VID_DEVICE_OPTION d on d.DEVICE_ID=t.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 900, winWidth = 470)
public class VidGroupSelectDeviceItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", width = "100", sort = "na")
	private String alias;

	@Column(name = "t.HOST")
	@GridColumn(label = "vid_guide_hostAddress", width = "100")
	private String host;

	@Column(name = "t.SN")
	@GridColumn(label = "common_dev_sn", width = "180", sort = "na")
	private String sn;

	/**
	 * Read from the option table through the join and hidden in the grid; null when the device has
	 * no option row.
	 */
	@Column(name = "d.CAMERA_USE")
	@GridColumn(show = false)
	private String cameraUse;

	@Column(name = "d.CAMERA_FEATURE")
	@GridColumn(show = false)
	private String cameraFeature;

	/**
	 * filterId, selectId, groupId and type carry no column or condition annotation, so none of
	 * them maps to a column or condition here; they are only carried with the item.
	 */
	private String filterId;

	private String selectId;

	private String groupId;

	@Column(name = "t.ID", equalTag = "in")
	private String inId;

	@Column(name = "t.ID", equalTag = "not in")
	private String notInId;

	/**
	 * Boxed rather than primitive, so it can be left null; when it is set, it is compared with =
	 * against t.ENABLED.
	 */
	@Condition(value = "t.ENABLED", equalTag = "=")
	private Boolean enabled;

	/**
	 * The field's value fills the %s inside the IN parentheses under formatType quote, so it holds
	 * the list contents rather than a whole clause.
	 */
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	private String type;

	@Condition(value = "t.ID", equalTag = "in")
	private String selectIdsIn;

	@Condition(value = "t.ID", equalTag = "not in")
	private String selectIdsNotIn;

	/**
	 * Compared with = against t.ISP_INTEGRATION_SERVER_ID to limit the devices to one integration
	 * server.
	 */
	@Condition(value = "t.ISP_INTEGRATION_SERVER_ID", equalTag = "=")
	private String ispIntegrationServerId;

    public VidGroupSelectDeviceItem() {
    }

    /**
     * Sets eleven of the seventeen fields; host, cameraUse, cameraFeature, selectIdsIn,
     * selectIdsNotIn and ispIntegrationServerId stay null until their setters are called. The type
     * argument comes fifth, ahead of selectId, which differs from the field order.
     */
    public VidGroupSelectDeviceItem(String id, String alias, String sn,
                                    String filterId, String type, String selectId,
                                    String groupId, String inId, String notInId,
                                    Boolean enabled, String areaIdIn) {
        this.id = id;
        this.alias = alias;
        this.sn = sn;
        this.filterId = filterId;
        this.type = type;
        this.selectId = selectId;
        this.groupId = groupId;
        this.inId = inId;
        this.notInId = notInId;
        this.enabled = enabled;
        this.areaIdIn = areaIdIn;

    }

    public String getId() {
        return this.id;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getHost() {
        return this.host;
    }

    public String getSn() {
        return this.sn;
    }

    public String getCameraUse() {
        return this.cameraUse;
    }

    public String getCameraFeature() {
        return this.cameraFeature;
    }

    public String getFilterId() {
        return this.filterId;
    }

    public String getSelectId() {
        return this.selectId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getInId() {
        return this.inId;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    public String getType() {
        return this.type;
    }

    public String getSelectIdsIn() {
        return this.selectIdsIn;
    }

    public String getSelectIdsNotIn() {
        return this.selectIdsNotIn;
    }

    public String getIspIntegrationServerId() {
        return this.ispIntegrationServerId;
    }

    /**
     * Each setter returns this so calls can be chained, for example new
     * VidGroupSelectDeviceItem().setEnabled(true).setNotInId(ids).
     */
    public VidGroupSelectDeviceItem setId(final String id) {
        this.id = id;
        return this;
    }

    public VidGroupSelectDeviceItem setAlias(final String alias) {
        this.alias = alias;
        return this;
    }

    public VidGroupSelectDeviceItem setHost(final String host) {
        this.host = host;
        return this;
    }

    public VidGroupSelectDeviceItem setSn(final String sn) {
        this.sn = sn;
        return this;
    }

    public VidGroupSelectDeviceItem setCameraUse(final String cameraUse) {
        this.cameraUse = cameraUse;
        return this;
    }

    public VidGroupSelectDeviceItem setCameraFeature(final String cameraFeature) {
        this.cameraFeature = cameraFeature;
        return this;
    }

    public VidGroupSelectDeviceItem setFilterId(final String filterId) {
        this.filterId = filterId;
        return this;
    }

    public VidGroupSelectDeviceItem setSelectId(final String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VidGroupSelectDeviceItem setGroupId(final String groupId) {
        this.groupId = groupId;
        return this;
    }

    public VidGroupSelectDeviceItem setInId(final String inId) {
        this.inId = inId;
        return this;
    }

    public VidGroupSelectDeviceItem setNotInId(final String notInId) {
        this.notInId = notInId;
        return this;
    }

    public VidGroupSelectDeviceItem setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VidGroupSelectDeviceItem setAreaIdIn(final String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public VidGroupSelectDeviceItem setType(final String type) {
        this.type = type;
        return this;
    }

    public VidGroupSelectDeviceItem setSelectIdsIn(final String selectIdsIn) {
        this.selectIdsIn = selectIdsIn;
        return this;
    }

    public VidGroupSelectDeviceItem setSelectIdsNotIn(final String selectIdsNotIn) {
        this.selectIdsNotIn = selectIdsNotIn;
        return this;
    }

    public VidGroupSelectDeviceItem setIspIntegrationServerId(final String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    /**
     * Builds the text through the getters; string concatenation renders any null field as the word
     * null.
     */
    public String toString() {
        return "VidGroupSelectDeviceItem(id=" + this.getId() + ", alias=" + this.getAlias() + ", host=" + this.getHost() + ", sn=" + this.getSn() + ", cameraUse=" + this.getCameraUse() + ", cameraFeature=" + this.getCameraFeature() + ", filterId=" + this.getFilterId() + ", selectId=" + this.getSelectId() + ", groupId=" + this.getGroupId() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", enabled=" + this.getEnabled() + ", areaIdIn=" + this.getAreaIdIn() + ", type=" + this.getType() + ", selectIdsIn=" + this.getSelectIdsIn() + ", selectIdsNotIn=" + this.getSelectIdsNotIn() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ")";
    }
}
