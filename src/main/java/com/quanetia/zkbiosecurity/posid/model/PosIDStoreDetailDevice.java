/*
 * Maps one row of POSID_STOREDETAIL_DEVICE, which links a device to a store product it sells.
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
 * A product that a device sells.
 */
@Entity
@Table(name = "POSID_STOREDETAIL_DEVICE")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDStoreDetailDevice extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "DEVICE_ID")
    private PosIDDevice posIDDevice;

    @Column(name = "STOREDETAIL_ID", length = 50)
    private String storeDetailId;
}
