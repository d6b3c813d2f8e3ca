/*
 * Keeps the links between devices and the media they show, and turns added or removed links into
 * commands queued for the device. Saving goes through sendInsAdMediaDeviceItemList, which stores a
 * link only if the device lacks it and then asks sendToDevice to queue the show command whether or
 * not the link was new. Deleting by ids removes the links and queues a delete command for each
 * one. sendToDevice is the one place that loads the device and the media, fills the advertisement
 * info and queues the command.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.cmd.ins.adv.CmdAdvDataConstructor;
import com.quanetia.zkbiosecurity.cmd.ins.adv.CmdAdvDataInfo;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.constants.InsConstant;
import com.quanetia.zkbiosecurity.ins.dao.InsAdMediaDao;
import com.quanetia.zkbiosecurity.ins.dao.InsAdMediaDeviceDao;
import com.quanetia.zkbiosecurity.ins.dao.InsDeviceDao;
import com.quanetia.zkbiosecurity.ins.model.InsAdMedia;
import com.quanetia.zkbiosecurity.ins.model.InsAdMediaDevice;
import com.quanetia.zkbiosecurity.ins.model.InsDevice;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaDeviceItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaSelectItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Which media each device shows: a device is given its media as advertisement files (a local media
 * fetched from the platform, an external one from its address) and told of those it no longer shows.
 */
@Service
@Transactional
public class InsAdMediaDeviceServiceImpl implements InsAdMediaDeviceService {

    @Autowired
    private InsAdMediaDeviceDao insAdMediaDeviceDao;
    @Autowired
    private InsAdMediaDao insAdMediaDao;
    @Autowired
    private InsDeviceDao insDeviceDao;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Override
    public void saveItem(InsAdMediaDeviceItem item, String parentCallSign) {
        // A single item takes the same path as a batch, so the duplicate check and the device
        // command apply to it too.
        sendInsAdMediaDeviceItemList(Collections.singletonList(item));
    }

    @Override
    public void deleteByDeviceIdAndAdMediaId(String deviceId, String adMediaId) {
        insAdMediaDeviceDao.deleteAll(insAdMediaDeviceDao.findAll().stream()
            .filter(link -> StringUtils.equals(link.getDevId(), deviceId) && StringUtils.equals(link.getAdMediaId(), adMediaId))
            .collect(Collectors.toList()));
        sendToDevice(deviceId, adMediaId, CmdAdvDataConstructor::setDelAdvHaveName);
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
        // Deletes the matching links one id at a time and sends no command to the device.
        findByDevId(deviceId).forEach(link -> insAdMediaDeviceDao.deleteById(link.getId()));
    }

    /**
     * @return the media that the device (linkId) does not show yet ("noSelected"); none for "selected"
     */
    @Override
    public Pager selectAdMediaList(InsAdMediaSelectItem selectItem, int pageIndex, int pageSize) {
        // Only the not-yet-selected view runs a query; any other type returns an empty page with
        // the requested index and size.
        if (!InsConstant.NO_SELECTED.equals(selectItem.getType())) {
            Pager pager = new Pager(pageIndex, pageSize);
            pager.setData(new ArrayList<>());
            return pager;
        }
        List<String> shown = findByDevId(selectItem.getLinkId()).stream().map(InsAdMediaDeviceItem::getAdMediaId).collect(Collectors.toList());
        // Ids already picked in the form (selectId) are excluded as well, unless the field is
        // blank or holds the common default value. Example: the device shows m1 and selectId is
        // m2,m3, so notInId is built from m1, m2 and m3.
        if (StringUtils.isNotBlank(selectItem.getSelectId()) && !InsConstant.COMM_DEF_VALUE.equals(selectItem.getSelectId())) {
            shown.addAll(StrUtil.strToList(selectItem.getSelectId()));
        }
        // Left null, not an empty string, when there is nothing to exclude.
        selectItem.setNotInId(shown.isEmpty() ? null : StrUtil.collectionToStr(shown));
        return insAdMediaDao.getItemsBySql(InsAdMediaSelectItem.class, SQLUtil.getSqlByItem(selectItem), pageIndex, pageSize);
    }

    /**
     * Sets the media on the devices; a media a device shows already stays once.
     */
    @Override
    public void sendInsAdMediaDeviceItemList(List<InsAdMediaDeviceItem> deviceMediaList) {
        for (InsAdMediaDeviceItem item : deviceMediaList) {
            // Example: device d1 already shows m1. An item for d1 and m1 adds no second link and
            // keeps the id it came with, while an item for d1 and m2 stores a link and receives
            // that link's new id.
            boolean shown = findByDevId(item.getDevId()).stream().anyMatch(link -> StringUtils.equals(link.getAdMediaId(), item.getAdMediaId()));
            if (!shown) {
                InsAdMediaDevice link = new InsAdMediaDevice().setDevId(item.getDevId()).setAdMediaId(item.getAdMediaId());
                insAdMediaDeviceDao.save(link);
                item.setId(link.getId());
            }
            // sendToDevice sets the url only for external media, so a null url picks the local
            // constructor and anything else picks the external one.
            sendToDevice(item.getDevId(), item.getAdMediaId(),
                info -> info.getUrl() == null ? CmdAdvDataConstructor.setLocalAdv(info) : CmdAdvDataConstructor.setOutsideAdv(info));
        }
    }

    /**
     * Queues for the device the command that the constructor makes of the media as its advertisement
     * file: its type, its file's name and where the device fetches it (the platform's path, through the
     * device server, for a local media; the address of an external one).
     */
    private void sendToDevice(String deviceId, String adMediaId, Function<CmdAdvDataInfo, String> constructor) {
        // A blank id, an unknown device or media, or a media without a path ends the call with no
        // command queued.
        InsDevice device = StringUtils.isBlank(deviceId) ? null : insDeviceDao.findById(deviceId).orElse(null);
        InsAdMedia media = StringUtils.isBlank(adMediaId) ? null : insAdMediaDao.findById(adMediaId).orElse(null);
        if (device == null || media == null || StringUtils.isBlank(media.getMediaPath())) {
            return;
        }
        CmdAdvDataInfo info = new CmdAdvDataInfo();
        info.setType(media.getMediaType());
        // The file name is the part of the path after its last slash, for example a.mp4 from a
        // path ending in /ad/a.mp4.
        info.setFileName(StringUtils.substringAfterLast(media.getMediaPath(), "/"));
        info.setSn(device.getSn());
        // The device fetches external media from their address (url); every other resource type is
        // given to it as a platform path.
        if (InsConstant.EXTERNAL_RESOURCE.equals(media.getMediaResType())) {
            info.setUrl(media.getMediaPath());
        } else {
            info.setPath(media.getMediaPath());
        }
        // The command is addressed by serial number, and its text is trimmed of surrounding
        // whitespace before it is queued.
        admsDevCmdService.addCmd(device.getSn(), constructor.apply(info).trim(), false);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The links are loaded before deletion so their device and media ids are still at hand for
        // the delete commands; the method reports true whatever was found.
        Iterable<InsAdMediaDevice> links = insAdMediaDeviceDao.findAllById(StrUtil.strToList(ids));
        insAdMediaDeviceDao.deleteAll(links);
        for (InsAdMediaDevice link : links) {
            sendToDevice(link.getDevId(), link.getAdMediaId(), CmdAdvDataConstructor::setDelAdvHaveName);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return insAdMediaDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
