/*
 * Transactional service for under-vehicle scan records. Its queries turn condition items into SQL
 * with SQLUtil and pass it to the DAO. isFileExist checks a path through FileUtil. getCarEventData
 * builds a JSON summary from a single read of every scan.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisCarBottomInfoDao;
import com.quanetia.zkbiosecurity.sis.service.SisCarBottomInfoService;
import com.quanetia.zkbiosecurity.sis.vo.SisCarBottomInfoItem;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisCarBottomInfoServiceImpl implements SisCarBottomInfoService {

    @Autowired
    private SisCarBottomInfoDao sisCarBottomInfoDao;

    @Override
    public boolean isFileExist(String path) {
        // A null or blank path gives false without calling FileUtil.
        return StringUtils.isNotBlank(path) && FileUtil.fileExists(path);
    }

    @Override
    public List<SisCarBottomInfoItem> getByCondition(SisCarBottomInfoItem condition) {
        return sisCarBottomInfoDao.getItemsBySql(SisCarBottomInfoItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public List<SisCarBottomInfoItem> getItemData(Class itemClass, SisCarBottomInfoItem condition, int pageIndex, int pageSize) {
        // The raw Class picks the row type, and pageIndex and pageSize pass straight to the DAO.
        return sisCarBottomInfoDao.getRowsBySql(itemClass, SQLUtil.getSqlByItem(condition), pageIndex, pageSize);
    }

    @Override
    public JSONObject getCarEventData() {
        // the under-vehicle scans: today's, all of them and the latest
        List<SisCarBottomInfoItem> all = getByCondition(new SisCarBottomInfoItem());
        // Midnight at the start of today in the JVM's default time zone. A scan counts as today's
        // when its time is not before this instant, so a scan at exactly 00:00 counts.
        Date today = Timestamp.valueOf(LocalDate.now().atStartOfDay());
        // total counts every record, including those without a time. today and latest skip null
        // times, and latest is null when no record has a time. Example: scans at 23:00 yesterday,
        // at 08:00 today and one without a time give total 3, today 1, and latest the 08:00 scan.
        return new JSONObject().fluentPut("total", all.size())
            .fluentPut("today", all.stream().filter(scan -> scan.getTime() != null && !scan.getTime().before(today)).count())
            .fluentPut("latest", all.stream().filter(scan -> scan.getTime() != null).max(Comparator.comparing(SisCarBottomInfoItem::getTime)).orElse(null));
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisCarBottomInfoDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisCarBottomInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
