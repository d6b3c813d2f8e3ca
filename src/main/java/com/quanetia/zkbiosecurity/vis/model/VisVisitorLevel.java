/*
 * Persists one link between a VisTransaction and a VisLevel as a row of VIS_VISITOR_LEVEL, holding
 * only those two many-to-one references.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 访客授权
 */
@Entity
@Table(name = "VIS_VISITOR_LEVEL")
public class VisVisitorLevel extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Both join columns are declared nullable = false, so a row needs both references set before
     * it is saved.
     */
    @ManyToOne
    @JoinColumn(name = "VIS_TRANSACTION_ID", nullable = false)
    private VisTransaction visTransaction;
    @ManyToOne
    @JoinColumn(name = "VIS_LEVEL_ID", nullable = false)
    private VisLevel visLevel;//授权门

    /**
     * The empty constructor is the no-argument form that JPA uses to create entities when loading
     * rows.
     */
    public VisVisitorLevel() {
    }

    /**
     * Sets both required references in one step.
     */
    public VisVisitorLevel(VisTransaction visTransaction, VisLevel visLevel) {
        this.visTransaction = visTransaction;
        this.visLevel = visLevel;
    }

    public VisLevel getVisLevel() {
        return visLevel;
    }

    public VisTransaction getVisTransaction() {
        return visTransaction;
    }

    public void setVisTransaction(VisTransaction visTransaction) {
        this.visTransaction = visTransaction;
    }

    public void setVisLevel(VisLevel visLevel) {
        this.visLevel = visLevel;
    }
}
