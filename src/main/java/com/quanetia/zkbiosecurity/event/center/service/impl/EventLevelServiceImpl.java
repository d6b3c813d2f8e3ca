/*
 * Manages event levels: saving them, looking them up, and turning the full level list into lookup
 * maps and a selection tree. Every map and the tree are built from getByCondition with an empty
 * EventLevelItem, so entries follow the order the SQL returns them and are keyed by levelVal.
 * Deletion checks EventTypeDao, so initial levels and levels referenced by an event type are kept
 * and reported rather than removed. deleteByIds goes through deleteEventLevel but discards its
 * report.
 */
package com.quanetia.zkbiosecurity.event.center.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.event.center.dao.EventLevelDao;
import com.quanetia.zkbiosecurity.event.center.dao.EventTypeDao;
import com.quanetia.zkbiosecurity.event.center.model.EventLevel;
import com.quanetia.zkbiosecurity.event.center.service.EventLevelService;
import com.quanetia.zkbiosecurity.event.center.vo.EventLevelItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class EventLevelServiceImpl implements EventLevelService {

    @Autowired
    private EventLevelDao eventLevelDao;

    @Autowired
    private EventTypeDao eventTypeDao;

    @Override
    public EventLevelItem saveItem(EventLevelItem item) {
        // A non-blank id that matches no row falls back to a new model instead of failing, so the
        // save inserts rather than updates.
        EventLevel model = StringUtils.isBlank(item.getId()) ? new EventLevel()
            : eventLevelDao.findById(item.getId()).orElseGet(EventLevel::new);
        // Null fields on the item leave the stored values as they were, so a partial item updates
        // only the fields it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id copied from the item is cleared so the DAO treats the model as new.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // New levels default to not initial, which leaves them deletable by deleteEventLevel
        // unless an event type uses them.
        if (model.getIsInit() == null) {
            model.setIsInit(false);
        }
        // The saved model is copied back onto the caller's item, so the returned object is the
        // instance passed in, now carrying the stored id.
        return ModelUtil.copyProperties(eventLevelDao.save(model), item);
    }

    @Override
    public List<EventLevelItem> getByCondition(EventLevelItem item) {
        return eventLevelDao.getItemsBySql(EventLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eventLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        deleteEventLevel(ids);
        // Always true, even when some levels were kept because they are initial or in use.
        return true;
    }

    @Override
    public EventLevelItem getItemById(String id) {
        return eventLevelDao.findById(id).map(model -> ModelUtil.copyProperties(model, new EventLevelItem())).orElse(null);
    }

    @Override
    public EventLevelItem getItemByLevelVal(String levelVal) {
        EventLevel model = eventLevelDao.findByLevelVal(levelVal);
        return model == null ? null : ModelUtil.copyProperties(model, new EventLevelItem());
    }

    @Override
    public EventLevelItem getItemByLevelName(String levelName) {
        EventLevel model = eventLevelDao.findByLevelName(levelName);
        return model == null ? null : ModelUtil.copyProperties(model, new EventLevelItem());
    }

    @Override
    public Map<String, String> getEventLevel() {
        // For duplicate levelVal keys the first entry wins, and LinkedHashMap keeps the query
        // order.
        return getByCondition(new EventLevelItem()).stream()
            .collect(Collectors.toMap(EventLevelItem::getLevelVal, EventLevelItem::getLevelName, (a, b) -> a, LinkedHashMap::new));
    }

    @Override
    public Map<String, String> getEventLevelColor() {
        Map<String, String> colors = new LinkedHashMap<>();
        // Unlike the toMap-based methods, a later duplicate levelVal overwrites an earlier one
        // here.
        getByCondition(new EventLevelItem()).forEach(item -> colors.put(item.getLevelVal(), item.getLevelValColor()));
        return colors;
    }

    /**
     * 事件等级值与显示名称
     */
    @Override
    public Map<String, String> getEventLevelMap() {
        // The name is translated through I18nUtil, whereas getEventLevel returns the raw name key.
        return getByCondition(new EventLevelItem()).stream().collect(Collectors
            .toMap(EventLevelItem::getLevelVal, item -> I18nUtil.i18nCode(item.getLevelName()), (a, b) -> a, LinkedHashMap::new));
    }

    @Override
    public ZKResultMsg getEventLeaveTree() {
        List<TreeItem> items = new ArrayList<>();
        for (EventLevelItem item : getByCondition(new EventLevelItem())) {
            items.add(new TreeItem(item.getLevelVal(), I18nUtil.i18nCode(item.getLevelName())));
        }
        // All levels form one flat layer under a root node with id "0".
        return new ZKResultMsg(new TreeItem("0", items));
    }

    /**
     * 初始化等级及被事件类型引用的等级不删除，其名称分别记在isInitLevel和inUseLevel中
     */
    @Override
    public JSONObject deleteEventLevel(String ids) {
        List<String> inUse = new ArrayList<>();
        List<String> isInit = new ArrayList<>();
        // Ids with no row are skipped by findAllById; the same parsed id list also drives the
        // event type lookup.
        List<EventLevel> levels = eventLevelDao.findAllById(StrUtil.strToList(ids));
        // Collecting the referenced level ids into a set makes each membership check below a
        // single lookup, however many types share a level.
        Set<String> usedIds = eventTypeDao.findByEventLevelIdIn(StrUtil.strToList(ids)).stream()
            .map(type -> type.getEventLevelId()).collect(Collectors.toSet());
        for (EventLevel level : levels) {
            // The initial check runs first, so a level that is both initial and in use is listed
            // only under isInitLevel. Example: for ids "a,b,c", where a is initial, b is used by a
            // type and c is neither, only c is deleted, and the result lists b's translated name
            // under inUseLevel and a's under isInitLevel. A null isInit counts as not initial.
            if (Boolean.TRUE.equals(level.getIsInit())) {
                isInit.add(I18nUtil.i18nCode(level.getLevelName()));
            } else if (usedIds.contains(level.getId())) {
                inUse.add(I18nUtil.i18nCode(level.getLevelName()));
            } else {
                eventLevelDao.delete(level);
            }
        }
        JSONObject result = new JSONObject();
        // Empty lists join to an empty string, so callers always get both keys, even when every
        // level was deleted.
        result.put("inUseLevel", String.join(",", inUse));
        result.put("isInitLevel", String.join(",", isInit));
        return result;
    }

    @Override
    public EventLevelItem getEventLevelItemByCache(String levelVal) {
        // Delegates to the plain DAO lookup on every call.
        return getItemByLevelVal(levelVal);
    }
}
