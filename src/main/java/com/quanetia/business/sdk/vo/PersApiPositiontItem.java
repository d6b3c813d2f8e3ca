package com.quanetia.business.sdk.vo;

import java.io.Serializable;

/**
 * A position as the cloud add, delete and query requests carry it: the code identifies it and
 * the parent code places it in the tree.
 */
public class PersApiPositiontItem implements Serializable {

  private String code;

  private String name;

  private String parentCode;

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

  public String getParentCode() {
    return parentCode;
  }

  public void setParentCode(String parentCode) {
    this.parentCode = parentCode;
  }
}
