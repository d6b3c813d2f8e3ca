/*
 * JPA entity for table SCENE_TARGET_COUNT_AREA: a named area tied to one edge device, the codes of
 * the channels that count it, a capacity and a reset time.
 */
package com.quanetia.zkbiosecurity.scene.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 目标计数区域：边缘设备的通道统计进出区域的目标数
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "SCENE_TARGET_COUNT_AREA")
public class SceneTargetCountArea extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "EDGE_DEVICE_ID", length = 50)
    private String edgeDeviceId;

    /**
     * All channel codes share one text column of at most 500 characters.
     */
    @Column(name = "CHANNEL_CODES", length = 500)
    private String channelCodes;

    /**
     * Integer rather than int, so an area may be stored without a capacity.
     */
    @Column(name = "AREA_CAPACITY")
    private Integer areaCapacity;

    @Column(name = "RESET_TIME")
    private Date resetTime;
}
