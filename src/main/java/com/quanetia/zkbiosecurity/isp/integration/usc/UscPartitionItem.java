/*
 * One node of a partition tree, with identifiers, name, ordering, timestamps and the node's child
 * partitions. Lombok's @Data generates the accessors, equality and toString. Device, map and view
 * entries stay as untyped Object lists, so callers must cast them themselves.
 */
package com.quanetia.zkbiosecurity.isp.integration.usc;

import java.util.List;

import lombok.Data;

@Data
public class UscPartitionItem {

    private Long devPartitionId;
    private String uuid;
    private Boolean enableGB;
    private Long parentId;
    private String devPartitionName;
    private String description;
    private Integer disOrder;

    private List<Object> dev;
    private List<Object> casDev;
    private List<Object> map;
    private List<Object> view;
    private List<Object> accessDev;

    private String createdAt;
    private String updatedAt;

    private List<UscPartitionItem> children;
}
