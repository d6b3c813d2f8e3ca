/*
 * Saving merges the item's non-null fields into the stored row or a new one and writes the id
 * back; reads copy rows into SisWhiteListItem objects. The three sending methods pass only sn
 * values or the raw id string to SisPerceptionServiceImpl.notReached.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisWhiteListDao;
import com.quanetia.zkbiosecurity.sis.model.SisWhiteList;
import com.quanetia.zkbiosecurity.sis.service.SisWhiteListService;
import com.quanetia.zkbiosecurity.sis.vo.SisWhiteListItem;

/**
 * The perception gates' white list (SIS_WHITELIST): saved, read, checked by identity card, listed and
 * deleted; sent to its gate, which nothing reaches (SisPerceptionServiceImpl.notReached).
 */
@Service
@Transactional
public class SisWhiteListServiceImpl implements SisWhiteListService {
    @Autowired
    private SisWhiteListDao sisWhiteListDao;

    @Override
    public SisWhiteListItem saveItem(SisWhiteListItem item) {
        // A blank id, or one with no stored row, creates a new row.
        SisWhiteList model = StringUtils.isNotBlank(item.getId()) ? sisWhiteListDao.findById(item.getId()).orElse(new SisWhiteList()) : new SisWhiteList();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        sisWhiteListDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public SisWhiteListItem getItemById(String id) {
        // A blank id returns null without querying.
        return StringUtils.isBlank(id) ? null : sisWhiteListDao.findById(id).map(model -> ModelUtil.copyProperties(model, new SisWhiteListItem())).orElse(null);
    }

    /**
     * Loads every row and scans in memory, and the first match wins; a null number matches a row
     * whose number is also null.
     */
    @Override
    public SisWhiteListItem validateIdCardNumber(String idCardNumber) {
        // the entry of the identity card's number (kept encrypted, so compared as read)
        return sisWhiteListDao.findAll().stream().filter(model -> Objects.equals(idCardNumber, model.getIdCardNumber())).findFirst()
            .map(model -> ModelUtil.copyProperties(model, new SisWhiteListItem())).orElse(null);
    }

    @Override
    public void cmdWhiteList(SisWhiteListItem item, String personIdName) {
        // Only the item's sn is passed on.
        SisPerceptionServiceImpl.notReached(item.getSn());
    }

    @Override
    public void cmdDelWhiteList(String ids) {
        // The whole ids string is passed on as it is.
        SisPerceptionServiceImpl.notReached(ids);
    }

    /**
     * Ids with no stored row are absent from findAllById and so are skipped.
     */
    @Override
    public void synWhiteListByIds(String ids) {
        // the entries go to their gates
        sisWhiteListDao.findAllById(StrUtil.strToList(ids)).forEach(model -> SisPerceptionServiceImpl.notReached(model.getSn()));
    }

    /**
     * Returns true whenever deleteAllById returns without throwing.
     */
    @Override
    public boolean deleteByIds(String ids) {
        sisWhiteListDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    /**
     * The SQL is built from the condition, whose class is also the row type of the page.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisWhiteListDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
