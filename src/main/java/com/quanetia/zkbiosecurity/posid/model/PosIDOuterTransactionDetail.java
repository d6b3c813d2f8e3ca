/*
 * Defines the JPA entity for table POSID_OUTERTRANSACTION_DETAIL: one line item (code, name, type,
 * image path, price, num) that may belong to a PosIDOuterTransaction. Fields are set through
 * chained setters that return the instance. The line item is linked to its parent transaction only
 * through the join column.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_OUTERTRANSACTION_DETAIL")
public class PosIDOuterTransactionDetail extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "CODE")
    private String code;
    @Column(name = "NUM")
    private Integer num;
    @Column(name = "NAME")
    private String name;
    @Column(name = "TYPE")
    private Integer type;
    @Column(name = "IMAGE_PATH")
    private String imagePath;
    @Column(name = "PRICE")
    private Integer price;
    /**
     * optional = true lets a detail exist without a parent, leaving OUTERTRANSACTION_ID NULL. A
     * JPA many-to-one is fetched eagerly by default, so loading a detail also loads its
     * PosIDOuterTransaction.
     */
    @ManyToOne(optional = true)
	@JoinColumn(name = "OUTERTRANSACTION_ID")
    private PosIDOuterTransaction posIDOuterTransaction;
	
	public String getCode() {
		return code;
	}
	public Integer getNum() {
		return num;
	}
	public String getName() {
		return name;
	}
	public Integer getType() {
		return type;
	}
	public String getImagePath() {
		return imagePath;
	}
	public Integer getPrice() {
		return price;
	}
	public PosIDOuterTransaction getPosIDOuterTransaction() {
		return posIDOuterTransaction;
	}
	public PosIDOuterTransactionDetail setCode(String code) {
		 this.code = code;
	     return this;
	}
	public PosIDOuterTransactionDetail setNum(Integer num) {
		 this.num = num;
	     return this;
	}
	public PosIDOuterTransactionDetail setName(String name) {
		 this.name = name;
	     return this;
	}
	public PosIDOuterTransactionDetail setType(Integer type) {
		 this.type = type;
	     return this;
	}
	public PosIDOuterTransactionDetail setImagePath(String imagePath) {
		 this.imagePath = imagePath;
	     return this;
	}
	public PosIDOuterTransactionDetail setPrice(Integer price) {
		 this.price = price;
	     return this;
	}
	/**
	 * Setting the parent here is what fills the OUTERTRANSACTION_ID column on save.
	 * PosIDOuterTransaction has no collection of details, so this side alone holds the link.
	 */
	public PosIDOuterTransactionDetail setPosIDOuterTransaction(PosIDOuterTransaction posIDOuterTransaction) {
		 this.posIDOuterTransaction = posIDOuterTransaction;
	     return this;
	}	
    
}
