/*
 * Holds a verification-mode rule together with its time segment and its nested verify rules, for
 * queries and for the rule grid. The FROM clause left-joins ACC_VERIFYMODE_RULE to ACC_TIMESEG, so
 * timeSegName and timeSegId come from the segment row, and rules are listed newest first. Nested
 * rules enter through accVerifyRuleList. getAccVerifyRule copies that set into
 * accVerifyRuleItemList sorted by start time, so the set must be assigned before that getter is
 * called. equals, hashCode and toString all cover the nine instance fields.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.beans.Transient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

@From(after="ACC_VERIFYMODE_RULE t LEFT JOIN ACC_TIMESEG a ON t.TIMESEG_ID=a.ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=650,winWidth=920,operates={
        @GridOperate(type="edit",permission="acc:verifyModeRule:edit",url="/accVerifyModeRule.do?edit",label="common_op_edit"),
@GridOperate(type="select",click="afterAddVerifyModeRuleReader",permission="acc:verifyModeRule:addReader",url="/skip.do?page=acc_verifyModeRule_accSelectReaderContent&verifyModeRuleId=(id)&verifyModeRuleName=(name)",label="acc_route_addReader",iconShow=true,iconUrl="#acc_addReader")})
public class AccVerifyModeRuleItem extends BaseItem {
  private static final long serialVersionUID = 1L;
  
  // businessId is selected but has no GridColumn, so it does not appear as a grid column.
  @Column(name="t.BUSINESS_ID") private Long businessId;
  
  // The checkbox column at sortNo 0 is the row selector, and the grid's idField names this field.
  @Column(name="t.ID")
  @GridColumn(checkbox=true,width="40",sortNo=0)
  private String id;
  
  // name is editable in place in the grid, using the same permission and URL as the edit
  // operation.
  @Column(name="t.NAME")
  @GridColumn(label="acc_common_ruleName",width="150",sortNo=1,columnType="edit",editPermission="acc:verifyModeRule:edit",editUrl="/accVerifyModeRule.do?edit")
  private String name;
  
  @Column(name="a.NAME")
  @GridColumn(label="common_leftMenu_timeZone",width="110",sortNo=2)
  private String timeSegName;
  
  @Column(name="t.REMARK")
  @GridColumn(label="common_remark",width="110",sortNo=3)
  private String remark;
  
  // timeSegId is read from the joined segment's ID rather than from t.TIMESEG_ID. It is therefore
  // null whenever no ACC_TIMESEG row matches.
  @Column(name="a.ID") private String timeSegId;
  
  // None of the three rule collections has a column mapping. The set is the source that
  // getAccVerifyRule sorts from.
  private Set<AccVerifyRuleItem> accVerifyRuleList;
  private List<AccVerifyRuleItem> accVerifyRuleItemList;
  
  // The array form of the rules is compared with Arrays.deepEquals and hashed with
  // Arrays.deepHashCode, not by reference.
  private AccVerifyRuleItem[] accVerifyRuleLists;
  
  // Rebuilds accVerifyRuleItemList from accVerifyRuleList on every call and returns that field.
  // new ArrayList on a null set throws NullPointerException, so the set must be assigned first.
  // The field is overwritten each time, so this getter can change what equals and hashCode see.
  // For example, rules with start times B then A, where A compares lower, come back as [A, B].
  // Ties keep the set's iteration order because Collections.sort is stable.
  @Transient
  public List<AccVerifyRuleItem> getAccVerifyRule() {
	    this.accVerifyRuleItemList = new ArrayList<AccVerifyRuleItem>(this.accVerifyRuleList);
	    Collections.sort(this.accVerifyRuleItemList,new Comparator<AccVerifyRuleItem>()
	    {
	      public int compare(AccVerifyRuleItem s1, AccVerifyRuleItem s2)
	      {
	        return s1.getStartTime().compareTo(s2.getStartTime());
	      }
	    });
	    return this.accVerifyRuleItemList;
	  }
  
  // Writes the same field as setAccVerifyRuleItemList, and the next getAccVerifyRule call replaces
  // whatever was stored here.
  public void setAccVerifyRuleItem(List<AccVerifyRuleItem> accVerifyRuleItemList) {
	    this.accVerifyRuleItemList = accVerifyRuleItemList;
	  }
  
  
  // Fills the fields a projection query would supply. remark and the rule collections stay null.
  public AccVerifyModeRuleItem(Long businessId,String id, String name,String timeSegName,String timeSegId) {
	  this.businessId=businessId;
      this.id=id;
      this.name=name;
      this.timeSegName=timeSegName;
  	  this.timeSegId=timeSegId;
  }
  
  public AccVerifyModeRuleItem() {}
  
  // Passes the flag straight to the BaseItem constructor; this class adds no handling of it.
  public AccVerifyModeRuleItem(Boolean equals){
	    super(equals);
	  }

  public AccVerifyModeRuleItem(String id){
      this.id=id;;
  }
  
  public String getId()
  {
    return this.id;
  }
  
  public Long getBusinessId() {
	    return this.businessId;
	  }

  public String getName() {
	    return this.name;
	  }
  
  public String getTimeSegName() {
	    return this.timeSegName;
	  }
  
  public String getRemark() {
	    return this.remark;
	  }
  
  public String getTimeSegId() {
	    return this.timeSegId;
	  }
  
  public Set<AccVerifyRuleItem> getAccVerifyRuleList() {
	    return this.accVerifyRuleList;
	  }
  
  public List<AccVerifyRuleItem> getAccVerifyRuleItemList() {
	    return this.accVerifyRuleItemList;
	  }
  
  public AccVerifyRuleItem[] getAccVerifyRuleLists() {
	    return this.accVerifyRuleLists;
	  }
  
  public void setBusinessId(Long businessId) {
	    this.businessId = businessId;
	  }
  
  public void setId(String id) {
	    this.id = id;
	  }
  
  public void setName(String name) {
	    this.name = name;
	  }
  
  public void setTimeSegName(String timeSegName) {
	    this.timeSegName = timeSegName;
	  }
  
  public void setRemark(String remark) {
	    this.remark = remark;
	  }
  
  public void setTimeSegId(String timeSegId) {
	    this.timeSegId = timeSegId;
	  }
  
  public void setAccVerifyRuleList(Set<AccVerifyRuleItem> accVerifyRuleList) {
	    this.accVerifyRuleList = accVerifyRuleList;
	  }
  
  public void setAccVerifyRuleItemList(List<AccVerifyRuleItem> accVerifyRuleItemList) {
	    this.accVerifyRuleItemList = accVerifyRuleItemList;
	  }
  
  public void setAccVerifyRuleLists(AccVerifyRuleItem[] accVerifyRuleLists) {
	    this.accVerifyRuleLists = accVerifyRuleLists;
	  }
  
  // Two items are equal only when each of the nine fields matches, with null matching only null.
  // The array is compared element by element. Calling canEqual on the other object keeps the test
  // symmetric for subclasses that override canEqual.
  public boolean equals(Object o) {
	    if (o == this) return true;
	    if (!(o instanceof AccVerifyModeRuleItem)) return false;
	    AccVerifyModeRuleItem other = (AccVerifyModeRuleItem)o;
	    if (!other.canEqual(this)) return false; Object this$businessId = getBusinessId(); Object other$businessId = other.getBusinessId(); if ((this$businessId == null) ? (other$businessId != null) : (!this$businessId.equals(other$businessId))) return false; Object this$id = getId(); Object other$id = other.getId(); if ((this$id == null) ? (other$id != null) : (!this$id.equals(other$id))) return false; Object this$name = getName(); Object other$name = other.getName(); if ((this$name == null) ? (other$name != null) : (!this$name.equals(other$name))) return false; Object this$timeSegName = getTimeSegName(); Object other$timeSegName = other.getTimeSegName(); if ((this$timeSegName == null) ? (other$timeSegName != null) : (!this$timeSegName.equals(other$timeSegName))) return false; Object this$remark = getRemark(); Object other$remark = other.getRemark(); if ((this$remark == null) ? (other$remark != null) : (!this$remark.equals(other$remark))) return false; Object this$timeSegId = getTimeSegId(); Object other$timeSegId = other.getTimeSegId(); if ((this$timeSegId == null) ? (other$timeSegId != null) : (!this$timeSegId.equals(other$timeSegId))) return false; Object this$accVerifyRuleList = getAccVerifyRuleList(); Object other$accVerifyRuleList = other.getAccVerifyRuleList(); if ((this$accVerifyRuleList == null) ? (other$accVerifyRuleList != null) : (!this$accVerifyRuleList.equals(other$accVerifyRuleList))) return false; Object this$accVerifyRuleItemList = getAccVerifyRuleItemList(); Object other$accVerifyRuleItemList = other.getAccVerifyRuleItemList(); if ((this$accVerifyRuleItemList == null) ? (other$accVerifyRuleItemList != null) : (!this$accVerifyRuleItemList.equals(other$accVerifyRuleItemList))) return false; if (!Arrays.deepEquals(getAccVerifyRuleLists(), other.getAccVerifyRuleLists())) return false; return true;
	  }
  
  protected boolean canEqual(Object other) {
	    return other instanceof AccVerifyModeRuleItem;
	  }
  
  // Folds each field into result with multiplier 59, using 43 for a null field. With businessId
  // and id both null, the first two steps give 1*59+43=102 and then 102*59+43=6061. The array adds
  // Arrays.deepHashCode, which is 0 for null, and int overflow simply wraps.
  public int hashCode() {
	    int PRIME = 59;
	    int result = 1;
	    Object $businessId = getBusinessId();
	    result = result * 59 + (($businessId == null) ? 43 : $businessId.hashCode());
	    Object $id = getId();
	    result = result * 59 + (($id == null) ? 43 : $id.hashCode());
	    Object $name = getName();
	    result = result * 59 + (($name == null) ? 43 : $name.hashCode());
	    Object $timeSegName = getTimeSegName();
	    result = result * 59 + (($timeSegName == null) ? 43 : $timeSegName.hashCode());
	    Object $remark = getRemark();
	    result = result * 59 + (($remark == null) ? 43 : $remark.hashCode());
	    Object $timeSegId = getTimeSegId();
	    result = result * 59 + (($timeSegId == null) ? 43 : $timeSegId.hashCode());
	    Object $accVerifyRuleList = getAccVerifyRuleList();
	    result = result * 59 + (($accVerifyRuleList == null) ? 43 : $accVerifyRuleList.hashCode());
	    Object $accVerifyRuleItemList = getAccVerifyRuleItemList();
	    result = result * 59 + (($accVerifyRuleItemList == null) ? 43 : $accVerifyRuleItemList.hashCode());
	    result = result * 59 + Arrays.deepHashCode(getAccVerifyRuleLists());
	    return result;
	  }
  
  // The array is printed through Arrays.deepToString so its elements appear instead of an identity
  // string. The collections print through their own toString.
  public String toString() {
	    return "AccVerifyModeRuleItem(businessId=" + getBusinessId() + ", id=" + getId() + ", name=" + getName() + ", timeSegName=" + getTimeSegName() + ", remark=" + getRemark() + ", timeSegId=" + getTimeSegId() + ", accVerifyRuleList=" + getAccVerifyRuleList() + ", accVerifyRuleItemList=" + getAccVerifyRuleItemList() + ", accVerifyRuleLists=" + Arrays.deepToString(getAccVerifyRuleLists()) + ")";
	  }

}
