/*
 * Stores and queries lock serial generation records through HotelLockSerialGenerationDao. saveItem
 * merges an item into the stored row found by id, or into a new one, and writes the saved id back.
 * Reads build their SQL from an example item through SQLUtil.getSqlByItem.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockSerialGenerationItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelLockSerialGenerationServiceImpl implements HotelLockSerialGenerationService {

    @Autowired
    private HotelLockSerialGenerationDao hotelLockSerialGenerationDao;

    @Override
    public HotelLockSerialGenerationItem getSeqByGatewayMac(HotelLockSerialGenerationItem item) {
        throw new UnsupportedOperationException("HotelLockSerialGenerationService.getSeqByGatewayMac");
    }

    @Override
    public HotelLockSerialGenerationItem saveItem(HotelLockSerialGenerationItem item) {
        // A blank id, or an id with no stored row, gives a new model, so saving does not fail for
        // want of an existing record.
        HotelLockSerialGeneration model = StringUtils.isBlank(item.getId()) ? new HotelLockSerialGeneration() : hotelLockSerialGenerationDao.findById(item.getId()).orElseGet(HotelLockSerialGeneration::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // An empty id left on the model after the merge is cleared to null before save, and the id
        // on the model after save is returned in the item.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelLockSerialGenerationDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelLockSerialGenerationItem> getByCondition(HotelLockSerialGenerationItem item) {
        return hotelLockSerialGenerationDao.getItemsBySql(HotelLockSerialGenerationItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelLockSerialGenerationItem getItemById(String pk) {
        // A blank key returns null without querying; otherwise this returns the first row matching
        // the id, or null when none does.
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelLockSerialGenerationItem condition = new HotelLockSerialGenerationItem();
        condition.setId(pk);
        return hotelLockSerialGenerationDao.getItemsBySql(HotelLockSerialGenerationItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids come from one comma-separated string, findAllById skips unknown ids, and true is
        // returned after the found rows are deleted.
        hotelLockSerialGenerationDao.deleteAll(hotelLockSerialGenerationDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Paging uses the condition's runtime class as the row type of the page.
        return hotelLockSerialGenerationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
