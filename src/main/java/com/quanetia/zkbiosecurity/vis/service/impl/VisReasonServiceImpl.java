/*
 * Keeps the visit reasons. saveItem copies an item's non-null fields onto the stored entity, or
 * onto a new one, and writes the saved id back to the item. Each lookup builds a condition item
 * and runs SQLUtil's generated query through the DAO. getItemByName and getItemByCode set the
 * equals flag and take the first row, and saveNewReason and initData consult them before calling
 * saveItem, so a call with a known name or code saves nothing. The list methods repeat the single
 * ones in list order, inside the class's transaction.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisReasonDao;
import com.quanetia.zkbiosecurity.vis.model.VisReason;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisReasonItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisReasonServiceImpl implements VisReasonService {

    @Autowired
    private VisReasonDao visReasonDao;

    @Override
    public VisReasonItem saveItem(VisReasonItem item) {
        // A blank id gives a new entity; a non-blank id with no stored row also falls back to a
        // new entity instead of failing.
        VisReason model = StringUtils.isBlank(item.getId()) ? new VisReason() : visReasonDao.findById(item.getId()).orElseGet(VisReason::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank but non-null id, such as an empty string from a form, is cleared so the
        // repository treats the entity as new.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visReasonDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<VisReasonItem> getByCondition(VisReasonItem item) {
        return visReasonDao.getItemsBySql(VisReasonItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public VisReasonItem getItemById(String id) {
        // A blank id returns null without a query, and an unknown id also gives null.
        return StringUtils.isBlank(id) ? null : visReasonDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisReasonItem())).orElse(null);
    }

    @Override
    public VisReasonItem getItemByName(String voperreason) {
        VisReasonItem condition = new VisReasonItem();
        condition.setName(voperreason);
        condition.setEquals(true);
        // Only a name with text runs the query; when several reasons match, the first row wins.
        return StringUtils.isBlank(voperreason) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public void saveNewReason(String reason) {
        // The text serves as both name and code, e.g. "Meeting" is stored with name and code
        // "Meeting"; blank text, or a name already present, saves nothing.
        if (StringUtils.isNotBlank(reason) && getItemByName(reason) == null) {
            VisReasonItem item = new VisReasonItem();
            item.setName(reason);
            item.setCode(reason);
            saveItem(item);
        }
    }

    @Override
    public VisReasonItem initData(VisReasonItem t) {
        // Seed data is matched by code: an existing reason is returned unchanged, otherwise the
        // given item is saved.
        VisReasonItem reason = getItemByCode(t.getCode());
        return reason != null ? reason : saveItem(t);
    }

    @Override
    public VisReasonItem getItemByCode(String reasonCode) {
        VisReasonItem condition = new VisReasonItem();
        condition.setCode(reasonCode);
        condition.setEquals(true);
        return StringUtils.isBlank(reasonCode) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public void handlerTransfer(List<VisReasonItem> list) {
        list.forEach(this::saveItem);
    }

    @Override
    public void saveBatchNewReason(List<String> listReson) {
        listReson.forEach(this::saveNewReason);
    }

    @Override
    public List<VisReasonItem> getAllVisReasonItem() {
        return getByCondition(new VisReasonItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids come as one comma-separated string; ids without a row are simply absent from
        // findAllById's result.
        visReasonDao.deleteAll(visReasonDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visReasonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
