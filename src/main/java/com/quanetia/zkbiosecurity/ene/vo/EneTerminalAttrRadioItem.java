/*
 * Describes rows for a radio-selection grid of terminal attributes, read from ENE_TERMINAL_ATTR
 * (alias a) with its terminal (alias t) left-joined. The ordering puts the attribute whose ID
 * equals orderId first and the rest by CREATE_TIME ascending. rw, userId and likeName narrow the
 * rows by an exact read/write flag, the areas linked to a user, and a name search. Several grid
 * columns name no SQL column, so their values can only come from setters. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

 /**
 * @desc a item for radio panel
 */
 @From(after = "ENE_TERMINAL_ATTR a LEFT JOIN ENE_TERMINAL t ON t.ID = a.TERMINAL_ID")
 @OrderBy(after = "CASE WHEN a.ID=:orderId THEN 1 ELSE 999 END,a.CREATE_TIME")
 @GridConfig(operate = true, idField = "id", winHeight = 260, winWidth = 370)
 public class EneTerminalAttrRadioItem extends BaseItem {

     /**
      * Radio-button column, placed first with sortNo 0; it names no SQL column.
      */
     @GridColumn(columnType = "ra", width = "40", sort = "na", sortNo = 0, align="center")
     private String ra;

     @Column(name = "a.ID")
     @GridColumn(checkbox = true, width = "40", sort = "na", sortNo = 1)
     private String id;

     @Column(name = "a.TERMINAL_ATTR_NAME")
     @GridColumn(label = "ene_terminal_attrName", width = "120", sortNo = 2)
     private String terminalAttrName;

     @Column(name = "t.TERMINAL_ALIAS")
     @GridColumn(label = "ene_terminal_aliasName", width = "*", sortNo = 3)
     private String terminalAlias;
     
     @GridColumn(label = "base_opLog_opType", sortNo = 4)
     private String optionType;
     
     @GridColumn(label = "ene_linkage_unit", sortNo = 5)
     private String optionUnit;
     
     @GridColumn(label = "ene_linkage_selectValue", sortNo = 6)
     private String selectValueList;
     
     /**
      * Unlike the fields around it, this grid column is read from a.OPTION_CODE.
      */
     @Column(name = "a.OPTION_CODE")
     @GridColumn(label = "optionCode", sortNo = 7)
     private String optionCode;
     
     @GridColumn(label = "common_dev_sn", sortNo = 8)
     private String terminalSN;
     
     @GridColumn(label = "ene_terminal_attr", sortNo = 9)
     private String terminalAttrCode;
     
     /** 读写标识 */
     @Column(name = "a.RW", equalTag = "=")
     private String rw;

     /**
      * The user ID is placed at {0}. Only terminals whose AUTH_AREA_ID appears in AUTH_USER_AREA
      * for that user are kept, so a terminal in an area not linked to the user is left out.
      */
     @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
     private String userId;

     /** 根据属性名/终端别名搜索  */
     @Condition("(LOWER (a.TERMINAL_ATTR_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.TERMINAL_ALIAS) LIKE LOWER (''%{0}%''))")
     private String likeName;

     private String orderId;

     public String getRa() {
         return ra;
     }

     public String getId() {
         return id;
     }

     public String getTerminalAttrName() {
         return terminalAttrName;
     }

     public String getTerminalAlias() {
         return terminalAlias;
     }

     public String getOptionType() {
         return optionType;
     }

     public String getOptionUnit() {
         return optionUnit;
     }

     public String getSelectValueList() {
         return selectValueList;
     }

     public String getOptionCode() {
         return optionCode;
     }

     public String getTerminalSN() {
         return terminalSN;
     }

     public String getTerminalAttrCode() {
         return terminalAttrCode;
     }

     public String getRw() {
         return rw;
     }

     public String getUserId() {
         return userId;
     }

     public String getLikeName() {
         return likeName;
     }

     public String getOrderId() {
         return orderId;
     }

     public EneTerminalAttrRadioItem setRa(String ra) {
         this.ra = ra;
         return this;
     }

     public EneTerminalAttrRadioItem setId(String id) {
         this.id = id;
         return this;
     }

     public EneTerminalAttrRadioItem setTerminalAttrName(String terminalAttrName) {
         this.terminalAttrName = terminalAttrName;
         return this;
     }

     public EneTerminalAttrRadioItem setTerminalAlias(String terminalAlias) {
         this.terminalAlias = terminalAlias;
         return this;
     }
     
     public EneTerminalAttrRadioItem setOptionType(String optionType) {
         this.optionType = optionType;
         return this;
     }
     
     public EneTerminalAttrRadioItem setOptionUnit(String optionUnit) {
         this.optionUnit = optionUnit;
         return this;
     }
     
     public EneTerminalAttrRadioItem setSelectValueList(String selectValueList) {
         this.selectValueList = selectValueList;
         return this;
     }
     
     public EneTerminalAttrRadioItem setOptionCode(String optionCode) {
         this.optionCode = optionCode;
         return this;
     }
     
     public EneTerminalAttrRadioItem setTerminalSN(String terminalSN) {
         this.terminalSN = terminalSN;
         return this;
     }
     
     public EneTerminalAttrRadioItem setTerminalAttrCode(String terminalAttrCode) {
         this.terminalAttrCode = terminalAttrCode;
         return this;
     }
     
     /**
      * rw is compared with equalTag =, so "R" matches only an exact "R", not "WR".
      */
     public EneTerminalAttrRadioItem setRw(String rw) {
         this.rw = rw;
         return this;
     }
     
     public EneTerminalAttrRadioItem setUserId(String userId) {
         this.userId = userId;
         return this;
     }

     /**
      * likeName matches, ignoring case through LOWER on both sides of LIKE, any attribute name or
      * terminal alias that contains the text.
      */
     public EneTerminalAttrRadioItem setLikeName(String likeName) {
         this.likeName = likeName;
         return this;
     }

     public EneTerminalAttrRadioItem setOrderId(String orderId) {
         this.orderId = orderId;
         return this;
     }
 }
