/*
 * Row read from SYSTEM_MODULE_INFO aliased t, ordered by CODE ascending, with chained Lombok
 * accessors. Equality ignores BaseItem's fields.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 对应SYSTEM_MODULE_INFO实体查询结果
 */
@From(after = "SYSTEM_MODULE_INFO t")
@OrderBy(after = "t.CODE ASC")
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class SystemModuleInfoItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.NAME")
    private String name;

    /**
     * equalTag "=" makes a condition on code an exact match.
     */
    @Column(name = "t.CODE", equalTag = "=")
    private String code;

    @Column(name = "t.VERSION")
    private String version;

    @Column(name = "t.ACTIVE_INFO")
    private String activeInfo;

    /**
     * The until-time is kept as text, not as a Date.
     */
    @Column(name = "t.UNTIL_TIME")
    private String untiltime;

    /**
     * Exact-match column that ties a module row to a SYSTEM_CLIENT_INFO id.
     */
    @Column(name = "t.SYSTEM_CLIENT_INFO_ID", equalTag = "=")
    private String systemClientInfoId;
}
