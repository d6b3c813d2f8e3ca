/*
 * Describes one row of a server picker grid: fields with @Column read from the integration server
 * table and its platform, @GridColumn fields set the visible columns in sortNo order, and
 * @Condition fields add filters. Lombok generates the getters and setters.
 */
package com.quanetia.zkbiosecurity.office.vo;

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
 * Left join, so a server whose platform id matches no platform row still appears, with
 * platformCode and platformName null; the newest servers by creation time come first.
 */
@From(after = "ISP_INTEGRATION_SERVER t  left join ISP_INTEGRATION_PLATFORM p on t.ISP_INTEGRATION_PLATFORM_ID=p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false , idField = "id")
@Getter
@Setter
public class Office4IspIntegrationSelectServerItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /**
     * Compared to t.ID with not in, so the ids given here are left out of the results.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String idNotIn;


    @GridColumn(columnType = "ra", width = "40", sortNo =0,align = "center")
    private String ra ;
    @Column(name = "t.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "150",sortNo = 2)
    private String serverName;

    private String ispIntegrationPlatformId;

    @Column(name = "p.PLATFORM_CODE")
    private String platformCode;

    /**
     * The value fills the %s of the IN list using the quote format type.
     */
    @Condition(value = "p.PLATFORM_CODE IN (%s)", formatType = "quote")
    private String platformCodeIn;


    @Column(name = "p.NAME")
    @GridColumn(label = "ispIntegration_server_type", width = "150",sortNo = 3)
    private String platformName;

    @Column(name = "t.ENABLED")
    private Boolean enabled;

    @Column(name = "t.SERVER_DESCRIPTION")
    @GridColumn(label = "ispIntegration_server_description", width = "150",sortNo = 4)
    private String serverDescription;

    private String onlineMeetingStart;

    private String onlineMeetingEnd;

}
