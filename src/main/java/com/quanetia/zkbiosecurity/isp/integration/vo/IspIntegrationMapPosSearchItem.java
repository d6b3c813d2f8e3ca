package com.quanetia.zkbiosecurity.isp.integration.vo;

import lombok.Data;

/** an entity found on a map by its name: where it is placed */
@Data
public class IspIntegrationMapPosSearchItem {
    private String id;
    private String mapId;
    private String entityType;
    private String entityId;
    private String entityName;
    private Double leftX;
    private Double topY;
}
