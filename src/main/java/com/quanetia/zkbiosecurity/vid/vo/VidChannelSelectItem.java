/*
 * Describes a channel for a selection grid. It reads channel, device and integration server
 * columns through two LEFT JOINs and sorts newest first by t.CREATE_TIME DESC. It also carries
 * filters that narrow which channels are offered: inId and notInId both target t.ID, with equalTag
 * in and not in respectively, while enabled and areaIdIn are declared as @Condition entries.
 * Unlike the channel item, it joins neither device options nor platforms, and its grid sets
 * operate to false and lists no operations.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(
        after = "VID_CHANNEL t LEFT JOIN VID_DEVICE vd ON t.DEV_ID = vd.ID " +
                "left join  ISP_INTEGRATION_SERVER s  on vd.isp_integration_server_id=s.ID"
)
@OrderBy(
        after = "t.CREATE_TIME DESC"
)
@GridConfig(
        operate = false,
        idField = "id",
        winHeight = 900,
        winWidth = 470
)
public class VidChannelSelectItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * Hidden server key from the device row; it is also the join key that supplies
     * ispIntegrationServerName.
     */
    @Column(name = "vd.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    /** ISP集成服务器的名称 */
    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "100")
    private String ispIntegrationServerName;

    /** 通道名称 */
    @Column(name = "t.NAME")
    @GridColumn(label = "vid_channel_name", width = "120", minWidth = "50")
    private String name;

    /** 机器别名 */
    @Column(name = "vd.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "120", minWidth = "50")
    private String alias;

    /** 机器sn */
    @Column(name = "vd.SN")
    @GridColumn(label = "common_dev_sn", width = "40")
    private String sn;

    /**
     * type and selectId carry no annotation, so no column or condition is named for them. They are
     * only set and read through their accessors.
     */
    private String type;

    private String selectId;

    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Shares t.ID with id and inId; the equalTag not in attaches it to an exclusion list of
     * channel IDs rather than to a match.
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    @Condition(value = "t.ENABLED", equalTag = "=")
    private Boolean enabled;

    /** 设备区域id in 查询 */
    @Condition(value = "vd.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * Leaves all twelve fields null.
     */
    public VidChannelSelectItem() {
    }

    /**
     * Fills only the four display fields and relies on the implicit BaseItem no-argument
     * constructor. The server fields and every filter field stay null.
     */
    public VidChannelSelectItem(String id, String name, String alias, String sn) {
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.sn = sn;
    }

    public String getId() {
        return id;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getIspIntegrationServerName() {
        return ispIntegrationServerName;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    /**
     * Setters return this, so a filter can be built in one chain, for example new
     * VidChannelSelectItem().setNotInId(ids).setEnabled(true).
     */
    public VidChannelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidChannelSelectItem setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public VidChannelSelectItem setIspIntegrationServerName(String ispIntegrationServerName) {
        this.ispIntegrationServerName = ispIntegrationServerName;
        return this;
    }

    public VidChannelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public VidChannelSelectItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VidChannelSelectItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VidChannelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public VidChannelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VidChannelSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VidChannelSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public VidChannelSelectItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VidChannelSelectItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    @Override
    public String toString() {
        // Lists all twelve fields through their getters in declaration order, printing null for
        // any that are unset.
        return "VidChannelSelectItem(id=" + this.getId() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", ispIntegrationServerName=" + this.getIspIntegrationServerName() + ", name=" + this.getName() + ", alias=" + this.getAlias() + ", sn=" + this.getSn() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", enabled=" + this.getEnabled() + ", areaIdIn=" + this.getAreaIdIn() + ")";
    }
}
