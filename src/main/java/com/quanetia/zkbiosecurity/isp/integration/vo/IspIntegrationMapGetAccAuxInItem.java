/*
 * Plain data holder for eleven fields with no column or grid annotations; Lombok @Data generates
 * its getters, setters, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

@Data
public class IspIntegrationMapGetAccAuxInItem extends BaseItem {
    private String id;

    private String inId;

    private String devIdIn;

    private String name;

    private String devId;

    private String devAlias;

    private String devSn;

    /**
     * Short, not int.
     */
    private Short auxNo;

    private String authAreaId;

    private String authAreaIdIn;

    private String status;
}
