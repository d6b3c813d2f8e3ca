/*
 * Maps a row of VMS_LINKAGE_EVENT, a linkage handle string tied to one VmsTransaction. This side
 * owns the TRANSACTION_ID key that VmsTransaction's event set is mapped by, so the link is written
 * only from here.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 视频联动事件信息
 */
@Entity
@Table(name = "VMS_LINKAGE_EVENT")
public class VmsLinkageEvent extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** TRANSACTION_ID 联动事件ID */
    @ManyToOne
    @JoinColumn(name = "TRANSACTION_ID")
    private VmsTransaction vmsTransaction;

    /** VMS_LINKAGE_HANDLE 视频联动事件 */
    @Column(name = "VMS_LINKAGE_HANDLE", length = 42)
    private String vmsLinkageHandle;

    public VmsLinkageEvent() {}

    public VmsTransaction getVmsTransaction() {
        return vmsTransaction;
    }

    public String getVmsLinkageHandle() {
        return vmsLinkageHandle;
    }

    /**
     * Call this for each event put into a transaction's event set; otherwise the cascade saves the
     * event with a null TRANSACTION_ID.
     */
    public VmsLinkageEvent setVmsTransaction(VmsTransaction vmsTransaction) {
        this.vmsTransaction = vmsTransaction;
        return this;
    }

    public VmsLinkageEvent setVmsLinkageHandle(String vmsLinkageHandle) {
        this.vmsLinkageHandle = vmsLinkageHandle;
        return this;
    }

}
