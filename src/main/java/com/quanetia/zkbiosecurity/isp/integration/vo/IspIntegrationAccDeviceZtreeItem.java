/*
 * A tree node: its id, parent id, name, icon and entity type, with Lombok-generated accessors.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import lombok.Data;

@Data
public class IspIntegrationAccDeviceZtreeItem {
    private String id;
    private String parentId;
    private String name;
    private String icon;
    private String entityType;
}
