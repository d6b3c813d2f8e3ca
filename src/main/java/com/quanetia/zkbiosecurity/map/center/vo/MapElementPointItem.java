/*
 * Row type for the points that outline a map element. Points are read from MAP_ELEMENT_POS (alias
 * t), left-joined to MAP_ELEMENT (alias ele) on the element id, and ordered by t.CREATE_TIME
 * ascending. Columns from t give each point's coordinates and sort number, while mapId, iconType
 * and entityType come from the joined ele row. Because the join is a left join, a point with no
 * matching element still yields a row, with those three ele columns NULL. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.map.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/*
 * 说明：
 * 1.from的join增加了一个left join，这样才能取到map_id
 *
 * */

@From(after = "MAP_ELEMENT_POS t LEFT JOIN MAP_ELEMENT ele ON ele.ID = t.MAP_ELEMENT_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, winHeight = 500, winWidth = 800)
public class MapElementPointItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // 主键id
    @Column(name = "t.ID")
    private String id;
    // 元素id
    @Column(name = "t.MAP_ELEMENT_ID")
    private String mapElementId;
    // 点位x轴坐标
    @Column(name = "POSITION_X")
    private Double positionX;
    // 点位Y轴坐标
    @Column(name = "t.POSITION_Y")
    private Double positionY;
    // 点位z轴坐标
    @Column(name = "t.POSITION_Z")
    private Double positionZ;
    // 点位排序
    @Column(name = "t.SORT_NO")
    private Integer sortNo;
    // 地图ID
    @Column(name = "ele.MAP_ID", equalTag = "=")
    private String mapId;
    // 图标分类
    @Column(name = "ele.ICON_TYPE")
    private String iconType;
    // 元素类型
    @Column(name = "ele.ENTITY_TYPE")
    private String entityType;

    public String getId() {
        return id;
    }

    public String getMapElementId() {
        return mapElementId;
    }

    /**
     * Returns a boxed Double, so null is possible and unboxing it into a double throws
     * NullPointerException.
     */
    public Double getPositionX() {
        return positionX;
    }

    public Double getPositionY() {
        return positionY;
    }

    public Double getPositionZ() {
        return positionZ;
    }

    /**
     * Integer, so it may be null. The declared ordering is by t.CREATE_TIME, so rows follow
     * creation order rather than sortNo unless a caller re-sorts them.
     */
    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * Comes from the joined ele row rather than MAP_ELEMENT_POS, and is the one column in this
     * class marked with an "=" equalTag.
     */
    public String getMapId() {
        return mapId;
    }

    public String getIconType() {
        return iconType;
    }

    public String getEntityType() {
        return entityType;
    }

    /**
     * Returns this, as every setter here does, so calls can be chained.
     */
    public MapElementPointItem setId(String id) {
        this.id = id;
        return this;
    }

    public MapElementPointItem setMapElementId(String mapElementId) {
        this.mapElementId = mapElementId;
        return this;
    }

    public MapElementPointItem setPositionX(Double positionX) {
        this.positionX = positionX;
        return this;
    }

    public MapElementPointItem setPositionY(Double positionY) {
        this.positionY = positionY;
        return this;
    }

    public MapElementPointItem setPositionZ(Double positionZ) {
        this.positionZ = positionZ;
        return this;
    }

    public MapElementPointItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public MapElementPointItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public MapElementPointItem setIconType(String iconType) {
        this.iconType = iconType;
        return this;
    }

    public MapElementPointItem setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null through string concatenation.
        return "MapElementPointItem(id=" + this.getId() + ", mapElementId=" + this.getMapElementId() + ", positionX="
                + this.getPositionX() + ", positionY=" + this.getPositionY() + ", positionZ=" + this.getPositionZ()
                + ", sortNo=" + this.getSortNo() + ", mapId=" + this.getMapId() + ", iconType=" + this.getIconType()
                + ", entityType=" + this.getEntityType() + ")";
    }

}
