/*
 * Stores message records with their receiver rows and answers the message centre's queries: by
 * condition, by page, by id, deletion with receivers, and the source-module and message-type lists
 * as select items. Queries use SQL built from annotated query items. Module and type names are
 * translated through i18n before they are returned.
 */
package com.quanetia.zkbiosecurity.message.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.message.center.constants.MessageCenterConstants;
import com.quanetia.zkbiosecurity.message.center.dao.MessageRecordDao;
import com.quanetia.zkbiosecurity.message.center.dao.MessageRecordReceiverDao;
import com.quanetia.zkbiosecurity.message.center.model.MessageRecord;
import com.quanetia.zkbiosecurity.message.center.model.MessageRecordReceiver;
import com.quanetia.zkbiosecurity.message.center.service.MessageRecordService;
import com.quanetia.zkbiosecurity.message.center.vo.MessageRecordItem;
import com.quanetia.zkbiosecurity.message.center.vo.MessageRecordReceiverItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MessageRecordServiceImpl implements MessageRecordService {

    /** 消息类型及其名称，同消息列表的类型列 */
    private static final Map<String, String> MSG_TYPES = new TreeMap<>(Map.of("1", "message_center_attType", "2",
        "message_center_systemType", "3", "message_center_visType", "4", "system_message_type_NotifyMsg", "5",
        "system_message_type_TodoMsg"));

    @Autowired
    private MessageRecordDao messageRecordDao;

    @Autowired
    private MessageRecordReceiverDao messageRecordReceiverDao;

    /**
     * 消息连同其接收人一起保存
     */
    @Override
    public MessageRecordItem saveItem(MessageRecordItem item) {
        // A blank id or an id with no stored record both give a new record, so saving an unknown
        // id inserts rather than fails.
        MessageRecord model = StringUtils.isBlank(item.getId()) ? new MessageRecord()
            : messageRecordDao.findById(item.getId()).orElseGet(MessageRecord::new);
        // Only non-null item fields are copied, so an update keeps the stored values of fields the
        // item leaves null.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id copied from the item is cleared so that saving creates a new key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        messageRecordDao.save(model);
        // Receivers are only added: saving an existing record again with a list adds rows beside
        // the old ones.
        if (item.getMessageRecordReceiverItemList() != null) {
            for (MessageRecordReceiverItem receiverItem : item.getMessageRecordReceiverItemList()) {
                MessageRecordReceiver receiver = ModelUtil.copyProperties(receiverItem, new MessageRecordReceiver());
                // Clearing the id makes each receiver a new row even when the item carried an id.
                receiver.setId(null);
                // Links the row to the saved record's id; a blank state defaults to "0", unread.
                messageRecordReceiverDao.save(receiver.setMessageRecordId(model.getId()).setState(StringUtils.defaultIfBlank(receiver.getState(), "0")));
            }
        }
        // Hands the saved id back on the caller's item.
        return item.setId(model.getId());
    }

    @Override
    public List<MessageRecordItem> getByCondition(MessageRecordItem item) {
        return messageRecordDao.getItemsBySql(MessageRecordItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return messageRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // Pages the same way as the three-argument form; limit does not take part.
        return getItemsByPage(condition, page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Removes the record's receiver rows first, so none is left pointing at a deleted
            // record.
            messageRecordReceiverDao.deleteAll(messageRecordReceiverDao.findByMessageRecordId(id));
            messageRecordDao.deleteById(id);
        }
        return true;
    }

    @Override
    public MessageRecordItem getItemById(String id) {
        // A blank id returns null without a query; if several rows match, the first is taken.
        List<MessageRecordItem> items = StringUtils.isBlank(id) ? new ArrayList<>() : getByCondition(new MessageRecordItem().setId(id));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<String> getSupportModuleName() {
        // Module keys come out sorted by the TreeMap copy.
        return new ArrayList<>(new TreeMap<>(MessageCenterConstants.SUPPORT_MODULE).keySet());
    }

    /**
     * offset：第一条记录的序号（从0起）
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<MessageRecordItem> getItemData(Class objClass, BaseItem item, int offset, int rows) {
        // Turns the offset into a page number, e.g. offset 40 with 20 rows gives page 2; offset 30
        // rounds down to page 1; rows must not be 0 or the division throws.
        return messageRecordDao.getItemsBySql(objClass, SQLUtil.getSqlByItem(item), offset / rows, rows).getData();
    }

    @Override
    public List<SelectItem> getSourceModuleList() {
        List<SelectItem> items = new ArrayList<>();
        // One item per module, in key order, labelled by the translated name with the module key
        // as value.
        new TreeMap<>(MessageCenterConstants.SUPPORT_MODULE).forEach((module, name) -> items.add(new SelectItem(I18nUtil.i18nCode(name), module)));
        return items;
    }

    @Override
    public List<SelectItem> getMsgTypeList() {
        List<SelectItem> items = new ArrayList<>();
        // Labels each type by its translated name, with the type key as value.
        MSG_TYPES.forEach((type, name) -> items.add(new SelectItem(I18nUtil.i18nCode(name), type)));
        return items;
    }
}
