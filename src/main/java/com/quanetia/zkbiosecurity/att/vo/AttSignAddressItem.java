package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A place where persons may sign in from the app: its position and the map it was taken from.
 */
@From(after = "ATT_SIGN_ADDRESS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 700, operates = {
        @GridOperate(type = "edit", permission = "att:signAddress:edit", url = "attSignAddress.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "att:signAddress:del", url = "attSignAddress.do?del", label = "common_op_del")})
@Getter
@Setter
@Accessors(chain = true)
public class AttSignAddressItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.ADDRESS")
    @GridColumn(label = "att_signAddress_address", width = "250")
    private String address;

    @Column(name = "t.LONGITUDE")
    @GridColumn(label = "att_signAddress_longitude", width = "120")
    private String longitude;

    @Column(name = "t.LATITUDE")
    @GridColumn(label = "att_signAddress_latitude", width = "120")
    private String latitude;

    /** the map the position was taken from (its coordinate system) */
    @Column(name = "t.MAP_TYPE")
    private String mapType;

    /** how far from it (metres) a person may sign in */
    @Column(name = "t.VALID_RANGE")
    @GridColumn(label = "att_signAddress_validRange", width = "120")
    private Integer validRange;

    /** the areas whose persons sign in here (ATT_SIGN_ADDRESS_AREA), joined */
    private String areaIds;
}
