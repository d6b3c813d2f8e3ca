/*
 * Records a linkage handle string against a VidTransaction through a many-to-one join on
 * TRANSACTION_ID, one row per handle. The setters return the entity for chaining.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VID_LINKAGE_EVENT")
public class VidLinkageEvent extends BaseModel implements Serializable{
    
    private static final long serialVersionUID = 1L;

    /**
     * No nullable constraint is declared, so a row may be stored without a transaction.
     */
    @ManyToOne
    @JoinColumn(name = "TRANSACTION_ID")
    private VidTransaction vidTransaction;

    /**
     * The column is capped at 42 characters, and a longer value is rejected when the row is
     * written.
     */
    @Column(name = "VID_LINKAGE_HANDLE",length = 42)
    private String vidLinkageHandle;

    public VidTransaction getVidTransaction() {
        return vidTransaction;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }
    
    public VidLinkageEvent setVidTransaction(VidTransaction vidTransaction) {
        this.vidTransaction = vidTransaction;
        return this;
    }

    public VidLinkageEvent setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }
}
