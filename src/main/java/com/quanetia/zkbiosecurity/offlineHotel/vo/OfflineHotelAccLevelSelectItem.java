/*
 * Row object for a selectable list of access levels in a 400 by 600 grid window. The id column
 * renders as a checkbox and also acts as the query filter, compared with "=" against t.ID. name
 * and timeSegName are display columns with label keys. type and selectId carry no grid or column
 * annotation, so they travel with the item but are neither shown nor filtered on, and setters
 * return the item itself for chaining.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 离线酒店权限组选择列表类
 */
@GridConfig(winHeight = 400, winWidth = 600)
public class OfflineHotelAccLevelSelectItem extends BaseItem {
    private static final long serialVersionUID = 1;

    /**
     * 权限组ID
     */
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    /**
     * 权限组名称
     */
    @GridColumn(label = "common_level_name", width = "110")
    private String name;

    /**
     * 时间段显示内容
     */
    @GridColumn(label = "offlineHotel_level_accTimeSeg", width = "80")
    private String timeSegName;

    /**
     * With no annotation, this value is never a grid column or a query condition.
     */
    private String type;
    /**
     * 选中的id 选择组件使用
     */
    private String selectId;

    /**
     * @return id,that id
     */
    public String getId() {
        return id;
    }

    /**
     * @return name,that name
     */
    public String getName() {
        return name;
    }

    /**
     * @return timeSegName,that timeSegName
     */
    public String getTimeSegName() {
        return timeSegName;
    }

    /**
     * @return type,that type
     */
    public String getType() {
        return type;
    }

    /**
     * @return selectId,that selectId
     */
    public String getSelectId() {
        return selectId;
    }

    /**
     * @param id,that id
     */
    public OfflineHotelAccLevelSelectItem setId(String id) {
        this.id = id;
        // Returning this lets calls chain, e.g. new
        // OfflineHotelAccLevelSelectItem().setId(a).setName(b).
        return this;
    }

    /**
     * @param name,that name
     */
    public OfflineHotelAccLevelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @param timeSegName,that timeSegName
     */
    public OfflineHotelAccLevelSelectItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    /**
     * @param type,that type
     */
    public OfflineHotelAccLevelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * @param selectId,that selectId
     */
    public OfflineHotelAccLevelSelectItem setSelectId(String selectId) {
        // Kept apart from id: id filters rows by t.ID, while this value has no column mapping.
        this.selectId = selectId;
        return this;
    }
}
