/*
 * JPA entity for ELE_READER_OPTION, holding one name/value setting of an EleReader plus an
 * optional numeric type. It is the owning side of the reader link, so READER_ID is written from
 * its eleReader field. It is removed with its reader when that reader is removed through JPA.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @Description 读卡器配置信息
 */
@Entity
@Table(name = "ELE_READER_OPTION")
public class EleReaderOption extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 对应的读卡器
     */
    @ManyToOne
    @JoinColumn(name = "READER_ID")
    private EleReader eleReader;
    /**
     * 配置项名称
     */
    @Column(name = "OPTION_NAME", length = 50, nullable = false)
    private String name;
    /**
     * 配置项值
     */
    @Column(name = "OPTION_VALUE", length = 150, nullable = false)
    private String value;
    /**
     * 类型
     */
    @Column(name = "OPTION_TYPE")
    private Short type;

    public EleReader getEleReader() {
        return eleReader;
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

    /**
     * Setting this field is what links the option to a reader in the database. Putting the option
     * only into the reader's option set writes no link.
     */
    public EleReaderOption setEleReader(EleReader eleReader) {
        this.eleReader = eleReader;
        return this;
    }

    /**
     * name and value map to NOT NULL columns of length 50 and 150, so both need values before
     * saving.
     */
    public EleReaderOption setName(String name) {
        this.name = name;
        return this;
    }

    public EleReaderOption setValue(String value) {
        this.value = value;
        return this;
    }

    public EleReaderOption setType(Short type) {
        this.type = type;
        return this;
    }
}
