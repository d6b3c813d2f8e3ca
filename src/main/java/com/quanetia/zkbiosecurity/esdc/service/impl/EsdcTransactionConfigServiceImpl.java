/*
 * Looks up, creates and deletes event type configs through EsdcTransactionConfigDao. Each lookup
 * fills a condition item that SQLUtil.getSqlByItem turns into a query, and the single-row lookups
 * take the first row or null. initEventType seeds the table from EsdcInitEventEnum. It saves a
 * parent type before the types under it and passes over any type already stored, so running it
 * again adds only what is new.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionConfigDao;
import com.quanetia.zkbiosecurity.esdc.enums.EsdcEventEnum;
import com.quanetia.zkbiosecurity.esdc.enums.EsdcInitEventEnum;
import com.quanetia.zkbiosecurity.esdc.model.EsdcTransactionConfig;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The event type settings (ESDC_TRANSACTION_CONFIG) read by id, type and condition, made from the init event types and deleted; the methods that no job calls say so. */
@Service
public class EsdcTransactionConfigServiceImpl implements EsdcTransactionConfigService {
    @Autowired
    private EsdcTransactionConfigDao esdcTransactionConfigDao;

    @Override
    public List<EsdcTransactionConfigItem> getByCondition(EsdcTransactionConfigItem item) {
        return esdcTransactionConfigDao.getItemsBySql(EsdcTransactionConfigItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * Returns null when no config has the type; when several match, the first row the query
     * returns wins.
     */
    @Override
    public EsdcTransactionConfigItem getItemByType(String type) {
        List<EsdcTransactionConfigItem> items = getItemsByTypeList(Collections.singleton(type));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public String getItemsByTypes(Collection<String> types) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getItemsByTypes");
    }

    @Override
    public List<EsdcTransactionConfigItem> getItemsByTypeList(Collection<String> types) {
        EsdcTransactionConfigItem condition = new EsdcTransactionConfigItem();
        // The types go into the condition as one comma-joined string, e.g. [A, B] becomes "A,B";
        // the empty check below returns a new empty list for an empty collection without querying.
        condition.setEventTypes(String.join(",", types));
        return types.isEmpty() ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public EsdcTransactionConfigItem getItemById(String id) {
        EsdcTransactionConfigItem condition = new EsdcTransactionConfigItem();
        condition.setIds(id);
        // A blank or null id returns null without touching the database.
        List<EsdcTransactionConfigItem> items = StringUtils.isBlank(id) ? new ArrayList<>() : getByCondition(condition);
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<EsdcTransactionConfigItem> getItemsByIds(Collection<String> ids) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getItemsByIds");
    }

    @Override
    public List<EsdcTransactionConfigItem> getListByEventType(String type) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getListByEventType");
    }

    /**
     * Stored types are read once into a type-to-id map, and every config saved in the loop is
     * added to it. An event whose parent type was created for an earlier event therefore reuses
     * that id instead of saving a second parent.
     */
    @Override
    public void initEventType() {
        // the event types that esdc starts with (EsdcInitEventEnum), each under the type it belongs to, kept once (at the common level)
        Map<String, String> ids = new HashMap<>();
        // When two stored rows share an event type, the one later in findAll's order keeps its id
        // in the map.
        esdcTransactionConfigDao.findAll().forEach(config -> ids.put(config.getEventType(), config.getId()));
        for (EsdcInitEventEnum event : EsdcInitEventEnum.values()) {
            // A blank parent type makes a top-level config. Otherwise a missing parent is saved
            // with no parent of its own and with a name taken from the EsdcEventEnum constant of
            // that type, or the type string itself when no constant matches.
            String parentId = StringUtils.isBlank(event.getPType()) ? null
                : ids.computeIfAbsent(event.getPType(), type -> keep(type, Arrays.stream(EsdcEventEnum.values())
                    .filter(parent -> parent.getType().equals(type)).map(EsdcEventEnum::getName).findFirst().orElse(type), null));
            // computeIfAbsent leaves an already stored type untouched, so its name and parent are
            // not updated by this run.
            ids.computeIfAbsent(event.getType(), type -> keep(type, event.getName(), parentId));
        }
    }

    /**
     * Saves one config at the common level and returns the id of the saved entity, which the
     * callers put into the type-to-id map.
     */
    private String keep(String type, String name, String parentId) {
        EsdcTransactionConfig config = new EsdcTransactionConfig();
        config.setEventType(type);
        config.setEventName(name);
        config.setParentId(parentId);
        config.setEventLevel(Integer.valueOf(EsdcConstants.EVENT_LEVEL_COMMON));
        return esdcTransactionConfigDao.save(config).getId();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Splits the id string with StrUtil.strToList and deletes row by row; the result is true
        // whatever the ids were.
        StrUtil.strToList(ids).forEach(esdcTransactionConfigDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type of the page.
        return esdcTransactionConfigDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
