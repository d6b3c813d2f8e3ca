/*
 * Holds one data conflict: the conflicting record's type, id, content and kind of conflict, with
 * edit and delete URLs and the edit window size.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;

@Data
public class DataConflictInfoItem {
    private String supportedType;

    private String dataId;

    private String conflictData;

    private String conflictType;

    private String editUrl;

    private Integer editHeight;

    private Integer editWidth;

    private String delUrl;

    public DataConflictInfoItem() {

    }

    /**
     * Sets only the four identifying fields; the URLs and window size stay null until their
     * setters are called.
     */
    public DataConflictInfoItem(String supportedType, String dataId, String conflictData, String conflictType) {
        this.supportedType = supportedType;
        this.dataId = dataId;
        this.conflictData = conflictData;
        this.conflictType = conflictType;
    }
}
