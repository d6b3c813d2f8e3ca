/*
 * Query and grid item for person change records, read from PERS_PERSONCHANGE with the newest
 * first. Column annotations bind fields to the query, and GridColumn annotations describe how the
 * list grid shows them. The grid keys its rows on the id field.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
@From(after = "PERS_PERSONCHANGE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id")
public class PersPersonChangeItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * The grid shows this column as a 40-wide checkbox column with sorting disabled ("na"). It is
     * matched exactly when used as a filter.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.PERSON_ID", equalTag = "=")
    private String personId;

    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;
    @Column(name = "t.CHANGE_REASON")
    @GridColumn(label = "pers_person_changeReason", width = "200")
    private String changeReason;

    public PersPersonChangeItem() {
    }

    public PersPersonChangeItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to the base class and sets only the id, for lookups by id.
     */
    public PersPersonChangeItem(String id) {

        super(true);
        this.id = id;
    }

    /**
     * Unlike the single-id constructor, this one uses the base class's no-argument constructor. It
     * sets the id and the reason together.
     */
    public PersPersonChangeItem(String id, String changeReason) {
        this.id = id;
        this.changeReason = changeReason;
    }
}
