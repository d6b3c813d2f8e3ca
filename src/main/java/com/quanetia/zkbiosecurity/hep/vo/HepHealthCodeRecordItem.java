/*
 * Query and grid definition for health code records, showing what code each person presented and
 * when. @From names the table with the alias t, @OrderBy puts the newest event times first, each
 * @Column maps a field to a column, and @GridColumn gives its grid label and width.
 */
package com.quanetia.zkbiosecurity.hep.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Health code records: the code that a person showed, and when.
 */
@From(after = "HEP_HEALTH_CODE_RECORD t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@Accessors(chain = true)
public class HepHealthCodeRecordItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "hep_transaction_event_date", width = "130")
    private Date eventTime;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "100")
    private String deptName;

    @Column(name = "t.HEALTH_CODE")
    @GridColumn(label = "hep_healthCode", width = "100")
    private String healthCode;

    /**
     * beginDate and endDate are filter-only fields with no column, bounding the event time
     * inclusively with >= and <=.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date beginDate;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endDate;
}
