package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgDSTimeDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDSTime;
import com.quanetia.zkbiosecurity.psg.service.PsgDSTimeService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDSTimeItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The daylight saving times that the passage devices are set to.
 */
@Service
@Transactional
public class PsgDSTimeServiceImpl implements PsgDSTimeService {

    @Autowired
    private PsgDSTimeDao psgDSTimeDao;
    @Autowired
    private PsgDeviceService psgDeviceService;

    /**
     * Saves the daylight saving time; the devices set to one that changed get it again.
     */
    @Override
    public PsgDSTimeItem saveItem(PsgDSTimeItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        PsgDSTime model = edit ? psgDSTimeDao.findById(item.getId()).orElse(new PsgDSTime()) : new PsgDSTime();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        psgDSTimeDao.save(model);
        item.setId(model.getId());
        if (edit) {
            PsgDSTimeItem saved = getItemById(model.getId());
            psgDeviceService.getAllDeviceItems().stream().filter(dev -> model.getId().equals(dev.getPsgDSTimeId()))
                .forEach(dev -> psgDeviceService.setOrDelDST(dev, saved, "set"));
        }
        return item;
    }

    /**
     * Makes the daylight saving time as the platform's own (init flag), unless one of its name is there.
     */
    @Override
    public PsgDSTimeItem initData(PsgDSTimeItem item) {
        PsgDSTime exist = psgDSTimeDao.findByName(item.getName());
        if (exist != null) {
            return getItemById(exist.getId());
        }
        item.setInitFlag(true);
        return saveItem(item);
    }

    /**
     * @return true when no daylight saving time has the name (it is free)
     */
    @Override
    public boolean isExistName(String name) {
        return psgDSTimeDao.findByName(name) == null;
    }

    @Override
    public PsgDSTimeItem getItemByInitFlag() {
        return psgDSTimeDao.findByInitFlagTrue().stream().findFirst().map(model -> getItemById(model.getId())).orElse(new PsgDSTimeItem());
    }

    /**
     * Sets the device (its id) to the daylight saving time (none: the device's is removed).
     *
     * @return the device's name
     */
    @Override
    public String setDSTime(String dsTimeId, String devId) {
        PsgDeviceItem dev = psgDeviceService.getItemById(devId);
        if (dev == null) {
            return "";
        }
        PsgDSTimeItem dsTime = getItemById(dsTimeId);
        psgDeviceService.setOrDelDST(dev, dsTime, dsTime != null ? "set" : "del");
        psgDeviceService.saveDSTime(dev, dsTime);
        return dev.getAlias();
    }

    @Override
    public boolean deleteByIds(String ids) {
        psgDSTimeDao.deleteAll(psgDSTimeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgDSTimeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgDSTimeItem> getByCondition(PsgDSTimeItem item) {
        return psgDSTimeDao.getItemsBySql(PsgDSTimeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgDSTimeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgDSTimeItem(id)).stream().findFirst().orElse(null);
    }
}
