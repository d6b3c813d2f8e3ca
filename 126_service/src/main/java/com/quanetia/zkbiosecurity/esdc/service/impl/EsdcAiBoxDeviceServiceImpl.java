package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxDeviceService;

/**
 * The AI boxes (vendors 0 and 1 of the device grid) are listed, read, saved and deleted; a box is
 * online while it answers its login (through the box service of its maker), and each command is
 * sent to it only then: otherwise it answers that the box is offline.
 */
@Service
public class EsdcAiBoxDeviceServiceImpl implements EsdcAiBoxDeviceService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcDeviceDao esdcDeviceDao;
    @Autowired
    private com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider authSessionProvider;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxServiceStrategy esdcAiBoxServiceStrategy;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxChannelService esdcAiBoxChannelService;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2PersonService esdcDevice2PersonService;
    @Autowired(required = false)
    private com.quanetia.zkbiosecurity.esdc.service.Esdc4VidEdgeDeviceService esdc4VidEdgeDeviceService;

    private com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem toItem(com.quanetia.zkbiosecurity.esdc.model.EsdcDevice model) {
        return com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem());
    }

    /** the login of the box: its address and account */
    private com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxReqParmeterItem request(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device) {
        return new com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxReqParmeterItem(device.getId()).setAreaId(device.getAreaId())
            .setIpAddress(device.getIpAddress()).setUserName(device.getUserName()).setPassWord(device.getPassWord()).setVendor(device.getVendor());
    }

    private com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxService box(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device) {
        return esdcAiBoxServiceStrategy.getByStrategy(device.getVendor());
    }

    private boolean online(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device) {
        com.quanetia.zkbiosecurity.base.vo.ZKResultMsg login = box(device).login(request(device));
        return login != null && login.isSuccess();
    }

    private com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem withStatus(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device) {
        return device.setStatus(online(device) ? EsdcConstants.ESDC_ON_LINE : EsdcConstants.ESDC_OFF_LINE);
    }

    /** the box's offline answer, with its name */
    private com.quanetia.zkbiosecurity.base.vo.ZKResultMsg offline(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device) {
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg(java.util.Objects.toString(device.getDeviceName(), "")
            + com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("common_dev_offlinePrompt"));
    }

    /** runs a command on each box of the ids that is online; the first that fails (or is offline) answers */
    private com.quanetia.zkbiosecurity.base.vo.ZKResultMsg eachOnline(java.lang.String ids,
        java.util.function.Function<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem, com.quanetia.zkbiosecurity.base.vo.ZKResultMsg> command) {
        for (com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device : getItemByIds(ids)) {
            com.quanetia.zkbiosecurity.base.vo.ZKResultMsg result = EsdcConstants.ESDC_ON_LINE.equals(device.getStatus()) ? command.apply(device) : offline(device);
            if (result == null || !result.isSuccess()) {
                return result == null ? offline(device) : result;
            }
        }
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.successMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        // the device's row; an edit keeps what the form leaves out
        com.quanetia.zkbiosecurity.esdc.model.EsdcDevice model = org.apache.commons.lang3.StringUtils.isBlank(arg0.getId()) ? new com.quanetia.zkbiosecurity.esdc.model.EsdcDevice()
            : esdcDeviceDao.findById(arg0.getId()).orElseGet(com.quanetia.zkbiosecurity.esdc.model.EsdcDevice::new);
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        esdcDeviceDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        // the boxes (of the maker asked for, else of both) that the condition takes
        if (org.apache.commons.lang3.StringUtils.isBlank(arg0.getVendor())) {
            arg0.setInVendor(EsdcConstants.AIBOX_DEVICE_TYPE_T1 + "," + EsdcConstants.AIBOX_DEVICE_TYPE_N3);
        }
        return esdcDeviceDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager pagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg1, int arg2, int arg3) {
        // the devices of this kind (the grid's vendor values) in the areas of the session's user, with their state
        if (org.apache.commons.lang3.StringUtils.isBlank(arg1.getVendor())) {
            arg1.setInVendor("0,1");
        }
        arg1.setAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(arg0));
        com.quanetia.zkbiosecurity.base.bean.Pager pager = esdcDeviceDao.getItemsBySql(arg1.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg1), arg2, arg3);
        ((java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem>) pager.getData()).forEach(this::withStatus);
        return pager;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> getItemByIds(java.lang.String arg0) {
        // the boxes of the ids, each with its state
        return esdcDeviceDao.findAllById(com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0)).stream().map(this::toItem).map(this::withStatus)
            .collect(java.util.stream.Collectors.toList());
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem getItemByIp(java.lang.String arg0) {
        if (org.apache.commons.lang3.StringUtils.isBlank(arg0)) {
            return null;
        }
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem condition = new com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem();
        condition.setIpAddress(arg0);
        return getByCondition(condition).stream().filter(device -> arg0.equals(device.getIpAddress())).findFirst().orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem getItemById(java.lang.String arg0) {
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : esdcDeviceDao.findById(arg0).map(this::toItem).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getAiBoxDeviceTypeList() {
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(esdcAiBoxServiceStrategy.getEsdcAiBoxServiceMenu());
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg rebootByIds(java.lang.String arg0) {
        return eachOnline(arg0, device -> box(device).reboot(request(device)));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxWsReportConfigItem getWebSocketConfigById(java.lang.String arg0) {
        // read from the box: none where it does not answer
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = getItemById(arg0);
        return device == null ? null : box(device).getWsReports(device.getIpAddress());
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg saveWebSocketConfig(com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxWsReportConfigItem arg0, java.lang.String arg1) {
        return eachOnline(arg1, device -> {
            box(device).setWsReports(device.getIpAddress(), arg0);
            return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.successMsg();
        });
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxHttpReportConfigItem getHttpReportConfigById(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = getItemById(arg0);
        return device == null ? null : box(device).getHttpReports(request(device));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg setHttpReportConfig(com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxHttpReportConfigItem arg0, java.lang.String arg1) {
        return eachOnline(arg1, device -> {
            box(device).setHttpReports(request(device), arg0);
            return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.successMsg();
        });
    }

    @Override
    public boolean getStatusById(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = getItemById(arg0);
        return device != null && online(device);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem findByIpAddress(java.lang.String arg0) {
        return getItemByIp(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg syncTime(java.lang.String arg0) {
        // the platform's time, to each box
        return eachOnline(arg0, device -> box(device).setTimeInfo(request(device)));
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> getAllAiBoxDevices() {
        return getByCondition(new com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem());
    }

    @Override
    public boolean loginById(java.lang.String arg0) {
        return getStatusById(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg syncAiChannel(java.lang.String arg0) {
        // the channels that the box holds are kept as its channels
        return eachOnline(arg0, device -> {
            com.quanetia.zkbiosecurity.base.vo.ZKResultMsg channels = box(device).getChannelList(request(device));
            if (channels != null && channels.isSuccess()) {
                esdcAiBoxChannelService.saveChannelItemList(device);
            }
            return channels;
        });
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg videoStorage(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        // the channel's box goes to the video module's storage, which video answers for
        if (esdc4VidEdgeDeviceService == null) {
            return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg("esdc_ivs_no_import");
        }
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = esdcAiBoxChannelService.getItemById(arg0);
        com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem device = channel == null ? null : getItemById(channel.getDeviceId());
        if (device == null) {
            return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg();
        }
        com.quanetia.zkbiosecurity.esdc.vo.Esdc2OtherDeviceItem other = new com.quanetia.zkbiosecurity.esdc.vo.Esdc2OtherDeviceItem().setName(channel.getName())
            .setIp(channel.getIpAddress()).setPort(channel.getPort()).setAreaId(channel.getAreaId()).setUserName(device.getUserName()).setCommPwd(device.getPassWord());
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.msg(esdc4VidEdgeDeviceService.videoStorage(other, arg1, arg2));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delAllDeviceFace(java.lang.String arg0) {
        // every face of the box goes, on the box and in its lists
        return eachOnline(arg0, device -> {
            com.quanetia.zkbiosecurity.base.vo.ZKResultMsg result = box(device).delFaceGroupAllFaces(request(device));
            if (result != null && result.isSuccess()) {
                esdcDevice2PersonService.deleteByDeviceId(device.getId());
            }
            return result;
        });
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
