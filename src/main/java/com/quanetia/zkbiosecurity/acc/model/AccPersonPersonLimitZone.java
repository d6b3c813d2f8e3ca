/*
 * JPA entity for one row of the ACC_PERSON_PERSONLIMITZONE link table, pairing a person id with a
 * limit-zone id, with the remaining fields inherited from BaseModel.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @Descpriton 人员与禁入区域关联关系实体
 */
@Entity()
@Table(name = "ACC_PERSON_PERSONLIMITZONE")
public class AccPersonPersonLimitZone extends BaseModel implements Serializable {
    /**
     * Held as a plain id string with no mapped relation, so JPA neither loads nor checks the
     * referenced person.
     */
    @Column(name = "PERS_PERSON_ID")
    private String persPersonId;
    @Column(name = "ACC_PERSONLIMITZONE_ID")
    private String accPersonLimitZoneId;

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getAccPersonLimitZoneId() {
        return accPersonLimitZoneId;
    }

    /**
     * Returns this, so both ids can be set in one chained expression.
     */
    public AccPersonPersonLimitZone setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public AccPersonPersonLimitZone setAccPersonLimitZoneId(String accPersonLimitZoneId) {
        this.accPersonLimitZoneId = accPersonLimitZoneId;
        return this;
    }
}
