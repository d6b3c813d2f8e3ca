/*
 * A Lombok-built BaseItem that holds just one String id, with chained setters and an empty
 * constructor.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 分组算法 (a group's algorithm read from vid)
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class DefenceGetVidGroupManageAlgItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;
}
