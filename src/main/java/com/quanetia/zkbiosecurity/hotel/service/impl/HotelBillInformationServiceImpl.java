/*
 * Spring transactional service for bill records that saves items through load-or-create and copy,
 * reads them through SQL built from a condition item, and slices the full result for exports. The
 * two time-range aggregate queries throw UnsupportedOperationException.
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
import com.quanetia.zkbiosecurity.hotel.vo.HotelBillInformationItem;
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
public class HotelBillInformationServiceImpl implements HotelBillInformationService {

    @Autowired
    private HotelBillInformationDao hotelBillInformationDao;

    @Override
    public HotelBillInformationItem saveItem(HotelBillInformationItem item) {
        // An unknown id yields a new entity, and a blank id is nulled after copying so the save
        // sees no key; the stored id is then written back to the item.
        HotelBillInformation model = StringUtils.isBlank(item.getId()) ? new HotelBillInformation() : hotelBillInformationDao.findById(item.getId()).orElseGet(HotelBillInformation::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelBillInformationDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelBillInformationItem> getByCondition(HotelBillInformationItem item) {
        return hotelBillInformationDao.getItemsBySql(HotelBillInformationItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelBillInformationItem getItemById(String pk) {
        // Null for a blank key without querying; otherwise the first matching row or null.
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelBillInformationItem condition = new HotelBillInformationItem();
        condition.setId(pk);
        return hotelBillInformationDao.getItemsBySql(HotelBillInformationItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<HotelBillInformationItem> getItemData(HotelBillInformationItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<HotelBillInformationItem> rows = hotelBillInformationDao.getItemsBySql(HotelBillInformationItem.class, SQLUtil.getSqlByItem(item));
        // All matching rows are loaded, then cut to an inclusive index range clamped to the size:
        // with 10 rows, begin 2 and end 5 give subList(2, 6), four rows; begin 8 and end 20 give
        // rows 8 and 9; begin 12 and end 15 give an empty list. A negative begin, or a clamped
        // begin above the clamped end such as begin 5 with end 2, makes subList throw. The result
        // is a view backed by the loaded list.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }

    @Override
    public List<Object[]> getPriceByEventTime(Date startTime, Date endTime) {
        throw new UnsupportedOperationException("HotelBillInformationService.getPriceByEventTime");
    }

    @Override
    public List<Object[]> getTotalByEventTime(Date startTime, Date endTime) {
        throw new UnsupportedOperationException("HotelBillInformationService.getTotalByEventTime");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // True is returned however many ids matched, including none.
        hotelBillInformationDao.deleteAll(hotelBillInformationDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelBillInformationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
