/*
 * Reads and deletes remote card-issue records through one DAO. Each read builds its query from a
 * condition item with SQLUtil.getSqlByItem, so single lookups, filtered lists, export slices and
 * pages all follow the same item-to-SQL path. Deletion first loads the rows by id and then removes
 * them.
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
import com.quanetia.zkbiosecurity.hotel.vo.HotelRemoteIssueCardRecordItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelRemoteIssueCardRecordServiceImpl implements HotelRemoteIssueCardRecordService {

    @Autowired
    private HotelRemoteIssueCardRecordDao hotelRemoteIssueCardRecordDao;

    @Override
    public HotelRemoteIssueCardRecordItem getItemById(String id) {
        // A blank id gives null without any query. Otherwise the condition carries only the id,
        // and the method returns the first matching row, or null when none matches.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelRemoteIssueCardRecordItem condition = new HotelRemoteIssueCardRecordItem();
        condition.setId(id);
        return hotelRemoteIssueCardRecordDao.getItemsBySql(HotelRemoteIssueCardRecordItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<HotelRemoteIssueCardRecordItem> getByCondition(HotelRemoteIssueCardRecordItem item) {
        return hotelRemoteIssueCardRecordDao.getItemsBySql(HotelRemoteIssueCardRecordItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<HotelRemoteIssueCardRecordItem> getItemData(HotelRemoteIssueCardRecordItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<HotelRemoteIssueCardRecordItem> rows = hotelRemoteIssueCardRecordDao.getItemsBySql(HotelRemoteIssueCardRecordItem.class, SQLUtil.getSqlByItem(item));
        // Both bounds are clamped to the row count and the end index is inclusive. With begin 10
        // and end 19 over 15 rows, this returns rows 10 to 14. A begin at or past the row count
        // returns an empty list.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids arrive as one delimited string that StrUtil.strToList splits. Ids with no stored
        // row are simply not found, and the method returns true however many rows were removed.
        hotelRemoteIssueCardRecordDao.deleteAll(hotelRemoteIssueCardRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is both the SQL source and the row type, so each BaseItem
        // subclass gets rows of its own shape.
        return hotelRemoteIssueCardRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
