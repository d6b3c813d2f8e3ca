/*
 * Carries device-tree node data such as id, code, name, parent, type, status and camera type, and
 * extends BaseItem. Values come from the constructors or from setters that return the same item,
 * so calls can be chained, e.g. new
 * IvsGetDeviceTreeItem().setCode("c1").setName("Gate").setSortNo(1). The only logic is
 * delShowConvertor, which derives a flag from initCode.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

public class IvsGetDeviceTreeItem extends BaseItem {
  
  private static final long serialVersionUID = 1L;

  /**
   * Short status constants 0, 1 and 2; none of the methods here reads them.
   */
  public static final short DEPT_NORMAL = 0;

  public static final short DEPT_DELETE = 1;

  public static final short DEPT_MODULE = 2;

  /**
   * Holds "1", the same value delShowConvertor tests initCode against, so changing one without the
   * other makes them disagree.
   */
  public static final String INIT_CODE_AUTH_DEPT = "1";

  private String id;

  private String code;

  private String name;

  private Integer sortNo;

  private String parentCode;
  
  private String parentName;
  
  private Date createTime;
  
  private String parentId;
  
  private String type;
  
  private String status;

  private String cameraType;

  private String initCode;

  private String inId;

  private String notInId;

  private String inCode;

  private String inName;

  private String appId;

  private String inAppId;
  
  private Date updateAfter;

  /**
   * No-argument constructor for use with the chained setters; it runs BaseItem's no-argument
   * constructor.
   */
  public IvsGetDeviceTreeItem(){}
  
  /**
   * must parameter constructor
   */
  public IvsGetDeviceTreeItem(Boolean equals){
    // Only forwards the flag to BaseItem's constructor; no field of this class is set.
    super(equals);
  }

  public IvsGetDeviceTreeItem(String id){
    // Passes true to BaseItem's constructor, as the Boolean constructor would with true, then
    // stores the id.
    super(true);
    this.id = id;
  }

  /**
   * Returns false only when initCode is exactly "1"; null or any other value gives true, e.g.
   * initCode "1" gives false and "0" gives true.
   */
  public boolean delShowConvertor() {
    return !"1".equals(this.initCode);
  }

  /**
   * Sets code, initCode, name and sortNo only, and every other field stays null; like the
   * three-argument form, it does not call a BaseItem constructor with a flag.
   */
  public IvsGetDeviceTreeItem(String code, String initCode, String name, Integer sortNo) {
    this.name = name;
    this.code = code;
    this.initCode = initCode;
    this.sortNo = sortNo;
  }

  public IvsGetDeviceTreeItem(String code, String name, Integer sortNo) {
    this.name = name;
    this.code = code;
    this.sortNo = sortNo;
  }


  public String getId() {
    return id;
  }

  public String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public Integer getSortNo() {
    return sortNo;
  }

  public String getParentCode() {
    return parentCode;
  }
  
  public String getParentName() {
    return parentName;
  }
  
  public Date getCreateTime() {
    return createTime;
  }
  
  public String getParentId() {
    return parentId;
  }
  
  
  public String getType() {
    return type;
  }

  public String getStatus() {
    return status;
  }

  public String getCameraType() {
    return cameraType;
  }

  public String getInitCode() {
    return initCode;
  }

  public String getInId() {
    return inId;
  }

  public String getNotInId() {
    return notInId;
  }

  public String getInCode() {
    return inCode;
  }

  public String getInName() {
    return inName;
  }

  public String getAppId() {
    return appId;
  }

  public String getInAppId() {
    return inAppId;
  }

  public Date getUpdateAfter() {
    return updateAfter;
  }

  /**
   * Each setter assigns its field and returns this for chaining; because they return the item
   * rather than void, java.beans.Introspector does not treat them as property write methods.
   */
  public IvsGetDeviceTreeItem setId(String id) {
    this.id = id;
    return this;
  }
  
  public IvsGetDeviceTreeItem setCode(String code) {
    this.code = code;
    return this;
  }
  
  public IvsGetDeviceTreeItem setName(String name) {
    this.name = name;
    return this;
  }
  
  public IvsGetDeviceTreeItem setSortNo(Integer sortNo) {
    this.sortNo = sortNo;
    return this;
  }

  public IvsGetDeviceTreeItem setParentCode(String parentCode) {
    this.parentCode = parentCode;
    return this;
  }
  
  public IvsGetDeviceTreeItem setParentName(String parentName) {
    this.parentName = parentName;
    return this;
  }
  
  public IvsGetDeviceTreeItem setCreateTime(Date createTime) {
    this.createTime = createTime;
    return this;
  }
  
  public IvsGetDeviceTreeItem setParentId(String parentId) {
    this.parentId = parentId;
    return this;
  }
  
  
  public IvsGetDeviceTreeItem setType(String type) {
    this.type = type;
    return this;
  }

  public IvsGetDeviceTreeItem setStatus(String status) {
    this.status = status;
    return this;
  }

  public IvsGetDeviceTreeItem setCameraType(String cameraType) {
    this.cameraType = cameraType;
    return this;
  }

  public IvsGetDeviceTreeItem setInitCode(String initCode) {
    this.initCode = initCode;
    return this;
  }

  public IvsGetDeviceTreeItem setInId(String inId) {
    this.inId = inId;
    return this;
  }

  public IvsGetDeviceTreeItem setNotInId(String notInId) {
    this.notInId = notInId;
    return this;
  }

  public IvsGetDeviceTreeItem setInCode(String inCode) {
    this.inCode = inCode;
    return this;
  }

  public IvsGetDeviceTreeItem setInName(String inName) {
    this.inName = inName;
    return this;
  }

  public IvsGetDeviceTreeItem setAppId(String appId) {
    this.appId = appId;
    return this;
  }

  public IvsGetDeviceTreeItem setInAppId(String inAppId) {
    this.inAppId = inAppId;
    return this;
  }

  public IvsGetDeviceTreeItem setUpdateAfter(Date updateAfter) {
    this.updateAfter = updateAfter;
    return this;
  }
}
