/*
 * Defines the JPA entity for table POSID_PROFIT, one row per transaction id with stored cost,
 * price, profit and status values. Each value is set on its own through chained setters. None is
 * derived from the others in this class, so callers must keep them consistent.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_PROFIT")
public class PosIDProfit extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The T_ID column holds the transaction id as a plain string, not a JPA relation, so no join
     * or foreign key is declared through this mapping.
     */
    @Column(name = "T_ID", length = 50)
    private String transactionId;
    /**
     * JPA applies length only to string columns, so the length = 50 on these Integer columns has
     * no effect on their type.
     */
    @Column(name = "COST", length = 50)
    private Integer cost;
    @Column(name = "PRICE", length = 50)
    private Integer price;
    @Column(name = "PROFIT", length = 50)
    private Integer profit;
    @Column(name = "STATUS")
    private Integer status;
	public String getTransactionId() {
		return transactionId;
	}
	public Integer getCost() {
		return cost;
	}
	public Integer getPrice() {
		return price;
	}
	public Integer getProfit() {
		return profit;
	}
	public Integer getStatus() {
		return status;
	}
	/**
	 * Setters return this for chaining. Setting price or cost does not recompute profit; it must
	 * be set explicitly.
	 */
	public PosIDProfit setTransactionId(String transactionId) {
		 this.transactionId = transactionId;
	     return this;
	}
	public PosIDProfit setCost(Integer cost) {
		 this.cost = cost;
	     return this;
	}
	public PosIDProfit setPrice(Integer price) {
		 this.price = price;
	     return this;
	}
	public PosIDProfit setProfit(Integer profit) {
		 this.profit = profit;
	     return this;
	}
	public PosIDProfit setStatus(Integer status) {
		 this.status = status;
	     return this;
	}
	
    
}
