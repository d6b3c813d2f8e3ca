/*
 * Lists dining halls from POSID_DININGHALL ordered by t.CODE, showing code, name, picture, type
 * and remark. It maps a subset of the columns PosIDDiningHallItem maps and declares no row
 * operations. It has the same two filters: an id list through inId and the user's areas through
 * userId. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_DININGHALL t ")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true, idField = "id", winWidth = 600, winHeight = 400)
public class PosIDDiningHallOrderItem extends BaseItem
{
  private static final long serialVersionUID = 1L;

  /**
   * Hidden id column with no checkbox, placed first by sortNo 0.
   */
  @Column(name="t.ID")
  @GridColumn(checkbox=false, width="40", sortNo = 0, show = false)
  private String id;
  
  @Column(name="t.CODE")
  @GridColumn(label="posid_diningHall_code", width="120")
  private String code;
  
  @Column(name="t.NAME")
  @GridColumn(label="posid_diningHall_name", width="160")
  private String name;
  
  /**
   * Shown through the changePic converter like the hall list's picture column, and centred.
   */
  @Column(name="t.IMAGE_PATH")
  @GridColumn(label = "posid_diningHall_img", width="200", columnType = "custom", convert="changePic", align="center")
  private String imagePath;

  /**
   * 0 shows posid_diningHall_canteen and 1 shows posid_diningHall_supermarket.
   */
  @Column(name="t.TYPE")
  @GridColumn(label="posid_diningHall_type", width="100", format="0=posid_diningHall_canteen,1=posid_diningHall_supermarket")
  private Integer type;
  
  @Column(name="t.REMARK")
  @GridColumn(label = "common_remark", width="140")
  private String remark;
  
  @Condition(value = "t.ID", equalTag = "in")
  private String inId;
  
  /**
   * Keeps only halls whose area is linked to the given user in AUTH_USER_AREA.
   */
  @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
  private String userId;
  
  public String getId()
  {
    return this.id;
  }

  public String getCode()
  {
    return this.code;
  }

  public String getName()
  {
    return this.name;
  }

  public String getImagePath() {
    return this.imagePath;
  }

  public Integer getType()
  {
    return this.type;
  }

  public String getRemark()
  {
    return this.remark;
  }

  public String getInId()
  {
    return this.inId;
  }

  public String getUserId()
  {
    return this.userId;
  }

  public PosIDDiningHallOrderItem setId(String id) {
    this.id = id;
    return this;
  }

  public PosIDDiningHallOrderItem setCode(String code) {
    this.code = code;
    return this;
  }

  public PosIDDiningHallOrderItem setName(String name) {
    this.name = name;
    return this;
  }

  public PosIDDiningHallOrderItem setImagePath(String imagePath) {
    this.imagePath = imagePath;
    return this;
  }

  public PosIDDiningHallOrderItem setType(Integer type) {
    this.type = type;
    return this;
  }

  public PosIDDiningHallOrderItem setRemark(String remark) {
    this.remark = remark;
    return this;
  }

  public PosIDDiningHallOrderItem setInId(String inId) {
    this.inId = inId;
    return this;
  }

  public PosIDDiningHallOrderItem setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public String toString()
  {
    return "PosIDDiningHallOrderItem(id=" + getId() + ", code=" + getCode() + ", name=" + getName() + ", imagePath=" + getImagePath() + ", type=" + getType() + ", remark=" + getRemark() + ", inId=" + getInId() + ", userId=" + getUserId() + ")";
  }
}
