/*
 * Describes one facility row for a grid, read from SPACE_FACILITY with the newest CREATE_TIME
 * first, and also carries a filter on facility names. @GridConfig lists an edit action and a
 * delete action. The delete action names showConvertor as its convertor, and that method's result
 * depends only on initFlag. Setters return this for chaining, and three constructors cover empty,
 * id-only and number-name-flag creation.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SPACE_FACILITY t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 420, winHeight = 300,
        operates = {@GridOperate(label = "common_op_edit", type = "edit", permission = "space:facility:edit",
                url = "spaceFacility.do?edit"),
        @GridOperate(label = "common_op_del", type = "del", permission = "space:facility:del",
                url = "spaceFacility.do?del&names=(name)", showConvertor = "showConvertor")})
public class SpaceFacilityItem extends BaseItem {

    // This is the row id, declared as the 40-wide checkbox column and named by idField in
    // @GridConfig.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, sort = "na", width = "40")
    private String id;

    // The name column can be edited in place and is marked i18n = true. Its edit URL passes the
    // row id through the (id) placeholder.
    @Column(name = "t.NAME")
    @GridColumn(label = "space_facility_name", width = "150", i18n = true, columnType = "edit",
            editPermission = "space:facility:edit", editUrl = "spaceFacility.do?edit&id=(id)")
    private String name;

    @Column(name = "t.FACILITY_NO")
    @GridColumn(label = "common_number")
    private Integer facilityNo;

    @Column(name = "t.REMARK")
    @GridColumn(label = "base_system_description", width = "150", sort = "na")
    private String remark;

    // INIT_FLAG is read from the table but hidden in the grid (show = false). It decides what
    // showConvertor returns.
    @Column(name = "t.INIT_FLAG")
    @GridColumn(show = false)
    private Boolean initFlag;

    // This is a filter input, not row data: it matches rows whose NAME is in the value set here.
    @Condition(value = "t.NAME", equalTag = "in")
    private String names;

    public SpaceFacilityItem() {
    }

    public SpaceFacilityItem(String id) {
        this.id = id;
    }

    // Sets only facilityNo, name and initFlag; id, remark and names stay null.
    public SpaceFacilityItem(Integer facilityNo, String name, Boolean initFlag) {
        this.facilityNo = facilityNo;
        this.name = name;
        this.initFlag = initFlag;
    }

    /**
     * <p>方法描述：初始设施不显示删除操作 </P>
     */
    public boolean showConvertor() {
        // The null check must come first, because unboxing a null initFlag in the ternary would
        // throw NullPointerException. A null flag falls through to true.
        if (initFlag != null) {
            // This equals !initFlag: TRUE gives false, so the delete action is hidden, and FALSE
            // gives true.
            return initFlag ? false : true;
        }
        return true;
    }

    // Each setter assigns one field and returns this, so calls such as new
    // SpaceFacilityItem().setName(n).setFacilityNo(1) can be chained.
    public SpaceFacilityItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceFacilityItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpaceFacilityItem setFacilityNo(Integer facilityNo) {
        this.facilityNo = facilityNo;
        return this;
    }

    public SpaceFacilityItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SpaceFacilityItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public SpaceFacilityItem setNames(String names) {
        this.names = names;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getFacilityNo() {
        return facilityNo;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getNames() {
        return names;
    }
}
