/*
 * Keeps the lock unlock records: saving one, querying by a filled-in condition item, paging,
 * deleting by ids, and cutting an index range of rows for export. The reporting entry for the
 * gateway answers every message with HotelApiResult.fail() and stores nothing.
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
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelUnlockRecordItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelUnlockRecordServiceImpl implements HotelUnlockRecordService {

    @Autowired
    private HotelUnlockRecordDao hotelUnlockRecordDao;

    @Override
    public HotelApiResult unlockRecordReporting(String message) {
        // the gateway's message is described nowhere in the code: it is not read, and the gateway is told so
        return HotelApiResult.fail();
    }

    @Override
    public HotelUnlockRecordItem saveItem(HotelUnlockRecordItem item) {
        // Loads by id or starts new, copies only non-null fields, clears a blank id, saves, then
        // returns the item with the saved id.
        HotelUnlockRecord model = StringUtils.isBlank(item.getId()) ? new HotelUnlockRecord() : hotelUnlockRecordDao.findById(item.getId()).orElseGet(HotelUnlockRecord::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelUnlockRecordDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelUnlockRecordItem> getByCondition(HotelUnlockRecordItem unlockRecordItem) {
        return hotelUnlockRecordDao.getItemsBySql(HotelUnlockRecordItem.class, SQLUtil.getSqlByItem(unlockRecordItem));
    }

    @Override
    public List<HotelUnlockRecordItem> getItemData(HotelUnlockRecordItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<HotelUnlockRecordItem> rows = hotelUnlockRecordDao.getItemsBySql(HotelUnlockRecordItem.class, SQLUtil.getSqlByItem(item));
        // endIndex is inclusive, and both ends are clamped to the row count. With 25 rows, 0 and 9
        // give rows 0 to 9; with 5 rows they give rows 0 to 4; a begin at or past the count gives
        // an empty list.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes every found record, skips ids with no row, and always returns true.
        hotelUnlockRecordDao.deleteAll(hotelUnlockRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page rows take the condition's own class.
        return hotelUnlockRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
