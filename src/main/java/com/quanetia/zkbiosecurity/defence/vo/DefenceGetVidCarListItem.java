package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 车辆 (a car read from the video platform)
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class DefenceGetVidCarListItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;
}
