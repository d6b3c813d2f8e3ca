package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vms.service.VmsChannelService;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;
import com.quanetia.zkbiosecurity.vms.dao.VmsGlobalLinkageDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.bean.VmsGlobalLinkageTriggerEvent;
import com.quanetia.zkbiosecurity.vms.service.VmsGlobalLinkageService;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelSelectItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectFloorItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsTransactionItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.vms.constans.VmsConstUtil;
import com.quanetia.zkbiosecurity.vms.dao.*;
import com.quanetia.zkbiosecurity.vms.model.*;
import org.springframework.stereotype.Service;

/**
 * The module's VmsGlobalLinkageService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
@Transactional
public class VmsGlobalLinkageServiceImpl implements VmsGlobalLinkageService {

    @Autowired
    private VmsChannelService vmsChannelService;

    @Autowired
    private VmsTransactionDao vmsTransactionDao;


    /** the trigger events (the NVR's recognition records) and their names */
    private static final Map<String, String> TRIGGER_NAMES = Map.of("300", "vms_capture_recordType_white", "301", "vms_capture_recordType_black",
        "302", "vms_capture_recordType_stranger");

    @Autowired
    private VmsGlobalLinkageDao vmsGlobalLinkageDao;

    @Autowired
    private VmsGlobalLinkageTriggerDao triggerDao;

    @Autowired
    private VmsGlobalLinkageInDao inDao;

    @Autowired
    private VmsGlobalLinkageVidOutDao vidOutDao;

    @Autowired
    private VmsGlobalLinkageMediaOutDao mediaOutDao;

    @Autowired
    private VmsGlobalLinkageAccOutDao accOutDao;

    @Autowired
    private VmsGlobalLinkageEleOutDao eleOutDao;

    @Autowired
    private VmsGlobalLinkagePersonDao personDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private BaseMailService baseMailService;

    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;

    private static List<String> split(String ids) {
        return StrUtil.strToList(ids);
    }

    /** the linkage's triggers, inputs, outputs and persons removed */
    private void deleteParts(String id) {
        triggerDao.deleteAll(triggerDao.findByVmsGlobalLinkage_Id(id));
        inDao.deleteAll(inDao.findByVmsGlobalLinkage_Id(id));
        vidOutDao.deleteAll(vidOutDao.findByVmsGlobalLinkage_Id(id));
        mediaOutDao.deleteAll(mediaOutDao.findByVmsGlobalLinkage_Id(id));
        accOutDao.deleteAll(accOutDao.findByVmsGlobalLinkage_Id(id));
        eleOutDao.deleteAll(eleOutDao.findByVmsGlobalLinkage_Id(id));
        personDao.deleteAll(personDao.findByVmsGlobalLinkage_Id(id));
    }

    @Override
    public VmsGlobalLinkageItem saveItem(VmsGlobalLinkageItem item) {
        VmsGlobalLinkage linkage = StringUtils.isBlank(item.getId()) ? new VmsGlobalLinkage().setEnabled(true)
            : vmsGlobalLinkageDao.findById(item.getId()).orElseThrow(() -> new ZKBusinessException("common_op_failed"));
        vmsGlobalLinkageDao.save(linkage.setName(item.getName()).setIsApplyToAll(item.getIsApplyToAll()));
        if (StringUtils.isNotBlank(item.getId())) {
            deleteParts(linkage.getId());
        }
        // the triggers are the recognition events of the NVRs: 300 white, 301 black, 302 stranger
        for (String cond : split(item.getTriggerCond())) {
            triggerDao.save(new VmsGlobalLinkageTrigger(Short.valueOf(cond), TRIGGER_NAMES.getOrDefault(cond, cond), linkage));
        }
        split(item.getInputAddr()).forEach(channelId -> inDao.save(new VmsGlobalLinkageIn(linkage, channelId)));
        if (StringUtils.isNotBlank(item.getPopUpVideo())) {
            vidOutDao.save(new VmsGlobalLinkageVidOut(linkage, item.getPopUpTimes(), VmsConstUtil.GLOBAL_LINKAGE_OUT_POP_UP_VIDEO));
        }
        if (StringUtils.isNotBlank(item.getRecord())) {
            vidOutDao.save(new VmsGlobalLinkageVidOut(linkage, item.getRecordTimes(), VmsConstUtil.GLOBAL_LINKAGE_OUT_RECORD));
        }
        if (StringUtils.isNotBlank(item.getCapture())) {
            vidOutDao.save(new VmsGlobalLinkageVidOut(linkage, item.getCaptureTimes(), VmsConstUtil.GLOBAL_LINKAGE_OUT_CAPTURE));
        }
        if (StringUtils.isNotBlank(item.getMailAddr())) {
            mediaOutDao.save(new VmsGlobalLinkageMediaOut(linkage, item.getMailAddr(), VmsConstUtil.MAIL));
        }
        if (StringUtils.isNotBlank(item.getMobileAddr())) {
            mediaOutDao.save(new VmsGlobalLinkageMediaOut(linkage, item.getMobileAddr(), VmsConstUtil.SMS));
        }
        return getItemById(linkage.getId());
    }

    @Override
    public List<VmsGlobalLinkageItem> getByCondition(VmsGlobalLinkageItem condition) {
        return vmsGlobalLinkageDao.getItemsBySql(VmsGlobalLinkageItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public VmsGlobalLinkageItem getItemById(String id) {
        VmsGlobalLinkage linkage = vmsGlobalLinkageDao.findById(id).orElse(null);
        if (linkage == null) {
            return null;
        }
        VmsGlobalLinkageItem item = new VmsGlobalLinkageItem();
        item.setId(linkage.getId());
        item.setName(linkage.getName());
        item.setEnabled(linkage.getEnabled());
        item.setIsApplyToAll(linkage.getIsApplyToAll());
        List<VmsGlobalLinkageTrigger> triggers = triggerDao.findByVmsGlobalLinkage_Id(id);
        item.setTriggerCond(triggers.stream().map(t -> String.valueOf(t.getTriggerCond())).collect(Collectors.joining(",")));
        item.setTriggerCondName(triggers.stream().map(t -> I18nUtil.i18nCode(t.getTriggerCondName())).collect(Collectors.joining(",")));
        item.setInputAddr(inDao.findByVmsGlobalLinkage_Id(id).stream().map(VmsGlobalLinkageIn::getInputId).collect(Collectors.joining(",")));
        for (VmsGlobalLinkageVidOut out : vidOutDao.findByVmsGlobalLinkage_Id(id)) {
            if (VmsConstUtil.GLOBAL_LINKAGE_OUT_POP_UP_VIDEO.equals(out.getActionType())) {
                item.setPopUpVideo("1");
                item.setPopUpTimes(out.getActionTime());
            } else if (VmsConstUtil.GLOBAL_LINKAGE_OUT_RECORD.equals(out.getActionType())) {
                item.setRecord("1");
                item.setRecordTimes(out.getActionTime());
            } else {
                item.setCapture("1");
                item.setCaptureTimes(out.getActionTime());
            }
        }
        for (VmsGlobalLinkageMediaOut out : mediaOutDao.findByVmsGlobalLinkage_Id(id)) {
            if (VmsConstUtil.MAIL.equals(out.getMediaType())) {
                item.setMailAddr(out.getMediaContent());
            } else {
                item.setMobileAddr(out.getMediaContent());
            }
        }
        return item;
    }

    @Override
    public boolean isSupportLockDoor(final String gLinkId) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.isSupportLockDoor");
    }

    @Override
    public ZKResultMsg getLinkTriggerOpt(final String id) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getLinkTriggerOpt");
    }

    @Override
    public String getInputFilterIds(List<Integer> inputFilterArray) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getInputFilterIds");
    }

    @Override
    public void addPerson(String gLinkMatchPersonIds, String videoSelected) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.addPerson");
    }

    @Override
    public void delPerson(String gLinkMatchPersonIdList, final String gLinkageId) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.delPerson");
    }

    @Override
    public void setGlobalLinkageStatus(final String gLinkStatus, final boolean status1) {
        for (VmsGlobalLinkage linkage : vmsGlobalLinkageDao.findAllById(StrUtil.strToList(gLinkStatus))) {
            vmsGlobalLinkageDao.save(linkage.setEnabled(status1));
        }
    }

    @Override
    public boolean checkMailParam() {
        return baseMailService.completeMailInfo();
    }

    @Override
    public void loadGLinkToCache(String... ids) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.loadGLinkToCache");
    }

    @Override
    public void unloadGLinkFromCache(final String status) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.unloadGLinkFromCache");
    }

    @Override
    public Pager getGlobalLinkageSelectChannel(String areaIds, VmsChannelSelectItem item, int offset, int length) {
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(areaIds));
        return vmsGlobalLinkageDao.getItemsBySql(VmsChannelSelectItem.class, SQLUtil.getSqlByItem(item), offset, length);
    }

    @Override
    public Pager getGlobalLinkageSelectSelectDoor(String areaIds, VmsGlobalLinkageSelectDoorItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getGlobalLinkageSelectSelectDoor");
    }

    @Override
    public Pager getGlobalLinkageSelectSelectAuxOut(String areaIds, VmsGlobalLinkageSelectAuxOutItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getGlobalLinkageSelectSelectAuxOut");
    }

    @Override
    public Pager getGlobalLinkageSelectSelectFloor(String areaIds, VmsGlobalLinkageSelectFloorItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getGlobalLinkageSelectSelectFloor");
    }

    @Override
    public boolean addPersonValidate(String dbGlobalLinkageName) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.addPersonValidate");
    }

    @Override
    public boolean checkSMSModemParam() {
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public boolean checkShowSMS() {
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public boolean checkShowAcc(String gLinkageId) {
        // the doors and auxiliary outputs come from access control through VmsGetAccDoorService, which nothing gives yet
        return false;
    }

    @Override
    public boolean checkShowEle(String gLinkageId) {
        // the floors come from the lifts through VmsGetEleFloorService, which nothing gives yet
        return false;
    }

    @Override
    public VmsTransactionItem globalLinkage(VmsGlobalLinkageTriggerEvent event) {
        // the enabled linkages that the event triggers on its channel (or on any channel, when a linkage names none)
        VmsChannelItem channel = vmsChannelService.getItemBySnAndChannelNo(event.getDevSn(), (short) event.getChannelNo());
        for (VmsGlobalLinkageTrigger trigger : triggerDao.findByTriggerCond((short) event.getEventNo())) {
            VmsGlobalLinkage linkage = trigger.getVmsGlobalLinkage();
            List<VmsGlobalLinkageIn> inputs = inDao.findByVmsGlobalLinkage_Id(linkage.getId());
            if (!Boolean.TRUE.equals(linkage.getEnabled()) || !inputs.isEmpty() && (channel == null || inputs.stream().noneMatch(in -> in.getInputId().equals(channel.getId())))) {
                continue;
            }
            String channelName = channel == null ? null : channel.getName();
            VmsTransaction transaction = vmsTransactionDao.save(new VmsTransaction().setStartTime(event.getEventTime()).setSn(event.getDevSn())
                .setAlias(event.getDeviceName()).setChannelName(channelName).setChannelNo((short) event.getChannelNo()).setEventNo((short) event.getEventNo())
                .setEventName(I18nUtil.i18nCode(trigger.getTriggerCondName()) + ":" + linkage.getName() + "(" + channelName + ")")
                .setEventType("VMS").setPin(event.getPin()).setName(event.getName()).setLastName(event.getLastName())
                .setAreaId(channel == null ? null : channel.getAreaId()));
            return ModelUtil.copyProperties(transaction, new VmsTransactionItem());
        }
        return null;
    }

    @Override
    public void deleteGlobalLinkageInput(List<String> uuidList) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageInput");
    }

    @Override
    public void deleteGlobalLinkageAccDoor(List<String> uuids) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageAccDoor");
    }

    @Override
    public void deleteGlobalLinkageAccAuxOut(List<String> uuids) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageAccAuxOut");
    }

    @Override
    public void deleteGlobalLinkageFloor(List<String> uuidList) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageFloor");
    }

    @Override
    public VmsGlobalLinkageItem getItemByName(String triggerEntity) {
        VmsGlobalLinkage linkage = vmsGlobalLinkageDao.findByName(triggerEntity);
        return linkage == null ? null : getItemById(linkage.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : ids.split(",")) {
            deleteParts(id);
            vmsGlobalLinkageDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = vmsGlobalLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // the grid's trigger names, which the query does not read
        for (Object row : pager.getData()) {
            VmsGlobalLinkageItem item = (VmsGlobalLinkageItem) row;
            item.setTriggerCondName(triggerDao.findByVmsGlobalLinkage_Id(item.getId()).stream().map(t -> I18nUtil.i18nCode(t.getTriggerCondName()))
                .collect(Collectors.joining(",")));
        }
        return pager;
    }
}
