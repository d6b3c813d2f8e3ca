/*
 * Entity linking a partition to a scheduled arming by two plain id strings, with Lombok accessors
 * whose setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 分区与定时布防的关联 (table and columns from IasPartitionScheduledArmingItem)
 */
@Entity
@Table(name = "IAS_PARTITION_SCHED")
@Getter
@Setter
@Accessors(chain = true)
public class IasPartitionSched extends BaseModel {

    /**
     * Plain ids rather than relations, so deleting a partition or schedule through JPA leaves
     * these rows; IasPartitionSchedDao deletes them by both ids.
     */
    @Column(name = "PARTITION_ID")
    private String partitionId;

    @Column(name = "SCHEDULED_ID")
    private String scheduledId;
}
