/*
 * Describes a video integration server as both a query and a grid row. From and OrderBy select
 * servers left-joined to their platform, newest created first, so a server with no matching
 * platform still appears with null platform fields. Each Column binds a field to a column of
 * either table. GridConfig adds an edit action to each row, keyed by id. Fields with a Condition,
 * or with the "in" equalTag, act as filters.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/**
 * 视频服务对象
 */
@Getter
@Setter
@From(after = "ISP_INTEGRATION_SERVER t  left join ISP_INTEGRATION_PLATFORM p on t.ISP_INTEGRATION_PLATFORM_ID=p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",winWidth = 800, winHeight = 550, operates = {
        @GridOperate(type = "edit", url = "/ispIntegrationServer.do?edit", label = "common_op_edit")

})
public class Vid4IspIntegrationServerItem extends BaseItem {
    // Row key: it is shown as the checkbox column at sort position 0 and named as the grid's
    // idField.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, sortNo = 0,width = "40")
    private String id;
    // Filter only, with no Column: its value fills the %s of an IN condition on server id,
    // formatted as quoted values.
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;
    /**
     * 服务名称
     */
    @Column(name = "t.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name",sortNo = 2,width = "250")
    private String serverName;
    /**
     * 区域id
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;
    /**
     * 平台id
     */
    @Column(name = "t.ISP_INTEGRATION_PLATFORM_ID")
    private String ispIntegrationPlatformId;
    /**
     * 服务编号
     */
    @Column(name = "t.SERVER_CODE")
    private String serverCode;
    /**
     * 服务平台名称
     */
    @Column(name = "p.NAME")
    @GridColumn(label = "ispIntegration_server_type",sortNo = 2,width = "250")
    private String platformName;
    /**
     * 服务平台编号
     */
    @Column(name = "p.PLATFORM_CODE")
    @GridColumn(show = false)
    private String platformCode;
    /**
     * 平台编号集合
     */
    @Column(name = "p.PLATFORM_CODE", equalTag = "in")
    @GridColumn(show = false)
    private String platformCodeIn;
    /**
     * 是否启用
     */
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable",sortNo = 4,  columnType="custom",convert="convertToIcon")
    private Boolean enabled;
    /**
     * 服务描述
     */
    @Column(name = "t.SERVER_DESCRIPTION")
    @GridColumn(label = "ispIntegration_server_description",sortNo = 5,width = "250")
    private String serverDescription;
    // Same IN-filter form as idIn, but on the server's area id, so results are limited to the
    // given areas.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;
}
