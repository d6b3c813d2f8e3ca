/*
 * Keeps the events, each a name and level, and turns a rule's trigger into text. A save updates
 * the stored event of the item's id, or inserts a new one when the id is blank or unknown, then
 * writes the id back into the item. Reads and paging build SQL from a condition item, and deletes
 * skip ids with no row.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ba.dao.BaEventDao;
import com.quanetia.zkbiosecurity.ba.model.BaEvent;
import com.quanetia.zkbiosecurity.ba.service.BaEventService;
import com.quanetia.zkbiosecurity.ba.vo.BaEventItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The events that the regulations output (name and level).
 */
@Service
@Transactional
public class BaEventServiceImpl implements BaEventService {

    @Autowired
    private BaEventDao baEventDao;

    @Override
    public BaEventItem saveItem(BaEventItem item) {
        // A blank id, or one with no stored row, means a new event; otherwise the stored event is
        // updated in place.
        BaEvent event = StringUtils.isBlank(item.getId()) ? null : baEventDao.findById(item.getId()).orElse(null);
        if (event == null) {
            event = new BaEvent();
            // The id is cleared before the copy below, so an unknown id is not carried onto the
            // new entity.
            item.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(item, event);
        baEventDao.save(event);
        // The item goes back to the caller carrying the id of the row just saved.
        item.setId(event.getId());
        return item;
    }

    @Override
    public BaEventItem getItemById(String id) {
        // Reads through SQL built from an item holding only the id and takes the first row; a
        // blank id or no match gives null.
        return StringUtils.isBlank(id) ? null
            : baEventDao.getItemsBySql(BaEventItem.class, SQLUtil.getSqlByItem(new BaEventItem(id))).stream().findFirst().orElse(null);
    }

    /**
     * @return the trigger of a rule (as the event centre reports it) in words: terminal, attribute,
     *         match and value(s) with the unit
     */
    @Override
    public String changeTriggerDescription(JSONObject item) {
        // Blank values are dropped before joining: "10" and "20" give "10 ~ 20", "10" alone gives
        // "10", neither gives an empty string.
        String value = Stream.of(item.getString("matchValue1"), item.getString("matchValue2")).filter(StringUtils::isNotBlank)
            .collect(Collectors.joining(" ~ "));
        // Missing keys read as null and are dropped like blank ones: terminal "T1", attribute
        // "Temp", match ">", value "10" and no unit give "T1 Temp > 10".
        return Stream.of(item.getString("terminalName"), item.getString("attributeName"), item.getString("matchType"), value,
            item.getString("unit")).filter(StringUtils::isNotBlank).collect(Collectors.joining(" "));
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(id -> baEventDao.findById(id).ifPresent(baEventDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows in the Pager are of the condition's runtime class.
        return baEventDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
