package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A module that a target alert watches (DefenceTargetAlertModuleItem reads it): the module's code
 * (DefenceTargetAlertConstants), the ids of its devices, places or tasks chosen, and the second
 * list that a module gives (attendance's points).
 */
@Entity
@Table(name = "DEFENCE_TARGET_ALERT_MODULE")
@Getter
@Setter
@Accessors(chain = true)
public class DefenceTargetAlertModule extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "TARGET_ALERT_ID")
    private String defenceTargetAlertId;

    @Column(name = "MODULE_TYPE")
    private String moduleType;

    @Column(name = "DEVICE_IDS", length = 4000)
    private String deviceIds;

    @Column(name = "EXTEND_IDS", length = 4000)
    private String extendIds;
}
