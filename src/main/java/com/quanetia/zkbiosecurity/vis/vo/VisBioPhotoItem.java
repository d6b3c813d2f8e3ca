/*
 * Holds one biometric photo row from VIS_BIOPHOTO, left-joined to VIS_VISITOR so that each row
 * also carries the visitor's id and PIN, ordered newest first by CREATE_TIME. Both constructors
 * call BaseItem with true. equals and hashCode use the same seven fields and skip BaseItem's
 * state. canEqual keeps equals symmetric when a subclass overrides it.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(
  operate = true, idField = "id",
  winHeight = 400, winWidth = 600,
  operates = {
    @GridOperate(type = "edit", permission = "vis:bioPhoto:edit", url = "/visPhoto.do?edit", label = "common_op_edit"),
    @GridOperate(type = "del", permission = "vis:bioPhoto:del", url = "/visPhoto.do?delete", label = "common_op_del"),
  }
)
@From(after = "VIS_BIOPHOTO t LEFT JOIN VIS_VISITOR v" +
  " ON t.VISITOR_ID = v.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class VisBioPhotoItem extends BaseItem implements Serializable {

  // Fixed serialization version for Serializable.
  private static final long serialVersionUID = 1L;

  // Primary key and checkbox column; GridConfig's idField refers to this field.
  @Column(name = "t.ID")
  @GridColumn(checkbox = true, width = "40", sortNo = 0)
  private String id;

  // Read from v.ID rather than t.VISITOR_ID. Because the join is LEFT, a photo with no matching
  // visitor row keeps its own fields but gets null for visitorId and visitorPin.
  @Column(name = "v.ID")
  private String visitorId;

  @Column(name = "v.PIN")
  private String visitorPin;

  @Column(name = "t.PHOTO_PATH")
  private String photoPath;

  // bioType, bioNo and bioIndex are Short wrappers, so a null column stays null instead of
  // becoming 0.
  @Column(name = "t.BIO_TYPE")
  private Short bioType;

  @Column(name = "t.BIO_NO")
  private Short bioNo;

  @Column(name = "t.BIO_INDEX")
  private Short bioIndex;

  public String getId() {
    return id;
  }

  // Calls BaseItem with true and sets only the id; the other fields stay null.
  public VisBioPhotoItem(String id) {
    super(true);
    this.id = id;
  }

  // Calls BaseItem with true, just like the id constructor.
  public VisBioPhotoItem() {
    super(true);
  }

  public String getVisitorId() {
    return visitorId;
  }

  public String getVisitorPin() {
    return visitorPin;
  }

  public String getPhotoPath() {
    return photoPath;
  }

  public Short getBioType() {
    return bioType;
  }

  public Short getBioNo() {
    return bioNo;
  }

  public Short getBioIndex() {
    return bioIndex;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setVisitorId(String visitorId) {
    this.visitorId = visitorId;
  }

  public void setVisitorPin(String visitorPin) {
    this.visitorPin = visitorPin;
  }

  public void setPhotoPath(String photoPath) {
    this.photoPath = photoPath;
  }

  public void setBioType(Short bioType) {
    this.bioType = bioType;
  }

  public void setBioNo(Short bioNo) {
    this.bioNo = bioNo;
  }

  public void setBioIndex(Short bioIndex) {
    this.bioIndex = bioIndex;
  }

  // Compares the three bio numbers first, then id, visitorId, visitorPin and photoPath, and
  // returns false at the first difference. Each pair is null-safe, and two nulls count as equal.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VisBioPhotoItem)) return false;
    final VisBioPhotoItem other = (VisBioPhotoItem) o;
    // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
    // cannot be equal to a plain instance in only one direction.
    if (!other.canEqual((Object) this)) return false;
    final Object this$bioType = this.getBioType();
    final Object other$bioType = other.getBioType();
    if (this$bioType == null ? other$bioType != null : !this$bioType.equals(other$bioType)) return false;
    final Object this$bioNo = this.getBioNo();
    final Object other$bioNo = other.getBioNo();
    if (this$bioNo == null ? other$bioNo != null : !this$bioNo.equals(other$bioNo)) return false;
    final Object this$bioIndex = this.getBioIndex();
    final Object other$bioIndex = other.getBioIndex();
    if (this$bioIndex == null ? other$bioIndex != null : !this$bioIndex.equals(other$bioIndex)) return false;
    final Object this$id = this.getId();
    final Object other$id = other.getId();
    if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
    final Object this$visitorId = this.getVisitorId();
    final Object other$visitorId = other.getVisitorId();
    if (this$visitorId == null ? other$visitorId != null : !this$visitorId.equals(other$visitorId)) return false;
    final Object this$visitorPin = this.getVisitorPin();
    final Object other$visitorPin = other.getVisitorPin();
    if (this$visitorPin == null ? other$visitorPin != null : !this$visitorPin.equals(other$visitorPin)) return false;
    final Object this$photoPath = this.getPhotoPath();
    final Object other$photoPath = other.getPhotoPath();
    if (this$photoPath == null ? other$photoPath != null : !this$photoPath.equals(other$photoPath)) return false;
    return true;
  }

  // Subclasses that add fields to equality should override this so that they refuse instances of
  // this class.
  protected boolean canEqual(Object other) {
    return other instanceof VisBioPhotoItem;
  }

  // Starts at 1 and, for each field in the order equals uses, multiplies by 59 and adds the
  // field's hash, or 43 if the field is null. With all fields null the first two steps give
  // 1*59+43=102 and 102*59+43=6061. Equal items therefore always hash alike.
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $bioType = this.getBioType();
    result = result * PRIME + ($bioType == null ? 43 : $bioType.hashCode());
    final Object $bioNo = this.getBioNo();
    result = result * PRIME + ($bioNo == null ? 43 : $bioNo.hashCode());
    final Object $bioIndex = this.getBioIndex();
    result = result * PRIME + ($bioIndex == null ? 43 : $bioIndex.hashCode());
    final Object $id = this.getId();
    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
    final Object $visitorId = this.getVisitorId();
    result = result * PRIME + ($visitorId == null ? 43 : $visitorId.hashCode());
    final Object $visitorPin = this.getVisitorPin();
    result = result * PRIME + ($visitorPin == null ? 43 : $visitorPin.hashCode());
    final Object $photoPath = this.getPhotoPath();
    result = result * PRIME + ($photoPath == null ? 43 : $photoPath.hashCode());
    return result;
  }

  // Lists all seven fields, with nulls printed as "null".
  @Override
  public String toString() {
    return "VisBioPhotoItem(id=" + this.getId() + ", visitorId=" + this.getVisitorId() + ", visitorPin=" + this.getVisitorPin() + ", photoPath=" + this.getPhotoPath() + ", bioType=" + this.getBioType() + ", bioNo=" + this.getBioNo() + ", bioIndex=" + this.getBioIndex() + ")";
  }
}
