/*
 * Carries the live state of one area control for display: whether it is enabled and may show
 * person details, its capacity, several person counts, its area name and the devices attached.
 * Lombok @Data generates accessors, equals, hashCode and toString, and @NoArgsConstructor gives
 * the empty constructor that setters then fill. Per-device details sit in the nested DeviceInfo
 * list.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Flags and counts use boxed types, so any of them can hold null when not set, and callers must
 * check before unboxing.
 */
@Data
@NoArgsConstructor
public class DefenceAreaAccessCountItem {
    /**
     * 是否允许查看人员信息
     */
    private Boolean showPersonInfo;

    /**
     * 是否启用区域控制
     */
    private Boolean enable;

    /**
     * 区域控制id
     */
    private String placeAreaControlId;

    /**
     * 区域控制名称
     */
    private String placeAreaControlName;

    /**
     * 启用区域控制前人员数量
     */
    private Integer enableBeforeCount;

    /**
     * 启用区域控制后人员离开数量
     */
    @Column(name = "ENABLE_BEFORE_LEAVE_COUNT")
    private Integer enableAfterLeaveCount;

    /**
     * 正在进入的人数
     */
    private Integer entryingCount;

    /**
     * 区域容量
     */
    private Integer areaControlCapacity;

    /**
     * 当前人数
     */
    private Integer currentPersonCount;

    /**
     * 区域名
     */
    private String areaName;

    /**
     * 设备列表
     */
    private List<DeviceInfo> deviceInfoList;

    @Data
    public class DeviceInfo {
        /**
         * 设备名
         */
        private String deviceName;

        /**
         * 设备型号
         */
        private String deviceModel;

        /**
         * 设备类型
         */
        private String deviceType;

        /**
         * 区域名
         */
        private String areaName;

        /**
         * 进出方向
         */
        private Integer inOrOut;
    }
}
