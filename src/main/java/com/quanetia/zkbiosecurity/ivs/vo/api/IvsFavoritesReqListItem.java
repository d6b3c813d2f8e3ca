/*
 * Wrapper carrying a list of IvsFavoritesReqItem entries; the list starts null, and the setter
 * stores the caller's reference, not a copy.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.util.List;

public class IvsFavoritesReqListItem {


    /**
     * 实时视频收藏列表
     */
    private List<IvsFavoritesReqItem> items;


    public void setItems(List<IvsFavoritesReqItem> items) {
        this.items = items;
    }

    public List<IvsFavoritesReqItem> getItems() {
        return items;
    }
}
