/*
 * Stores card kinds and serves them by id, by code, by condition, in pages, and as a select list
 * built from each kind's name and id. saveItem starts a new model when the item's id is blank or
 * unknown and otherwise overwrites only the fields the item carries.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosCardKindDao;
import com.quanetia.zkbiosecurity.pos.model.PosCardKind;
import com.quanetia.zkbiosecurity.pos.service.PosCardKindService;
import com.quanetia.zkbiosecurity.pos.vo.PosCardKindItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosCardKindService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosCardKindServiceImpl implements PosCardKindService {

    /**
     * Source of every card kind that is read, saved or deleted here.
     */
    @Autowired
    private PosCardKindDao posCardKindDao;

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById returns only existing kinds, so unknown ids are skipped and true is still
        // returned.
        posCardKindDao.deleteAll(posCardKindDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosCardKindItem> getAll() {
        throw new UnsupportedOperationException("PosCardKindService.getAll");
    }

    @Override
    public List<PosCardKindItem> getByCondition(PosCardKindItem item) {
        // Every match is returned, with no paging.
        return posCardKindDao.getItemsBySql(PosCardKindItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<SelectItem> getCardKindList() {
        // Each kind becomes a SelectItem from its name and id, in the order findAll gives.
        return posCardKindDao.findAll().stream().map(kind -> new SelectItem(kind.getName(), kind.getId())).collect(Collectors.toList());
    }

    @Override
    public PosCardKindItem getItemByCode(String code) {
        PosCardKindItem condition = new PosCardKindItem();
        condition.setEquals(true);
        condition.setCode(code);
        // Of several kinds sharing the code, only the first returned row is used; no match gives
        // null.
        return posCardKindDao.getItemsBySql(PosCardKindItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosCardKindItem getItemById(String id) {
        // A blank id gives null without a query, and an unknown id also gives null.
        return StringUtils.isBlank(id) ? null : posCardKindDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosCardKindItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is both the query source and the row type of the page.
        return posCardKindDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosCardKindItem> posCardKindItems) {
        throw new UnsupportedOperationException("PosCardKindService.handlerTransfer");
    }

    @Override
    public ZKResultMsg logout(String id) {
        throw new UnsupportedOperationException("PosCardKindService.logout");
    }

    @Override
    public PosCardKindItem saveItem(PosCardKindItem item) {
        // A blank id starts a new model; an unknown id also starts one, but the copy below then
        // gives it that id.
        PosCardKind model = StringUtils.isBlank(item.getId()) ? new PosCardKind() : posCardKindDao.findById(item.getId()).orElseGet(PosCardKind::new);
        // Null fields of the item keep the stored values, so a partial item overwrites only what
        // it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Blank covers both null and an empty string; an empty string is reset to null so it is
        // not stored as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posCardKindDao.save(model);
        // The model's id is copied back onto the caller's item, and that same item is returned.
        item.setId(model.getId());
        return item;
    }

    @Override
    public void updateItemMaxMoney(Double maxValue) {
        throw new UnsupportedOperationException("PosCardKindService.updateItemMaxMoney");
    }
}
