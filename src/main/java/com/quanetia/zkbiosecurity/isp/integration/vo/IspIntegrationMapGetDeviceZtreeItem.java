/*
 * Parameters carrying a type, a map id, first-load and show-all flags, and a page number and size.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import lombok.Data;

@Data
public class IspIntegrationMapGetDeviceZtreeItem {
    private String type;
    private Boolean isFirstLoad;
    private String mapId;
    private Boolean showAll;
    private Integer pageNum;
    private Integer pageSize;
}
