/*
 * Maps one row of MID_DATA: an object passed from another system, with its type, the processing it
 * asks for, its content and the processing result. Setters return the entity so calls can be
 * chained, as the MidDataItem grid item does for its own fields. Every field is a plain string.
 */
package com.quanetia.zkbiosecurity.mid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * A data item of the middle table (MidDataItem).
 */
@Entity
@Table(name = "MID_DATA")
public class MidData extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "DATA_TYPE", length = 50)
    private String dataType;

    /**
     * Holds add, update or delete, the values the grid's format turns into labels.
     */
    @Column(name = "PROCESS_TYPE", length = 20)
    private String processType;

    /**
     * Large object column, so the content is not held to a fixed length like the other columns.
     */
    @Lob
    @Column(name = "DATA_CONTENT")
    private String dataContent;

    /**
     * Result text of processing, up to 50 characters.
     */
    @Column(name = "PROCESS_RESULT", length = 50)
    private String processResult;

    public String getDataType() {
        return dataType;
    }

    public MidData setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public String getProcessType() {
        return processType;
    }

    public MidData setProcessType(String processType) {
        this.processType = processType;
        return this;
    }

    public String getDataContent() {
        return dataContent;
    }

    public MidData setDataContent(String dataContent) {
        this.dataContent = dataContent;
        return this;
    }

    public String getProcessResult() {
        return processResult;
    }

    public MidData setProcessResult(String processResult) {
        this.processResult = processResult;
        return this;
    }
}
