/*
 * Describes one selectable access level row for a pick-list grid: id, name and time-segment name
 * are shown as columns, while type and selectId travel with the item but have no GridColumn and so
 * stay off the grid. No field carries a Column or From annotation, so values are filled through
 * the chained setters rather than bound to table columns here.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Rows are keyed by the id field, and the selection window opens 600 wide and 400 high with the
 * operate option off.
 */
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class HotelEleLevelSelectItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The checkbox column is placed first by sortNo 0.
     */
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 权限组名称
     */
    @GridColumn(label = "common_level_name", width = "110")
    private String name;

    /**
     * 选择有效时间段名称
     */
    @GridColumn(label = "hotel_level_eleTimeSeg", width = "80")
    private String timeSegName;

    /**
     * 类型
     */
    private String type;

    private String selectId;

    /**
     * 构造函数
     */
    public HotelEleLevelSelectItem() {
    }

    /**
     * 构造函数
     */
    public HotelEleLevelSelectItem(String id) {
        // Sets only the id and uses BaseItem's default constructor, not super(true).
        this.id = id;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the timeSegName
     */
    public String getTimeSegName() {
        return timeSegName;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @return the selectId
     */
    public String getSelectId() {
        return selectId;
    }

    /**
     * @param id
     */
    public HotelEleLevelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * @param name
     */
    public HotelEleLevelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @param timeSegName
     */
    public HotelEleLevelSelectItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    /**
     * @param type
     */
    public HotelEleLevelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * @param selectId
     */
    public HotelEleLevelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
