/*
 * Carries one result row of a query that selects a columnName alias and a count alias; Lombok
 * generates chained setters, getters, toString and both constructors.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class EventGroupQueryResultItem {

    @Column(name = "columnName")
    private String columnName;

    @Column(name = "count")
    private Long count;

}
