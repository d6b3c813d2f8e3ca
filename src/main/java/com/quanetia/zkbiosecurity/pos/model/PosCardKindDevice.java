/*
 * A JPA link row on POS_CARDKIND_DEVICE that pairs a card kind with a device id.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A device where a card kind may consume.
 */
@Entity
@Table(name = "POS_CARDKIND_DEVICE")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosCardKindDevice extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "CARDKIND_ID")
    private PosCardKind posCardKind;

    /**
     * A bare id column with no JPA association, so loading the row does not load a device.
     */
    @Column(name = "DEVICE_ID", length = 100)
    private String deviceId;
}
