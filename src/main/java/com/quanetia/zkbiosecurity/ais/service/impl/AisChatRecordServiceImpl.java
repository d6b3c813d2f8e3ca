/*
 * Stores and queries chat records. Items are copied onto AisChatRecord entities for saving. Reads
 * run the SQL that SQLUtil.getSqlByItem builds from an item and return items rather than entities.
 */
package com.quanetia.zkbiosecurity.ais.service.impl;

import com.quanetia.zkbiosecurity.ais.dao.AisChatRecordDao;
import com.quanetia.zkbiosecurity.ais.model.AisChatRecord;
import com.quanetia.zkbiosecurity.ais.service.AisChatRecordService;
import com.quanetia.zkbiosecurity.ais.vo.AisChatRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AisChatRecordServiceImpl implements AisChatRecordService {

    @Autowired
    private AisChatRecordDao aisChatRecordDao;

    @Override
    public AisChatRecordItem saveItem(AisChatRecordItem item) {
        // A blank id or an id with no stored row gives a new entity, and an existing row is
        // updated in place.
        AisChatRecord record = StringUtils.isBlank(item.getId()) ? new AisChatRecord()
            : aisChatRecordDao.findById(item.getId()).orElseGet(AisChatRecord::new);
        // Null fields of the item are not copied, so the stored values of fields the caller left
        // unset are kept.
        ModelUtil.copyPropertiesIgnoreNull(item, record);
        aisChatRecordDao.save(record);
        // The id the save assigned is written back into the caller's own item, which is then
        // returned.
        return item.setId(record.getId());
    }

    @Override
    public List<AisChatRecordItem> getByCondition(AisChatRecordItem param) {
        return aisChatRecordDao.getItemsBySql(AisChatRecordItem.class, SQLUtil.getSqlByItem(param));
    }

    @Override
    public AisChatRecordItem getItemById(String id) {
        // A blank id returns null without a query. Otherwise the first row matching an item that
        // carries only that id is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new AisChatRecordItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id in the string is deleted on its own, and true is returned afterwards.
        StrUtil.strToList(ids).forEach(id -> aisChatRecordDao.deleteById(id));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is used as the result type, so each page holds items of
        // that class.
        return aisChatRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
