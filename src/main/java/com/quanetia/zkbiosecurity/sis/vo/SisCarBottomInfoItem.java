/*
 * Describes one car-bottom scan record: channel name and type, vehicle number, pass time, two
 * image fields, and an id. It also carries a time window and paging values used as query input.
 * The class annotations name the table SIS_CARBOTTOM_INFO under alias t with a descending TIME
 * order. The field annotations pair each shown column with its label, width and position.
 * SisMiniAppDeviceService.getCarBottomScanList takes this type as its filter argument.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Alias t is the prefix in every Column, Condition and OrderBy value in this class, so changing it
 * here means changing each of them.
 */
@From(after = "SIS_CARBOTTOM_INFO t")
@OrderBy(after = "t.TIME DESC")
@GridConfig(operate = false, idField = "id")
public class SisCarBottomInfoItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * GridConfig names id as idField, and this same field is the checkbox column, so renaming it
     * touches both places.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40", sort = "na", checkbox = true)
    private String id;
    /**
     * The six labelled columns take sortNo 1 to 6 in declaration order; the id column has none.
     */
    @Column(name = "t.CHAN_NAME")
    @GridColumn(label = "sis_channel_name", width = "110", sortNo = 1)
    private String chanName;
    @Column(name = "t.VEHICLE_NO")
    @GridColumn(label = "sis_vehicle_number", width = "110", sortNo = 2)
    private String vehicleNO;
    @Column(name = "t.TIME")
    @GridColumn(label = "sis_pass_time", width = "125", sortNo = 3)
    private Date time;
    /**
     * sn and pn share the custom column type and the same convert name, so both images are
     * rendered alike.
     */
    @Column(name = "t.SN")
    @GridColumn(label = "sis_car_bottom_image", columnType = "custom", convert = "convertSisLinkage", width = "110", sortNo = 4)
    private String sn;
    @Column(name = "t.PN")
    @GridColumn(label = "sis_license_plate_number_image", columnType = "custom", convert = "convertSisLinkage", width = "110", sortNo = 5)
    private String pn;
    @Column(name = "t.CHAN_TYPE")
    @GridColumn(label = "sis_channel_type", width = "110", sortNo = 6)
    private String chanType;

    /**
     * Has no annotation, so nothing in this class ties it to a table column or filter.
     */
    private String snKey;

    /**
     * startTime and endTime both target t.TIME with ">=" and "<=", so both ends of the window are
     * inclusive; with 08:00 and 09:00, a record at exactly 09:00 falls inside.
     */
    @Condition(value = "t.TIME", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.TIME", equalTag = "<=")
    private Date endTime;

    /**
     * Unannotated Integers that start null, so a caller reading them must handle a missing page
     * number or size.
     */
    private Integer pageNo;
    private Integer pageSize;

    public String getId() {
        return id;
    }

    public String getChanName() {
        return chanName;
    }

    public String getVehicleNO() {
        return vehicleNO;
    }

    public Date getTime() {
        return time;
    }

    public String getSn() {
        return sn;
    }

    public String getPn() {
        return pn;
    }

    public String getChanType() {
        return chanType;
    }

    public String getSnKey() {
        return snKey;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public SisCarBottomInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisCarBottomInfoItem setChanName(String chanName) {
        this.chanName = chanName;
        return this;
    }

    public SisCarBottomInfoItem setVehicleNO(String vehicleNO) {
        this.vehicleNO = vehicleNO;
        return this;
    }

    public SisCarBottomInfoItem setTime(Date time) {
        this.time = time;
        return this;
    }

    public SisCarBottomInfoItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisCarBottomInfoItem setPn(String pn) {
        this.pn = pn;
        return this;
    }

    public SisCarBottomInfoItem setChanType(String chanType) {
        this.chanType = chanType;
        return this;
    }

    public SisCarBottomInfoItem setSnKey(String snKey) {
        this.snKey = snKey;
        return this;
    }

    public SisCarBottomInfoItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisCarBottomInfoItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public SisCarBottomInfoItem setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public SisCarBottomInfoItem setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
