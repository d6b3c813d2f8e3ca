/*
 * Describes one row of a level-picking grid shown in a 600 by 400 window, with a checkbox id
 * column, a level name and a time segment name. No field carries a column mapping, so values
 * arrive through the constructors and setters. type and selectId have no grid column.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(winHeight = 400,winWidth = 600)
public class OfflineHotelEleLevelSelectItem extends BaseItem implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * The checkbox column is given sortNo 0, the only explicit sort number in this grid.
	 */
	@GridColumn(checkbox = true,width = "40",sortNo = 0)
	private String id;
	@GridColumn(label = "common_level_name",width = "110")
	private String name;
	@GridColumn(label = "offlineHotel_level_accTimeSeg",width = "80")
	private String timeSegName;
	private String type;
	private String selectId;


    public OfflineHotelEleLevelSelectItem() {
    }

    /**
     * Builds an item carrying only an id; name, timeSegName, type and selectId stay null.
     */
    public OfflineHotelEleLevelSelectItem(String id) {
        this.id = id;
    }

    public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	/**
	 * Setters return this, so an id-only item can be filled in one chain.
	 */
	public OfflineHotelEleLevelSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfflineHotelEleLevelSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	public OfflineHotelEleLevelSelectItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}

	public OfflineHotelEleLevelSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public OfflineHotelEleLevelSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}
}
