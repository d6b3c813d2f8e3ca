/*
 * Stores and looks up the auxiliary outputs of the lift devices. saveItem creates or updates one
 * output by id. The lookups turn an item's fields into a query through SQLUtil, for a list, a
 * single id or a page.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleAuxOutDao;
import com.quanetia.zkbiosecurity.ele.model.EleAuxOut;
import com.quanetia.zkbiosecurity.ele.service.EleAuxOutService;
import com.quanetia.zkbiosecurity.ele.vo.EleAuxOutItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The auxiliary outputs of the lift devices: made with their device, named and described here.
 */
@Service
@Transactional
public class EleAuxOutServiceImpl implements EleAuxOutService {

    @Autowired
    private EleAuxOutDao eleAuxOutDao;

    @Override
    public EleAuxOutItem saveItem(EleAuxOutItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        // An id marks an edit. When no output has that id, a new one is made that keeps the id.
        EleAuxOut model = edit ? eleAuxOutDao.findById(item.getId()).orElse(new EleAuxOut()) : new EleAuxOut();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A new output gets null so the save assigns the id, which goes back to the caller in the
        // item.
        model.setId(edit ? item.getId() : null);
        eleAuxOutDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EleAuxOutItem> getByCondition(EleAuxOutItem item) {
        return eleAuxOutDao.getItemsBySql(EleAuxOutItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleAuxOutItem getItemById(String id) {
        // A blank id returns null without a query.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleAuxOutItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<EleAuxOutItem> getItemsByDevIds(List<String> eleDevIds) {
        // A null or empty list returns an empty list without a query.
        if (eleDevIds == null || eleDevIds.isEmpty()) {
            return new ArrayList<>();
        }
        return getByCondition(new EleAuxOutItem().setDevIdIn(StrUtil.collectionToStr(eleDevIds)));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids come as one string that strToList splits. The result is true whatever was
        // deleted.
        eleAuxOutDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is also the type of the rows in the page.
        return eleAuxOutDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
