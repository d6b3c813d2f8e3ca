/*
 * Saves and queries daylight saving time records through their DAO and links a device to one of
 * them. Reads go through getByCondition, a SQL query built from a search item, and single lookups
 * take its first row. initData adds a record only when none has the same name, and flags the new
 * record as initial. setDSTime stores the given value as the device's DST id through the device
 * service. getDefaultTimeZone formats the JVM's raw offset as a sign and four digits.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleDSTimeDao;
import com.quanetia.zkbiosecurity.ele.model.EleDSTime;
import com.quanetia.zkbiosecurity.ele.service.EleDSTimeService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDSTimeItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The daylight saving times of the lift devices.
 */
@Service
@Transactional
public class EleDSTimeServiceImpl implements EleDSTimeService {

    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;

    @Autowired
    private EleDSTimeDao eleDSTimeDao;

    @Override
    public EleDSTimeItem saveItem(EleDSTimeItem eleDSTime) {
        boolean edit = StringUtils.isNotBlank(eleDSTime.getId());
        // An id with no row gets a fresh model, and the id is then forced onto it below, so the
        // save keeps the caller's id.
        EleDSTime model = edit ? eleDSTimeDao.findById(eleDSTime.getId()).orElse(new EleDSTime()) : new EleDSTime();
        // On an edit, null fields of the item leave the stored values untouched.
        ModelUtil.copyPropertiesIgnoreNull(eleDSTime, model);
        // A new record has its id cleared so the DAO assigns one, even if the copy put a blank id
        // there.
        model.setId(edit ? eleDSTime.getId() : null);
        eleDSTimeDao.save(model);
        eleDSTime.setId(model.getId());
        return eleDSTime;
    }

    @Override
    public List<EleDSTimeItem> getByCondition(EleDSTimeItem eleDSTime) {
        return eleDSTimeDao.getItemsBySql(EleDSTimeItem.class, SQLUtil.getSqlByItem(eleDSTime));
    }

    @Override
    public EleDSTimeItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first row matching the id-only
        // condition is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleDSTimeItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public EleDSTimeItem initData(EleDSTimeItem dstimeItem) {
        EleDSTimeItem condition = new EleDSTimeItem();
        condition.setName(dstimeItem.getName());
        // The rows are filtered again by exact name equality, so only a record with that very name
        // counts as existing.
        EleDSTimeItem exist = getByCondition(condition).stream().filter(dsTime -> Objects.equals(dsTime.getName(), dstimeItem.getName())).findFirst().orElse(null);
        if (exist != null) {
            return exist;
        }
        // Only records made here get the initial flag, and getItemByInitFlag reads them back.
        dstimeItem.setInitFlag(true);
        return saveItem(dstimeItem);
    }

    @Override
    public boolean isExistName(String name) {
        // Loads every record and compares names in memory; a null name matches a record whose name
        // is null.
        return eleDSTimeDao.findAll().stream().anyMatch(dsTime -> Objects.equals(dsTime.getName(), name));
    }

    @Override
    public List<EleDSTimeItem> getItemByInitFlag() {
        EleDSTimeItem condition = new EleDSTimeItem();
        condition.setInitFlag(true);
        return getByCondition(condition);
    }

    @Override
    public String getDefaultTimeZone() {
        // The raw offset leaves out daylight saving; for example, 19800000 ms divided by 60000
        // gives 330 minutes.
        int minutes = TimeZone.getDefault().getRawOffset() / 60000;
        // 330 minutes formats as +0530 and -210 as -0330: the sign comes from minutes, and the
        // hours and minutes from its absolute value.
        return String.format("%s%02d%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    @Override
    public Object isExistByTimeZone(String timezone) {
        // Returns a Boolean typed as Object, true when any record has exactly this time zone
        // string.
        return eleDSTimeDao.findAll().stream().anyMatch(dsTime -> Objects.equals(dsTime.getTimeZone(), timezone));
    }

    @Override
    public Map<String, List<EleDSTimeItem>> getEleDSTimeMap(List<EleDeviceItem> devList) {
        // Devices without a DST id are skipped and repeated ids are joined once; for example, ids
        // a, null and a give "a".
        String ids = devList.stream().map(EleDeviceItem::getEleDSTimeId).filter(Objects::nonNull).distinct().collect(Collectors.joining(","));
        EleDSTimeItem condition = new EleDSTimeItem();
        condition.setIdIn(ids);
        // With no ids an empty immutable map is returned; otherwise each id maps to the list of
        // records that have that id.
        return StringUtils.isBlank(ids) ? Map.of() : getByCondition(condition).stream().collect(Collectors.groupingBy(EleDSTimeItem::getId));
    }

    @Override
    public String setDSTime(String timezone, String devSn) {
        EleDeviceItem dev = eleDeviceService.getItemBySn(devSn);
        if (dev == null) {
            return "";
        }
        // The value passed in as timezone is stored as the device's DST record id.
        dev.setEleDSTimeId(timezone);
        eleDeviceService.saveItem(dev);
        // The alias is returned for the caller to report; an unknown serial number gives an empty
        // string.
        return dev.getAlias();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // A blank id string deletes nothing but still reports true.
        if (StringUtils.isNotBlank(ids)) {
            eleDSTimeDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleDSTimeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
