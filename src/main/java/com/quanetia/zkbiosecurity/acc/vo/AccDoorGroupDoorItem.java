/*
 * Maps one row of ACC_DOOR_GROUP_DOOR, the link between a door group and a door, to a flat item.
 * The item also carries the door name, the owning device's alias and serial number, and the
 * passage mode time segment name from joined tables. The @Column expressions use the aliases t,
 * ad, d and ts declared in @From, so a renamed alias must change in both places. Rows come in
 * ascending CREATE_TIME order, and authAreaIdIn narrows them by the device's authorization area.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * LEFT JOINs keep a link row whose door, device or time segment is missing, and the joined fields
 * are then null. Because d joins through ad.DEV_ID, a missing door also leaves deviceName and
 * deviceSn null.
 */
@From(after = "ACC_DOOR_GROUP_DOOR t" +
		" LEFT JOIN ACC_DOOR ad ON ad.ID = t.DOOR_ID " +
		" LEFT JOIN ACC_DEVICE d ON d.ID = ad.DEV_ID " +
		" LEFT JOIN ACC_TIMESEG ts ON t.PASSAGE_ID = ts.ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 570, winWidth = 910)
public class AccDoorGroupDoorItem extends BaseItem{
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	@Column(name = "t.DOORGROUP_ID")
	private String doorGroupId;
	@Column(name = "t.DOOR_ID")
	private String doorId;
	/**
	 * PASSAGE_ID is both this field's column and the key joined to ts.ID, which supplies
	 * passModeTimeSegName.
	 */
	@Column(name = "t.PASSAGE_ID")
	private String passModeTimeSegId;
	@Column(name = "ad.NAME")
	@GridColumn(label = "acc_door_name", width = "170", sortNo = 1)
	private String name;
	@Column(name = "d.DEV_ALIAS")
	@GridColumn(label = "common_ownedDev", width = "170", sortNo = 2)
	private String deviceName;
	@Column(name = "d.SN")
	@GridColumn(label = "common_dev_sn", width = "170", sortNo = 3)
	private String deviceSn;
	@Column(name = "ts.NAME")
	@GridColumn(label = "acc_door_passageModeTimeZone", width = "170", sortNo = 4)
	private String passModeTimeSegName;

	@Condition(value = "d.AUTH_AREA_ID",equalTag = "in")
	private String authAreaIdIn;

	public AccDoorGroupDoorItem() {
        super();
    }

    public AccDoorGroupDoorItem(Boolean equals) {
        super(equals);
    }

    /**
     * Same as the Boolean constructor with true, plus the id preset; for example, new
     * AccDoorGroupDoorItem("42") has id "42" and every other field null.
     */
    public AccDoorGroupDoorItem(String id) {
        super(true);
        this.id = id;
    }

	public String getId() {
		return id;
	}

	public String getDoorGroupId() {
		return doorGroupId;
	}

	public String getDoorId() {
		return doorId;
	}

	public String getPassModeTimeSegId() {
		return passModeTimeSegId;
	}

	public String getName() {
		return name;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getPassModeTimeSegName() {
		return passModeTimeSegName;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	/**
	 * Setters accept null and return this, so calls can be chained.
	 */
	public AccDoorGroupDoorItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccDoorGroupDoorItem setDoorGroupId(String doorGroupId) {
		this.doorGroupId = doorGroupId;
		return this;
	}

	public AccDoorGroupDoorItem setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}

	public AccDoorGroupDoorItem setPassModeTimeSegId(String passModeTimeSegId) {
		this.passModeTimeSegId = passModeTimeSegId;
		return this;
	}

	public AccDoorGroupDoorItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccDoorGroupDoorItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public AccDoorGroupDoorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public AccDoorGroupDoorItem setPassModeTimeSegName(String passModeTimeSegName) {
		this.passModeTimeSegName = passModeTimeSegName;
		return this;
	}

	public AccDoorGroupDoorItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}
}
