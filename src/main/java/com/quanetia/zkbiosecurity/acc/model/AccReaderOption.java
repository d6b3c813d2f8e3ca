/*
 * Stores one name, value and type setting row that belongs to a reader. The reader link is the
 * owning side of the relation, so this row's READER_ID is what places it in the reader's option
 * set. Setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 
 * ClassName: AccReaderOption   
 * @Description: 读卡器属性
 */
@Entity
@Table(name = "ACC_READER_OPTION")
public class AccReaderOption extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;

    public AccReaderOption(){};

    /**
     * READER_ID sets no nullable flag, so an option can be saved unattached, and setting this
     * field is what makes the option appear in its reader's option set once reloaded.
     */
    @ManyToOne
    @JoinColumn(name = "READER_ID")
    private AccReader accReader;

    /**
     * Name (up to 50 characters), value (up to 150) and type are all non-null, so each must be set
     * before the row is flushed.
     */
    @Column(name = "OPTION_NAME", length=50, nullable = false)
    private String name;

    @Column(name = "OPTION_VALUE", length=150, nullable = false)
    private String value;

    @Column(name = "OPTION_TYPE", nullable = false)
    private Short type;

    public AccReader getAccReader() {
        return accReader;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Short getType() {
        return type;
    }

	public AccReaderOption setAccReader(AccReader accReader) {
        this.accReader = accReader;
        return this;
    }

	public AccReaderOption setName(String name) {
        this.name = name;
        return this;
    }

	public AccReaderOption setValue(String value) {
        this.value = value;
        return this;
    }

	public AccReaderOption setType(Short type) {
        this.type = type;
        return this;
    }

}
