/*
 * Declares message-record operations on top of BaseService: saving and fetching items, filtering
 * by an example item, and supplying module names and selector lists.
 */
package com.quanetia.zkbiosecurity.message.center.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.message.center.vo.MessageRecordItem;

import java.util.List;

public interface MessageRecordService extends BaseService {
    MessageRecordItem saveItem(MessageRecordItem messageRecordItem);

    List<MessageRecordItem> getByCondition(MessageRecordItem messageRecordItem);

    MessageRecordItem getItemById(String id);

    List<String> getSupportModuleName();

    /**
     * The Class argument is raw, so the compiler does not tie it to MessageRecordItem; paging here
     * is by offset and rows.
     */
    List<MessageRecordItem> getItemData(Class objClass, BaseItem item, int offset, int rows);

    List<SelectItem> getSourceModuleList();

    List<SelectItem> getMsgTypeList();
}
