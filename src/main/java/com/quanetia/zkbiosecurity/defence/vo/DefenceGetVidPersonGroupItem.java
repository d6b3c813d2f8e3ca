/*
 * A BaseItem subclass holding a single id, with Lombok getters, chained setters and a no-argument
 * constructor.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 人员分组 (a person group read from vid)
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class DefenceGetVidPersonGroupItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;
}
