package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.constants.InsConstant;
import com.quanetia.zkbiosecurity.ins.dao.InsAdMediaDao;
import com.quanetia.zkbiosecurity.ins.dao.InsAdMediaDeviceDao;
import com.quanetia.zkbiosecurity.ins.model.InsAdMediaDevice;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaDeviceItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaSelectItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Which media each device shows.
 */
@Service
@Transactional
public class InsAdMediaDeviceServiceImpl implements InsAdMediaDeviceService {

    @Autowired
    private InsAdMediaDeviceDao insAdMediaDeviceDao;
    @Autowired
    private InsAdMediaDao insAdMediaDao;

    @Override
    public void saveItem(InsAdMediaDeviceItem item, String parentCallSign) {
        sendInsAdMediaDeviceItemList(Collections.singletonList(item));
    }

    @Override
    public void deleteByDeviceIdAndAdMediaId(String deviceId, String adMediaId) {
        insAdMediaDeviceDao.deleteAll(insAdMediaDeviceDao.findAll().stream()
            .filter(link -> StringUtils.equals(link.getDevId(), deviceId) && StringUtils.equals(link.getAdMediaId(), adMediaId))
            .collect(Collectors.toList()));
    }

    @Override
    public List<InsAdMediaDeviceItem> findByAdMediaId(String adMediaId) {
        return ModelUtil.copyListProperties(insAdMediaDeviceDao.findAll().stream()
            .filter(link -> StringUtils.equals(link.getAdMediaId(), adMediaId)).collect(Collectors.toList()), InsAdMediaDeviceItem.class);
    }

    @Override
    public List<InsAdMediaDeviceItem> findByDevId(String devId) {
        return ModelUtil.copyListProperties(insAdMediaDeviceDao.findAll().stream()
            .filter(link -> StringUtils.equals(link.getDevId(), devId)).collect(Collectors.toList()), InsAdMediaDeviceItem.class);
    }

    @Override
    public void deleteByDeviceId(String deviceId) {
        findByDevId(deviceId).forEach(link -> insAdMediaDeviceDao.deleteById(link.getId()));
    }

    /**
     * @return the media that the device (linkId) does not show yet ("noSelected"); none for "selected"
     */
    @Override
    public Pager selectAdMediaList(InsAdMediaSelectItem selectItem, int pageIndex, int pageSize) {
        if (!InsConstant.NO_SELECTED.equals(selectItem.getType())) {
            Pager pager = new Pager(pageIndex, pageSize);
            pager.setData(new ArrayList<>());
            return pager;
        }
        List<String> shown = findByDevId(selectItem.getLinkId()).stream().map(InsAdMediaDeviceItem::getAdMediaId).collect(Collectors.toList());
        if (StringUtils.isNotBlank(selectItem.getSelectId()) && !InsConstant.COMM_DEF_VALUE.equals(selectItem.getSelectId())) {
            shown.addAll(StrUtil.strToList(selectItem.getSelectId()));
        }
        selectItem.setNotInId(shown.isEmpty() ? null : StrUtil.collectionToStr(shown));
        return insAdMediaDao.getItemsBySql(InsAdMediaSelectItem.class, SQLUtil.getSqlByItem(selectItem), pageIndex, pageSize);
    }

    /**
     * Sets the media on the devices; a media a device shows already stays once.
     */
    @Override
    public void sendInsAdMediaDeviceItemList(List<InsAdMediaDeviceItem> deviceMediaList) {
        for (InsAdMediaDeviceItem item : deviceMediaList) {
            boolean shown = findByDevId(item.getDevId()).stream().anyMatch(link -> StringUtils.equals(link.getAdMediaId(), item.getAdMediaId()));
            if (!shown) {
                InsAdMediaDevice link = new InsAdMediaDevice().setDevId(item.getDevId()).setAdMediaId(item.getAdMediaId());
                insAdMediaDeviceDao.save(link);
                item.setId(link.getId());
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        insAdMediaDeviceDao.deleteAll(insAdMediaDeviceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return insAdMediaDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
