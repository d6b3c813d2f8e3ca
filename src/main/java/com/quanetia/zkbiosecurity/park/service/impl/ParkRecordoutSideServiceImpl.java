/*
 * Transactional Spring service that stores and reads ParkRecordoutSide records through
 * ParkRecordoutSideDao. A save copies an item onto a new or stored model and writes the model.
 * Each read hands SQLUtil an item as its condition and gets rows back as ParkRecordoutSideItem
 * objects or as a Pager.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordoutSideDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordoutSide;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutSideService;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutSideItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkRecordoutSideServiceImpl implements ParkRecordoutSideService {

    @Autowired
    private ParkRecordoutSideDao parkRecordoutSideDao;

    @Override
    public ParkRecordoutSideItem saveItem(ParkRecordoutSideItem item) {
        // A blank id gives a new model, and so does an id with no stored row, so save then inserts
        // rather than failing.
        ParkRecordoutSide model = StringUtils.isBlank(item.getId()) ? new ParkRecordoutSide()
            : parkRecordoutSideDao.findById(item.getId()).orElseGet(ParkRecordoutSide::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        parkRecordoutSideDao.save(model);
        // Reads the id from the model after save and returns the caller's own item carrying it, so
        // a new record's id reaches the caller.
        return item.setId(model.getId());
    }

    @Override
    public List<ParkRecordoutSideItem> getByCondition(ParkRecordoutSideItem item) {
        return parkRecordoutSideDao.getItemsBySql(ParkRecordoutSideItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkRecordoutSideItem getItemById(String id) {
        // A blank or null id returns null without running a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkRecordoutSideItem condition = new ParkRecordoutSideItem();
        condition.setId(id);
        condition.setEquals(true);
        // Takes the first row, or null when no row matches.
        return parkRecordoutSideDao.getItemsBySql(ParkRecordoutSideItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are left out by findAllById, and true comes back even when
        // nothing was deleted.
        parkRecordoutSideDao.deleteAll(parkRecordoutSideDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type, so rows map to whichever item class the
        // caller passed.
        return parkRecordoutSideDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
