/*
 * Persists one link from an account kind to a device id in table POSID_ACCOUNTKIND_DEVICE, with
 * chaining Lombok setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A device where an account kind may consume.
 */
@Entity
@Table(name = "POSID_ACCOUNTKIND_DEVICE")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDAccountKindDevice extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Many rows may share one account kind, joined through ACCOUNTKIND_ID.
     */
    @ManyToOne
    @JoinColumn(name = "ACCOUNTKIND_ID")
    private PosIDAccountKind posIDAccountKind;

    /**
     * The device is kept as id text, not as a related entity.
     */
    @Column(name = "DEVICE_ID", length = 100)
    private String deviceId;
}
