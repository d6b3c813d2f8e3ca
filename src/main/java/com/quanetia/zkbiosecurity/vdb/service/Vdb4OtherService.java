/*
 * Optional hooks for listing IVR items, paging or fetching extensions and dialing an IVR; each has
 * a default body, so implementers override only what they support.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.vdb.vo.OthersGetVdbExtensionItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbIvr4OtherItem;

import java.util.List;

public interface Vdb4OtherService {

    /**
     * get Ivr
     *
     */
    default List<VdbIvr4OtherItem> getIvrItems() {
        // Unless overridden, this and the two lookups below return null rather than an empty
        // result.
        return null;
    }

    /**
     * get Extension
     *
     */
    default Pager getExtensionSelectItemByPage(OthersGetVdbExtensionItem item, int pageNo, int pageSize) {
        return null;
    }

    /**
     * get Extension
     *
     */
    default List<OthersGetVdbExtensionItem> getVdbExtensionByIds(String extensionIds) {
        return null;
    }


    /**
     * ivr 拨号
     * @param bindObjectId
     */
    default void dialIvr(String ivrId, String bindObjectId) {
    }
}
