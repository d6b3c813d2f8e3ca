/*
 * Keeps key-value entries through PosKeyValueDao: lookups by id or condition, paging, deleting and
 * saving. initData returns the first stored entry with the given code, or saves the given item
 * when none exists, so repeated calls with the same code return the stored entry. saveItem loads
 * the stored entry for an id, copies the non-null fields over it and writes the id back into the
 * item. Transfer throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosKeyValueDao;
import com.quanetia.zkbiosecurity.pos.model.PosKeyValue;
import com.quanetia.zkbiosecurity.pos.service.PosKeyValueService;
import com.quanetia.zkbiosecurity.pos.vo.PosKeyValueItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosKeyValueService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosKeyValueServiceImpl implements PosKeyValueService {

    @Autowired
    private PosKeyValueDao posKeyValueDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Only entries found for the split ids are deleted; true is returned even when none
        // matched.
        posKeyValueDao.deleteAll(posKeyValueDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosKeyValueItem> getByCondition(PosKeyValueItem item) {
        return posKeyValueDao.getItemsBySql(PosKeyValueItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosKeyValueItem getItemById(String id) {
        // A blank id returns null without a query; a missing entry also gives null.
        return StringUtils.isBlank(id) ? null : posKeyValueDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosKeyValueItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posKeyValueDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosKeyValueItem> posKeyValueItems) {
        throw new UnsupportedOperationException("PosKeyValueService.handlerTransfer");
    }

    @Override
    public PosKeyValueItem initData(PosKeyValueItem keyValueItem) {
        // Only the code goes into the condition, so an existing entry is returned as stored even
        // when the given item carries other values.
        PosKeyValueItem condition = new PosKeyValueItem(true);
        condition.setCode(keyValueItem.getCode());
        List<PosKeyValueItem> found = posKeyValueDao.getItemsBySql(PosKeyValueItem.class, SQLUtil.getSqlByItem(condition));
        // When several entries share the code the first row wins; saving the given item fills its
        // id.
        return found.isEmpty() ? saveItem(keyValueItem) : found.get(0);
    }

    @Override
    public PosKeyValueItem saveItem(PosKeyValueItem item) {
        // No id, or an id with no stored entry, starts a new entry.
        PosKeyValue model = StringUtils.isBlank(item.getId()) ? new PosKeyValue() : posKeyValueDao.findById(item.getId()).orElseGet(PosKeyValue::new);
        // Null fields of the item keep the stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left by the copy is cleared to null so it is not stored as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posKeyValueDao.save(model);
        // The id read after the save is written back to the caller's item.
        item.setId(model.getId());
        return item;
    }
}
