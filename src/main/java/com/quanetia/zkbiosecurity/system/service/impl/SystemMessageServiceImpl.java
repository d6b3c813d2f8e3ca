/*
 * Stores and reads event notifications kept as SystemMessage rows, converting between the model
 * and SystemMessageItem with ModelUtil. Reads and writes done on behalf of a user go through
 * getItemByIdAuth. It resolves the user's session and returns a message only when that user is its
 * receiver. Status changes on a single message then go through the private update helper, which
 * loads, changes and saves one row. Pending flags for a whole event are set on every message the
 * DAO returns for it, and queries build their SQL from the query item with SQLUtil.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.dao.SystemMessageDao;
import com.quanetia.zkbiosecurity.system.model.SystemMessage;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageExportItem;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统消息：各模块发给用户、人员、访客的事件通知，读取与审核状态
 */
@Service
@Transactional
public class SystemMessageServiceImpl implements SystemMessageService {

    @Autowired
    private SystemMessageDao systemMessageDao;

    @Autowired
    private SessionManager sessionManager;

    /**
     * Null when no message matches the event, type and receiver; otherwise the first match, copied
     * into a new item.
     */
    @Override
    public SystemMessageItem findByEventIdAndEventTypeAndReceiverId(String eventId, String eventType, String receiverId) {
        SystemMessage model = systemMessageDao.findFirstByEventIdAndEventTypeAndReceiverId(eventId, eventType, receiverId);
        return model == null ? null : ModelUtil.copyProperties(model, new SystemMessageItem());
    }

    @Override
    public List<SystemMessageItem> getByCondition(SystemMessageItem item) {
        return systemMessageDao.getItemsBySql(SystemMessageItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * Upserts: a blank id, or an id with no row, gives a new model. Only the item's non-null
     * fields are copied, so nulls in the item leave stored values as they were. The item is then
     * refreshed from the saved model and returned.
     */
    @Override
    public SystemMessageItem saveItem(SystemMessageItem systemMessageItem) {
        SystemMessage model = StringUtils.isBlank(systemMessageItem.getId()) ? new SystemMessage()
            : systemMessageDao.findById(systemMessageItem.getId()).orElseGet(SystemMessage::new);
        ModelUtil.copyPropertiesIgnoreNull(systemMessageItem, model);
        systemMessageDao.save(model);
        return ModelUtil.copyProperties(model, systemMessageItem);
    }

    /**
     * The map holds the view name under "modelAndView" and the message under "item". The message
     * is null when the id is blank or matches no row.
     */
    @Override
    public Map getSysEventDetails(String eventId) {
        Map<String, Object> details = new HashMap<>();
        SystemMessageItem item = getItemById(eventId);
        details.put("modelAndView", "systemMessageDetails");
        details.put("item", item);
        return details;
    }

    /**
     * Marks the message read only when it exists. The details are returned either way, and the
     * read marking's result is not checked; it fails when the user is not the receiver.
     */
    @Override
    public Map getSysEventDetails(String messageId, String userId) {
        Map details = getSysEventDetails(messageId);
        if (details.get("item") != null) {
            setEventReadStatus(messageId, userId);
        }
        return details;
    }

    /**
     * Fails when the message is missing or belongs to another receiver; otherwise it marks the
     * message read through the overload without a user check.
     */
    @Override
    public ZKResultMsg setEventReadStatus(String id, String userId) {
        SystemMessageItem item = getItemByIdAuth(id, userId);
        return item == null ? ZKResultMsg.failMsg() : setEventReadStatus(id);
    }

    @Override
    public ZKResultMsg setEventReadStatus(String id) {
        return update(id, message -> message.setReadStatus(true));
    }

    @Override
    public ZKResultMsg setEventPendingStatus(String eventId) {
        // Flags every message of the event, with no receiver check, and succeeds even when none
        // exist. No save is called here: the flag is set on the objects the DAO returns inside
        // this class's transaction.
        systemMessageDao.findByEventId(eventId).forEach(message -> message.setPendingStatus(true));
        return ZKResultMsg.successMsg();
    }

    @Override
    public void setMessagePendingByEventIdAndEventType(String sysEventId, String type) {
        // Same as above, narrowed to one event type, with no result returned.
        systemMessageDao.findByEventIdAndEventType(sysEventId, type).forEach(message -> message.setPendingStatus(true));
    }

    @Override
    public ZKResultMsg setEventPendingStatus(String id, String eventId, String userId) {
        SystemMessageItem item = getItemByIdAuth(id, userId);
        // Besides the receiver check, the message must belong to the given event, so a valid
        // message id paired with another event id fails.
        if (item == null || !Objects.equals(item.getEventId(), eventId)) {
            return ZKResultMsg.failMsg();
        }
        return update(id, message -> message.setPendingStatus(true));
    }

    @Override
    public ZKResultMsg setEventReadAndPendingStatus(String id, String userId) {
        if (getItemByIdAuth(id, userId) == null) {
            return ZKResultMsg.failMsg();
        }
        // One receiver check and one save set both flags together.
        return update(id, message -> message.setReadStatus(true).setPendingStatus(true));
    }

    /**
     * The rows from pageIndex to pageSize, both counted from 0 and both included (the export's
     * begin and end index).
     */
    @Override
    public List<SystemMessageItem> getItemData(String messageType, Class<SystemMessageItem> itemClass, SystemMessageItem queryItem, int pageIndex, int pageSize) {
        // The whole filtered result is loaded and then cut in memory.
        List<SystemMessageItem> items = systemMessageDao.getItemsBySql(itemClass, SQLUtil.getSqlByItem(queryItem));
        // Clamps begin into 0..size, so an index past the end gives an empty list instead of an
        // exception.
        int begin = Math.min(Math.max(pageIndex, 0), items.size());
        // The end bound is pageSize + 1 because pageSize is inclusive; it is capped at the size
        // and never falls below begin. With 25 rows, 0 and 9 give rows 0 to 9, while 30 and 39
        // give begin 25 and an empty list.
        return items.subList(begin, Math.max(begin, Math.min(pageSize + 1, items.size())));
    }

    @Override
    public List<SystemMessageExportItem> getExportItemData(List<SystemMessageItem> systemMessageItems) {
        return systemMessageItems.stream().map(item -> {
            SystemMessageExportItem exportItem = ModelUtil.copyProperties(item, new SystemMessageExportItem());
            exportItem.setModuleName(I18nUtil.i18nCode(item.getModuleName()));
            exportItem.setEventType(I18nUtil.i18nCode(item.getEventType()));
            // Module name and event type are translated as i18n keys; a null read status exports
            // as "common_no".
            exportItem.setReadStatus(I18nUtil.i18nCode(Boolean.TRUE.equals(item.getReadStatus()) ? "common_yes" : "common_no"));
            return exportItem;
        }).collect(Collectors.toList());
    }

    @Override
    public void deleteByEventId(String eventId) {
        systemMessageDao.deleteByEventId(eventId);
    }

    @Override
    public SystemMessageItem getItemById(String systemMessageId) {
        // Null for a blank or unknown id; otherwise a copy of the row.
        return StringUtils.isBlank(systemMessageId) ? null : systemMessageDao.findById(systemMessageId)
            .map(model -> ModelUtil.copyProperties(model, new SystemMessageItem())).orElse(null);
    }

    @Override
    public SystemMessageItem getItemByIdAuth(String systemMessageId, String userId) {
        SystemMessageItem item = getItemById(systemMessageId);
        // The userId is looked up as a session. When it resolves, the session's user id is
        // compared; otherwise userId itself is taken as the receiver id. For example, session "s1"
        // of user "u9" gets a message whose receiver is "u9", and null for any other receiver.
        SecuritySubject subject = sessionManager.getCurrentSubject(userId);
        String receiverId = subject != null ? subject.getUserId() : userId;
        return item != null && Objects.equals(item.getReceiverId(), receiverId) ? item : null;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes each id that StrUtil.strToList yields from the string, and returns true whatever
        // happened.
        StrUtil.strToList(ids).forEach(systemMessageDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type, and its fields are the filter.
        return systemMessageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Shared tail of the status setters: a blank or unknown id fails without running change;
     * otherwise change edits the model, which is then saved.
     */
    private ZKResultMsg update(String id, java.util.function.Consumer<SystemMessage> change) {
        SystemMessage model = StringUtils.isBlank(id) ? null : systemMessageDao.findById(id).orElse(null);
        if (model == null) {
            return ZKResultMsg.failMsg();
        }
        change.accept(model);
        systemMessageDao.save(model);
        return ZKResultMsg.successMsg();
    }
}
