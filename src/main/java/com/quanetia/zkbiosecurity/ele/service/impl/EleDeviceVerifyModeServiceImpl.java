/*
 * Stores the verification modes of each lift device and answers queries on them. Saves go through
 * saveItem, and the paged and condition queries pass an item to SQLUtil for their SQL. Per-device
 * lookups load every stored mode and filter them in memory by the device, and lookups by serial
 * number first resolve the device through the device service. Numeric verify styles are decoded
 * bit by bit into mode numbers.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleDeviceVerifyModeDao;
import com.quanetia.zkbiosecurity.ele.model.EleDeviceVerifyMode;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceVerifyModeItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The verification modes that each lift device offers.
 */
@Service
@Transactional
public class EleDeviceVerifyModeServiceImpl implements EleDeviceVerifyModeService {

    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;

    @Autowired
    private EleDeviceVerifyModeDao eleDeviceVerifyModeDao;

    @Override
    public EleDeviceVerifyModeItem saveItem(EleDeviceVerifyModeItem item) {
        // A non-blank id means an edit. If that id is not stored, a fresh model still keeps the
        // given id when saved.
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleDeviceVerifyMode model = edit ? eleDeviceVerifyModeDao.findById(item.getId()).orElse(new EleDeviceVerifyMode()) : new EleDeviceVerifyMode();
        // Null fields of the item leave the stored model's values as they are.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A new record has its id cleared so that the save assigns one, and the item then receives
        // that id.
        model.setId(edit ? item.getId() : null);
        eleDeviceVerifyModeDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EleDeviceVerifyModeItem> getByCondition(EleDeviceVerifyModeItem item) {
        // The SQL comes from the fields set on the item, and the rows map straight to
        // EleDeviceVerifyModeItem.
        return eleDeviceVerifyModeDao.getItemsBySql(EleDeviceVerifyModeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleDeviceVerifyModeItem getItemById(String id) {
        // A blank id returns null without a query; otherwise it returns the first match or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleDeviceVerifyModeItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public String getVerifyMode(String vfStyles, String language) {
        throw new UnsupportedOperationException("getVerifyMode");
    }

    @Override
    public List<SelectItem> getVerifyModeList(String language) {
        // Each mode returned by getVerifyModeByDeviceId becomes a SelectItem whose text is the
        // mode name and whose value is its verify number as a string.
        return getVerifyModeByDeviceId(language).stream().map(mode -> new SelectItem(mode.getName(), String.valueOf(mode.getVerifyNo())))
            .collect(Collectors.toList());
    }

    @Override
    public void handlerTransfer(List<EleDeviceVerifyModeItem> items) {
        // Each item is saved in turn through saveItem, so ids are resolved as for a single save.
        items.forEach(this::saveItem);
    }

    @Override
    public List<EleDeviceVerifyModeItem> getVerifyModeByDeviceId(String id) {
        // Every stored mode is loaded, and those without a device are dropped. The rest are copied
        // to items that carry their device's serial number.
        return eleDeviceVerifyModeDao.findAll().stream().filter(mode -> mode.getEleDevice() != null && mode.getEleDevice().getId().equals(id))
            .map(mode -> ModelUtil.copyProperties(mode, new EleDeviceVerifyModeItem()).setDeviceSn(mode.getEleDevice().getSn())).collect(Collectors.toList());
    }

    @Override
    public String getVerifyModeNosByNewVFStyles(String vfStyles) {
        // Null, empty, signed or non-digit input gives an empty string.
        if (!NumberUtils.isDigits(vfStyles)) {
            return "";
        }
        // Digits beyond the long range make parseLong throw a NumberFormatException.
        long styles = Long.parseLong(vfStyles);
        List<String> numbers = new ArrayList<>();
        // Each set bit adds its position, lowest first. For example, "11" is binary 1011, which
        // gives "0,1,3".
        for (int bit = 0; bit < Long.SIZE; bit++) {
            if ((styles >> bit & 1) == 1) {
                numbers.add(String.valueOf(bit));
            }
        }
        return String.join(",", numbers);
    }

    @Override
    public String getVerityModeNamesByNewVFStyles(String vfStyles) {
        throw new UnsupportedOperationException("getVerityModeNamesByNewVFStyles");
    }

    @Override
    public List<Short> getVerifyNoListBySn(String serialNumber) {
        EleDeviceItem dev = eleDeviceService.getItemBySn(serialNumber);
        // An unknown serial number gives an empty list.
        return dev == null ? new ArrayList<>() : getVerifyModeByDeviceId(dev.getId()).stream().map(EleDeviceVerifyModeItem::getVerifyNo).collect(Collectors.toList());
    }

    @Override
    public List<EleDeviceVerifyModeItem> getItemsByDevSns(List<String> eleDevIds) {
        // Each entry is looked up as a serial number, and unknown ones are skipped. The modes come
        // back in input order, so a repeated entry repeats its modes.
        return eleDevIds.stream().map(eleDeviceService::getItemBySn).filter(Objects::nonNull).flatMap(dev -> getVerifyModeByDeviceId(dev.getId()).stream())
            .collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Blank ids delete nothing, and the result is true either way.
        if (StringUtils.isNotBlank(ids)) {
            eleDeviceVerifyModeDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is both the row type and the source of the SQL.
        return eleDeviceVerifyModeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
