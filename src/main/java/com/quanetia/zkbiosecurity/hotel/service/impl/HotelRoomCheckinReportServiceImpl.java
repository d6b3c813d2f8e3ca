/*
 * Lists, pages and exports check-in report rows by running condition-built SQL on the room DAO,
 * and resends the check-in message for chosen registers. Resending loads the registers from the
 * check-in register DAO. For each one, it passes the guest's mobile and dial code and the
 * register's sub-order to the email and SMS service.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomCheckinReportItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelRoomCheckinReportServiceImpl implements HotelRoomCheckinReportService {

    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelCheckinRegisterDao hotelCheckinRegisterDao;
    @Autowired
    private HotelEmailAndSmsSendService hotelEmailAndSmsSendService;

    @Override
    public List<HotelRoomCheckinReportItem> getByCondition(HotelRoomCheckinReportItem item) {
        // The report rows come from the room DAO, typed as report items, with the filter built
        // from the item's fields.
        return hotelRoomDao.getItemsBySql(HotelRoomCheckinReportItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem baseItem, int pageIndex, int pageSize) {
        return hotelRoomDao.getItemsBySql(baseItem.getClass(), SQLUtil.getSqlByItem(baseItem), pageIndex, pageSize);
    }

    @Override
    public List<HotelRoomCheckinReportItem> getItemData(HotelRoomCheckinReportItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<HotelRoomCheckinReportItem> rows = hotelRoomDao.getItemsBySql(HotelRoomCheckinReportItem.class, SQLUtil.getSqlByItem(item));
        // Both bounds are clamped to the row count and the end index is inclusive. Indexes 0 to 49
        // over 30 rows return all 30, and a begin at or past 30 returns an empty list.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }

    @Override
    public ZKResultMsg resendSms(String id) {
        // the check-in's SMS again to the guest of each register (the report's rows)
        hotelCheckinRegisterDao.findAllById(StrUtil.strToList(id)).stream().filter(register -> register.getHotelPerson() != null)
            .forEach(register -> hotelEmailAndSmsSendService.sendEmailAndSmsAddGuest(register.getSubOrderId(), register.getHotelPerson().getMobile(),
                register.getHotelPerson().getDialCode(), null));
        return new ZKResultMsg();
    }
}
