/*
 * Describes one tour group row, read straight from OFFLINE_HOTEL_TOURGROUP with no joins and
 * listed newest first by creation time. The row feeds a grid whose edit and delete actions are
 * each bound to their own URL and permission key. The id constructor passes true to BaseItem and
 * then sets the key, while the default constructor passes nothing. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "OFFLINE_HOTEL_TOURGROUP t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(winWidth = 600, winHeight = 400, operate = true, operates = {
        @GridOperate(type = "edit", label = "common_op_edit", url = "/offlineHotelTourGroup.do?edit", permission = "offlineHotel:tourGroup:edit"),
        @GridOperate(type = "del", label = "common_op_del", url = "/offlineHotelTourGroup.do?delete", permission = "offlineHotel:tourGroup:del")
})
public class OfflineHotelTourGroupItem extends BaseItem {

	public OfflineHotelTourGroupItem() {
		super();
	}

	public OfflineHotelTourGroupItem(String id) {
		super(true);
		this.id = id;	
	}

	// Row key and checkbox column. The team name and company below are the only labelled columns,
	// so they are all the grid shows of a group.
	@Column(name="t.ID")
    @GridColumn(checkbox=true,width="40")
    private String id;
    
    @Column(name="t.TEAMNAME")
    @GridColumn(label="offlineHotel_travelAgent_name")
    private String teamName;

    @Column(name = "t.COMPANY")
    @GridColumn(label="offlineHotel_reserve_companyName")
    private String company;

    public String getId() {
        return id;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getCompany() {
        return company;
    }

    public OfflineHotelTourGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelTourGroupItem setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public OfflineHotelTourGroupItem setCompany(String company) {
        this.company = company;
        return this;
    }
}
