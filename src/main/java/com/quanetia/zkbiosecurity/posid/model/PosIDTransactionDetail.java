/*
 * JPA entity for one line item of a transaction, stored in POSID_TRANSACTION_DETAIL with a code,
 * quantity, name, type, image path and unit price. Each item points back to its parent
 * PosIDTransaction through the TRANSACTION_ID foreign key. Setters return the instance for
 * chaining.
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
@Table(name = "POSID_TRANSACTION_DETAIL")
public class PosIDTransactionDetail extends BaseModel implements Serializable{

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
    /**
     * Only a unit price is stored, not a line total; a caller computing price * num must handle
     * null and may overflow int for large values.
     */
    @Column(name = "PRICE")
    private Integer price;

    /**
     * This side owns the foreign key, so setting posIDTransaction is what writes TRANSACTION_ID.
     * With optional = true a detail can be saved with no parent and a null column. JPA loads
     * ManyToOne links eagerly by default, so reading a detail also fetches its transaction.
     */
    @ManyToOne(optional = true)
    @JoinColumn(name = "TRANSACTION_ID")
    private PosIDTransaction posIDTransaction;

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

	public PosIDTransaction getPosIDTransaction() {
        return posIDTransaction;
    }

    public PosIDTransactionDetail setCode(String code) {
        this.code = code;
        return this;
    }

    public PosIDTransactionDetail setNum(Integer num) {
        this.num = num;
        return this;
    }

    public PosIDTransactionDetail setName(String name) {
        this.name = name;
        return this;
    }

    public PosIDTransactionDetail setType(Integer type) {
        this.type = type;
        return this;
    }

    public PosIDTransactionDetail setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public PosIDTransactionDetail setPrice(Integer price) {
        this.price = price;
        return this;
    }

    public PosIDTransactionDetail setPosIDTransaction(PosIDTransaction posIDTransaction) {
        this.posIDTransaction = posIDTransaction;
        return this;
    }
}
