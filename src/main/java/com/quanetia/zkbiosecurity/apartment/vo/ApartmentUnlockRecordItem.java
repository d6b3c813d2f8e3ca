/*
 * Describes one row of the unlock record grid over APARTMENT_UNLOCK_RECORD, newest unlock first,
 * along with a filter for a single lock. Fields with @Column are read from the table, @GridColumn
 * fields are shown in sortNo order, and the @Condition on mac limits rows by equality. typeName,
 * unlockTimeStr, pageNum and pageSize have no column mapping and get their values through the
 * chained setters.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "APARTMENT_UNLOCK_RECORD t ")
@OrderBy(after = "t.UNLOCK_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 400)
public class ApartmentUnlockRecordItem extends BaseItem {

    /**
     * The id is the grid's idField and a checkbox column, but show=false hides it; sortNo 1 still
     * puts it first in column order.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", show = false,sortNo = 1)
    private String id;

    /**
     * The format turns the stored code into a label; for example type 2 is shown with the
     * apartment_remote_unlock label, and codes outside 0 to 3 have no mapping.
     */
    @Column(name = "t.TYPE")
    @GridColumn(label = "apartment_unlock_type", width = "150", format = "0=apartment_password_unlock,1=apartment_dynamics_password_unlock,2=apartment_remote_unlock,3=apartment_card_unlock",sortNo = 2)
    private Short type;//开锁类型

    private String typeName;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "apartment_operate_person_name", width = "150",sortNo = 3)
    private String personName;

    /**
     * Privilege codes are two-character strings, so "01" maps to the admin label while "1" matches
     * nothing; equalTag "in" lets the filter take several codes.
     */
    @Column(name = "t.PRIVILEGE", equalTag = "in")
    @GridColumn(label = "apartment_unlock_person_privilege", format = "01=apartment_admin,02=apartment_housekeep,03=apartment_tenant", width = "150",sortNo = 4)
    private String privilege;

    /**
     * unlockTime is read from the table but not shown, while unlockTimeStr is shown but has no
     * column, so the grid shows a time only once unlockTimeStr has been set.
     */
    @Column(name = "t.UNLOCK_TIME")
    private Date unlockTime;

    @GridColumn(label = "apartment_operate_time", width = "150",sortNo = 5)
    private String unlockTimeStr;

    //查询条件
    @Condition(value = "t.mac", equalTag = "=")
    private String mac;

    /**
     * As primitive ints, pageNum and pageSize are 0 until set.
     */
    private int pageNum;

    private int pageSize;

    public ApartmentUnlockRecordItem(){}

    public String getId() {
        return id;
    }

    public Short getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPrivilege() {
        return privilege;
    }

    public Date getUnlockTime() {
        return unlockTime;
    }

    public String getUnlockTimeStr() {
        return unlockTimeStr;
    }

    public String getMac() {
        return mac;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ApartmentUnlockRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentUnlockRecordItem setType(Short type) {
        this.type = type;
        return this;
    }

    public ApartmentUnlockRecordItem setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public ApartmentUnlockRecordItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public ApartmentUnlockRecordItem setPrivilege(String privilege) {
        this.privilege = privilege;
        return this;
    }

    public ApartmentUnlockRecordItem setUnlockTime(Date unlockTime) {
        this.unlockTime = unlockTime;
        return this;
    }

    public ApartmentUnlockRecordItem setUnlockTimeStr(String unlockTimeStr) {
        this.unlockTimeStr = unlockTimeStr;
        return this;
    }

    public ApartmentUnlockRecordItem setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public ApartmentUnlockRecordItem setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public ApartmentUnlockRecordItem setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
