/*
 * Maps a row of PERS_DESFIRECARD_FILE, a child of PersDesfireCardApplication joined through
 * DESFIRECARD_APPLICATION_ID. It stores an identifier, a type code, a size, an offset and four key
 * settings, all as plain values behind chained setters with no validation. A file row is deleted
 * together with its application through that entity's cascade. It must still be saved separately
 * with its application field set, because the parent's list is only the mapped-by side.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_DESFIRECARD_FILE")
public class PersDesfireCardFile extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Owning side of the link: the foreign key is written from this field. The JPA default eager
     * fetch for many-to-one loads the application along with each file.
     */
    @ManyToOne
    @JoinColumn(name = "DESFIRECARD_APPLICATION_ID")
    private PersDesfireCardApplication desfireCardApplication;

    @Column(name = "ORDER_INFO")
    private Integer orderInfo;

    @Column(name = "FILE_ID")
    private String fileId;

    @Column(name = "FILE_TYPE")
    private Short fileType;

    /**
     * Size and offset are stored as text, so this class enforces no numeric form or range on
     * either value.
     */
    @Column(name = "FILE_SIZE")
    private String fileSize;

    @Column(name = "FILE_OFFSET")
    private String fileOffset;

    /**
     * The field is named readKey while the column is READER_KEY. JPQL and the getter and setter
     * use readKey; native SQL uses READER_KEY.
     */
    @Column(name = "READER_KEY")
    private String readKey;

    @Column(name = "WRITE_KEY")
    private String writeKey;

    @Column(name = "READER_OR_WRITE_KEY")
    private String readerOrWriteKey;

    @Column(name = "CHANGE_ACCESS_KEY")
    private String changeAccessKey;

    public PersDesfireCardApplication getDesfireCardApplication() {
        return desfireCardApplication;
    }

    public Integer getOrderInfo() {
        return orderInfo;
    }

    public String getFileId() {
        return fileId;
    }

    public Short getFileType() {
        return fileType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileOffset() {
        return fileOffset;
    }

    public String getReadKey() {
        return readKey;
    }

    public String getWriteKey() {
        return writeKey;
    }

    public String getReaderOrWriteKey() {
        return readerOrWriteKey;
    }

    public String getChangeAccessKey() {
        return changeAccessKey;
    }

    /**
     * Setting this field is what moves a file to another application; editing the parent's
     * desfireCardFileList alone does not.
     */
    public PersDesfireCardFile setDesfireCardApplication(PersDesfireCardApplication desfireCardApplication) {
        this.desfireCardApplication = desfireCardApplication;
        return this;
    }

    public PersDesfireCardFile setOrderInfo(Integer orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    public PersDesfireCardFile setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public PersDesfireCardFile setFileType(Short fileType) {
        this.fileType = fileType;
        return this;
    }

    public PersDesfireCardFile setFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public PersDesfireCardFile setFileOffset(String fileOffset) {
        this.fileOffset = fileOffset;
        return this;
    }

    public PersDesfireCardFile setReadKey(String readKey) {
        this.readKey = readKey;
        return this;
    }

    public PersDesfireCardFile setWriteKey(String writeKey) {
        this.writeKey = writeKey;
        return this;
    }

    public PersDesfireCardFile setReaderOrWriteKey(String readerOrWriteKey) {
        this.readerOrWriteKey = readerOrWriteKey;
        return this;
    }

    public PersDesfireCardFile setChangeAccessKey(String changeAccessKey) {
        this.changeAccessKey = changeAccessKey;
        return this;
    }

}
