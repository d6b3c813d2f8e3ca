/*
 * Reads and writes visitor account kinds through PosIDAccountKindVisDao, with no state kept
 * between calls. Lookups turn rows into PosIDAccountKindVisItem objects in one of two ways: by
 * copying a loaded model, or by having SQLUtil build a query from a condition item. saveItem
 * copies an item back onto a new or loaded model. The class-wide @Transactional runs each call in
 * one transaction. getAll only throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountKindVisDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccountKindVis;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountKindVisService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindVisItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDAccountKindVisService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDAccountKindVisServiceImpl implements PosIDAccountKindVisService {

    @Autowired
    private PosIDAccountKindVisDao posIDAccountKindVisDao;

    @Override
    public boolean deleteByIds(String ids) {
        // The comma-joined ids are split by StrUtil and loaded first, so ids that match no row are
        // passed over. The result is true whatever was found.
        posIDAccountKindVisDao.deleteAll(posIDAccountKindVisDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<SelectItem> getAccountKindList() {
        // the visitor account kinds by name, for the pickers
        return posIDAccountKindVisDao.findAll().stream().map(kind -> new SelectItem(kind.getName(), kind.getId())).collect(Collectors.toList());
    }

    @Override
    public List<PosIDAccountKindVisItem> getAll() {
        throw new UnsupportedOperationException("PosIDAccountKindVisService.getAll");
    }

    @Override
    public List<PosIDAccountKindVisItem> getByCondition(PosIDAccountKindVisItem item) {
        // SQLUtil turns the filled fields of the item into the query, and rows come back as
        // PosIDAccountKindVisItem.
        return posIDAccountKindVisDao.getItemsBySql(PosIDAccountKindVisItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosIDAccountKindVisItem getItemByCode(String code) {
        // The condition item carries only the code, flagged with setEquals(true). Of the rows the
        // built query returns, the first is taken, or null when there are none.
        PosIDAccountKindVisItem condition = new PosIDAccountKindVisItem();
        condition.setEquals(true);
        condition.setCode(code);
        return posIDAccountKindVisDao.getItemsBySql(PosIDAccountKindVisItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosIDAccountKindVisItem getItemById(String id) {
        // A blank id returns null without a lookup. A found model is copied onto a fresh item.
        return StringUtils.isBlank(id) ? null : posIDAccountKindVisDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDAccountKindVisItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows take the runtime class of the condition, so the caller's item type decides the
        // shape of the page.
        return posIDAccountKindVisDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public PosIDAccountKindVisItem saveItem(PosIDAccountKindVisItem item) {
        // A blank id, or an id that matches no row, both start from a new model, so an unknown id
        // is saved as a new row.
        PosIDAccountKindVis model = StringUtils.isBlank(item.getId()) ? new PosIDAccountKindVis() : posIDAccountKindVisDao.findById(item.getId()).orElseGet(PosIDAccountKindVis::new);
        // Null fields of the item leave the model's current values in place, so a partial item
        // edits only what it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left by the copy is cleared to null before saving, so an empty string is not
        // stored as the id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDAccountKindVisDao.save(model);
        // The saved model's id is written back, so the caller gets the id of a newly created row.
        item.setId(model.getId());
        return item;
    }
}
