/*
 * A Lombok data item extending BaseItem that carries only an id, with chained setters and a
 * no-argument constructor.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 人员 (a person read from pers)
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class DefenceGetPersPersonItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;
}
