/*
 * Per-channel row object for a channel list grid: it carries channel name and number, area, device
 * alias, SN and host, plus a filter value for restricting rows to authorised areas. Lombok
 * generates getters, setters that return this, and toString. Four constructors fill different
 * subsets of fields.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@GridConfig
public class Ba4IvsChannelItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * Checkbox column placed first (sortNo 0) so each row can be selected by its id.
     */
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 名称
     */
    @GridColumn(columnType = "edit", label = "common_dev_channelName", editPermission = "ivs:channel:edit", width = "150", editUrl = "/ivsChannel.do?edit")
    private String name;

    /**
     * 通道号
     */
    @GridColumn(label = "ba_regulation_channelCode", width = "100")
    private Short channelNo;

    /**
     * 所属区域
     */
    private String areaName;

    /**
     * 所属区域ID
     */
    @GridColumn(show = false)
    private String areaId;

    /**
     * 设备别名
     */
    @GridColumn(label = "common_dev_name", width = "150")
    private String alias;

    /**
     * SN
     */
    @GridColumn(label = "common_dev_sn", width = "170")
    private String sn;

    /**
     * 设备ID
     */
    @GridColumn(show = false)
    private String deviceId;

    /**
     * IP地址
     */
    @GridColumn(show = false)
    private String host;

    /**
     * Has no grid column, so it is carried on the object but not declared for display.
     */
    private Boolean enabled;

    private String inId;

    /**
     * 授权区域ID
     */
    @Condition(value = "vd.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * Passes the flag straight to BaseItem without setting any field.
     */
    public Ba4IvsChannelItem(Boolean need) {
        super(need);
    }

    /**
     * Builds an item that holds only the id, with the base flag fixed to true.
     */
    public Ba4IvsChannelItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Does not call super(boolean), so BaseItem's no-argument constructor runs instead of
     * super(true).
     */
    public Ba4IvsChannelItem(String id, String name, Short channelNo, String areaName, String areaId, String alias) {
        this.id = id;
        this.name = name;
        this.channelNo = channelNo;
        this.areaName = areaName;
        this.areaId = areaId;
        this.alias = alias;
    }

    /**
     * Sets only id and channelNo, with the base flag true.
     */
    public Ba4IvsChannelItem(String id, Short channelNo) {
        super(true);
        this.id = id;
        this.channelNo = channelNo;
    }
}
