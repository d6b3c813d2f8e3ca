/*
 * Reads the same LINE_CONTACT columns as the grid item but declares no grid columns. It adds an
 * exclusion filter on the contact ID, so it suits a selection list.
 */
package com.quanetia.zkbiosecurity.line.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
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
public class LineContactSelectItem extends BaseItem implements Serializable {

    @Column(
            name = "t.ID",
            equalTag = "="
    )
    private String id;

    @Column(
            name = "t.CONTACT"
    )
    private String contact;

    @Column(
            name = "t.TOKEN"
    )
    private String token;

    /**
     * Maps to t.ID again but with a not in test, so contacts whose IDs are given here are left out
     * of the result, while the id field above matches by equality.
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String selectContactIdNotIn;
}
