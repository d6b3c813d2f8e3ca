/*
 * Describes one row of a server-picker grid, listing integration servers newest first, each joined
 * to its integration platform. Fields marked @Column are filled from the named select columns, and
 * @GridColumn fields become grid columns ordered by sortNo: row number 0, server name 2, platform
 * name 3, description 4. The platformCodeIn value is a filter that is quoted into a platform code
 * IN list.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/**
 * The left join keeps servers that have no matching platform row, and for those servers
 * platformCode and platformName come back null.
 */
@From(after = "ISP_INTEGRATION_SERVER t " +
        " left join ISP_INTEGRATION_PLATFORM p on t.ISP_INTEGRATION_PLATFORM_ID=p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class Vid4IspIntegrationSelectServerItem extends BaseItem {

    /**
     * This is the checkbox column, and its value is the server row's ID, matching idField in the
     * grid config.
     */
    @Getter
    @Setter
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * 行号列
     */
    @Getter
    @Setter
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    @Getter
    @Setter
    @Column(name = "t.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "150", sortNo = 2)
    private String serverName;

    /**
     * isp层面的接入平台ID
     */
    @Getter
    @Setter
    private String ispIntegrationPlatformId;

    /**
     * 接入平台码
     */
    @Getter
    @Setter
    @Column(name = "p.PLATFORM_CODE")
    private String platformCode;

    /**
     * in查询的接入平台码
     */
    @Getter
    @Setter
    @Condition(value = "p.PLATFORM_CODE IN (%s)", formatType = "quote")
    private String platformCodeIn;

    /**
     * 接入平台名称，是NAME 字段
     */
    @Getter
    @Setter
    @Column(name = "p.NAME")
    @GridColumn(label = "ispIntegration_server_type", width = "150", sortNo = 3)
    private String platformName;

    /**
     * 服务器是否启用
     */
    @Getter
    @Setter
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    /**
     * Description is the grid's last column because it has the highest sortNo.
     */
    @Getter
    @Setter
    @Column(name = "t.SERVER_DESCRIPTION")
    @GridColumn(label = "ispIntegration_server_description", width = "150", sortNo = 4)
    private String serverDescription;

}
