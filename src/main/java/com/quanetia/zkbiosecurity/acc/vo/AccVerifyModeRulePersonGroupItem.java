/*
 * Row shape for the verification-mode rule grid used when adding people to a rule. It reads
 * ACC_VERIFYMODE_RULE left-joined to ACC_TIMESEG, newest first, and exposes only the id, the name
 * and the segment name. Its single grid action opens the person-selection page for the row, with
 * model type ACC_VERIFYMODERULEPERSONGROUP in the URL.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ACC_VERIFYMODE_RULE t LEFT JOIN ACC_TIMESEG p ON t.TIMESEG_ID=p.ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=180,winWidth=400,operates={
		@GridOperate(type = "select",click="afterAddVerifyModeRulePerson", permission = "acc:verifyModeRulePersonGroup:addPerson", url = "/skip.do?page=acc_person_accSelectPersonContent&linkId=(id)&linkName=(name)&modelType=ACC_VERIFYMODERULEPERSONGROUP",label = "pers_common_addPerson", iconShow=true, iconUrl = "#comm_addPerson")
})
public class AccVerifyModeRulePersonGroupItem extends BaseItem{
	@Column(name="t.ID")
  @GridColumn(checkbox=true,width="40",sortNo=0)
  private String id;
  @Column(name="t.NAME")
  @GridColumn(label="acc_common_ruleName",width="150",sortNo=1)
  private String name;
  
  // timeSegName is null for rules whose TIMESEG_ID matches no ACC_TIMESEG row, because of the left
  // join.
  @Column(name="p.NAME")
  @GridColumn(label="common_leftMenu_timeZone",width="110",sortNo=2)
  private String timeSegName;
  
  public String getId() {
    return this.id;
  }
  
  public void setId(String id) {
    this.id = id;
  }
  
  public String getName() {
    return this.name;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public String getTimeSegName() {
    return this.timeSegName;
  }
  
  public void setTimeSegName(String timeSegName) {
    this.timeSegName = timeSegName;
  }
}
