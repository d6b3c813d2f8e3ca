/*
 * A Lombok data item extending BaseItem that holds a single id field, with chained accessors and a
 * no-argument constructor.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 摄像机选项 (a camera option read from vid)
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class DefenceGetVidDeviceOptionItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;
}
