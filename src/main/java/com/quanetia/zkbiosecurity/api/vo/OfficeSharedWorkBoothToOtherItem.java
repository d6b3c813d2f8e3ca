/*
 * Describes one row of the shared workbooth grid. The class-level annotations build the query from
 * the workbooth table, left-joined to the area, access device and reader tables and sorted by
 * code, and they declare the edit and delete buttons plus three repair-workflow buttons. Fields
 * marked @Column are filled from the aliased columns, and the two ...In fields add IN filters. The
 * remaining fields carry no mapping and are set only through their setters. The three
 * show...Convertor methods read repairsStatus, so each row offers only the button for its current
 * repair step.
 */
package com.quanetia.zkbiosecurity.api.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 共享工位,显示用到的列表数据
 *
 */
@GridConfig(operates = {
        @GridOperate(type = "edit", permission = "office:workbooth:edit", label = "common_op_edit", url = "/officeSharedWorkBooth.do?sharedWorkBoothEditView"),

        @GridOperate(type = "del", permission = "office:workbooth:del", label = "common_op_del", url = "/officeSharedWorkBooth.do?del"),

        // 工位设备状态--设备维修
        @GridOperate(type = "custom", permission = "conferen:room:refresh", label = "office_repairs_button_repair", click = "repairEvent", showConvertor = "showRepairConvertor"),

        //工位设备状态--设备待复核
        @GridOperate(type = "custom", permission = "conferen:room:refresh", label = "office_repairs_button_review", click = "reviewEvent", showConvertor = "showReviewConvertor"),

        // 工位设备状态--维修完成
        @GridOperate(type = "custom", permission = "conferen:room:refresh", label = "office_repairs_button_repairCompleted", click = "repairCompletedEvent", showConvertor = "showRepairCompletedConvertor")
        
}, operate = true, winWidth = 450, winHeight = 500, idField = "id")
@From(after="OFFICE_SHARED_WORKBOOTH o LEFT JOIN auth_area area on o.AREA_ID=area.id LEFT JOIN acc_device d on o.acc_device_id=d.id LEFT JOIN acc_reader r on o.acc_readhead_id=r.id ")
@OrderBy(after="o.code ASC")
public class OfficeSharedWorkBoothToOtherItem extends BaseItem{

    
    private static final long serialVersionUID = 1L;
    
    // Row key, named by the grid's idField. Every o. column here relies on o being the alias of
    // OFFICE_SHARED_WORKBOOTH in the @From clause, so renaming that alias breaks all of them.
    @Column(name="o.ID")
    private String id;
    
    // A filter, not a result column: its value fills the %s of o.ID IN (...) and limits the grid
    // to the given workbooth ids.
    @Condition(value="o.ID IN (%s)", formatType = "quote")
    private String idIn;
    
    @Column(name="o.create_time")
    private Date createTime;
    
    // Comes through the LEFT JOIN on acc_device, so it is null when the workbooth has no matching
    // device. The row itself still appears.
    @Column(name="d.dev_alias")
    private String accDeviceName;
    
    // Comes through the LEFT JOIN on acc_reader through acc_readhead_id, so it is null when no
    // reader matches.
    @Column(name="r.NAME")
    private String readerName;
    
    @Column(name="o.NAME")
    private String name;
    
    // The grid's ORDER BY uses this same o.code column, so rows come back sorted by it.
    @Column(name="o.CODE")
    private Integer code;
    
    @Column(name="o.ACC_DEVICE_ID")
    private String accDeviceId;
    
    @Column(name="o.ACC_DOOR_ID")
    private String accDoorId;
    
    @Column(name="o.AREA_ID")
    private String areaId;
    
    // Same IN-filter pattern as idIn, applied to o.AREA_ID.
    @Condition(value="o.AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;
    
    // Has no @Column, unlike the fields around it, so the query does not fill it and it holds only
    // what a caller sets.
    private String authAreaManagerNames;
    
    // Area name from the LEFT JOIN on auth_area, null when AREA_ID matches no area.
    @Column(name="area.NAME")
    private String areaName;
    
    /**
     *  共享工位设备是否报修:1:未维护,2:维护中,3:维护完
     */
    @Column(name="o.REPAIRS_STATUS")
    private Integer repairsStatus;
    
    /**
     * 工位使用状态
     */
    @Column(name="o.USE_STATUS")
    private Integer useStatus;

    /**
     * 表示当前登陆用户是否正在使用
     */
    private Integer useCurrentVisitor;
    
    /**
     * 占用与用途类别
     */
    private Integer occupancyAndUseType;
    
    /**
     * 工位个数
     */
    private Integer workboothQuantity;
    
    // Like useCurrentVisitor, occupancyAndUseType, workboothQuantity and visitorName, it has no
    // column mapping and is filled only through its setter.
    private String visitorId;
    
    /**
     * 当前使用者名称
     */
    private String visitorName;
    
    // Decides whether the repair button shows, and treats null the same as 1. For example, null or
    // 1 returns true, while 2 or 3 returns false.
    public Boolean showRepairConvertor(){
        if(null == repairsStatus){
            return true;
        }
        if(repairsStatus.shortValue() == 1){
            return true;
        }
        return false;
    }
    
    // Shows the review button only for status 2. The null check comes first because calling
    // shortValue() on a null Integer would throw NullPointerException.
    public Boolean showReviewConvertor(){
        if(null == repairsStatus){
            return false;
        }
        if(repairsStatus.shortValue() == 2){
            return true;
        }
        return false;
    }
    
    // Shows the repair-completed button only for status 3. Across the three methods, a status of
    // null, 1, 2 or 3 shows exactly one button, while any other value, such as 4, shows none.
    public Boolean showRepairCompletedConvertor(){
        if(null == repairsStatus){
            return false;
        }
        if(repairsStatus.shortValue() == 3){
            return true;
        }
        return false;
    }
    
    public String getId() {
        return id;
    }

    public String getIdIn() {
        return idIn;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getAccDeviceName() {
        return accDeviceName;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    public String getAccDeviceId() {
        return accDeviceId;
    }

    public String getAccDoorId() {
        return accDoorId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getAuthAreaManagerNames() {
        return authAreaManagerNames;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getRepairsStatus() {
        return repairsStatus;
    }

    public Integer getUseStatus() {
        return useStatus;
    }

    public Integer getUseCurrentVisitor() {
        return useCurrentVisitor;
    }

    public Integer getOccupancyAndUseType() {
        return occupancyAndUseType;
    }

    public Integer getWorkboothQuantity() {
        return workboothQuantity;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setAccDeviceName(String accDeviceName) {
        this.accDeviceName = accDeviceName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setAccDeviceId(String accDeviceId) {
        this.accDeviceId = accDeviceId;
    }

    public void setAccDoorId(String accDoorId) {
        this.accDoorId = accDoorId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }

    public void setAuthAreaManagerNames(String authAreaManagerNames) {
        this.authAreaManagerNames = authAreaManagerNames;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setRepairsStatus(Integer repairsStatus) {
        this.repairsStatus = repairsStatus;
    }

    public void setUseStatus(Integer useStatus) {
        this.useStatus = useStatus;
    }

    public void setUseCurrentVisitor(Integer useCurrentVisitor) {
        this.useCurrentVisitor = useCurrentVisitor;
    }

    public void setOccupancyAndUseType(Integer occupancyAndUseType) {
        this.occupancyAndUseType = occupancyAndUseType;
    }

    public void setWorkboothQuantity(Integer workboothQuantity) {
        this.workboothQuantity = workboothQuantity;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }
}
