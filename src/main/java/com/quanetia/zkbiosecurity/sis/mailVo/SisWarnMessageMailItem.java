/*
 * Describes a query over SIS_WARN_MESSAGE, aliased t, that lists rows newest-created first and
 * exposes only the id column for filtering.
 */
package com.quanetia.zkbiosecurity.sis.mailVo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/**
 * A warning message as the warning mails read it.
 */
@From(after = "SIS_WARN_MESSAGE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@Getter
@Setter
public class SisWarnMessageMailItem extends BaseItem {
    /**
     * The equalTag "=" makes a filter on id an exact match.
     */
    @Column(name = "t.ID", equalTag = "=")
    private String id;
}
