/*
 * Holds one chart data point, made of an id, a group name and a Long amount. Column annotations
 * name the last two "group" and "amount", and Lombok adds chained accessors.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Accessors(chain = true)
@Getter
@Setter
public class IvsFaceReportChartItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    @Column(name = "group")
    private String groupName;

    @Column(name = "amount")
    private Long amount;

}
