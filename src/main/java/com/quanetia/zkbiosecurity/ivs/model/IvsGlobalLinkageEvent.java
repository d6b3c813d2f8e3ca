/*
 * Links one transaction record to a handle string in IVS_GLOBALLINKAGE_EVENT. Each row points at
 * its IvsGlobalLinkageTransaction through TRANSACTION_ID, and that transaction lists these rows in
 * its event set.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_GLOBALLINKAGE_EVENT")
public class IvsGlobalLinkageEvent extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This is the owning side of the relation, so this field is what writes TRANSACTION_ID. Adding
     * an event to the transaction's set without setting this field leaves the row unlinked in the
     * database.
     */
    @ManyToOne
    @JoinColumn(name = "TRANSACTION_ID")
    private IvsGlobalLinkageTransaction ivsGlobalLinkageTransaction;

    /**
     * The handle is capped at 42 characters, and the column may be null.
     */
    @Column(name = "IVS_LINKAGE_HANDLE", length = 42)
    private String ivsLinkageHandle;

    public IvsGlobalLinkageTransaction getIvsGlobalLinkageTransaction() {
        return ivsGlobalLinkageTransaction;
    }

    public String getIvsLinkageHandle() {
        return ivsLinkageHandle;
    }

    public IvsGlobalLinkageEvent setIvsGlobalLinkageTransaction(IvsGlobalLinkageTransaction ivsGlobalLinkageTransaction) {
        this.ivsGlobalLinkageTransaction = ivsGlobalLinkageTransaction;
        return this;
    }

    public IvsGlobalLinkageEvent setIvsLinkageHandle(String ivsLinkageHandle) {
        this.ivsLinkageHandle = ivsLinkageHandle;
        return this;
    }
}
