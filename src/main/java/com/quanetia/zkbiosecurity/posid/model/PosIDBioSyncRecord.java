/*
 * Maps one row of POSID_BIO_SYNC_RECORD, which pairs a device serial number with the name and pin
 * of the person whose biometric data it synchronised, plus a remark. Lombok supplies getters and
 * chaining setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A record of the biometric data that a device synchronised.
 */
@Entity
@Table(name = "POSID_BIO_SYNC_RECORD")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDBioSyncRecord extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "PERSON_NAME", length = 100)
    private String personName;

    @Column(name = "PERSON_PIN", length = 100)
    private String personPin;

    @Column(name = "REMARK", length = 500)
    private String remark;

    /**
     * Device serial number, up to 100 characters.
     */
    @Column(name = "SN", length = 100)
    private String sn;
}
