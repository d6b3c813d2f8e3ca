/*
 * Describes one booking-method row for a paged grid. The class annotations name the
 * OFFLINE_HOTEL_BOOKINGMETHOD table under alias t, sort rows newest first by creation time, and
 * declare edit and delete row actions; each field's annotations bind it to a column and a grid
 * label. Setters return the item itself so values can be chained. showConvertor turns the stored
 * initCode flag into a yes/no answer, and both the delete action and the editable name column
 * refer to it by name through their showConvertor attribute.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Both row actions carry permission strings. The delete action also names showConvertor, so its
 * setting depends on each row's initCode value.
 */
@From(after = "OFFLINE_HOTEL_BOOKINGMETHOD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 150, winWidth = 400, operates = {
        @GridOperate(type = "edit", permission = "offlineHotel:bookingMethod:edit", url = "/offlineHotelBookingMethod.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "offlineHotel:bookingMethod:del", url = "/offlineHotelBookingMethod.do?del", label = "common_op_del",showConvertor = "showConvertor")
})
public class OfflineHotelBookingMethodItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.METHODNAME")
    @GridColumn(label="offlineHotel_booking_name",width = "200",columnType = "edit", editPermission = "offlineHotel:bookingMethod:edit",editUrl = "/offlineHotelBookingMethod.do?edit",showConvertor = "showConvertor")
    private String methodName;

    @GridColumn(label = "base_system_createTime",width = "200")
    @Column(name = "CREATE_TIME")
    private Date createTime;

    @Column(name = "UPDATE_TIME")
    @GridColumn(label = "offlineHotel_lastChangeTime",width = "200")
    private Date updateTime;

    // Has no grid column and is read only through showConvertor and its getter, so it shapes row
    // behaviour rather than being displayed.
    @Column(name = "t.INIT_CODE")
    private Boolean initCode;

    // Returns true unless initCode is exactly TRUE: null gives true, FALSE gives true, TRUE gives
    // false. The null test must come first, because unboxing a null Boolean in !initCode would
    // throw NullPointerException.
    public boolean showConvertor() {
        return initCode==null||!initCode;
    }

    // Leaves every field null and runs the implicit BaseItem() constructor, rather than the
    // BaseItem(true) used by the argument constructors.
    public OfflineHotelBookingMethodItem(){

    }

    public OfflineHotelBookingMethodItem(Boolean continueToMapping) {
        super(continueToMapping);
    }

    public OfflineHotelBookingMethodItem(String id) {
        super(true);
        this.id = id;
    }

    // Full-row constructor. The four-argument form below sets the same values except id.
    public OfflineHotelBookingMethodItem(String id, String methodName, Date createTime, Date updateTime,Boolean initCode) {
        super(true);
        this.id = id;
        this.methodName = methodName;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.initCode = initCode;
    }

    public OfflineHotelBookingMethodItem(String methodName, Date createTime, Date updateTime,Boolean initCode) {
        super(true);
        this.methodName = methodName;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.initCode = initCode;
    }

    public String getId() {
        return id;
    }

    public String getMethodName() {
        return methodName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }
    public Boolean getInitCode() {
        return initCode;
    }

    // Each setter returns this, so calls chain, e.g. new
    // OfflineHotelBookingMethodItem().setId(x).setInitCode(false).
    public OfflineHotelBookingMethodItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelBookingMethodItem setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public OfflineHotelBookingMethodItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public OfflineHotelBookingMethodItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public OfflineHotelBookingMethodItem setInitCode(Boolean initCode) {
        this.initCode = initCode;
        return this;
    }
}
