/*
 * Keeps online meeting records. Queries turn a filled item into SQL through SQLUtil. A save merges
 * the item's non-null fields into the stored record, or into a new one, and hands the id back on
 * the item. Deletes take an id string that StrUtil.strToList splits.
 */
package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenOnlineMeetingRecordsDao;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenOnlineMeetingRecords;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenOnlineMeetingRecordsService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenOnlineMeetingRecordsItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfficeConferenOnlineMeetingRecordsServiceImpl implements OfficeConferenOnlineMeetingRecordsService {

    @Autowired
    private OfficeConferenOnlineMeetingRecordsDao officeConferenOnlineMeetingRecordsDao;

    @Override
    public List<OfficeConferenOnlineMeetingRecordsItem> getByCondition(OfficeConferenOnlineMeetingRecordsItem officeConferenOnlineMeetingRecordsItem) {
        // The item's set fields become the query conditions, and the rows come back as items
        // rather than entities.
        return officeConferenOnlineMeetingRecordsDao.getItemsBySql(OfficeConferenOnlineMeetingRecordsItem.class,
            SQLUtil.getSqlByItem(officeConferenOnlineMeetingRecordsItem));
    }

    @Override
    public OfficeConferenOnlineMeetingRecordsItem saveItem(OfficeConferenOnlineMeetingRecordsItem officeConferenOnlineMeetingRecordsItem) {
        String id = officeConferenOnlineMeetingRecordsItem.getId();
        // A blank id, or an id with no stored row, leads to a new record, so an unknown id inserts
        // a record instead of failing.
        OfficeConferenOnlineMeetingRecords records = StringUtils.isBlank(id) ? null : officeConferenOnlineMeetingRecordsDao.findById(id).orElse(null);
        if (records == null) {
            records = new OfficeConferenOnlineMeetingRecords();
        }
        // Null fields on the item leave the stored values as they are, so an item carrying only a
        // few fields changes only those.
        ModelUtil.copyPropertiesIgnoreNull(officeConferenOnlineMeetingRecordsItem, records);
        officeConferenOnlineMeetingRecordsDao.save(records);
        // After the save the record holds its id, and writing it back lets a caller of a new
        // record learn the id it was given.
        officeConferenOnlineMeetingRecordsItem.setId(records.getId());
        return officeConferenOnlineMeetingRecordsItem;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id is deleted on its own, and the result is true whatever the deletes did.
        StrUtil.strToList(ids).forEach(officeConferenOnlineMeetingRecordsDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are read as the condition's own runtime class, so a caller gets back the item
        // type it passed in.
        return officeConferenOnlineMeetingRecordsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
