/*
 * Spring service for reading and deleting bill information rows, with each public method running
 * in a transaction. Reads turn an OfflineHotelBillInformationItem into SQL through SQLUtil and
 * return items whole, by id, by page or as an index range for export.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBillInformationItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelBillInformationServiceImpl implements OfflineHotelBillInformationService {

    @Autowired
    private OfflineHotelBillInformationDao offlineHotelBillInformationDao;

    @Override
    public List<OfflineHotelBillInformationItem> getByCondition(OfflineHotelBillInformationItem item) {
        return offlineHotelBillInformationDao.getItemsBySql(OfflineHotelBillInformationItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelBillInformationItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelBillInformationItem condition = new OfflineHotelBillInformationItem();
        condition.setId(id);
        // Returns the first matching row or null, and a blank id returns null before any query.
        return offlineHotelBillInformationDao.getItemsBySql(OfflineHotelBillInformationItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<OfflineHotelBillInformationItem> getItemData(OfflineHotelBillInformationItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<OfflineHotelBillInformationItem> rows = offlineHotelBillInformationDao.getItemsBySql(OfflineHotelBillInformationItem.class, SQLUtil.getSqlByItem(item));
        // Loads all matching rows, then slices them in memory with an inclusive end index clamped
        // to the list size. With 10 rows, begin 3 and end 5 give subList(3, 6), which is rows 3 to
        // 5, begin 8 and end 20 give subList(8, 10), and begin 12 gives an empty list. A
        // beginIndex greater than endIndex + 1 makes subList throw IllegalArgumentException.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }

    @Override
    public List<Object[]> getPriceByEventTime(Date startTime, Date endTime) {
        throw new UnsupportedOperationException("OfflineHotelBillInformationService.getPriceByEventTime");
    }

    @Override
    public List<Object[]> getTotalByEventTime(Date startTime, Date endTime) {
        throw new UnsupportedOperationException("OfflineHotelBillInformationService.getTotalByEventTime");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped, and true is returned regardless.
        offlineHotelBillInformationDao.deleteAll(offlineHotelBillInformationDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Reads rows into condition's runtime class at the given page and size.
        return offlineHotelBillInformationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
