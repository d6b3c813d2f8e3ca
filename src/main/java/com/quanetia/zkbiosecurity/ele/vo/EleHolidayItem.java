/*
 * Describes the holiday list: @From reads ELE_HOLIDAY as t in ascending CREATE_TIME order, so
 * older holidays come first. The grid offers edit and delete actions under the ele:holiday
 * permissions, and the delete URL carries a names=(name) parameter that the edit URL lacks. Each
 * field has Lombok chained accessors. Besides the shown columns, notInId is a filter-only
 * condition on t.ID.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * <p>
 * 节假日 VO
 * </p>
 *
 */
@From(after = "ELE_HOLIDAY t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 440,
        winWidth = 420,
        operates={
                @GridOperate(type = "edit", permission="ele:holiday:edit", url = "/eleHoliday.do?edit", label="common_op_edit"),
                @GridOperate(type = "del", permission="ele:holiday:del", url = "/eleHoliday.do?del&names=(name)", label="common_op_del")
        }
)
public class EleHolidayItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(
            checkbox = true,
            width = "40",
            sortNo = 0
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String id;

    // Edit-type column: the name links to the same edit URL and permission as the row's edit
    // action.
    @Column(name = "t.NAME")
    @GridColumn(
            columnType = "edit",
            label = "common_holiday_name",
            width = "100",
            sortNo = 1,
            editPermission="ele:holiday:edit",
            editUrl = "/eleHoliday.do?edit"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String name;

    // Codes 1, 2 and 3 map to the label keys common_holiday_type1 to common_holiday_type3; other
    // values have no label in this format.
    @Column(name = "t.HOLIDAY_TYPE")
    @GridColumn(
            label = "common_holiday_type",
            width = "100",
            sortNo = 2,
            format = "1=common_holiday_type1,2=common_holiday_type2,3=common_holiday_type3"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private Short holidayType;

    // Held as a String but declared with the yyyy-MM-dd format; endDate uses the same pattern.
    @Column(name = "t.START_DATE")
    @GridColumn(
            label = "common_startDate",
            width = "100",
            sortNo = 3,
            format = "yyyy-MM-dd"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String startDate;

    @Column(name = "t.END_DATE")
    @GridColumn(
            label = "common_endDate",
            width = "100",
            sortNo = 4,
            format = "yyyy-MM-dd"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String endDate;

    // Custom column: the Boolean is passed to convertToIcon for display instead of being printed
    // as text.
    @Column(name = "t.IS_LOOP_BY_YEAR")
    @GridColumn(
            label = "common_holiday_recurring",
            width = "100",
            sortNo = 5,
            columnType = "custom",
            convert = "convertToIcon"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private Boolean isLoopByYear;

    @Column(name = "t.REMARK")
    @GridColumn(
            label = "common_remark",
            width = "100",
            sortNo = 6
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String remark;

    // Uses @Condition with not in on t.ID instead of @Column, so it only filters and has no grid
    // column.
    @Condition(value = "t.ID", equalTag = "not in")
    @Getter
    @Setter
    @Accessors(chain = true)
    private String notInId;

    public EleHolidayItem() {
    }

    public EleHolidayItem(Boolean required) {
        super(required);
    }

    /**
     * 根据id查询
     *
     * @param id
     */
    public EleHolidayItem(String id) {
        // Passes true to BaseItem, then sets the id to look up.
        super(true);
        this.id = id;
    }

    // Sets every field except notInId, so add that filter with setNotInId.
    public EleHolidayItem(String id, String name, Short holidayType, String startDate, String endDate, Boolean isLoopByYear, String remark) {
        this.id = id;
        this.name = name;
        this.holidayType = holidayType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isLoopByYear = isLoopByYear;
        this.remark = remark;
    }
}
