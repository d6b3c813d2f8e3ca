/*
 * Stores and queries level records through their DAO, with each query built by SQLUtil from a
 * condition item. Saving merges the item's non-null fields into a stored or new entity. Lookups,
 * lists and pages all run the SQL that the condition yields, and bulk transfer is not supported.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkLevelRecordDao;
import com.quanetia.zkbiosecurity.park.model.ParkLevelRecord;
import com.quanetia.zkbiosecurity.park.service.ParkLevelRecordService;
import com.quanetia.zkbiosecurity.park.vo.ParkLevelRecordItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkLevelRecordServiceImpl implements ParkLevelRecordService {

    @Autowired
    private ParkLevelRecordDao parkLevelRecordDao;

    @Override
    public ParkLevelRecordItem saveItem(ParkLevelRecordItem item) {
        // A blank id, or one with no stored row, starts a new entity; null fields of the item
        // leave the entity's values as they are.
        ParkLevelRecord model = StringUtils.isBlank(item.getId()) ? new ParkLevelRecord()
            : parkLevelRecordDao.findById(item.getId()).orElseGet(ParkLevelRecord::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        parkLevelRecordDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public List<ParkLevelRecordItem> getByCondition(ParkLevelRecordItem item) {
        return parkLevelRecordDao.getItemsBySql(ParkLevelRecordItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkLevelRecordItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // Queries with a fresh condition that has the id and the equals flag set, and returns the
        // first row or null.
        ParkLevelRecordItem condition = new ParkLevelRecordItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkLevelRecordDao.getItemsBySql(ParkLevelRecordItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParkLevelRecordItem> getItemData(ParkLevelRecordItem item, int page, int rows) {
        // Returns only the rows of the requested page; the cast is unchecked because the pager's
        // data is not typed to this item.
        return (List<ParkLevelRecordItem>) parkLevelRecordDao.getItemsBySql(ParkLevelRecordItem.class, SQLUtil.getSqlByItem(item), page, rows).getData();
    }

    @Override
    public Pager getItemsByPageList(BaseItem baseItem, int page, int rows, long startTime, String dir) {
        // The start time and sort direction are ignored; the page comes from the condition alone.
        return getItemsByPage(baseItem, page, rows);
    }

    @Override
    public void handlerTransfer(List<ParkLevelRecordItem> data) {
        // Transfer of level records is not supported and always throws.
        throw new UnsupportedOperationException("ParkLevelRecordService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkLevelRecordDao.deleteAll(parkLevelRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type of the result.
        return parkLevelRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
