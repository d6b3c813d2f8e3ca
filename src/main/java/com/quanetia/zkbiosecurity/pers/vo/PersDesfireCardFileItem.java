/*
 * Describes one file of a DESFire card application, read from PERS_DESFIRECARD_FILE and sorted by
 * ORDER_INFO. Each file points to its application through desFireCardApplicationId, and
 * PersDesfireCardApplicationItem holds such files in its desfireCardFiles list. Size, offset and
 * the key fields are stored as strings, so this class checks no ranges or formats. Setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The ascending ORDER_INFO sort returns an application's files in their stored sequence.
 */
@From(after = "PERS_DESFIRECARD_FILE t")
@OrderBy(after = "t.ORDER_INFO ASC")
public class PersDesfireCardFileItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The '=' equalTag marks the id for equality comparison.
     */
    @Column(name = "t.ID",equalTag = "=")
    private String id;

    /**
     * Foreign link to the owning application row; it must match that application's id for the file
     * to belong to it.
     */
    @Column(name = "t.DESFIRECARD_APPLICATION_ID")
    private String desFireCardApplicationId;

    @Column(name = "t.ORDER_INFO")
    private Integer orderInfo;

    @Column(name = "t.FILE_ID")
    private String fileId;

    /**
     * A Short code that is not checked or interpreted in this class.
     */
    @Column(name = "t.FILE_TYPE")
    private Short fileType;

    /**
     * Strings rather than numbers, so a value such as "32" must be parsed by whoever uses it, and
     * bad text is not rejected here.
     */
    @Column(name = "t.FILE_SIZE")
    private String fileSize;

    @Column(name = "t.FILE_OFFSET")
    private String fileOffset;

    /**
     * The field is named readKey, but its column is READER_KEY.
     */
    @Column(name = "t.READER_KEY")
    private String readKey;

    @Column(name = "t.WRITE_KEY")
    private String writeKey;

    /**
     * A separate column from READER_KEY and WRITE_KEY, for a key that grants either read or write
     * access.
     */
    @Column(name = "t.READER_OR_WRITE_KEY")
    private String readerOrWriteKey;

    @Column(name = "t.CHANGE_ACCESS_KEY")
    private String changeAccessKey;

    public PersDesfireCardFileItem() {
    }

    /**
     * Creates a file already linked to an application, for building that application's file list.
     */
    public PersDesfireCardFileItem(String desFireCardApplicationId) {
        this.desFireCardApplicationId = desFireCardApplicationId;
    }

    public String getId() {
        return id;
    }

    public String getDesFireCardApplicationId() {
        return desFireCardApplicationId;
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

    public PersDesfireCardFileItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Re-linking a file here does not update any application's desfireCardFiles list; the two must
     * be kept in step by the caller.
     */
    public PersDesfireCardFileItem setDesFireCardApplicationId(String desFireCardApplicationId) {
        this.desFireCardApplicationId = desFireCardApplicationId;
        return this;
    }

    public PersDesfireCardFileItem setOrderInfo(Integer orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    public PersDesfireCardFileItem setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public PersDesfireCardFileItem setFileType(Short fileType) {
        this.fileType = fileType;
        return this;
    }

    public PersDesfireCardFileItem setFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public PersDesfireCardFileItem setFileOffset(String fileOffset) {
        this.fileOffset = fileOffset;
        return this;
    }

    public PersDesfireCardFileItem setReadKey(String readKey) {
        this.readKey = readKey;
        return this;
    }

    public PersDesfireCardFileItem setWriteKey(String writeKey) {
        this.writeKey = writeKey;
        return this;
    }

    public PersDesfireCardFileItem setReaderOrWriteKey(String readerOrWriteKey) {
        this.readerOrWriteKey = readerOrWriteKey;
        return this;
    }

    public PersDesfireCardFileItem setChangeAccessKey(String changeAccessKey) {
        this.changeAccessKey = changeAccessKey;
        return this;
    }

    @Override
    public String toString() {
        // Includes all key strings as stored; unset fields print as "null".
        return "PersDesfireCardFileItem(" +
                "id=" + getId() +
                ", desFireCardApplicationId=" + getDesFireCardApplicationId() +
                ", orderInfo=" + getOrderInfo() +
                ", fileId=" + getFileId() +
                ", fileType=" + getFileType() +
                ", fileSize=" + getFileSize() +
                ", fileOffset=" + getFileOffset() +
                ", readKey=" + getReadKey() +
                ", writeKey=" + getWriteKey() +
                ", readerOrWriteKey=" + getReaderOrWriteKey() +
                ", changeAccessKey=" + getChangeAccessKey() +
                ")";
    }
}
