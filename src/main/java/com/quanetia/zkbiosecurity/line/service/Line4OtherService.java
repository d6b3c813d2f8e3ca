/*
 * Declares hooks through which other modules check a line license, send content to a contact and
 * look up contacts; every method has a default, so an implementation may override only some.
 */
package com.quanetia.zkbiosecurity.line.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.line.vo.OthersGetLineContactSelectItem;

import java.util.List;

public interface Line4OtherService {

    /**
     * Without an override this reports false, so any license check fails.
     */
    default boolean checkLineLicense() {
        return false;
    }


    default void sendInfoToLine(String lineContactId, String lineContent) {
    }

    /**
     * 其他模块 获取接收联系人
     *
     * @param item
     * @param pageNo
     * @param pageSize
     * @return
     */
    default Pager getLineContactSelectItemByPage(OthersGetLineContactSelectItem item, int pageNo, int pageSize) {

        return new Pager();
    }


    /**
     * The default returns null, not an empty list, so callers must check for null.
     */
    default List<OthersGetLineContactSelectItem> getLineContactByContactIds(String lineContactId) {
        return null;
    }


}
