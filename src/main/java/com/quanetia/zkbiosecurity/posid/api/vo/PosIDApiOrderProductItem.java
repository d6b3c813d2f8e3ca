/*
 * Serializable description of one orderable product: an id, a name, a label photo reference and a
 * list of store detail items. Its objects sit in the productList of PosIDApiOrderStoreMealsItem.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailItem;

import java.io.Serializable;
import java.util.List;

public class PosIDApiOrderProductItem implements Serializable {

    private String id;

    private String name;

    private String labelPhoto;

    private List<PosIDStoreDetailItem> list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabelPhoto() {
        return labelPhoto;
    }

    public List<PosIDStoreDetailItem> getList() {
        return list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabelPhoto(String labelPhoto) {
        this.labelPhoto = labelPhoto;
    }

    /**
     * Keeps the given reference rather than a copy, so later changes to the caller's list show
     * through getList; null is accepted.
     */
    public void setList(List<PosIDStoreDetailItem> list) {
        this.list = list;
    }
}
