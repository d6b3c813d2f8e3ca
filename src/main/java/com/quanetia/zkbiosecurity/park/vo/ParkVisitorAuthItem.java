/*
 * Describes one visitor vehicle authorization row from PARK_VISITORAUTH, with alias t, listed
 * newest first by CREATE_TIME. It holds a car number with a start and an end time. The grid config
 * enables an operation column keyed on id, with one delete action guarded by park:visitor:del.
 * That action's URL template names carNumber in parentheses. sourceType maps to a column without a
 * grid column. The channel ids, channel names and match flag have no @Column and are filled
 * through setters. Every setter returns the instance.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 访客表
 */
@From(after = "PARK_VISITORAUTH t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 450,
	operates = {@GridOperate(type = "del",  permission = "park:visitor:del", url = "parkVisitorAuth.do?del&names=(carNumber)", label = "common_op_del")
	})
public class ParkVisitorAuthItem extends BaseItem {
	// A fixed UID keeps serialized forms compatible when fields change.
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * 车牌号
	 */
	@Column(name = "t.CAR_NUMBER")
	@GridColumn(label = "park_carNumber", width = "150", encryptMode = "${park.encryptModeCarNumber}", permission = "park:carNumber:encryptProp")
	private String carNumber;

	/**
	 * 开始时间
	 */
	@DateType
	@Column(name = "t.STRAT_TIME")
	@GridColumn(label = "common_op_startTime", width = "150")
	private Date startTime;

	/**
	 * 结束时间
	 */
	@DateType
	@Column(name = "t.END_TIME")
	@GridColumn(label = "common_op_endTime", width = "150")
	private Date endTime;

	/**
	 * 来源类型
	 */
	@Column(name = "t.SOURCE_TYPE")
	private String sourceType;

	// parkChannelIds maps to no column, so it holds channel ids supplied by callers in one String.
	private String parkChannelIds;
	// parkChannelNames shows in the grid at sortNo 5 with sort na, but it has no @Column, so the
	// row query does not fill it.
	@GridColumn(label = "park_entranceArea_name", sortNo = 5, width = "200", sort = "na")
	private String parkChannelNames;
	
	// A primitive boolean, so matchFlag is false until setMatchFlag is called. It never holds
	// null.
	private boolean matchFlag;

	public ParkVisitorAuthItem() {
	}
	
	public ParkVisitorAuthItem(Boolean checkAdd) {
		super(checkAdd);
	}

	public ParkVisitorAuthItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets id, carNumber and both times, and leaves sourceType, the channel fields and matchFlag
	// at their defaults.
	public ParkVisitorAuthItem(String id, String carNumber, Date startTime, Date endTime) {
		super();
		this.id = id;
		this.carNumber = carNumber;
		this.startTime = startTime;
		this.endTime = endTime;
	}

    public String getId() {
        return id;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getParkChannelIds() {
        return parkChannelIds;
    }

    public String getParkChannelNames() {
        return parkChannelNames;
    }

    public boolean isMatchFlag() {
        return matchFlag;
    }

    // Each setter assigns its field and returns this for chaining.
    public ParkVisitorAuthItem setId(String id)
    {
        this.id = id;
        return this;
    }

    public ParkVisitorAuthItem setCarNumber(String carNumber)
    {
        this.carNumber = carNumber;
        return this;
    }

    public ParkVisitorAuthItem setStartTime(Date startTime)
    {
        this.startTime = startTime;
        return this;
    }

    public ParkVisitorAuthItem setEndTime(Date endTime)
    {
        this.endTime = endTime;
        return this;
    }

    public ParkVisitorAuthItem setSourceType(String sourceType)
    {
        this.sourceType = sourceType;
        return this;
    }

    public ParkVisitorAuthItem setParkChannelIds(String parkChannelIds)
    {
        this.parkChannelIds = parkChannelIds;
        return this;
    }

    public ParkVisitorAuthItem setParkChannelNames(String parkChannelNames)
    {
        this.parkChannelNames = parkChannelNames;
        return this;
    }

    public ParkVisitorAuthItem setMatchFlag(boolean matchFlag)
    {
        this.matchFlag = matchFlag;
        return this;
    }

    @Override
    public String toString() {
        // Prints all eight fields in declaration order, with matchFlag read through isMatchFlag.
        return "ParkVisitorAuthItem(id=" + this.getId() + ", carNumber=" + this.getCarNumber() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", sourceType=" + this.getSourceType() + ", parkChannelIds=" + this.getParkChannelIds() + ", parkChannelNames=" + this.getParkChannelNames() + ", matchFlag=" + this.isMatchFlag() + ")";
    }

}
