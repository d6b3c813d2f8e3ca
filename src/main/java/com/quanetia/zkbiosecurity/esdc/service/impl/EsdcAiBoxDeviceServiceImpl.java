/*
 * Keeps AI box rows in the device table and sends box commands through the vendor's box service
 * from EsdcAiBoxServiceStrategy. A box's state is worked out each time rather than read from its
 * row: online and withStatus log into the box, so listing a page or loading boxes by id costs one
 * login per box. Commands for several boxes go through eachOnline, which loads the boxes with
 * their state and runs the command on each in turn. Channel work is handed to
 * EsdcAiBoxChannelService, person links to EsdcDevice2PersonService, and video storage to the
 * optional Esdc4VidEdgeDeviceService.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcDeviceDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcDevice;
import com.quanetia.zkbiosecurity.esdc.service.Esdc4VidEdgeDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxChannelService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxServiceStrategy;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2PersonService;
import com.quanetia.zkbiosecurity.esdc.vo.Esdc2OtherDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxHttpReportConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxReqParmeterItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxWsReportConfigItem;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The AI boxes (vendors 0 and 1 of the device grid) are listed, read, saved and deleted; a box is
 * online while it answers its login (through the box service of its maker), and each command is
 * sent to it only then: otherwise it answers that the box is offline.
 */
@Service
public class EsdcAiBoxDeviceServiceImpl implements EsdcAiBoxDeviceService {
    @Autowired
    private EsdcDeviceDao esdcDeviceDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private EsdcAiBoxServiceStrategy esdcAiBoxServiceStrategy;
    @Autowired
    private EsdcAiBoxChannelService esdcAiBoxChannelService;
    @Autowired
    private EsdcDevice2PersonService esdcDevice2PersonService;
    /**
     * This is optional: with no such bean the field stays null, and videoStorage answers
     * esdc_ivs_no_import.
     */
    @Autowired(required = false)
    private Esdc4VidEdgeDeviceService esdc4VidEdgeDeviceService;

    private EsdcDeviceItem toItem(EsdcDevice model) {
        return ModelUtil.copyProperties(model, new EsdcDeviceItem());
    }

    /** the login of the box: its address and account */
    private EsdcAiBoxReqParmeterItem request(EsdcDeviceItem device) {
        return new EsdcAiBoxReqParmeterItem(device.getId()).setAreaId(device.getAreaId())
            .setIpAddress(device.getIpAddress()).setUserName(device.getUserName()).setPassWord(device.getPassWord()).setVendor(device.getVendor());
    }

    private EsdcAiBoxService box(EsdcDeviceItem device) {
        return esdcAiBoxServiceStrategy.getByStrategy(device.getVendor());
    }

    private boolean online(EsdcDeviceItem device) {
        // A null login answer counts as offline, as does a failed one.
        ZKResultMsg login = box(device).login(request(device));
        return login != null && login.isSuccess();
    }

    private EsdcDeviceItem withStatus(EsdcDeviceItem device) {
        // The state is set on the item itself and the same item is returned, so the stream callers
        // keep their objects.
        return device.setStatus(online(device) ? EsdcConstants.ESDC_ON_LINE : EsdcConstants.ESDC_OFF_LINE);
    }

    /** the box's offline answer, with its name */
    private ZKResultMsg offline(EsdcDeviceItem device) {
        // A null device name becomes empty.
        return ZKResultMsg.failMsg(Objects.toString(device.getDeviceName(), "")
            + I18nUtil.i18nCode("common_dev_offlinePrompt"));
    }

    /** runs a command on each box of the ids that is online; the first that fails (or is offline) answers */
    private ZKResultMsg eachOnline(String ids,
        Function<EsdcDeviceItem, ZKResultMsg> command) {
        // getItemByIds logs into each box to fill in its state before any command runs. Ids with
        // no row are left out, so an empty or wholly unknown id list answers success.
        for (EsdcDeviceItem device : getItemByIds(ids)) {
            // The loop stops at the first failure: boxes before it have already run the command,
            // and boxes after it are not tried. Example: with ids a,b,c and b offline, the command
            // runs on a, and b's offline message is returned.
            ZKResultMsg result = EsdcConstants.ESDC_ON_LINE.equals(device.getStatus()) ? command.apply(device) : offline(device);
            if (result == null || !result.isSuccess()) {
                // A null command result is reported as the box being offline.
                return result == null ? offline(device) : result;
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public EsdcDeviceItem saveItem(EsdcDeviceItem esdcAiBoxDevice) {
        // the device's row; an edit keeps what the form leaves out
        EsdcDevice model = StringUtils.isBlank(esdcAiBoxDevice.getId()) ? new EsdcDevice()
            : esdcDeviceDao.findById(esdcAiBoxDevice.getId()).orElseGet(EsdcDevice::new);
        // An unknown id gives a new entity, so the save inserts. Nothing is sent to the box.
        ModelUtil.copyPropertiesIgnoreNull(esdcAiBoxDevice, model);
        esdcDeviceDao.save(model);
        esdcAiBoxDevice.setId(model.getId());
        return esdcAiBoxDevice;
    }

    @Override
    public List<EsdcDeviceItem> getByCondition(EsdcDeviceItem esdcAiBoxDevicefindItem) {
        // the boxes (of the maker asked for, else of both) that the condition takes
        if (StringUtils.isBlank(esdcAiBoxDevicefindItem.getVendor())) {
            // The condition item is changed in place. A blank vendor becomes an IN list of both
            // box types, so callers that reuse the item keep that filter.
            esdcAiBoxDevicefindItem.setInVendor(EsdcConstants.AIBOX_DEVICE_TYPE_T1 + "," + EsdcConstants.AIBOX_DEVICE_TYPE_N3);
        }
        return esdcDeviceDao.getItemsBySql(EsdcDeviceItem.class, SQLUtil.getSqlByItem(esdcAiBoxDevicefindItem));
    }

    @Override
    public Pager pagerByAuthFilter(String sessionId, EsdcDeviceItem esdcAiBoxDevice, int startIndex, int pageSize) {
        // the devices of this kind (the grid's vendor values) in the areas of the session's user, with their state
        if (StringUtils.isBlank(esdcAiBoxDevice.getVendor())) {
            // Here the vendor list is the grid's literal 0,1, while getByCondition uses the type
            // constants.
            esdcAiBoxDevice.setInVendor("0,1");
        }
        // Unlike the channel pager, the area list is set without a blank check.
        esdcAiBoxDevice.setAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(sessionId));
        // Each row on the page is then logged into to fill in its state, so a page of 20 boxes
        // makes 20 logins. The cast assumes the rows are device items, which holds when the
        // condition is one.
        Pager pager = esdcDeviceDao.getItemsBySql(esdcAiBoxDevice.getClass(), SQLUtil.getSqlByItem(esdcAiBoxDevice), startIndex, pageSize);
        ((List<EsdcDeviceItem>) pager.getData()).forEach(this::withStatus);
        return pager;
    }

    /**
     * Ids are split by StrUtil.strToList, unknown ids are left out, and the order follows
     * findAllById rather than the given list.
     */
    @Override
    public List<EsdcDeviceItem> getItemByIds(String esdcAiBoxDeviceIds) {
        // the boxes of the ids, each with its state
        return esdcDeviceDao.findAllById(StrUtil.strToList(esdcAiBoxDeviceIds)).stream().map(this::toItem).map(this::withStatus)
            .collect(Collectors.toList());
    }

    @Override
    public EsdcDeviceItem getItemByIp(String ipAddress) {
        if (StringUtils.isBlank(ipAddress)) {
            // A blank address gives null without a query.
            return null;
        }
        EsdcDeviceItem condition = new EsdcDeviceItem();
        condition.setIpAddress(ipAddress);
        // Only an exact address match is kept from the query's rows, and the first one wins if
        // boxes share an address.
        return getByCondition(condition).stream().filter(device -> ipAddress.equals(device.getIpAddress())).findFirst().orElse(null);
    }

    @Override
    public EsdcDeviceItem getItemById(String esdcAiBoxDeviceId) {
        return StringUtils.isBlank(esdcAiBoxDeviceId) ? null : esdcDeviceDao.findById(esdcAiBoxDeviceId).map(this::toItem).orElse(null);
    }

    @Override
    public ZKResultMsg getAiBoxDeviceTypeList() {
        return new ZKResultMsg(esdcAiBoxServiceStrategy.getEsdcAiBoxServiceMenu());
    }

    @Override
    public ZKResultMsg rebootByIds(String esdcAiBoxDeviceIds) {
        // The reboot goes only to online boxes, and the first refusal or offline box ends the run.
        return eachOnline(esdcAiBoxDeviceIds, device -> box(device).reboot(request(device)));
    }

    @Override
    public EsdcAiBoxWsReportConfigItem getWebSocketConfigById(String esdcAiBoxDeviceId) {
        // read from the box: none where it does not answer
        EsdcDeviceItem device = getItemById(esdcAiBoxDeviceId);
        // Unlike the setters, no online check is made before asking. A missing row gives null.
        return device == null ? null : box(device).getWsReports(device.getIpAddress());
    }

    @Override
    public ZKResultMsg saveWebSocketConfig(EsdcAiBoxWsReportConfigItem wsReportConfig, String esdcAiBoxDeviceId) {
        // The box's reply to setWsReports is not read. An online box counts as done once the call
        // returns, and an exception from it passes to the caller.
        return eachOnline(esdcAiBoxDeviceId, device -> {
            box(device).setWsReports(device.getIpAddress(), wsReportConfig);
            return ZKResultMsg.successMsg();
        });
    }

    @Override
    public EsdcAiBoxHttpReportConfigItem getHttpReportConfigById(String esdcAiBoxDeviceId) {
        EsdcDeviceItem device = getItemById(esdcAiBoxDeviceId);
        // This works like the WebSocket read, but the box service takes the full login request.
        return device == null ? null : box(device).getHttpReports(request(device));
    }

    @Override
    public ZKResultMsg setHttpReportConfig(EsdcAiBoxHttpReportConfigItem esdcAiBoxHttpReportConfigItem, String esdcAiBoxDeviceId) {
        // As with the WebSocket setter, the box's reply is not read.
        return eachOnline(esdcAiBoxDeviceId, device -> {
            box(device).setHttpReports(request(device), esdcAiBoxHttpReportConfigItem);
            return ZKResultMsg.successMsg();
        });
    }

    @Override
    public boolean getStatusById(String esdcAiBoxDeviceId) {
        EsdcDeviceItem device = getItemById(esdcAiBoxDeviceId);
        // A missing row gives false without contacting any box; otherwise a login decides.
        return device != null && online(device);
    }

    @Override
    public EsdcDeviceItem findByIpAddress(String ipAddress) {
        return getItemByIp(ipAddress);
    }

    @Override
    public ZKResultMsg syncTime(String esdcAiBoxDeviceId) {
        // the platform's time, to each box
        return eachOnline(esdcAiBoxDeviceId, device -> box(device).setTimeInfo(request(device)));
    }

    @Override
    public List<EsdcDeviceItem> getAllAiBoxDevices() {
        // An empty condition plus the default vendor list gives every box of both types, with no
        // area filter and no state filled in.
        return getByCondition(new EsdcDeviceItem());
    }

    @Override
    public boolean loginById(String esdcAiBoxDeviceId) {
        // Logging in is the status check itself.
        return getStatusById(esdcAiBoxDeviceId);
    }

    @Override
    public ZKResultMsg syncAiChannel(String esdcAiBoxDeviceId) {
        // the channels that the box holds are kept as its channels
        return eachOnline(esdcAiBoxDeviceId, device -> {
            // The list is fetched here only to decide, and saveChannelItemList asks the box for it
            // again and stores that second answer. A failed list skips the save and is returned,
            // so eachOnline stops at this box.
            ZKResultMsg channels = box(device).getChannelList(request(device));
            if (channels != null && channels.isSuccess()) {
                esdcAiBoxChannelService.saveChannelItemList(device);
            }
            return channels;
        });
    }

    @Override
    public ZKResultMsg videoStorage(String channelId, String parentId, String sessionId) {
        // the channel's box goes to the video module's storage, which video answers for
        if (esdc4VidEdgeDeviceService == null) {
            // This is checked first, so without the video module nothing else is read.
            return ZKResultMsg.failMsg("esdc_ivs_no_import");
        }
        EsdcChannelItem channel = esdcAiBoxChannelService.getItemById(channelId);
        EsdcDeviceItem device = channel == null ? null : getItemById(channel.getDeviceId());
        if (device == null) {
            // A missing channel or box gives a failure with no message.
            return ZKResultMsg.failMsg();
        }
        // The address, port and area come from the channel, and the account comes from its box.
        Esdc2OtherDeviceItem other = new Esdc2OtherDeviceItem().setName(channel.getName())
            .setIp(channel.getIpAddress()).setPort(channel.getPort()).setAreaId(channel.getAreaId()).setUserName(device.getUserName()).setCommPwd(device.getPassWord());
        return ZKResultMsg.msg(esdc4VidEdgeDeviceService.videoStorage(other, parentId, sessionId));
    }

    @Override
    public ZKResultMsg delAllDeviceFace(String deviceId) {
        // every face of the box goes, on the box and in its lists
        return eachOnline(deviceId, device -> {
            ZKResultMsg result = box(device).delFaceGroupAllFaces(request(device));
            // Local links are removed only after the box confirms, so a failure keeps them.
            if (result != null && result.isSuccess()) {
                esdcDevice2PersonService.deleteByDeviceId(device.getId());
            }
            return result;
        });
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only the device rows go: nothing is sent to the boxes, their channel rows are not
        // touched here, and the answer is always true.
        StrUtil.strToList(ids).forEach(esdcDeviceDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read as the condition's class, with no vendor or area filter added.
        return esdcDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
