/*
 * Stores and looks up the verify modes that each passage device offers, one row per device and
 * verify number. Lookups by serial number use the DAO's per-device query and then filter or map
 * the rows in memory. Item-shaped reads build SQL from the item's set fields through SQLUtil, and
 * getItemById is the single-row form of getByCondition, which the distinct listing reuses. Saving
 * copies only the item's non-null fields onto a new or loaded row, so a partial item leaves the
 * other columns unchanged.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceVerifyModeDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDeviceVerifyMode;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceVerifyModeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The verify modes that the passage devices offer.
 */
@Service
@Transactional
public class PsgDeviceVerifyModeServiceImpl implements PsgDeviceVerifyModeService {

    @Autowired
    private PsgDeviceVerifyModeDao psgDeviceVerifyModeDao;

    @Override
    public PsgDeviceVerifyModeItem saveItem(PsgDeviceVerifyModeItem item) {
        // A blank id, or an id with no stored row, yields a new entity, so an unknown id is saved
        // as a fresh row instead of failing.
        PsgDeviceVerifyMode model = StringUtils.isBlank(item.getId()) ? new PsgDeviceVerifyMode()
            : psgDeviceVerifyModeDao.findById(item.getId()).orElse(new PsgDeviceVerifyMode());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        psgDeviceVerifyModeDao.save(model);
        // The id is read back from the entity after the save, so a newly generated id reaches the
        // caller through the same item.
        item.setId(model.getId());
        return item;
    }

    /**
     * @return the name of the verify mode (number) of the device (serial number)
     */
    @Override
    public String getVerifyMode(String mode, String sn) {
        // The mode is compared as text, because verifyNo is turned into its string form: mode "1"
        // matches verifyNo 1, and a null mode matches nothing. When nothing matches, the result is
        // "" rather than null.
        return psgDeviceVerifyModeDao.findByPsgDevice_Sn(sn).stream().filter(verify -> String.valueOf(verify.getVerifyNo()).equals(mode))
            .map(PsgDeviceVerifyMode::getName).findFirst().orElse("");
    }

    @Override
    public List<Short> getVerifyNoBySN(String sn) {
        return psgDeviceVerifyModeDao.findByPsgDevice_Sn(sn).stream().map(PsgDeviceVerifyMode::getVerifyNo).collect(Collectors.toList());
    }

    @Override
    public List<PsgDeviceVerifyModeItem> getAllVerifyModeDistinct() {
        // The TreeMap is keyed by verifyNo, so it keeps one item per number and returns them
        // sorted. For example, rows with numbers 4, 1 and 4 give two items, 1 then 4, and the
        // first row met for 4 wins. getItemById is evaluated for every row before putIfAbsent
        // checks the key.
        Map<Short, PsgDeviceVerifyModeItem> modes = new TreeMap<>();
        psgDeviceVerifyModeDao.findAll().forEach(mode -> modes.putIfAbsent(mode.getVerifyNo(), getItemById(mode.getId())));
        return new ArrayList<>(modes.values());
    }

    @Override
    public boolean deleteByIds(String ids) {
        psgDeviceVerifyModeDao.deleteAll(psgDeviceVerifyModeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgDeviceVerifyModeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgDeviceVerifyModeItem> getByCondition(PsgDeviceVerifyModeItem item) {
        return psgDeviceVerifyModeDao.getItemsBySql(PsgDeviceVerifyModeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgDeviceVerifyModeItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the result is the first row of the
        // id-filtered query, or null when there is none.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgDeviceVerifyModeItem(id)).stream().findFirst().orElse(null);
    }
}
