package com.quanetia.business.sdk.vo;

import java.io.Serializable;

/**
 * An area as the cloud add and delete requests carry it: the code identifies it and the parent
 * area code places it in the tree.
 */
public class ApiAuthAreaItem implements Serializable {

  private String code;

  private String name;

  private String parentAreaCode;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getParentAreaCode() {
    return parentAreaCode;
  }

  public void setParentAreaCode(String parentAreaCode) {
    this.parentAreaCode = parentAreaCode;
  }
}
