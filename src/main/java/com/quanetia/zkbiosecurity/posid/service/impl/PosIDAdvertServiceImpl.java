/*
 * Keeps the PosIDAdvert records. It looks them up by id, code or sort, runs paged queries, merges
 * an item into a stored or new model on save, and deletes by a list of ids. Lookups by code or
 * sort go through SQLUtil.getSqlByItem on an item whose equals flag is set. putAvert2FaceByAdvert
 * and putAvert2WxFaceDev throw UnsupportedOperationException for any argument.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAdvertDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAdvert;
import com.quanetia.zkbiosecurity.posid.service.PosIDAdvertService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAdvertItem;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDAdvertService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDAdvertServiceImpl implements PosIDAdvertService {

    @Autowired
    private PosIDAdvertDao posIDAdvertDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped by findAllById, and true is returned whatever was deleted.
        posIDAdvertDao.deleteAll(posIDAdvertDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public PosIDAdvertItem getItemByCode(Integer code) {
        PosIDAdvertItem condition = new PosIDAdvertItem();
        // The equals flag makes the condition an exact match on code.
        condition.setEquals(true);
        condition.setCode(code);
        // A null code answers null without querying. When several rows match, the first row the
        // query returns wins.
        return code == null ? null : posIDAdvertDao.getItemsBySql(PosIDAdvertItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosIDAdvertItem getItemById(String id) {
        // The stored model's properties are copied into a new item; a blank or unknown id gives
        // null.
        return StringUtils.isBlank(id) ? null : posIDAdvertDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDAdvertItem())).orElse(null);
    }

    @Override
    public PosIDAdvertItem getItemBySort(Integer sort) {
        PosIDAdvertItem condition = new PosIDAdvertItem();
        condition.setEquals(true);
        condition.setSort(sort);
        // Works like getItemByCode but is keyed on sort: a null sort gives null, otherwise the
        // first exact match or null.
        return sort == null ? null : posIDAdvertDao.getItemsBySql(PosIDAdvertItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDAdvertDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDAdvertItem posIDAdvertItem, int pageIndex, int pageSize, String idFilter) {
        return posIDAdvertDao.getItemsBySql(posIDAdvertItem.getClass(), SQLUtil.getSqlByItem(posIDAdvertItem), pageIndex, pageSize);
    }

    @Override
    public void putAvert2FaceByAdvert(PosIDAdvertItem posIDAdvertItem) {
        throw new UnsupportedOperationException("PosIDAdvertService.putAvert2FaceByAdvert");
    }

    @Override
    public void putAvert2WxFaceDev(Set<String> ids) {
        throw new UnsupportedOperationException("PosIDAdvertService.putAvert2WxFaceDev");
    }

    @Override
    public PosIDAdvertItem saveItem(PosIDAdvertItem posIDAdvertItem) {
        // A blank id starts a new model, and an id with no stored row also starts one.
        PosIDAdvert model = StringUtils.isBlank(posIDAdvertItem.getId()) ? new PosIDAdvert() : posIDAdvertDao.findById(posIDAdvertItem.getId()).orElseGet(PosIDAdvert::new);
        // Only non-null item fields overwrite the model. An empty-string id is then reset to null
        // so the save treats the model as new, and the id it holds afterwards is written back into
        // the returned item.
        ModelUtil.copyPropertiesIgnoreNull(posIDAdvertItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDAdvertDao.save(model);
        posIDAdvertItem.setId(model.getId());
        return posIDAdvertItem;
    }
}
