/*
 * Carries a user type id together with a name limited to 250 characters, both optional, as a
 * Swagger-documented request model.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel
public class PersApiUpdateUserType implements Serializable {
  private static final long serialVersionUID = 1L;
  @ApiModelProperty(value = "id", example = "8a8a940e983596070198359a3b3f0000")
  private String id;
  @ApiModelProperty(value = "UserType Name", example = "Staff")
  @Size(max = 250)
  private String userTypeName;

  public String getId() {
    return this.id;
  }

  public String getUserTypeName() {
    return this.userTypeName;
  }

  public PersApiUpdateUserType setId(String id) {
    this.id = id;
    return this;
  }

  public PersApiUpdateUserType setUserTypeName(String userTypeName) {
    this.userTypeName = userTypeName;
    return this;
  }

  public String toString() {
    return "PersApiUpdateUserType(id=" + getId() + ", userTypeName=" + getUserTypeName() + ")";
  }

  /**
   * Only the name is set; id remains null and must be supplied with setId.
   */
  public PersApiUpdateUserType(String userTypeName) {
    this.userTypeName = userTypeName;
  }

  public PersApiUpdateUserType() {
  }
}
