/*
 * Describes one row of an access-control reader listing, built from a query over ACC_READER
 * left-joined to its door and to that door's device. Fields with @Column name the selected
 * columns, @GridColumn settings drive how the grid shows them, and @Condition fields supply extra
 * WHERE filters whose value is substituted into an IN or NOT IN list. Because the joins are LEFT
 * JOINs, a reader with no door or device still yields a row, with its door and device fields left
 * null. Lombok generates chainable getters and setters, so each setter returns the item itself.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Rows are sorted by the device's business ID, then by reader number within each device; the grid
 * offers an edit action and a bind/unbind-channel action, the latter filtered by
 * accShowBindChannel.
 */
@From(after = "ACC_READER t " +
        "LEFT JOIN ACC_DOOR ad ON ad.ID = t.DOOR_ID " +
        "LEFT JOIN ACC_DEVICE dev ON dev.ID = ad.DEV_ID "
)
@OrderBy(after = "dev.BUSINESS_ID ASC, t.READER_NO ASC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 450,
        operates = {
                @GridOperate(type = "edit", permission = "acc:reader:edit", url = "/accReader.do?edit", label = "common_op_edit"),
                @GridOperate(type = "custom", permission = "acc:reader:bindChannel", filter = "accShowBindChannel", click = "accReaderBindChannel", label = "acc_common_bindOrUnbindChannel")
        }
)
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class DefenceGetAccReaderItem extends BaseItem {
    // Hidden checkbox column; the grid config names this field as the row id.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_readerDefine_readerName", width = "150", columnType = "edit", editUrl = "/accReader.do?edit", editPermission = "acc:reader:edit")
    private String name;

    @Column(name = "t.DOOR_ID")
    @GridColumn(label = "acc_door_id", show = false)
    private String doorId;

    /**
     * 门名称
     */
    @Column(name = "ad.NAME")
    @GridColumn(label = "acc_door_name", width = "150")
    private String doorName;

    @Column(name = "t.READER_NO")
    @GridColumn(label = "common_number", sort = "na")
    private Short readerNo;

    // Codes 0 to 5 display as translated labels, so a stored 2 shows the Wiegand label; any other
    // code has no mapping here.
    @Column(name = "t.COMM_TYPE")
    @GridColumn(label = "acc_reader_commType", width = "160", format = "0=common_none,1=acc_readerCommType_rs485,2=acc_readerCommType_wiegand,3=acc_readerCommType_wg485,4=acc_readerCommType_tcp,5=acc_readerCommType_zigbee")
    private Short commType;

    @Column(name = "t.COMM_ADDRESS")
    @GridColumn(label = "acc_reader_commAddress", width = "160")
    private Short commAddress;

    // A stored 0 shows as in and 1 as out.
    @Column(name = "t.READER_STATE")
    @GridColumn(label = "acc_reader_inout", format = "0=common_in,1=common_out")
    private Short readerState;

    // Maps the same t.ID column as id, so it holds the reader's own ID rather than a separate
    // channel key.
    @Column(name = "t.ID")
    @GridColumn(label = "acc_common_boundChannel", show = false)
    private String channelId;

    // Has no @Column, so the query mapping does not fill it; header visibility follows
    // accShowBindChannel.
    @GridColumn(label = "acc_common_boundChannel", width = "150", sort = "na", showHeader = "accShowBindChannel")
    private String channelName;

    @Column(name = "t.IP")
    @GridColumn(label = "acc_reader_ip", show = false)
    private String ip;

    @Column(name = "t.PORT")
    @GridColumn(label = "acc_reader_port", show = false)
    private Short port;

    @Column(name = "t.MAC")
    @GridColumn(label = "acc_reader_mac", show = false)
    private String mac;

    @Column(name = "t.MULTICAST")
    @GridColumn(label = "acc_reader_multicast", show = false)
    private String multicast;

    @Column(name = "t.READER_ENCRYPT")
    @GridColumn(label = "acc_reader_readerEncrypt", show = false)
    private Boolean readerEncrypt;

    // Has no @Column; the column is shown only when the current language is not zh_CN.
    @GridColumn(label = "acc_ownedBoard", width = "100", showExpression = "#language!='zh_CN'")
    private String extDevName;

    /**
     * 区域ID IN已知区域
     */
    @Condition(value = "dev.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * ID IN
     */
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;

    /**
     * ID NOT IN
     */
    @Condition(value = "t.ID NOT IN (%s)", formatType = "quote")
    private String notId;

    /**
     * 设备ID
     */
    @Column(name = "dev.ID")
    private String deviceId;

    // Serial number of the device that owns the reader's door, reached through both joins.
    @Column(name = "dev.SN")
    private String deviceSn;

    /**
     * 门编号
     */
    private String doorNo;
    // Like doorNo above and userInfoReveal below, it has no @Column, so it is not among the
    // selected columns.
    private String idCardMode;

    @Column(name = "t.EXT_DEV_ID")
    private String extDevId;

    /**
     * RS485协议类型
     */
    @Column(name = "t.RS485_PROTOCOL_TYPE")
    private Short rs485ProtocolType;

    /**
     * 用户锁定功能
     */
    @Column(name = "t.USER_LOCK_FUN")
    private Short userLockFun;

    private String userInfoReveal;

    /**
     * 门ID IN已知门
     */
    @Condition(value = "t.DOOR_ID IN (%s)", formatType = "quote")
    private String doorIdIn;

    // Maps the device's area column with equalTag "=", a single-value equality, whereas areaIdIn
    // takes a list.
    @Column(name = "dev.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;

    // Comes from the joined ACC_DEVICE row, so it is null when the reader has no door or device.
    @Column(name = "dev.DEVICE_NAME")
    private String deviceName;
}
