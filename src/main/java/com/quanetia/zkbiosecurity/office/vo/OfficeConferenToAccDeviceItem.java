/*
 * Describes one row of the ACC_DEVICE table (alias t) for a grid listing and for query filters.
 * @Column ties a field to a column of t, @Condition fields hold filter values placed into a
 * clause, and @GridColumn fields define the shown columns in sortNo order. Lombok generates
 * getters and chained setters, so new OfficeConferenToAccDeviceItem().setSn(x).setEnabled(true)
 * returns the same instance. Rows are ordered by t.BUSINESS_ID ascending.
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
import lombok.experimental.Accessors;

import java.io.Serializable;

@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.BUSINESS_ID ASC")
@GridConfig(operate = true, idField = "id", winHeight = 430, winWidth = 500, minWidth = "140", operates = {})
@Getter
@Setter
@Accessors(chain = true)
public class OfficeConferenToAccDeviceItem extends BaseItem implements Serializable {

    // equalTag "=" makes this an exact match on t.ID. In the grid it is the checkbox column, and
    // it matches idField "id" in @GridConfig.
    @Column(name = "t.ID",equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na", sortNo = 0)
    private String id;

    // There is no @Column here, so ra is only a grid column of type "ra" and takes no value from
    // t.
    @GridColumn(columnType = "ra", width = "40", align = "center", sortNo = 0)
    private String ra;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "140", sortNo = 1)
    private String alias;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "100", sortNo = 2)
    private String sn;

    // equalTag "in" makes this a set filter on t.AUTH_AREA_ID. The readable name is kept
    // separately in authAreaName, which has no column.
    @Column(name = "t.AUTH_AREA_ID",equalTag = "in")
    private String authAreaId;

    @GridColumn(label = "base_area_name", width = "90", sort = "na", sortNo = 3)
    private String authAreaName;

    // format maps stored codes to labels, so 2 shows as RS485. show = false hides the column, but
    // it stays defined.
    @Column(name = "t.COMM_TYPE")
    @GridColumn(label = "common_dev_commType", show = false, width = "140", format = "1=TCP/IP,2=RS485,3=HTTP", sortNo = 4)
    private Short commType;

    // This field is not mapped to any column of t. Its codes 0, 1 and 2 only get a value through
    // the setter.
    @GridColumn(label = "common_dev_netConnectMode", width = "160", format = "0=acc_dev_netModeWired,1=acc_dev_netMode4G,2=acc_dev_netModeWifi", sortNo = 5, sort = "na")
    private String netConnectMode;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "100", sortNo = 6)
    private String ipAddress;

    @GridColumn(label = "common_dev_rs485Param", width = "140", sort = "na", sortNo = 7, show = false)
    private String rs485Param;

    private String connectState;

    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "120", sortNo = 9)
    private String deviceName;

    @Column(name = "t.IS_REGISTRATIONDEVICE")
    @GridColumn(label = "acc_dev_registrationDevice", width = "120", sortNo = 10, convert = "convertToIcon", columnType = "custom")
    private Boolean isRegistrationDevice;

    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "200", sortNo = 11, show = false)
    private String fwVersion;

    @Column(name = "t.MACHINE_TYPE")
    private Short machineType;

    @Column(name = "t.ACPANEL_TYPE")
    private Short acpanelType;

    // Holds a set of ids for t.ID, with equalTag "in". Compare id, which uses "=".
    @Condition(value = "t.ID", equalTag = "in")
    private String ids;

    @Column(name = "t.PARENT_ID",equalTag = "=")
    private String parentDeviceId;

    @Column(name = "t.ENABLED")
    private Boolean enabled;

    @Column(name = "t.SUBNET_MASK")
    private String subnetMask;

    @Column(name = "t.GATEWAY")
    private String gateway;

    @Column(name = "t.COM_PORT")
    private String comPort;

    @Column(name = "t.COM_ADDRESS")
    private String comAddress;

    @Column(name = "t.BAUDRATE")
    private String baudrate;

    @Column(name = "t.COMM_PWD")
    private String commPwd;

    @Column(name = "t.ICON_TYPE")
    private Short iconType;

    @Column(name = "t.WG_READER_ID")
    private String wgReaderId;

    @Column(name = "t.TIME_ZONE")
    private String timeZone;

    @Column(name = "t.DSTIME_ID")
    private String accDSTimeId;

    private String masterSlave;

    // formatType "quote" applies to the value substituted at %s, which yields t.AUTH_AREA_ID IN
    // (...).
    @Condition(value = "t.AUTH_AREA_ID IN (%s)",formatType = "quote")
    private String areaIdIn;
    @Column(name = "t.IP_PORT")
    private Integer ipPort;
    @Column(name = "t.FOUR_TO_TWO")
    private Boolean fourToTwo;

    private String authAreaCode;

    private String accDSTimeName;

    private String readerName;

    public OfficeConferenToAccDeviceItem() {
    }

    // Passes the flag unchanged to the BaseItem constructor.
    public OfficeConferenToAccDeviceItem(Boolean equals) {
        super(equals);
    }
}
