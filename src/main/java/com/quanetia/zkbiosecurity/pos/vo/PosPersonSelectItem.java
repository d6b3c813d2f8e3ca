/*
 * Holds one row of a person-selection grid. The annotated fields describe person, card and
 * department columns, while the remaining fields carry extra values with no grid column attached.
 * No constructor is declared, so the default one runs BaseItem's no-arg constructor and every
 * field starts null. Setters return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate=false, idField="id")
public class PosPersonSelectItem
  extends BaseItem
{
  /**
   * Fixes the serialization version number; it takes effect only if the class is serializable
   * through BaseItem.
   */
  private static final long serialVersionUID = 1L;
  /**
   * id is the grid's idField; its column uses columnType ra and sort na, and it has no label.
   */
  @GridColumn(columnType="ra", width="40", sort="na")
  private String id;
  @GridColumn(label="pers_person_pin", width="70")
  private String persPin;
  @GridColumn(label="pers_person_name", width="65")
  private String persName;
  /**
   * The grid shows this column only when #language is not zh_CN.
   */
  @GridColumn(label="pers_person_lastName", showExpression="#language!='zh_CN'", width="65")
  private String persLastName;
  @GridColumn(label="pers_card_cardNo", width="65")
  private String cardNo;
  /**
   * Gender codes are shown through labels: F and M each map to a label key, and an empty value
   * maps to ---.
   */
  @GridColumn(label="pers_person_gender", format="F=pers_person_female,M=pers_person_male,=---", width="60")
  private String gender;
  /**
   * The department column width is *, unlike the fixed widths of the other columns.
   */
  @GridColumn(label="pers_dept_entity", width="*")
  private String deptName;
  private String beginPin;
  private String endPin;
  private String type;
  private String selectId;
  private String likeName;
  
  public String getId()
  {
    return this.id;
  }
  
  public String getPersPin()
  {
    return this.persPin;
  }
  
  public String getPersName()
  {
    return this.persName;
  }
  
  public String getPersLastName()
  {
    return this.persLastName;
  }
  
  public String getCardNo()
  {
    return this.cardNo;
  }
  
  public String getGender()
  {
    return this.gender;
  }
  
  public String getDeptName()
  {
    return this.deptName;
  }
  
  public String getBeginPin()
  {
    return this.beginPin;
  }
  
  public String getEndPin()
  {
    return this.endPin;
  }
  
  public String getType()
  {
    return this.type;
  }
  
  public String getSelectId()
  {
    return this.selectId;
  }
  
  public String getLikeName()
  {
    return this.likeName;
  }
  

  public PosPersonSelectItem setId(String id)
  {
    this.id = id;return this;
  }
  
  public PosPersonSelectItem setPersPin(String persPin)
  {
    this.persPin = persPin;return this;
  }
  
  public PosPersonSelectItem setPersName(String persName)
  {
    this.persName = persName;return this;
  }
  
  public PosPersonSelectItem setPersLastName(String persLastName)
  {
    this.persLastName = persLastName;return this;
  }
  
  public PosPersonSelectItem setCardNo(String cardNo)
  {
    this.cardNo = cardNo;return this;
  }
  
  public PosPersonSelectItem setGender(String gender)
  {
    this.gender = gender;return this;
  }
  
  public PosPersonSelectItem setDeptName(String deptName)
  {
    this.deptName = deptName;return this;
  }
  
  public PosPersonSelectItem setBeginPin(String beginPin)
  {
    this.beginPin = beginPin;return this;
  }
  
  public PosPersonSelectItem setEndPin(String endPin)
  {
    this.endPin = endPin;return this;
  }
  
  public PosPersonSelectItem setType(String type)
  {
    this.type = type;return this;
  }
  
  public PosPersonSelectItem setSelectId(String selectId)
  {
    this.selectId = selectId;return this;
  }
  
  public PosPersonSelectItem setLikeName(String likeName)
  {
    this.likeName = likeName;return this;
  }
  
  /**
   * Prints every field, including those without grid columns; null values print as null.
   */
  public String toString()
  {
    return "PosPersonSelectItem(id=" + getId() + ", persPin=" + getPersPin() + ", persName=" + getPersName() + ", persLastName=" + getPersLastName() + ", cardNo=" + getCardNo() + ", gender=" + getGender() + ", deptName=" + getDeptName() + ", beginPin=" + getBeginPin() + ", endPin=" + getEndPin() + ", type=" + getType() + ", selectId=" + getSelectId() + ", likeName=" + getLikeName() + ")";
  }
}
