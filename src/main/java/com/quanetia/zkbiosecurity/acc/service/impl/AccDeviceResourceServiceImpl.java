package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccCmdConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceResourceDao;
import com.quanetia.zkbiosecurity.acc.model.AccDeviceResource;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceResourceService;
import com.quanetia.zkbiosecurity.acc.service.AccResourceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceResourceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccResourceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The resources each device uses (ACC_DEVICE_RESOURCE): a resource given to a device is sent to it (the
 * device fetches the file from the server), one taken away is brought back to the device's own.
 */
@Service
@Transactional
public class AccDeviceResourceServiceImpl implements AccDeviceResourceService {

    @Autowired
    private AccDeviceResourceDao accDeviceResourceDao;
    @Autowired
    private AccResourceService accResourceService;
    @Autowired
    private AccDeviceServiceImpl accDeviceService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    /**
     * The item is the device as the resources' screens list it; nothing of it is kept apart from the
     * device.
     */
    @Override
    public AccDeviceResourceItem saveItem(AccDeviceResourceItem item) {
        return item;
    }

    @Override
    public List<AccDeviceResourceItem> getByCondition(AccDeviceResourceItem item) {
        return accDeviceResourceDao.getItemsBySql(AccDeviceResourceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccDeviceResourceItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccDeviceResourceItem condition = new AccDeviceResourceItem();
        condition.setId(id);
        return getByCondition(condition).stream().filter(item -> id.equals(item.getId())).findFirst().orElse(null);
    }

    /**
     * Gives the device the resources (ids, comma separated) and sends them to it.
     */
    @Override
    public ZKResultMsg addResource(String deviceId, String resourcePath) {
        for (String resourceId : StrUtil.strToList(resourcePath)) {
            if (!accDeviceResourceDao.existsByDeviceIdAndResourceId(deviceId, resourceId)) {
                accDeviceResourceDao.save(new AccDeviceResource().setDeviceId(deviceId).setResourceId(resourceId));
            }
        }
        return syncResourceToDevice(deviceId);
    }

    /**
     * Takes the resources (ids, comma separated) from the device, which goes back to its own for them (an MQTT device
     * takes no command for it).
     */
    @Override
    public ZKResultMsg delResource(String deviceId, String resourcePath) {
        List<String> resourceIds = StrUtil.strToList(resourcePath);
        AccDeviceItem dev = accDeviceService.getItemById(deviceId);
        if (dev != null && !AccDeviceServiceImpl.isMqtt(dev)) {
            for (String resourceId : resourceIds) {
                AccResourceItem resource = accResourceService.getItemById(resourceId);
                if (resource != null) {
                    accDeviceService.sendCmd(dev.getSn(),
                        String.format(AccCmdConstants.RESET_DEVICE_SUBTYPE_RESOURCE, resource.getResourceType(), resource.getResourceSubType()));
                }
            }
        }
        accDeviceResourceDao.deleteByDeviceIdAndResourceIdIn(deviceId, resourceIds);
        return ZKResultMsg.successMsg();
    }

    /**
     * Takes all their resources from the devices (ids, comma separated).
     */
    @Override
    public ZKResultMsg delResourceByDeviceId(String deviceIds) {
        List<String> ids = StrUtil.strToList(deviceIds);
        if (!ids.isEmpty()) {
            accDeviceResourceDao.deleteByDeviceIdIn(ids);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Takes the resource (resourcePath: its id) from the devices (ids, comma separated).
     */
    @Override
    public ZKResultMsg delResourceByDeviceIdsAndResourceId(String deviceId, String resourcePath) {
        StrUtil.strToList(deviceId).forEach(id -> delResource(id, resourcePath));
        return ZKResultMsg.successMsg();
    }

    /**
     * Sends the device (id) its resources: the files it fetches from the server and the texts; the MQTT protocol has no
     * form for them.
     */
    @Override
    public ZKResultMsg syncResourceToDevice(String id) {
        AccDeviceItem dev = accDeviceService.getItemById(id);
        if (dev == null || AccDeviceServiceImpl.isMqtt(dev)) {
            return dev == null ? ZKResultMsg.failMsg() : ZKResultMsg.failMsg("acc_dev_devNotSupportFunction");
        }
        for (AccDeviceResource link : accDeviceResourceDao.findByDeviceId(id)) {
            AccResourceItem resource = accResourceService.getItemById(link.getResourceId());
            if (resource == null) {
                continue;
            }
            String cmd = AccConstants.DEVICE_RESOURCE_TYPE_TEXT.equals(resource.getResourceType())
                ? String.format(AccCmdConstants.RESOURCE_TEXT_CONTENT, resource.getResourceSubType(), StringUtils.defaultString(resource.getTextContent()), "0")
                : String.format(AccCmdConstants.RESOURCE_MEDIA_FILE_CONTENT, resource.getResourceName() + "." + resource.getResourceSuffix(),
                    resource.getResourceType(), StringUtils.defaultString(resource.getResourceSubType()), accDeviceService.fileUrl(resource.getResourcePath()));
            accDeviceService.sendCmd(dev.getSn(), cmd);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the leading four characters of the serial numbers of the devices that take resources (the
     *         terminals with a screen)
     */
    @Override
    public List<String> getIVSDevSnList() {
        return accDeviceService.getAllDeviceItems().stream().map(AccDeviceItem::getSn).filter(this::isPadDevice)
            .map(sn -> StringUtils.left(sn, 4)).filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

    /**
     * @return whether the device is a terminal with a screen (it reports its hardware, ~HW)
     */
    @Override
    public boolean isPadDevice(String sn) {
        return accDeviceOptionService.isContainDevParam(sn, AccConstants.PAD_DEVICE_FLAG);
    }

    @Override
    public boolean deleteByIds(String ids) {
        return delResourceByDeviceId(ids).isSuccess();
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accDeviceResourceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
