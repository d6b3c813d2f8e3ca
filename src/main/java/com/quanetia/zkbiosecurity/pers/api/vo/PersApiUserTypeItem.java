/*
 * Pairs a string id with a user type code and name, keeping the same 1–250 code range and
 * 250-character name limit as PersApiUserType. No field is marked required, so a partly filled
 * item still validates.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@ApiModel
public class PersApiUserTypeItem implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * The id is typed as String, so even the numeric example "1" is carried as text.
   */
  @ApiModelProperty(value = "id", example = "1")
  private String id;
  @ApiModelProperty(value = "UserTypeCode", example = "1")
  @Min(1L)
  @Max(250L)
  private Integer userTypeCode;
  @ApiModelProperty(value = "UserType Name", example = "Staff")
  @Size(max = 250)
  private String userTypeName;

  public String getId() {
    return this.id;
  }

  public Integer getUserTypeCode() {
    return this.userTypeCode;
  }

  public String getUserTypeName() {
    return this.userTypeName;
  }

  public PersApiUserTypeItem setId(String id) {
    this.id = id;
    return this;
  }

  public PersApiUserTypeItem setUserTypeCode(Integer userTypeCode) {
    this.userTypeCode = userTypeCode;
    return this;
  }

  public PersApiUserTypeItem setUserTypeName(String userTypeName) {
    this.userTypeName = userTypeName;
    return this;
  }

  public String toString() {
    return "PersApiUserTypeItem(id=" + getId() + ", userTypeCode=" + getUserTypeCode()
        + ", userTypeName=" + getUserTypeName() + ")";
  }

  /**
   * The constraint annotations on these parameters mirror the fields but do not stop the
   * assignments below, so an out-of-range code such as 0 is stored as given.
   */
  public PersApiUserTypeItem(String id,
      @Min(1L) @Max(250L) Integer userTypeCode,
      @Size(max = 250) String userTypeName) {
    this.id = id;
    this.userTypeCode = userTypeCode;
    this.userTypeName = userTypeName;
  }

  public PersApiUserTypeItem() {
  }

}
