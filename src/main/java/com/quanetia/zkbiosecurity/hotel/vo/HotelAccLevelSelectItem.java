/*
 * Row bean for a grid of access levels tied to a hotel: the annotations tell the grid and query
 * layer which fields become columns and how id is matched, and every setter returns this so calls
 * can be chained.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @Description  酒店关联权限组VO
 *
 */
@GridConfig(operate = false, idField = "id", winHeight = 400,
        winWidth = 600)
public class HotelAccLevelSelectItem extends BaseItem{

    private static final long serialVersionUID = 1L;

    /**
     * Checkbox column and row key at once: GridConfig names id as idField, and Column matches t.ID
     * exactly with '='.
     */
    @GridColumn(width = "40", checkbox = true,sortNo = 0)
    @Column(name = "t.ID",equalTag = "=")
    private String id;

    @GridColumn(width = "110", label = "common_level_name")
    private String name;

    @GridColumn(width = "80", label = "hotel_level_accTimeSeg")
    private String timeSegName;

    /**
     * type and selectId carry no GridColumn, so they ride along with the row without a visible
     * column.
     */
    private String type;

    /**判断选择全局的*/
    private String selectId;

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

    public HotelAccLevelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelAccLevelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelAccLevelSelectItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    public HotelAccLevelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public HotelAccLevelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
