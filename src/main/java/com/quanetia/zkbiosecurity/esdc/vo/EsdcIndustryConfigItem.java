/*
 * Holds one industry configuration: its name plus the event types it covers, kept both as an ID
 * string and as readable type names. Annotations bind id and name to ESDC_INDUSTRY_CONFIG under
 * alias t, order rows newest CREATE_TIME first, and give the grid a single edit action.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ESDC_INDUSTRY_CONFIG t")
@GridConfig(operate = true, idField = "id", operates = @GridOperate(type = "edit", permission = "esdc:industry:edit", url = "esdcIndustryConfig.do?edit", label = "common_op_edit"))
@OrderBy(after = "t.CREATE_TIME DESC")
public class EsdcIndustryConfigItem extends BaseItem {
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;//主键ID
	@Column(name = "t.NAME")
	@GridColumn(label = "esdc_industry_config", width = "100")
	private String name;//名称

	private String eventTypeIds;//ID串
	@GridColumn(label = "esdc_transaction_event_type", width = "300")
	private String eventTypes;//名称

	public EsdcIndustryConfigItem(){

	}

	/**
	 * Sets just the ID and leaves the other fields null.
	 */
	public EsdcIndustryConfigItem(String id){
		this.id=id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getEventTypeIds() {
		return eventTypeIds;
	}

	public String getEventTypes() {
		return eventTypes;
	}

	public EsdcIndustryConfigItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcIndustryConfigItem setName(String name) {
		this.name = name;
		return this;
	}

	public EsdcIndustryConfigItem setEventTypeIds(String eventTypeIds) {
		this.eventTypeIds = eventTypeIds;
		return this;
	}

	public EsdcIndustryConfigItem setEventTypes(String eventTypes) {
		this.eventTypes = eventTypes;
		return this;
	}
}
