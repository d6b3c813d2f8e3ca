/*
 * Maintains event types and pushes events to external recipients. initEventType seeds types from
 * every registered OtherGetEvent4EventCenterService and links each to a level found by value
 * through EventLevelService. Select lists are filtered and paged in memory by toSelectPager.
 * Pushing needs three things in place: the system parameter event.enablePush set to "1", the
 * type's eventPush flag, and the recipient rows that setEventPushParam writes to
 * EventPushConfigDao. executeEventPush then sends email, WhatsApp or SMS per row, the last two
 * only when their optional service beans exist.
 */
package com.quanetia.zkbiosecurity.event.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.event.center.dao.EventPushConfigDao;
import com.quanetia.zkbiosecurity.event.center.dao.EventTypeDao;
import com.quanetia.zkbiosecurity.event.center.model.EventPushConfig;
import com.quanetia.zkbiosecurity.event.center.model.EventType;
import com.quanetia.zkbiosecurity.event.center.service.EventLevelService;
import com.quanetia.zkbiosecurity.event.center.service.EventTypeService;
import com.quanetia.zkbiosecurity.event.center.vo.EventLevelItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventPushConfigItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeSelectItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeSetPushParamItem;
import com.quanetia.zkbiosecurity.event.center.vo.constants.EventConstants;
import com.quanetia.zkbiosecurity.event.service.OtherGetEvent4EventCenterService;
import com.quanetia.zkbiosecurity.event.vo.EventCenterTypeItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageConfigTriggerEventRadioItem;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.whatsapp.service.WhatsappNotificationService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class EventTypeServiceImpl implements EventTypeService {

    private static final Logger log = LoggerFactory.getLogger(EventTypeServiceImpl.class);

    @Autowired
    private EventTypeDao eventTypeDao;

    @Autowired
    private EventPushConfigDao eventPushConfigDao;

    @Autowired
    private EventLevelService eventLevelService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseSendMailService baseSendMailService;

    /**
     * Left null when no bean exists; each use of these optional dependencies checks for null
     * first.
     */
    @Autowired(required = false)
    private List<OtherGetEvent4EventCenterService> otherGetEvent4EventCenterServices;

    @Autowired(required = false)
    private SmsModem4OtherService smsModem4OtherService;

    @Autowired(required = false)
    private WhatsappNotificationService whatsappNotificationService;

    @Override
    public EventTypeItem saveItem(EventTypeItem item) {
        // A non-blank id that matches no row yields a new model, and a blank id is cleared, so the
        // save inserts.
        EventType model = StringUtils.isBlank(item.getId()) ? new EventType()
            : eventTypeDao.findById(item.getId()).orElseGet(EventType::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        return ModelUtil.copyProperties(eventTypeDao.save(model), item);
    }

    @Override
    public List<EventTypeItem> getByCondition(EventTypeItem item) {
        return eventTypeDao.getItemsBySql(EventTypeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eventTypeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(eventTypeDao::deleteById);
        return true;
    }

    @Override
    public List<LinkageConfigTriggerEventRadioItem> getLinkageTriggerEventItemByCondition(LinkageConfigTriggerEventRadioItem item) {
        return eventTypeDao.getItemsBySql(LinkageConfigTriggerEventRadioItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EventTypeItem getItemById(String id) {
        // The id goes to both the constructor and setIds; the first matching row is returned, or
        // null if there is none.
        List<EventTypeItem> items = getByCondition(new EventTypeItem(id).setIds(id));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public EventTypeItem getItemByModuleAndCode(String moduleName, String code) {
        EventType model = eventTypeDao.findBySourceModuleAndTypeCode(moduleName, code);
        // Reads the type back by id, so the result carries the item query's fields rather than a
        // copy of the bare model.
        return model == null ? null : getItemById(model.getId());
    }

    @Override
    public EventTypeItem getEventTypeItem(String moduleName, String code) {
        return getItemByModuleAndCode(moduleName, code);
    }

    @Override
    public void editEventTypeLevel(EventTypeItem item) {
        // Only the level id changes; an unknown id does nothing.
        eventTypeDao.findById(item.getId()).ifPresent(model -> eventTypeDao.save(model.setEventLevelId(item.getEventLevelId())));
    }

    @Override
    public List<String> getAllModuleName() {
        return eventTypeDao.findAllSourceModule();
    }

    @Override
    public void clearEventType() {
        // Removes every type, push flags included; initEventType then recreates only the types the
        // providers supply.
        eventTypeDao.deleteAll();
    }

    @Override
    public List<EventTypeItem> getLinkageEventsByModule(String moduleName) {
        return ModelUtil.copyListProperties(eventTypeDao.findBySourceModuleAndLinkage(moduleName, true), EventTypeItem.class);
    }

    @Override
    public Pager getAllEventTypeSelectItems(EventTypeSelectItem condition, int page, int rows) {
        return toSelectPager(getByCondition(new EventTypeItem()), condition, page, rows);
    }

    /**
     * 事件等级不为正常（0）的事件类型
     */
    @Override
    public Pager getAlarmEventTypeItemByNameAndModule(EventTypeSelectItem condition, int page, int rows) {
        // Types with a blank level are excluded as well.
        List<EventTypeItem> items = getByCondition(new EventTypeItem()).stream()
            .filter(item -> StringUtils.isNotBlank(item.getTypeLevelVaL()) && !EventConstants.EVENT_LEVEL_NORMAL.equals(item.getTypeLevelVaL()))
            .collect(Collectors.toList());
        return toSelectPager(items, condition, page, rows);
    }

    /**
     * 按名称（国际化后）和模块过滤，分页
     */
    private Pager toSelectPager(List<EventTypeItem> types, EventTypeSelectItem condition, int page, int rows) {
        List<EventTypeSelectItem> selectItems = new ArrayList<>();
        for (EventTypeItem type : types) {
            String name = I18nUtil.i18nCode(type.getTypeName());
            // The name filter matches the translated name case-insensitively, while the module
            // filter compares the raw module exactly.
            if ((StringUtils.isBlank(condition.getTypeName()) || StringUtils.containsIgnoreCase(name, condition.getTypeName()))
                && (StringUtils.isBlank(condition.getSourceModule()) || condition.getSourceModule().equals(type.getSourceModule()))) {
                EventTypeSelectItem selectItem = new EventTypeSelectItem();
                selectItem.setId(type.getId());
                selectItem.setTypeName(type.getTypeName());
                // The module is shown translated under the key module + "_module", while the type
                // name is passed through untranslated.
                selectItem.setSourceModule(I18nUtil.i18nCode(type.getSourceModule() + "_module"));
                selectItems.add(selectItem);
            }
        }
        Pager pager = new Pager(page, rows);
        pager.setTotal(selectItems.size());
        // Pages are zero-based: with 25 matches, page 1 and 10 rows give items 10 to 19, and a
        // page past the end yields an empty list. The total is the full filtered count.
        int from = Math.min(page * rows, selectItems.size());
        pager.setData(new ArrayList<>(selectItems.subList(from, Math.min(from + rows, selectItems.size()))));
        return pager;
    }

    /**
     * 保存各模块提供的事件类型：已有的类型（按模块和编号）保持不变
     */
    @Override
    public void initEventType() {
        // With no provider beans, nothing is seeded.
        if (otherGetEvent4EventCenterServices == null) {
            return;
        }
        for (OtherGetEvent4EventCenterService service : otherGetEvent4EventCenterServices) {
            List<EventCenterTypeItem> typeItems = service.getEventTypeItems();
            if (typeItems == null) {
                continue;
            }
            for (EventCenterTypeItem typeItem : typeItems) {
                if (eventTypeDao.findBySourceModuleAndTypeCode(typeItem.getSourceModule(), typeItem.getTypeCode()) != null) {
                    continue;
                }
                // A level value that matches no level leaves the level id null; new types start
                // with push turned off.
                EventLevelItem level = eventLevelService.getItemByLevelVal(typeItem.getTypeLevelVaL());
                eventTypeDao.save(new EventType().setTypeCode(typeItem.getTypeCode()).setTypeName(typeItem.getTypeName())
                    .setSourceModule(typeItem.getSourceModule()).setLinkage(typeItem.getLinkage())
                    .setEventLevelId(level == null ? null : level.getId()).setEventPush(false));
            }
        }
    }

    @Override
    public List<EventTypeItem> findByBaseMadileId(String madieId) {
        return ModelUtil.copyListProperties(eventTypeDao.findByBaseMediaFileId(madieId), EventTypeItem.class);
    }

    @Override
    public List<EventTypeItem> getItemByIds(String ids) {
        return StringUtils.isBlank(ids) ? new ArrayList<>() : getByCondition(new EventTypeItem().setIds(ids));
    }

    @Override
    public boolean setEventPush(String eventId, String status) {
        // "1" or "true" in any letter case enables push; anything else, including null, disables
        // it.
        boolean push = "1".equals(status) || Boolean.parseBoolean(status);
        // Ids with no row are skipped.
        eventTypeDao.findAllById(StrUtil.strToList(eventId)).forEach(model -> eventTypeDao.save(model.setEventPush(push)));
        return true;
    }

    @Override
    public List<EventPushConfigItem> getEventPushConfigItemList() {
        return ModelUtil.copyListProperties(eventPushConfigDao.findAll(), EventPushConfigItem.class);
    }

    /**
     * 推送开关存于系统参数event.enablePush，接收人（逗号分隔）按消息类型各存一行
     */
    @Override
    public void setEventPushParam(EventTypeSetPushParamItem item) {
        // A blank or missing flag is stored as "0".
        baseSysParamService.saveValueByName("event.enablePush", StringUtils.defaultIfBlank(item.getEnablePush(), "0"));
        // All rows are deleted first, so each call replaces every recipient; a message type with
        // an empty list ends up with no recipients.
        eventPushConfigDao.deleteAll();
        savePushConfig(EventConstants.EVENT_MSG_EMAIL, item.getEmailContents());
        savePushConfig(EventConstants.EVENT_MSG_WHATSAPP, item.getWhatsAppContents());
        savePushConfig(EventConstants.EVENT_MSG_SMS, item.getSmsContents());
    }

    private void savePushConfig(String msgType, String recipients) {
        // Recipients are trimmed and blank entries skipped; "a, ,b" yields rows for "a" and "b".
        for (String recipient : StrUtil.strToList(recipients)) {
            if (StringUtils.isNotBlank(recipient)) {
                eventPushConfigDao.save(new EventPushConfig().setEventMsgType(msgType).setEventMsgRecipient(recipient.trim()));
            }
        }
    }

    /**
     * 推送开启且事件类型设置了推送时，把事件发给各接收人
     */
    @Override
    public void executeEventPush(EventRecordItem record) {
        // Only the exact value "1" enables pushing, which matches what setEventPushParam stores.
        if (!"1".equals(baseSysParamService.getValByName("event.enablePush"))) {
            return;
        }
        // The type is found by the record's module and type code, not by its eventTypeId.
        EventType type = eventTypeDao.findBySourceModuleAndTypeCode(record.getSourceModule(), record.getEventTypeCode());
        if (type == null || !Boolean.TRUE.equals(type.getEventPush())) {
            return;
        }
        // The title prefers the translated name key and falls back to the event name; null content
        // parts become empty strings.
        String title = I18nUtil.i18nCode(StringUtils.defaultIfBlank(record.getEventNameKey(), record.getEventName()));
        String content = title + " " + StringUtils.defaultString(record.getSourceName()) + " " + StringUtils.defaultString(record.getObjName())
            + " " + StringUtils.defaultString(record.getEventTimeStr());
        for (EventPushConfig config : eventPushConfigDao.findAll()) {
            // Each send has its own try, so a failure for one recipient is logged and the rest are
            // still sent. Rows of any other message type, or whose service bean is absent, are
            // skipped silently.
            try {
                if (EventConstants.EVENT_MSG_EMAIL.equals(config.getEventMsgType())) {
                    baseSendMailService.sendSampleHtmlMail(config.getEventMsgRecipient(), title, content, null);
                } else if (EventConstants.EVENT_MSG_WHATSAPP.equals(config.getEventMsgType()) && whatsappNotificationService != null) {
                    whatsappNotificationService.sendMessageByNumber(config.getEventMsgRecipient(), content);
                } else if (EventConstants.EVENT_MSG_SMS.equals(config.getEventMsgType()) && smsModem4OtherService != null) {
                    smsModem4OtherService.sendSMS(content, config.getEventMsgRecipient(), config.getEventMsgRecipient());
                }
            } catch (Exception e) {
                log.error("event push to " + config.getEventMsgRecipient() + " failed", e);
            }
        }
    }
}
