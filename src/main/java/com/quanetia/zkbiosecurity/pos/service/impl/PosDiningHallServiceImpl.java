/*
 * Keeps the dining halls through PosDiningHallDao: lookups by id, code or name, a selection list,
 * paging, saving and deleting. Lookups by code and name build a condition item with the equals
 * flag set and return the first row or null. Saving loads the stored hall when the item has an id,
 * copies the item's non-null fields over it and writes the id back to the item. Lookup by initial
 * flag and transfer throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosDiningHallDao;
import com.quanetia.zkbiosecurity.pos.model.PosDiningHall;
import com.quanetia.zkbiosecurity.pos.service.PosDiningHallService;
import com.quanetia.zkbiosecurity.pos.vo.PosDiningHallItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosDiningHallService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosDiningHallServiceImpl implements PosDiningHallService {

    @Autowired
    private PosDiningHallDao posDiningHallDao;

    @Override
    public boolean deleteByIds(String ids) {
        // The ids string is split by StrUtil.strToList, only halls found for those ids are
        // deleted, and true is returned even when none matched.
        posDiningHallDao.deleteAll(posDiningHallDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosDiningHallItem> getByCondition(PosDiningHallItem item) {
        return posDiningHallDao.getItemsBySql(PosDiningHallItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<SelectItem> getDiningHallNameList() {
        // One option per stored hall, built from the hall's name and then its id, in the order
        // findAll returns them.
        return posDiningHallDao.findAll().stream().map(hall -> new SelectItem(hall.getName(), hall.getId())).collect(Collectors.toList());
    }

    @Override
    public PosDiningHallItem getItemByCode(String diningHallCode) {
        PosDiningHallItem condition = new PosDiningHallItem();
        // The flag is set before the code so the generated SQL is built under it; when several
        // halls match only the first row is returned, and null when none does.
        condition.setEquals(true);
        condition.setCode(diningHallCode);
        return posDiningHallDao.getItemsBySql(PosDiningHallItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosDiningHallItem getItemById(String id) {
        // A blank id returns null without a query; a found hall is copied into a new item, and a
        // missing one gives null.
        return StringUtils.isBlank(id) ? null : posDiningHallDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosDiningHallItem())).orElse(null);
    }

    @Override
    public PosDiningHallItem getItemByInitFlag(Boolean initFlag) {
        throw new UnsupportedOperationException("PosDiningHallService.getItemByInitFlag");
    }

    @Override
    public PosDiningHallItem getItemByName(String diningHallName) {
        PosDiningHallItem condition = new PosDiningHallItem();
        // Same lookup as by code, keyed on the name instead.
        condition.setEquals(true);
        condition.setName(diningHallName);
        return posDiningHallDao.getItemsBySql(PosDiningHallItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows take the condition's runtime class, as the SQL is built from that same object.
        return posDiningHallDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosDiningHallItem> posDiningHallItems) {
        throw new UnsupportedOperationException("PosDiningHallService.handlerTransfer");
    }

    @Override
    public PosDiningHallItem saveItem(PosDiningHallItem item) {
        // An item without an id starts a new hall; an id that finds no stored hall also starts a
        // new one instead of failing.
        PosDiningHall model = StringUtils.isBlank(item.getId()) ? new PosDiningHall() : posDiningHallDao.findById(item.getId()).orElseGet(PosDiningHall::new);
        // Null fields of the item leave the stored values untouched, so a partial item changes
        // only the fields it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // An id still blank after the copy, such as an empty string, is cleared to null so it is
        // not saved as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posDiningHallDao.save(model);
        // The id is read from the model after the save so the caller's item refers to the stored
        // hall.
        item.setId(model.getId());
        return item;
    }
}
