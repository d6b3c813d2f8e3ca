/*
 * Links one reader id to a from-zone id and a to-zone id, with its own key, as a data object with
 * chainable setters; no constructor is declared, so all four fields start null.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 门禁读卡器反潜回 实体类
 */
public class VisGetAccReaderZoneItem extends BaseItem {

    /**
     * Serialization version number; changing it breaks reading items serialized under the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    //主键
    private String id;
    //区域-从ID
    private String accZoneFromId;
    //区域-到ID
    private String accZoneToId;
    //读卡器ID
    private String readerId;

    public String getId() {
        return id;
    }
    public String getAccZoneFromId() {
        return accZoneFromId;
    }
    public String getAccZoneToId() {
        return accZoneToId;
    }
    public String getReaderId() {
        return readerId;
    }

    public VisGetAccReaderZoneItem setId(String id) {
        this.id = id;
        return this;
    }
    public VisGetAccReaderZoneItem setAccZoneFromId(String accZoneFromId) {
        this.accZoneFromId = accZoneFromId;
        return this;
    }
    public VisGetAccReaderZoneItem setAccZoneToId(String accZoneToId) {
        this.accZoneToId = accZoneToId;
        return this;
    }
    public VisGetAccReaderZoneItem setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }
}
