/*
 * Maps rows of PARK_PARKINGSPACE, left-joined to PARK_PARKING_AREA so that each space also carries
 * its area's name and id, for a grid sorted by SORT_NO ascending. The prefix, start and total
 * fields have no @Column annotation and within this class are filled only through their setters.
 * They sit beside the mapped columns on the same object. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 停车位
 */
@From(after = "PARK_PARKINGSPACE t LEFT JOIN PARK_PARKING_AREA a ON t.AREA_ID = a.ID")// 定义主表
@OrderBy(after = "t.SORT_NO ASC")
@GridConfig(operate = false)
public class ParkParkingSpaceItem extends BaseItem {
	/**
	 * 停车位vo
	 */
	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.SPACE_NAME")
	@GridColumn(label = "park_parkingSpace_spaceName", sortNo = 1, width = "150")
	private String spaceName;

	/**
	 * Because the join is LEFT, a space whose AREA_ID matches no area still appears, with
	 * parkingAreaName and parkingAreaId both null.
	 */
	@Column(name = "a.NAME")
	@GridColumn(label = "park_entranceArea_parkingArea", sortNo = 2, width = "150")
	private String parkingAreaName;

	/**
	 * Read from the joined a.ID rather than t.AREA_ID, so it is null whenever the area row is
	 * missing, even if the space itself has an AREA_ID. Setting show=false keeps it out of the
	 * grid.
	 */
	@Column(name = "a.ID")
    @GridColumn(show=false)
	private String parkingAreaId;

	/**
	 * The grid renders this Short through the custom converter named showParkingSpace instead of
	 * printing the raw number.
	 */
	@Column(name = "t.STATUS")
    @GridColumn(label = "common_status",width="*", sortNo = 3, columnType = "custom", convert = "showParkingSpace")
	private Short status;

    private String prefix; // 车位名称前缀
    private String start; // 编号起始
    /**
     * A primitive int, so it defaults to 0 rather than null when never set, and toString then
     * prints total=0.
     */
    private int total; // 车位总数

    /**
     * Unlike the other mapped columns, SORT_NO carries no table alias. With both tables in the
     * FROM fragment, the database can resolve it only if just one of them has a column of that
     * name.
     */
    @Column(name="SORT_NO")
    private Integer sortNo;//排序号
    public ParkParkingSpaceItem() {
		
	}
	
	public ParkParkingSpaceItem(Boolean equals) {
		super(equals);
	}
	
	/**
	 * Passes true to BaseItem and sets only id, giving a key-only item.
	 */
	public ParkParkingSpaceItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public String getSpaceName() {
		return this.spaceName;
	}

	public String getParkingAreaName() {
		return this.parkingAreaName;
	}

	public String getParkingAreaId() {
		return this.parkingAreaId;
	}

	public Short getStatus() {
		return this.status;
	}

	public ParkParkingSpaceItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkParkingSpaceItem setSpaceName(String spaceName) {
		this.spaceName = spaceName;
		return this;
	}

	public ParkParkingSpaceItem setParkingAreaName(String parkingAreaName) {
		this.parkingAreaName = parkingAreaName;
		return this;
	}

	public ParkParkingSpaceItem setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	public ParkParkingSpaceItem setStatus(Short status) {
		this.status = status;
		return this;
	}

    public String getPrefix() {
        return prefix;
    }

    public String getStart() {
        return start;
    }

    public int getTotal() {
        return total;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public ParkParkingSpaceItem setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public ParkParkingSpaceItem setStart(String start) {
        this.start = start;
        return this;
    }

    public ParkParkingSpaceItem setTotal(int total) {
        this.total = total;
        return this;
    }

    public ParkParkingSpaceItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    @Override
    public String toString() {
        return "ParkParkingSpaceItem(id=" + this.getId() + ", spaceName=" + this.getSpaceName() + ", parkingAreaName=" + this.getParkingAreaName() + ", parkingAreaId=" + this.getParkingAreaId() + ", status=" + this.getStatus() + ", prefix=" + this.getPrefix() + ", start=" + this.getStart() + ", total=" + this.getTotal() + ", sortNo=" + this.getSortNo() + ")";
    }
}
