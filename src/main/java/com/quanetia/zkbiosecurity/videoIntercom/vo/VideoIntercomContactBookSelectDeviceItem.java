/*
 * Describes one row of a device picker for a contact book: device rows joined to their
 * authorization area, newest first, shown in a checkbox grid with name, serial, IP and a
 * custom-rendered connection state. Filter fields narrow the device set by id lists, by area ids,
 * or by leaving out devices already linked to a given contact book.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * LEFT JOIN keeps devices that have no matching area row, so areaName is null for them.
 */
@From(after = "ACC_DEVICE d LEFT JOIN AUTH_AREA aa ON aa.id = d.AUTH_AREA_ID")
@OrderBy(after = "d.CREATE_TIME DESC")
@GridConfig(idField = "id", operate = false)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class VideoIntercomContactBookSelectDeviceItem extends BaseItem {

    /**
     * 关联id
     */
    @Column(name = "d.ID")
    @GridColumn(sortNo = 0, checkbox = true, width = "40")
    private String id;


    /**
     * 公司id
     */
    @Column(name = "d.COMPANY_ID")
    private String companyId;

    /**
     * 设备名称
     */
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(sortNo = 1, label = "common_dev_name", width = "120")
    private String deviceAlias;

    /**
     * 序列号
     */
    @Column(name = "d.SN")
    @GridColumn(sortNo = 2, label = "common_dev_sn", width = "120")
    private String deviceSn;

    /**
     * ip地址
     */
    @Column(name = "d.IP_ADDRESS")
    @GridColumn(sortNo = 3, label = "common_ipAddress", width = "120")
    private String ipAddress;

    /**
     * 连接状态
     */
    @GridColumn(sortNo = 4, label = "common_status", width = "*", columnType = "custom", convert = "convertConnectState", sort = "na")
    private String connectState;

    /**
     * Comes from the joined area row and is not shown as a grid column.
     */
    @Column(name = "aa.NAME")
    private String areaName;


    /**
     * Maps the same d.ID column as id, so both fields carry the same value for a row.
     */
    @Column(name = "d.ID")
    private String deviceId;

    @Column(name = "d.AUTH_AREA_ID")
    private String areaId;

    /**
     * Has no column or condition annotation, unlike the mapped fields around it.
     */
    private String type;


    /**
     * Leaves out every device whose id is already listed in VIDEO_INTERCOM_CONTACT_BOOK_DEVICE for
     * the contact book id given here. The value is placed inside the quoted literal.
     */
    @Condition("d.ID NOT IN (SELECT vd.DEVICE_ID FROM VIDEO_INTERCOM_CONTACT_BOOK_DEVICE vd WHERE vd.CONTACT_BOOK_ID = ''{0}'')")
    private String filterId;

    private String selectId;

    /**
     * Restricts rows to the given device ids, while the next field excludes them; both use d.ID.
     */
    @Column(name = "d.ID", equalTag = "in")
    private String selectDeviceIdsIn;

    @Column(name = "d.ID", equalTag = "not in")
    private String selectDeviceIdsNotIn;


    /**
     * Holds a contact book id but carries no annotation, so filtering by book goes through
     * filterId instead.
     */
    private String contactBookId;


    /**
     * The value replaces %s with quote formatting, limiting devices to the listed areas.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;
}
