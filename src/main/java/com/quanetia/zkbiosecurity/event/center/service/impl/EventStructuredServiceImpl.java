/*
 * Stores and queries structured event detail rows through EventStructuredDao. saveItem merges the
 * item into an existing or new model, the queries build SQL from the item with SQLUtil, and
 * deleteByIds removes comma-separated ids one at a time.
 */
package com.quanetia.zkbiosecurity.event.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.event.center.dao.EventStructuredDao;
import com.quanetia.zkbiosecurity.event.center.model.EventStructured;
import com.quanetia.zkbiosecurity.event.center.service.EventStructuredService;
import com.quanetia.zkbiosecurity.event.center.vo.EventStructuredItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class EventStructuredServiceImpl implements EventStructuredService {

    @Autowired
    private EventStructuredDao eventStructuredDao;

    @Override
    public EventStructuredItem saveItem(EventStructuredItem item) {
        EventStructured model = StringUtils.isBlank(item.getId()) ? new EventStructured()
            : eventStructuredDao.findById(item.getId()).orElseGet(EventStructured::new);
        // Null fields on the item leave stored values untouched, and a blank id is then cleared so
        // the row is inserted as new.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // Returns the caller's own item with the saved values, including the stored id, copied
        // back onto it.
        return ModelUtil.copyProperties(eventStructuredDao.save(model), item);
    }

    @Override
    public List<EventStructuredItem> getByCondition(EventStructuredItem item) {
        return eventStructuredDao.getItemsBySql(EventStructuredItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eventStructuredDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(eventStructuredDao::deleteById);
        return true;
    }
}
