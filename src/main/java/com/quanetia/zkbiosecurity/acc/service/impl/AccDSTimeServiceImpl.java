package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccDSTimeDao;
import com.quanetia.zkbiosecurity.acc.model.AccDSTime;
import com.quanetia.zkbiosecurity.acc.service.AccDSTimeService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The daylight saving times that the devices are set to.
 */
@Service
@Transactional
public class AccDSTimeServiceImpl implements AccDSTimeService {

    @Autowired
    private AccDSTimeDao accDSTimeDao;
    @Autowired
    private AccDeviceService accDeviceService;

    /**
     * Saves the daylight saving time; the devices set to one that changed get it again.
     */
    @Override
    public AccDSTimeItem saveItem(AccDSTimeItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        AccDSTime model = edit ? accDSTimeDao.findById(item.getId()).orElse(new AccDSTime()) : new AccDSTime();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        if (model.getBussinessId() == null) {
            Long max = accDSTimeDao.findMaxBussinessId();
            model.setBussinessId(max == null ? 1L : max + 1);
        }
        accDSTimeDao.save(model);
        item.setId(model.getId());
        if (edit) {
            AccDSTimeItem saved = getItemById(model.getId());
            accDeviceService.getItemsByDSTimeId(List.of(model.getId())).forEach(dev -> accDeviceService.setOrDelDST(dev, saved, "set"));
        }
        return item;
    }

    @Override
    public List<AccDSTimeItem> getByCondition(AccDSTimeItem item) {
        return accDSTimeDao.getItemsBySql(AccDSTimeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccDSTimeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new AccDSTimeItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * Makes the daylight saving time as the platform's own (init flag), unless one of its name is there.
     */
    @Override
    public AccDSTimeItem initData(AccDSTimeItem item) {
        AccDSTime exist = accDSTimeDao.findByName(item.getName());
        if (exist != null) {
            return getItemById(exist.getId());
        }
        item.setInitFlag(true);
        return saveItem(item);
    }

    @Override
    public boolean isExistName(String name) {
        return accDSTimeDao.findByName(name) != null;
    }

    @Override
    public List<AccDSTimeItem> getItemByInitFlag() {
        return ModelUtil.copyListProperties(accDSTimeDao.findByInitFlagTrue(), AccDSTimeItem.class);
    }

    /**
     * Sets the device to the daylight saving time (none: the device's is removed).
     *
     * @param deviceOption the id of the daylight saving time
     * @param timeZone the id of the device
     * @return the device's name
     */
    @Override
    public String setDSTime(String deviceOption, String timeZone) {
        AccDeviceItem dev = accDeviceService.getItemById(timeZone);
        if (dev == null) {
            return "";
        }
        AccDSTimeItem dsTime = getItemById(deviceOption);
        accDeviceService.setOrDelDST(dev, dsTime, dsTime != null ? "set" : "del");
        accDeviceService.saveDSTime(dev, dsTime);
        return dev.getAlias();
    }

    /**
     * Takes over the daylight saving times of another version: each is saved under its name.
     */
    @Override
    public void handlerTransfer(List<AccDSTimeItem> items) {
        for (AccDSTimeItem item : items) {
            AccDSTime exist = accDSTimeDao.findByName(item.getName());
            item.setId(exist == null ? null : exist.getId());
            saveItem(item);
        }
    }

    @Override
    public Object isExistByTimeZone(String timeZone) {
        return accDSTimeDao.existsByTimeZone(timeZone);
    }

    /**
     * @return this server's offset from UTC as the devices write it, such as "+0800"
     */
    @Override
    public String getDefaultTimeZone() {
        int minutes = TimeZone.getDefault().getRawOffset() / 60000;
        return String.format("%s%02d%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    /**
     * @return the daylight saving times of the devices, by their id
     */
    @Override
    public Map<String, List<AccDSTimeItem>> getAccDSTimeMap(List<AccDeviceItem> accDeviceItemList) {
        String ids = accDeviceItemList.stream().map(AccDeviceItem::getAccDSTimeId).filter(Objects::nonNull).distinct()
            .collect(Collectors.joining(","));
        AccDSTimeItem condition = new AccDSTimeItem();
        condition.setIdIn(ids);
        return StringUtils.isBlank(ids) ? Map.of()
            : getByCondition(condition).stream().collect(Collectors.groupingBy(AccDSTimeItem::getId));
    }

    @Override
    public boolean deleteByIds(String ids) {
        accDSTimeDao.deleteAll(accDSTimeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accDSTimeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
