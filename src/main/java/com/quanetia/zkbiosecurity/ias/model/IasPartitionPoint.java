/*
 * JPA entity storing one partition–point link as a row of IAS_PARTITION_POINT; setters return
 * this, so both ids can be set in one chained call.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 防区与防点关联关系
 */
@Entity
@Table(name = "IAS_PARTITION_POINT")
public class IasPartitionPoint extends BaseModel {

    /**
     * Both ids are plain strings of up to 50 characters, not entity references, so nothing here
     * checks that either id exists.
     */
    @Column(name = "PARTITION_ID", length = 50)
    private String partitionId;
    @Column(name = "POINT_ID", length = 50)
    private String pointId;

    public String getPartitionId() {
        return partitionId;
    }

    public String getPointId() {
        return pointId;
    }

    public IasPartitionPoint setPartitionId(String partitionId) {
        this.partitionId = partitionId;
        return this;
    }

    public IasPartitionPoint setPointId(String pointId) {
        this.pointId = pointId;
        return this;
    }
}
