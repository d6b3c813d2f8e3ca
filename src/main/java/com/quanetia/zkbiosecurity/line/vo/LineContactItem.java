/*
 * Maps one LINE_CONTACT row, read with alias t and ordered by CREATE_TIME ascending, onto a list
 * grid, with each field pairing a t. column with its grid column. Lombok supplies the accessors,
 * and chain = true makes each setter return the item.
 */
package com.quanetia.zkbiosecurity.line.vo;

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

import java.io.Serializable;

@From(after = "LINE_CONTACT t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(
        operate = false,
        idField = "id"
)
@Getter
@Setter
@ToString
@Accessors(
        chain = true
)
public class LineContactItem extends BaseItem implements Serializable {

    /**
     * Shown as the row checkbox and named by idField, so this value identifies the selected rows;
     * equalTag "=" makes a filter on it an exact match.
     */
    @GridColumn(
            checkbox = true,
            width = "40",
            sort = "na"
    )
    @Column(
            name = "t.ID",
            equalTag = "="
    )
    private String id;

    @GridColumn(
            columnType = "edit",
            label = "system_systemClient_contacts",
            width = "100",
            editUrl = "lineContact.do?edit"
    )
    @Column(
            name = "t.CONTACT"
    )
    private String contact;

    @GridColumn(
            label = "line_notification_token",
            width = "100"
    )
    @Column(
            name = "t.TOKEN"
    )
    private String token;
}
