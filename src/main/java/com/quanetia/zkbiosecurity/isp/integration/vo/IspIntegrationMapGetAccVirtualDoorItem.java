/*
 * Plain data item, built on BaseItem, describing one virtual auxiliary input point tied to a door.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString from the fields below.
 * Each referenced record is stored as a string ID next to a readable name, as with device,
 * permission area and time segment. The auxiliary number is a Short, and the disabled flag is a
 * Boolean that may be null when not set.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

/**<br>
 * @ClassName IspIntegrationMapGetAccVirtualDoorItem<br>
 * @Description 集成地图获取门虚拟输入点列表返回值对象
 */
@Data
public class IspIntegrationMapGetAccVirtualDoorItem extends BaseItem {
    /**
     * Java serialization checks this value when reading objects back, so changing it makes earlier
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    private String id;

    /**
     * 输入点ID
     */
    private String auxInId;

    /**
     * 输入点名称
     */
    private String auxInName;

    /**
     * zone_name
     */
    private String name;

    /**
     * 权限区域名称
     */
    private String authAreaName;

    /**
     * 设备ID
     */
    private String devId;

    /**
     * 设备别名
     */
    private String devAlias;

    /**
     * 设备序列号
     */
    private String sn;

    /**
     * 辅助输入点号
     */
    private Short auxNo;

    /**
     * 有效时间段
     */
    private String accTimeSegId;

    /**
     * 有效时间段名称
     */
    private String activeTimeSegName;

    /**
     * 输入点类型
     */
    private String inputType;

    /**
     * 输入点模式
     */
    private String inputMode;

    /**
     * 监视电阻
     */
    private String supervisedResistor;

    /**
     * 权限区域ID
     */
    private String authAreaId;

    /**
     * 联动输入点区域id
     */
    private String areaIdIn;

    /**
     * 联动输入点id
     */
    private String inId;

    /**
     * 是否关联门
     */
    private String connect;

    /**
     * 是否禁用
     */
    private Boolean auxInDisable;
}
