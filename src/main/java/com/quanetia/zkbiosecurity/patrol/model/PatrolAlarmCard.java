/*
 * Maps the PATROL_ALARM_CARD table as an entity with no persistent fields of its own, only what it
 * inherits from BaseModel.
 */
package com.quanetia.zkbiosecurity.patrol.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 告警卡数据表
 */
@Entity
@Table(name = "PATROL_ALARM_CARD")
public class PatrolAlarmCard extends BaseModel implements Serializable {

    /**
     * Kept fixed at 1L so serialized instances stay compatible while it is unchanged.
     */
    private static final long serialVersionUID = 1L;

}
