/*
 * Holds one VIS_PRINTTEMPLATE row (alias t) as a grid item, ordered by CREATE_TIME descending,
 * with edit and delete actions. Every field is both a mapped column and a grid column. The setters
 * return void, so they cannot be chained as in the alert template item. The constructors differ in
 * which fields they fill and in whether they pass an equality flag to BaseItem.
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
import java.util.Date;

@GridConfig(
  operate = true, idField = "id",
  winHeight = 400, winWidth = 600,
  operates = {
    @GridOperate(type = "edit", permission = "vis:printTemplate:edit", url = "/visPrintTemplate.do?edit", label = "common_op_edit"),
    @GridOperate(type = "del", permission = "vis:printTemplate:del", url = "/visPrintTemplate.do?del", label = "common_op_del"),
  }
)
@From(after = "VIS_PRINTTEMPLATE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class VisPrintTemplateItem extends BaseItem implements Serializable {

  // Fixed serialization version for Serializable.
  private static final long serialVersionUID = 1L;

  // Primary key and checkbox column; GridConfig's idField points here, and the edit and delete
  // operations use it.
  @Column(name = "t.ID")
  @GridColumn(checkbox = true, width = "40", sortNo = 0)
  private String id;
  @Column(name = "t.CODE")
  @GridColumn(label = "vis_printTemplate_code")
  private String code;
  @Column(name = "t.NAME")
  @GridColumn(label = "vis_printTemplate_name")
  private String name;
  @Column(name = "t.XML_PATH")
  @GridColumn(label = "vis_printTemplate_xmlPath")
  private String xmlPath;
  @Column(name = "t.CHANGE_OPERATOR")
  @GridColumn(label = "vis_printTemplate_changeOperator")
  private String changeOperator;
  // The getter and setter hand over the Date reference itself, so changing the returned Date
  // changes this item.
  @Column(name = "t.CHANGE_TIME")
  @GridColumn(label = "vis_printTemplate_changeTime")
  private Date changeTime;

  // Leaves every field null and uses BaseItem's no-argument state.
  public VisPrintTemplateItem() {
    super();
  }

  // Passes equalsFlag to BaseItem; its effect on equality is decided there.
  public VisPrintTemplateItem(Boolean equalsFlag) {
    super(equalsFlag);
  }

  // Sets only the id and passes true to BaseItem, unlike the id-only constructor of the alert
  // template item, which passes nothing.
  public VisPrintTemplateItem(String id) {
    super(true);
    this.id = id;
  }

  // Fills code, name and xmlPath only; id, changeOperator and changeTime stay null.
  public VisPrintTemplateItem(String code, String name, String xmlPath) {
    super();
    this.code = code;
    this.name = name;
    this.xmlPath = xmlPath;
  }

  // Sets all six fields and uses BaseItem's no-argument state.
  public VisPrintTemplateItem(String id, String code, String name, String xmlPath,
                              String changeOperator, Date changeTime) {
    super();
    this.id = id;
    this.code = code;
    this.name = name;
    this.xmlPath = xmlPath;
    this.changeOperator = changeOperator;
    this.changeTime = changeTime;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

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

  public String getXmlPath() {
    return xmlPath;
  }

  public void setXmlPath(String xmlPath) {
    this.xmlPath = xmlPath;
  }

  public String getChangeOperator() {
    return changeOperator;
  }

  public void setChangeOperator(String changeOperator) {
    this.changeOperator = changeOperator;
  }

  public Date getChangeTime() {
    return changeTime;
  }

  public void setChangeTime(Date changeTime) {
    this.changeTime = changeTime;
  }

}
