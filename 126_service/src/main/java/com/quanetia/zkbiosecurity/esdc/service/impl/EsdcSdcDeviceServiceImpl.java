package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcSdcDeviceService;

/**
 * The SDC cameras (vendor 2 of the device grid) are listed, read, saved (also as a search chose them)
 * and deleted; a camera is reached only through its maker's SDK, which is outside: nothing logs in
 * to one, so its search finds none and its commands answer that it is offline. Its parent devices
 * and its video storage are the video module's (Esdc4VidEdgeDeviceService), where video answers for them.
 */
@Service
public class EsdcSdcDeviceServiceImpl implements EsdcSdcDeviceService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcDeviceDao esdcDeviceDao;
    @Autowired
    private com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider authSessionProvider;

    @Autowired
    private org.springframework.data.redis.core.StringRedisTemplate stringRedisTemplate;
    @Autowired(required = false)
    private com.quanetia.zkbiosecurity.esdc.service.Esdc4VidEdgeDeviceService esdc4VidEdgeDeviceService;

    /** a command to the cameras of the ids: they are reached only through their maker's SDK, which is outside, so the first answers as offline */
    private com.quanetia.zkbiosecurity.base.vo.ZKResultMsg notReached(java.lang.String ids) {
        return esdcDeviceDao.findAllById(com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(ids)).stream().findFirst()
            .map(device -> com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg(java.util.Objects.toString(device.getDeviceName(), "")
                + com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("common_dev_offlinePrompt")))
            .orElseGet(com.quanetia.zkbiosecurity.base.vo.ZKResultMsg::successMsg);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        // the device's row; an edit keeps what the form leaves out
        com.quanetia.zkbiosecurity.esdc.model.EsdcDevice model = org.apache.commons.lang3.StringUtils.isBlank(arg0.getId()) ? new com.quanetia.zkbiosecurity.esdc.model.EsdcDevice()
            : esdcDeviceDao.findById(arg0.getId()).orElseGet(com.quanetia.zkbiosecurity.esdc.model.EsdcDevice::new);
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0.setVendor("2"), model);
        esdcDeviceDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public void sendAllPersonnelListToDev(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> arg0) {
        // the camera is reached only through its maker's SDK, which is outside: nothing is sent
    }

    @Override
    public boolean checkDeviceStatus(java.lang.String arg0) {
        // a camera is online while its state (kept under its id, by the link that logs in to it) says so
        java.util.List<java.lang.String> ids = com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0);
        return !ids.isEmpty() && ids.stream().allMatch(id -> com.quanetia.zkbiosecurity.esdc.sdc.base.constants.SdcConstant.SDC_DEVICE_STATE_ONLINE
            .equals(stringRedisTemplate.opsForValue().get(com.quanetia.zkbiosecurity.esdc.sdc.base.constants.SdcConstant.SDC_DEVICE_STATE + id)));
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        arg0.setVendor(com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants.ESDC_DEVICE_TYPE_SDC);
        return esdcDeviceDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager pagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg1, int arg2, int arg3) {
        // the devices of this kind (the grid's vendor values) in the areas of the session's user
        if (org.apache.commons.lang3.StringUtils.isBlank(arg1.getVendor())) {
            arg1.setInVendor("2");
        }
        arg1.setAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(arg0));
        return esdcDeviceDao.getItemsBySql(arg1.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem getItemById(java.lang.String arg0) {
        return esdcDeviceDao.findById(arg0).map(model -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem())).orElse(null);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> getAllSdcDevices() {
        return getByCondition(new com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem());
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.cu.EsdcVcmInfoItem buildSdcVcmInfo(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.buildSdcVcmInfo");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.cu.EsdcVcmInfoItem buildChannelVcmInfo(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.buildChannelVcmInfo");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.base.bean.SelectItem> getParentSelectItem(java.lang.String arg0) {
        // the video module's edge devices, which video gives where it answers for them
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.Esdc4OtherEdgeDeviceItem> parents = esdc4VidEdgeDeviceService == null ? null : esdc4VidEdgeDeviceService.getEdgeDeviceItems();
        return parents == null ? new java.util.ArrayList<>() : parents.stream().map(parent -> new com.quanetia.zkbiosecurity.base.bean.SelectItem(parent.getName(), parent.getId()))
            .collect(java.util.stream.Collectors.toList());
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg videoStorage(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        // the camera goes to the video module's storage, which video answers for
        if (esdc4VidEdgeDeviceService == null) {
            return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg("esdc_ivs_no_import");
        }
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = getItemById(arg0);
        if (device == null) {
            return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg("common_prompt_dataError");
        }
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.msg(esdc4VidEdgeDeviceService.videoStorage(new com.quanetia.zkbiosecurity.esdc.vo.Esdc2OtherDeviceItem()
            .setName(device.getDeviceName()).setIp(device.getIpAddress()).setPort(device.getPort()).setUserName(device.getUserName())
            .setCommPwd(device.getPassWord()).setAreaId(device.getAreaId()), arg1, arg2));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg modifySDKPassword(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcChangePasswordItem arg1) {
        return notReached(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg rebootByIds(java.lang.String arg0) {
        return notReached(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg syncTime(java.lang.String arg0) {
        return notReached(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg searchSdcDevice(com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcCameraSearchReqItem arg0) {
        // the cameras answer a search through their maker's SDK, which is outside: none answers
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.successMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSearchSdcDevice(java.lang.String arg0) {
        // the cameras that the search found: none, as none answers it
        com.quanetia.zkbiosecurity.base.bean.Pager pager = new com.quanetia.zkbiosecurity.base.bean.Pager();
        pager.setData(new java.util.ArrayList<>());
        return pager;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg addAllSdcDevice(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> arg0, java.lang.String arg1) {
        // the cameras chosen are kept as SDC cameras
        arg0.forEach(this::saveItem);
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.successMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getSdcList() {
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(getAllSdcDevices());
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg syncSdcDevice() {
        // every camera's data would go to it again through the SDK
        return notReached(getAllSdcDevices().stream().map(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem::getId).collect(java.util.stream.Collectors.joining(",")));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delAllPersonnelList(java.lang.String arg0) {
        return notReached(arg0);
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcDeviceDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcDeviceDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
