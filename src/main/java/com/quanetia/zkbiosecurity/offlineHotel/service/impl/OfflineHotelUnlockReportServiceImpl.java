/*
 * Lists and exports the unlock records of offline hotel locks, using SQL that SQLUtil builds from
 * the condition item and running it through the room DAO, either as one page or as an index range.
 * Saving records read from a card and deleting records are both refused with an exception, so they
 * cannot be used.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelUnlockRecordItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelUnlockReportServiceImpl implements OfflineHotelUnlockReportService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;

    @Override
    public String saveUnlockInfo(JSONObject requestInfo) {
        // the lock's records that the encoder read from a record card: nothing describes how the card holds them, so
        // they are not read (the encoder's read failure)
        throw new ZKBusinessException("offlineHotel_fail_readCard");
    }

    @Override
    public List<OfflineHotelUnlockRecordItem> getItemData(OfflineHotelUnlockRecordItem condition, Integer beginIndex, Integer endIndex) {
        // the rows from the export's first to its last index
        List<OfflineHotelUnlockRecordItem> rows = offlineHotelRoomDao.getItemsBySql(OfflineHotelUnlockRecordItem.class, SQLUtil.getSqlByItem(condition));
        // Both ends are capped at the row count, so a range past the end gives fewer rows or none
        // instead of an index error. For example, with 10 rows, indexes 3 to 5 give subList(3, 6),
        // which is three rows, and indexes 12 to 20 give subList(10, 10), which is empty.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Every call fails, so records can only be read through this service.
        throw new UnsupportedOperationException("OfflineHotelUnlockReportService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type, so each page comes back as items of
        // the same kind as the filter.
        return offlineHotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
