/*
 * Stores and reads health code records through their own DAO, with every public method running in
 * a Spring transaction. Reads build SQL from the condition item. Saving updates the stored record
 * when the item's id finds one, and creates a new record otherwise.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hep.dao.HepHealthCodeRecordDao;
import com.quanetia.zkbiosecurity.hep.model.HepHealthCodeRecord;
import com.quanetia.zkbiosecurity.hep.service.HepHealthCodeRecordService;
import com.quanetia.zkbiosecurity.hep.vo.HepHealthCodeRecordItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HepHealthCodeRecordServiceImpl implements HepHealthCodeRecordService {

    @Autowired
    private HepHealthCodeRecordDao hepHealthCodeRecordDao;

    /**
     * @return the rows pageNo to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    public List<HepHealthCodeRecordItem> getItemData(Class<HepHealthCodeRecordItem> clazz, BaseItem item, int pageNo, int pageSize) {
        return hepHealthCodeRecordDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public HepHealthCodeRecordItem saveItem(HepHealthCodeRecordItem item) {
        // A blank id and an id with no stored record both lead to a new record. Only non-null item
        // properties are copied, so null fields in the item leave the stored values as they were
        // on update.
        HepHealthCodeRecord record = StringUtils.isBlank(item.getId()) ? null : hepHealthCodeRecordDao.findById(item.getId()).orElse(null);
        record = ModelUtil.copyPropertiesIgnoreNull(item, record == null ? new HepHealthCodeRecord() : record);
        hepHealthCodeRecordDao.save(record);
        // The saved record's id is written back to the item and the item is returned, so the
        // caller of a new item learns its id.
        return item.setId(record.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id is deleted in its own call; the result is true whenever no exception is thrown.
        StrUtil.strToList(ids).forEach(hepHealthCodeRecordDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hepHealthCodeRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The controller's limit on the rows a grid may count is not applied here: the page is read as is.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
