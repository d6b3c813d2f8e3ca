package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcDeviceDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcDevice;
import com.quanetia.zkbiosecurity.esdc.sdc.base.constants.SdcConstant;
import com.quanetia.zkbiosecurity.esdc.service.Esdc4VidEdgeDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcSdcDeviceService;
import com.quanetia.zkbiosecurity.esdc.vo.Esdc2OtherDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.Esdc4OtherEdgeDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.cu.EsdcVcmInfoItem;
import com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcCameraSearchReqItem;
import com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcChangePasswordItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The SDC cameras (vendor 2 of the device grid) are listed, read, saved (also as a search chose them)
 * and deleted; a camera is reached only through its maker's SDK, which is outside: nothing logs in
 * to one, so its search finds none and its commands answer that it is offline. Its parent devices
 * and its video storage are the video module's (Esdc4VidEdgeDeviceService), where video answers for them.
 */
@Service
public class EsdcSdcDeviceServiceImpl implements EsdcSdcDeviceService {
    @Autowired
    private EsdcDeviceDao esdcDeviceDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired(required = false)
    private Esdc4VidEdgeDeviceService esdc4VidEdgeDeviceService;

    /** a command to the cameras of the ids: they are reached only through their maker's SDK, which is outside, so the first answers as offline */
    private ZKResultMsg notReached(String ids) {
        return esdcDeviceDao.findAllById(StrUtil.strToList(ids)).stream().findFirst()
            .map(device -> ZKResultMsg.failMsg(Objects.toString(device.getDeviceName(), "")
                + I18nUtil.i18nCode("common_dev_offlinePrompt")))
            .orElseGet(ZKResultMsg::successMsg);
    }

    @Override
    public EsdcDeviceItem saveItem(EsdcDeviceItem builder) {
        // the device's row; an edit keeps what the form leaves out
        EsdcDevice model = StringUtils.isBlank(builder.getId()) ? new EsdcDevice()
            : esdcDeviceDao.findById(builder.getId()).orElseGet(EsdcDevice::new);
        ModelUtil.copyPropertiesIgnoreNull(builder.setVendor("2"), model);
        esdcDeviceDao.save(model);
        builder.setId(model.getId());
        return builder;
    }

    @Override
    public void sendAllPersonnelListToDev(List<EsdcDeviceItem> deviceIds) {
        // the camera is reached only through its maker's SDK, which is outside: nothing is sent
    }

    @Override
    public boolean checkDeviceStatus(String deviceId) {
        // a camera is online while its state (kept under its id, by the link that logs in to it) says so
        List<String> ids = StrUtil.strToList(deviceId);
        return !ids.isEmpty() && ids.stream().allMatch(id -> SdcConstant.SDC_DEVICE_STATE_ONLINE
            .equals(stringRedisTemplate.opsForValue().get(SdcConstant.SDC_DEVICE_STATE + id)));
    }

    @Override
    public List<EsdcDeviceItem> getByCondition(EsdcDeviceItem sdcDeviceItem) {
        sdcDeviceItem.setVendor(EsdcConstants.ESDC_DEVICE_TYPE_SDC);
        return esdcDeviceDao.getItemsBySql(EsdcDeviceItem.class, SQLUtil.getSqlByItem(sdcDeviceItem));
    }

    @Override
    public Pager pagerByAuthFilter(String pin, EsdcDeviceItem builder, int pageNum, int pageSize) {
        // the devices of this kind (the grid's vendor values) in the areas of the session's user
        if (StringUtils.isBlank(builder.getVendor())) {
            builder.setInVendor("2");
        }
        builder.setAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(pin));
        return esdcDeviceDao.getItemsBySql(builder.getClass(), SQLUtil.getSqlByItem(builder), pageNum, pageSize);
    }

    @Override
    public EsdcDeviceItem getItemById(String deviceId) {
        return esdcDeviceDao.findById(deviceId).map(model -> ModelUtil.copyProperties(model, new EsdcDeviceItem())).orElse(null);
    }

    @Override
    public List<EsdcDeviceItem> getAllSdcDevices() {
        return getByCondition(new EsdcDeviceItem());
    }

    @Override
    public EsdcVcmInfoItem buildSdcVcmInfo(EsdcDeviceItem sdcDevice) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.buildSdcVcmInfo");
    }

    @Override
    public EsdcVcmInfoItem buildChannelVcmInfo(EsdcChannelItem channelItem) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.buildChannelVcmInfo");
    }

    @Override
    public List<SelectItem> getParentSelectItem(String deviceId) {
        // the video module's edge devices, which video gives where it answers for them
        List<Esdc4OtherEdgeDeviceItem> parents = esdc4VidEdgeDeviceService == null ? null : esdc4VidEdgeDeviceService.getEdgeDeviceItems();
        return parents == null ? new ArrayList<>() : parents.stream().map(parent -> new SelectItem(parent.getName(), parent.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg videoStorage(String deviceId, String parentId, String sessionId) {
        // the camera goes to the video module's storage, which video answers for
        if (esdc4VidEdgeDeviceService == null) {
            return ZKResultMsg.failMsg("esdc_ivs_no_import");
        }
        EsdcDeviceItem device = getItemById(deviceId);
        if (device == null) {
            return ZKResultMsg.failMsg("common_prompt_dataError");
        }
        return ZKResultMsg.msg(esdc4VidEdgeDeviceService.videoStorage(new Esdc2OtherDeviceItem()
            .setName(device.getDeviceName()).setIp(device.getIpAddress()).setPort(device.getPort()).setUserName(device.getUserName())
            .setCommPwd(device.getPassWord()).setAreaId(device.getAreaId()), parentId, sessionId));
    }

    @Override
    public ZKResultMsg modifySDKPassword(String ids, EsdcChangePasswordItem value) {
        return notReached(ids);
    }

    @Override
    public ZKResultMsg rebootByIds(String ids) {
        return notReached(ids);
    }

    @Override
    public ZKResultMsg syncTime(String ids) {
        return notReached(ids);
    }

    @Override
    public ZKResultMsg searchSdcDevice(EsdcCameraSearchReqItem esdcCameraSearchReqItem) {
        // the cameras answer a search through their maker's SDK, which is outside: none answers
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager getSearchSdcDevice(String search) {
        // the cameras that the search found: none, as none answers it
        Pager pager = new Pager();
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public ZKResultMsg addAllSdcDevice(List<EsdcDeviceItem> selecteds, String parentId) {
        // the cameras chosen are kept as SDC cameras
        selecteds.forEach(this::saveItem);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg getSdcList() {
        return new ZKResultMsg(getAllSdcDevices());
    }

    @Override
    public ZKResultMsg syncSdcDevice() {
        // every camera's data would go to it again through the SDK
        return notReached(getAllSdcDevices().stream().map(EsdcDeviceItem::getId).collect(Collectors.joining(",")));
    }

    @Override
    public ZKResultMsg delAllPersonnelList(String ids) {
        return notReached(ids);
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(esdcDeviceDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return esdcDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
