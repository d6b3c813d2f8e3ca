/*
 * Converts VisReasonItem records into VisApiReasonItem objects with the same id, code and name.
 * The list overload hands each element to the single-item converter, and the setters return this
 * so calls can be chained.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import com.quanetia.zkbiosecurity.vis.vo.VisReasonItem;

import java.util.ArrayList;
import java.util.List;

public class VisApiReasonItem {
    private String id;

    private String code;

    private String name;

    /**
     * visReasonItem convert to VisApiReasonItem
     *
     * @param visReasonItem reason
     * @return VisApiReasonItem
     */
    public static VisApiReasonItem createApiReason(VisReasonItem visReasonItem) {
        // The result stays null when the input is null, so a null reason maps to a null result
        // rather than an empty object.
        VisApiReasonItem visApiReasonItem = null;
        if (visReasonItem != null) {
            visApiReasonItem = new VisApiReasonItem();
            visApiReasonItem.setId(visReasonItem.getId());
            visApiReasonItem.setName(visReasonItem.getName());
            visApiReasonItem.setCode(visReasonItem.getCode());
        }
        return visApiReasonItem;
    }

    /**
     * list<VisReasonItem> convert to VisApiReasonItem
     *
     * @param visReasonItems reasons
     * @return list<VisApiReasonItem>
     */
    public static List<VisApiReasonItem> createApiReason(List<VisReasonItem> visReasonItems) {
        List<VisApiReasonItem> visApiReasonItems = new ArrayList<>();
        // The lambda's element is a VisReasonItem, so this calls the single-item overload. A null
        // element therefore adds a null entry, and the output keeps the input's size and order. A
        // null list throws NullPointerException at forEach.
        visReasonItems.forEach(visReasonItem -> visApiReasonItems.add(createApiReason(visReasonItem)));
        return visApiReasonItems;
    }

    public VisApiReasonItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisApiReasonItem setCode(String code) {
        this.code = code;
        return this;
    }

    public VisApiReasonItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
