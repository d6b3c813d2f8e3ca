/*
 * Maps POSID_DININGHALL rows to a grid sorted by CODE, and a fixed WHERE fragment limits the list
 * to halls with ORDER_MEAL_TYPE 0. The grid shows the code, name, image, hall type and remark
 * columns. Image cells are drawn by a custom changePic converter, and the hall type is shown
 * through label keys. inId and userId are not columns but filter inputs. inId limits rows to a set
 * of ids, and userId limits them to the areas linked to a user.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_DININGHALL t ")
@Where(after = "AND t.ORDER_MEAL_TYPE = 0")
@OrderBy(after = "t.CODE ASC")
@GridConfig(idField = "id", operate = true, winWidth = 600, winHeight = 400)
public class PosIDCusDiningHallOrderItem extends BaseItem{

    private static final long serialVersionUID = 1L;

    /**
     * Used as the grid's idField, but neither shown nor offered as a checkbox.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = false, sortNo = 0, width = "40", show = false)
    private String id;

    @Column(name = "t.CODE")
    @GridColumn(label = "posid_diningHall_code" , width = "120" )
    private String code;

    @Column(name = "t.NAME")
    @GridColumn(label = "posid_diningHall_name" , width = "160" )
    private String name;

    /**
     * Rendered and centred through the custom convert function changePic, rather than as plain
     * text.
     */
    @Column(name = "t.IMAGE_PATH")
    @GridColumn(label = "posid_diningHall_img" , width = "200" ,  columnType = "custom", convert = "changePic", align = "center")
    private String imagePath;

    @Column(name = "t.ORDER_MEAL_TYPE")
    @GridColumn(label = "posid_diningHall_business_model" ,  format = "0=posid_cus_meal,1=posid_diningHall_commodity", width = "120", show = false)
    private Integer orderMealType;

    /**
     * The format maps 0 and 1 to the canteen and supermarket label keys; any other value has no
     * entry.
     */
    @Column(name = "t.TYPE")
    @GridColumn(label = "posid_diningHall_type" , format = "0=posid_diningHall_canteen,1=posid_diningHall_supermarket" , width = "100" )
    private Integer type;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark" ,  width = "140" )
    private String remark;

    /**
     * Filter input whose value is matched against t.ID with an in test.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Filter input that keeps halls whose AUTH_AREA_ID is among the areas AUTH_USER_AREA lists for
     * the user id placed at {0}.
     */
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getOrderMealType() {
        return orderMealType;
    }

    public Integer getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public String getInId() {
        return inId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters return this, so filters can be chained, e.g. new
     * PosIDCusDiningHallOrderItem().setUserId(u).setInId(ids).
     */
    public PosIDCusDiningHallOrderItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDCusDiningHallOrderItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PosIDCusDiningHallOrderItem setName(String name) {
        this.name = name;
        return this;
    }

    public PosIDCusDiningHallOrderItem setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public PosIDCusDiningHallOrderItem setOrderMealType(Integer orderMealType) {
        this.orderMealType = orderMealType;
        return this;
    }

    public PosIDCusDiningHallOrderItem setType(Integer type) {
        this.type = type;
        return this;
    }

    public PosIDCusDiningHallOrderItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public PosIDCusDiningHallOrderItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PosIDCusDiningHallOrderItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String toString() {
        return "PosIDCusDiningHallOrderItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", imagePath=" + this.getImagePath() + ", orderMealType=" + this.getOrderMealType() + ", type=" + this.getType() + ", remark=" + this.getRemark() + ", inId=" + this.getInId() + ", userId=" + this.getUserId() + ")";
    }
}
