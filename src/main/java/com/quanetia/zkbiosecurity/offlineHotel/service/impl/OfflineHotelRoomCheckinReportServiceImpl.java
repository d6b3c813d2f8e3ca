/*
 * Serves the room check-in report as a full list, a page, and an index range for export. Each
 * comes from one SQL query that SQLUtil.getSqlByItem builds from the item and the room DAO runs.
 * Only the export range is cut in memory, after every matching row is loaded.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomCheckinReportItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelRoomCheckinReportServiceImpl implements OfflineHotelRoomCheckinReportService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;

    @Override
    public List<OfflineHotelRoomCheckinReportItem> getByCondition(OfflineHotelRoomCheckinReportItem item) {
        // Returns every matching row, unpaged.
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelRoomCheckinReportItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem item, int pageSize, int pageIndex) {
        // The item's runtime class sets the row type carried in the pager.
        return offlineHotelRoomDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageSize, pageIndex);
    }

    @Override
    public List<OfflineHotelRoomCheckinReportItem> getItemData(OfflineHotelRoomCheckinReportItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<OfflineHotelRoomCheckinReportItem> rows = offlineHotelRoomDao.getItemsBySql(OfflineHotelRoomCheckinReportItem.class, SQLUtil.getSqlByItem(item));
        // Both indexes are inclusive and clamped to the row count. With 25 rows, 20 to 29 gives
        // rows 20 to 24, and 30 to 39 gives none. A negative begin, or a begin above end + 1,
        // makes subList throw.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }
}
