/*
 * Query shape for stored gateway options. Each ENE_GATEWAY_OPTION row is one key and value tied to
 * a gateway by GATEWAY_ID, and rows are read newest first by CREATE_TIME.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ENE_GATEWAY_OPTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class EneGatewayOptionItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	/**
	 * These columns are unqualified while id uses t.; they still resolve because the FROM names
	 * only one table.
	 */
	@Column(name = "GATEWAY_ID")
	private String gatewayId;

	@Column(name = "OPTION_KEY")
	private String optionKey;

	@Column(name = "OPTION_VALUE")
	private String optionValue;

	public EneGatewayOptionItem() {
	}

	public EneGatewayOptionItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Sets the id after passing true to BaseItem, like the Boolean constructor.
	 */
	public EneGatewayOptionItem(String id) {
		super(true);
		this.id = id;
	}

    /**
     * Setters return this so calls chain.
     */
    public EneGatewayOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneGatewayOptionItem setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
        return this;
    }

    public EneGatewayOptionItem setOptionKey(String optionKey) {
        this.optionKey = optionKey;
        return this;
    }

    public EneGatewayOptionItem setOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public String getOptionValue() {
        return optionValue;
    }

}
