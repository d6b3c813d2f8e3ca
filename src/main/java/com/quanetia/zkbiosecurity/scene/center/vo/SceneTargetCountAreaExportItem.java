/*
 * Carries one exported area count row with a code, area name, time text, and in, out and canIn
 * counts.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SceneTargetCountAreaExportItem {
    private Integer code;
    private String areaName;
    private String time;
    private Long inCount;
    private Long outCount;
    private Long canInCount;
}
