/*
 * Stores the media records, finds them by id, by name or by a generated condition, and lists or
 * removes them together with their device links. Saving merges onto the stored record, so fields
 * left null in the item keep their stored values. Deleting removes the links first and then the
 * media.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.dao.InsAdMediaDao;
import com.quanetia.zkbiosecurity.ins.dao.InsAdMediaDeviceDao;
import com.quanetia.zkbiosecurity.ins.model.InsAdMedia;
import com.quanetia.zkbiosecurity.ins.model.InsAdMediaDevice;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaService;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaExtItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaItem;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The media (pictures, videos) that the devices show.
 */
@Service
@Transactional
public class InsAdMediaServiceImpl implements InsAdMediaService {

    @Autowired
    private InsAdMediaDao insAdMediaDao;
    @Autowired
    private InsAdMediaDeviceDao insAdMediaDeviceDao;

    /**
     * Saves the media; a media edited without a new file keeps its file (path and suffix).
     */
    @Override
    public InsAdMediaItem saveItem(InsAdMediaItem item, String oldMediaSuffix) {
        // A blank id, or an id with no stored record, makes a new media, so editing a vanished
        // record saves it afresh.
        InsAdMedia media = StringUtils.isBlank(item.getId()) ? null : insAdMediaDao.findById(item.getId()).orElse(null);
        if (media == null) {
            media = new InsAdMedia();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, media);
        // Falls back to oldMediaSuffix only when the merged record still has a blank suffix; a
        // stored suffix survives a null one in the item.
        if (StringUtils.isBlank(media.getMediaSuffix())) {
            media.setMediaSuffix(oldMediaSuffix);
        }
        insAdMediaDao.save(media);
        // The saved record's id is copied back so that a caller creating a new media learns its
        // id.
        item.setId(media.getId());
        return item;
    }

    @Override
    public List<InsAdMediaItem> getByCondition(InsAdMediaItem item) {
        return insAdMediaDao.getItemsBySql(InsAdMediaItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public InsAdMediaItem getItemById(String id) {
        // Builds a condition from the id alone and takes the first row; it gives null for a blank
        // id or when nothing matches.
        return StringUtils.isBlank(id) ? null : getByCondition(new InsAdMediaItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return the media set for the device (extItem's deviceId), a page of them
     */
    @Override
    public Pager loadPagerByAuthFilter(String userId, InsAdMediaExtItem extItem, int start, int rowCount) {
        // Example: the device shows m1 and m2 and the condition query returns m2 and m3, so only
        // m2 is kept. start is a page index, so start 2 with rowCount 10 skips 20 rows, and the
        // total counts every kept row.
        Set<String> mediaIds = insAdMediaDeviceDao.findAll().stream().filter(link -> StringUtils.equals(link.getDevId(), extItem.getDeviceId()))
            .map(InsAdMediaDevice::getAdMediaId).collect(Collectors.toSet());
        List<InsAdMediaExtItem> media = insAdMediaDao.getItemsBySql(InsAdMediaExtItem.class, SQLUtil.getSqlByItem(extItem)).stream()
            .filter(item -> mediaIds.contains(item.getId())).collect(Collectors.toList());
        Pager pager = new Pager(start, rowCount);
        pager.setTotal(media.size());
        pager.setData(media.stream().skip((long)start * rowCount).limit(rowCount).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public boolean isMediaNameExit(String mediaName) {
        return getItemByName(mediaName) != null;
    }

    @Override
    public InsAdMediaItem getItemByName(String itemName) {
        if (StringUtils.isBlank(itemName)) {
            return null;
        }
        InsAdMediaItem condition = new InsAdMediaItem();
        condition.setEquals(true);
        condition.setMediaName(itemName);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * Removes the media and their places on the devices.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> mediaIds = StrUtil.strToList(ids);
        // Links are removed before the media themselves, and no device command is queued here.
        insAdMediaDeviceDao.deleteAll(insAdMediaDeviceDao.findAll().stream().filter(link -> mediaIds.contains(link.getAdMediaId()))
            .collect(Collectors.toList()));
        insAdMediaDao.deleteAll(insAdMediaDao.findAllById(mediaIds));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return insAdMediaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
