/*
 * Maps rows of ISP_INTEGRATION_WIFI_LOG, each holding a request URL, its sent content and type,
 * the result and the creation time, newest first. The grid is read-only and shows these in sortNo
 * order 1 to 5. Lombok supplies getters, setters that return this for chaining, and toString. The
 * constructors mirror the wifi group item: default, a flag passed to BaseItem, or an id with the
 * flag fixed at true.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * wifi接口请求表
 * 
 */
@From(after = "ISP_INTEGRATION_WIFI_LOG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class IspIntegrationWifiLogItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	@Column(name = "url")
	@GridColumn(label = "ispIntegration_interface_path", width = "500", sortNo = 1)
	private String url;

	/**
	 * Held as a String, so the time's text is whatever the mapping produces, not a date type.
	 */
	@Column(name = "CREATE_TIME")
	@GridColumn(label = "ispIntegration_message_createTime", width = "160", sortNo = 2)
	private String createTime;

	/**
	 * Both this and result are given 500-wide columns.
	 */
	@Column(name = "send")
	@GridColumn(label = "ispIntegration_message_content", width = "500", sortNo = 3)
	private String send;

	@Column(name = "type")
	@GridColumn(label = "ispIntegration_interface_content_type", width = "70", sortNo = 4)
	private String type;

	@Column(name = "result")
	@GridColumn(label = "smsModem_message_receiver", width = "500", sortNo = 5)
	private String result;

	public IspIntegrationWifiLogItem() {
		super();
	}

	/**
	 * Forwards the flag to BaseItem unchanged.
	 */
	public IspIntegrationWifiLogItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Builds an item keyed by id, with the BaseItem flag set to true.
	 */
	public IspIntegrationWifiLogItem(String id) {
		super(true);
		this.id = id;
	}

}
