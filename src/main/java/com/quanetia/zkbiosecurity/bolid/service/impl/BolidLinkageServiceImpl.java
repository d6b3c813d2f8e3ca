/*
 * Manages the fire linkages. Each one is tied to one access device and holds its outputs
 * (BolidLinkageInOut) and its mail and SMS contacts (BolidLinkageMedia). saveItem rewrites a
 * linkage and replaces all its outputs and contacts. getLinkageParams and getInOutInfo read them
 * back for the form. trigger, on a panel event, sends every linkage's outputs as an order to its
 * device through BolidGetAccDeviceService and mails the alarm to its addresses. The model's output
 * and media sets are kept in step with the rows saved by their own DAOs.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.BolidGetAccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGetBolidLinkageInOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGetBolidLinkageItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.dao.BolidLinkageDao;
import com.quanetia.zkbiosecurity.bolid.dao.BolidLinkageInOutDao;
import com.quanetia.zkbiosecurity.bolid.dao.BolidLinkageMediaDao;
import com.quanetia.zkbiosecurity.bolid.model.BolidLinkage;
import com.quanetia.zkbiosecurity.bolid.model.BolidLinkageInOut;
import com.quanetia.zkbiosecurity.bolid.model.BolidLinkageMedia;
import com.quanetia.zkbiosecurity.bolid.service.BolidAlarmMonitorService;
import com.quanetia.zkbiosecurity.bolid.service.BolidLinkageService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageBeanItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The fire linkages: on a panel's alarm, the doors and auxiliary outputs of an access device act
 * (as commands to that device) and the mail addresses get a mail.
 */
@Service
@Transactional
public class BolidLinkageServiceImpl implements BolidLinkageService {

    /**
     * Output types as they appear in "number_type" strings and in stored outputs; getLinkageParams
     * reads any type other than DOOR as an auxiliary output.
     */
    private static final String DOOR = "AccDoor";
    private static final String AUX_OUT = "AccAuxOut";
    /**
     * Media types stored on BolidLinkageMedia: 1 for mail addresses, 2 for mobile numbers.
     */
    private static final short MAIL = 1;
    private static final short SMS = 2;

    @Autowired
    private BolidLinkageDao bolidLinkageDao;
    @Autowired
    private BolidLinkageInOutDao bolidLinkageInOutDao;
    @Autowired
    private BolidLinkageMediaDao bolidLinkageMediaDao;
    @Autowired
    private BolidGetAccDeviceService bolidGetAccDeviceService;
    @Autowired
    private BolidAlarmMonitorService bolidAlarmMonitorService;
    @Autowired
    private AccDeviceService accDeviceService;

    /**
     * The outputs come as "number_type" (AccDoor or AccAuxOut), "0_type" standing for all of them.
     */
    @Override
    public BolidLinkageItem saveItem(BolidLinkageBeanItem bean, BolidLinkageItem item) {
        // A blank or unknown id gives a new linkage, so an item with a stale id creates a fresh
        // row.
        BolidLinkage linkage = StringUtils.isBlank(item.getId()) ? new BolidLinkage()
            : bolidLinkageDao.findById(item.getId()).orElseGet(BolidLinkage::new);
        linkage.setName(item.getName());
        linkage.setDevId(item.getDeviceId());
        linkage.setDevName(item.getDeviceAlias());
        // The linkage is saved before its children, so a new linkage has an id for its outputs and
        // contacts to point to.
        bolidLinkageDao.save(linkage);
        // Old outputs and contacts are deleted and the sets cleared, so a save replaces them
        // rather than adding to them; without clear() the sets would still hold the deleted rows.
        bolidLinkageInOutDao.deleteAll(linkage.getBolidLinkageInOutSet());
        bolidLinkageMediaDao.deleteAll(linkage.getBolidLinkageMediaSet());
        linkage.getBolidLinkageInOutSet().clear();
        linkage.getBolidLinkageMediaSet().clear();
        // Each entry is split at "_": "3_AccDoor" makes output 3 a door with the door action time
        // and type, while "2_AccAuxOut" takes the auxiliary ones. An entry without "_" throws
        // ArrayIndexOutOfBoundsException.
        for (String output : bean.getOutputsAddr()) {
            String[] noAndType = output.split("_");
            boolean door = DOOR.equals(noAndType[1]);
            linkage.getBolidLinkageInOutSet().add(bolidLinkageInOutDao.save(new BolidLinkageInOut(linkage, "0", "BolidEvent",
                noAndType[0], noAndType[1], door ? bean.getDoorActionTime() : bean.getAuxoutActionTime(),
                door ? bean.getDoorActionType() : bean.getAuxoutActionType(), (short)0)));
        }
        // Mail addresses are stored with type MAIL and mobile numbers with type SMS.
        saveMedia(linkage, bean.getMailAddr(), MAIL);
        saveMedia(linkage, bean.getMobileNo(), SMS);
        item.setId(linkage.getId());
        return item;
    }

    private void saveMedia(BolidLinkage linkage, String[] contents, short type) {
        // A null array adds nothing; blank entries are skipped and the rest trimmed, so " x " is
        // stored as "x".
        if (contents != null) {
            Arrays.stream(contents).filter(StringUtils::isNotBlank).forEach(content -> linkage.getBolidLinkageMediaSet()
                .add(bolidLinkageMediaDao.save(new BolidLinkageMedia(linkage, content.trim(), type))));
        }
    }

    @Override
    public List<BolidLinkageItem> getByCondition(BolidLinkageItem item) {
        return bolidLinkageDao.getItemsBySql(BolidLinkageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public BolidLinkageItem getItemById(String id) {
        // A blank id gives null without a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        BolidLinkageItem condition = new BolidLinkageItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public String getAllFilterId() {
        // Device ids of all linkages, each listed once and joined with commas: two linkages on d1
        // and one on d2 give "d1,d2".
        return bolidLinkageDao.findAll().stream().map(BolidLinkage::getDevId).distinct().collect(Collectors.joining(","));
    }

    @Override
    public BolidLinkageItem getLinkageParams(String linkageId) {
        // The item comes from the SQL query and the outputs and contacts from the model; if either
        // is missing, the item (possibly null) returns without them.
        BolidLinkageItem item = getItemById(linkageId);
        BolidLinkage linkage = bolidLinkageDao.findById(linkageId).orElse(null);
        if (item == null || linkage == null) {
            return item;
        }
        // Each output overwrites the door or auxiliary values, so the last of each kind in the
        // set's order wins; saveItem gives all outputs of one kind the same values.
        for (BolidLinkageInOut inOut : linkage.getBolidLinkageInOutSet()) {
            if (DOOR.equals(inOut.getOutputType())) {
                item.setDoorActionType(inOut.getActionType());
                item.setDoorActionTime(inOut.getActionTime());
            } else {
                item.setAuxoutActionType(inOut.getActionType());
                item.setAuxoutActionTime(inOut.getActionTime());
            }
        }
        item.setMailAddr(mediaOf(linkage, MAIL));
        item.setMobileNo(mediaOf(linkage, SMS));
        return item;
    }

    private String mediaOf(BolidLinkage linkage, short type) {
        // Contents of the given type joined with commas; an empty string when there are none.
        return linkage.getBolidLinkageMediaSet().stream().filter(media -> media.getMediaType() == type)
            .map(BolidLinkageMedia::getMediaContent).collect(Collectors.joining(","));
    }

    /**
     * Fails when another linkage already drives the outputs of this device.
     */
    @Override
    public ZKResultMsg checkTriggerOpt(String linkageId, String filterId) {
        // linkageId is compared with each linkage's device id and filterId with its own id, so the
        // linkage being edited does not count against itself.
        boolean taken = bolidLinkageDao.findAll().stream()
            .anyMatch(linkage -> linkage.getDevId().equals(linkageId) && !linkage.getId().equals(filterId));
        return taken ? ZKResultMsg.failMsg("common_linkIO_triggerOptExist") : ZKResultMsg.successMsg();
    }

    @Override
    public boolean completeMailInfo() {
        // True only when no contact of the mail type is stored at all.
        return bolidLinkageMediaDao.findAll().stream().noneMatch(media -> media.getMediaType() == MAIL);
    }

    @Override
    public BolidLinkageItem getItemByName(String completeLinkageName) {
        // Found by exact name, then read again by id so the result has the same shape as
        // getItemById.
        BolidLinkage linkage = bolidLinkageDao.findByName(completeLinkageName);
        return linkage == null ? null : getItemById(linkage.getId());
    }

    /**
     * The doors and auxiliary outputs of the access device, those of the linkage checked.
     */
    @Override
    public Map<String, Object> getInOutInfo(String linkageId, String triggerOpt) {
        // Maps output type to output number to "1" for the linkage whose id is triggerOpt; output
        // ids must be numeric strings, or Integer.valueOf throws NumberFormatException.
        Map<String, Map<Integer, String>> checked = new HashMap<>();
        if (StringUtils.isNotBlank(triggerOpt)) {
            bolidLinkageDao.findById(triggerOpt).ifPresent(linkage -> linkage.getBolidLinkageInOutSet().forEach(inOut -> checked
                .computeIfAbsent(inOut.getOutputType(), type -> new HashMap<>()).put(Integer.valueOf(inOut.getOutputId()), "1")));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("checkedOutputMap", checked);
        // linkageId serves as the access device id here: its doors and auxiliary outputs are
        // listed.
        map.put("doorOutputArray", outputs(bolidGetAccDeviceService.getDoorInfoByDevId(linkageId), DOOR, checked));
        map.put("auxOutOutputArray", outputs(bolidGetAccDeviceService.getAuxOutInfoByDevId(linkageId), AUX_OUT, checked));
        // devSn is null when the id is blank or the device is unknown.
        AccDeviceItem device = StringUtils.isBlank(linkageId) ? null : accDeviceService.getItemById(linkageId);
        map.put("devSn", device == null ? null : device.getSn());
        return map;
    }

    /**
     * @param rows id, number and name of each output
     */
    private JSONArray outputs(List<Object[]> rows, String type, Map<String, Map<Integer, String>> checked) {
        // Each row becomes {id: "number_type", text: name}; a row [x, 2, "Gate"] gives id
        // "2_AccDoor", the form saveItem splits. It is marked checked when that number is in the
        // checked map for its type; row[1] must be a Number.
        JSONArray array = new JSONArray();
        for (Object[] row : rows) {
            JSONObject output = new JSONObject();
            output.put("id", row[1] + "_" + type);
            output.put("text", row[2]);
            if (checked.containsKey(type) && checked.get(type).containsKey(((Number)row[1]).intValue())) {
                output.put("checked", "1");
            }
            array.add(output);
        }
        return array;
    }

    @Override
    public boolean completeSMSModemInfo() {
        // True only when no contact of the SMS type is stored at all.
        return bolidLinkageMediaDao.findAll().stream().noneMatch(media -> media.getMediaType() == SMS);
    }

    @Override
    public boolean checkShowSMS() {
        // Always false, whatever is stored.
        return false;
    }

    /**
     * Each linkage's outputs go to its access device; its mail addresses get the alarm.
     */
    @Override
    public void trigger(BolidEventItem eventItem) {
        // Every stored linkage acts on any event, and the event's description becomes the order's
        // name.
        for (BolidLinkage linkage : bolidLinkageDao.findAll()) {
            AccGetBolidLinkageItem order = new AccGetBolidLinkageItem();
            order.setDevId(linkage.getDevId());
            order.setDevName(linkage.getDevName());
            order.setName(eventItem.getDescription());
            // Each output is copied into an item of the access module for the device order.
            order.setBolidLinkageInOutSet(linkage.getBolidLinkageInOutSet().stream()
                .map(inOut -> ModelUtil.copyProperties(inOut, new AccGetBolidLinkageInOutItem())).collect(Collectors.toSet()));
            bolidGetAccDeviceService.issueOrderToDevice(order);
            // Mail goes out only when the linkage has at least one mail address; SMS contacts are
            // not used here.
            String mails = mediaOf(linkage, MAIL);
            if (StringUtils.isNotBlank(mails)) {
                bolidAlarmMonitorService.sendAlarmMail(mails, linkage.getName(), eventItem, linkage.getDevName());
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only linkages found for the ids are deleted; ids with no row are skipped.
        bolidLinkageDao.deleteAll(bolidLinkageDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type of the page.
        return bolidLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
