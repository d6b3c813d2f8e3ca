/*
 * Holds a user type code and name as an API model with validation limits. Getters return the
 * stored values, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@ApiModel
public class PersApiUserType implements Serializable {
  private static final long serialVersionUID = 1L;
  @ApiModelProperty(value = "UserTypeCode", example = "1", required = true)
  @Min(1L)
  @Max(250L)
  private Integer userTypeCode;
  @ApiModelProperty(value = "UserType Name", example = "Staff", required = true)
  @Size(max = 250)
  private String userTypeName;

  public Integer getUserTypeCode() {
    return this.userTypeCode;
  }

  public String getUserTypeName() {
    return this.userTypeName;
  }

  public PersApiUserType setUserTypeCode(Integer userTypeCode) {
    this.userTypeCode = userTypeCode;
    return this;
  }

  public PersApiUserType setUserTypeName(String userTypeName) {
    this.userTypeName = userTypeName;
    return this;
  }

  public String toString() {
    return "PersApiUserType(userTypeCode=" + getUserTypeCode() + ", userTypeName="
        + getUserTypeName() + ")";
  }

  /**
   * Stores both values unchecked; the limits apply only when the object is validated.
   */
  public PersApiUserType(Integer userTypeCode, String userTypeName) {
    this.userTypeCode = userTypeCode;
    this.userTypeName = userTypeName;
  }

  public PersApiUserType() {
  }
}
