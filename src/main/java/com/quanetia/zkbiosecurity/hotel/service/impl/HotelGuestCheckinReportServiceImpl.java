/*
 * Reads check-in report rows through the hotel room DAO, which runs the SQL built from the report
 * condition and returns rows of the report type. The export path fetches every matching row and
 * cuts the requested range out in memory.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestCheckinReportItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelGuestCheckinReportServiceImpl implements HotelGuestCheckinReportService {

    @Autowired
    private HotelRoomDao hotelRoomDao;

    @Override
    public List<HotelGuestCheckinReportItem> getByCondition(HotelGuestCheckinReportItem item) {
        return hotelRoomDao.getItemsBySql(HotelGuestCheckinReportItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem item, int pageNo, int pageSize) {
        return hotelRoomDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public List<HotelGuestCheckinReportItem> getItemData(HotelGuestCheckinReportItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<HotelGuestCheckinReportItem> rows = hotelRoomDao.getItemsBySql(HotelGuestCheckinReportItem.class, SQLUtil.getSqlByItem(item));
        // endIndex is inclusive, and both ends are clamped to the row count. With 10 rows, 5 and 9
        // give rows 5 to 9, and 12 and 20 give an empty list. A begin greater than end plus one,
        // inside the range, makes subList throw IllegalArgumentException.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }
}
