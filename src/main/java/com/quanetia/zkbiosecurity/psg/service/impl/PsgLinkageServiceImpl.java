/*
 * Stores and reads the linkage rules of the passage devices, where each linkage row owns in-out
 * rows, trigger rows and media rows found by the linkage id. saveItem rewrites all three child
 * sets together and gives each trigger a linkage index that no other trigger of the same device
 * already uses. getLinkageAction and getLinkageIdByIndexAndDevId later turn such an index, with a
 * device, back into its action or its linkage. The other lookups build the lists, maps and JSON
 * arrays that a linkage form shows: the device's events, its possible inputs and outputs, and what
 * a stored linkage has already chosen.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.dao.PsgAuxInDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceEventDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGateDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgLinkageDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgLinkageInOutDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgLinkageMediaDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgLinkageTriggerDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDevice;
import com.quanetia.zkbiosecurity.psg.model.PsgGate;
import com.quanetia.zkbiosecurity.psg.model.PsgLinkage;
import com.quanetia.zkbiosecurity.psg.model.PsgLinkageInOut;
import com.quanetia.zkbiosecurity.psg.model.PsgLinkageMedia;
import com.quanetia.zkbiosecurity.psg.model.PsgLinkageTrigger;
import com.quanetia.zkbiosecurity.psg.service.PsgLinkageService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceEventItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLinkageBeanItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLinkageItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The linkages of the passage devices: when one of the trigger events happens at the inputs (gates or
 * auxiliary inputs), the outputs (gates) act, and the mail addresses are told.
 */
@Service
@Transactional
public class PsgLinkageServiceImpl implements PsgLinkageService {

    @Autowired
    private PsgLinkageDao psgLinkageDao;
    @Autowired
    private PsgLinkageInOutDao psgLinkageInOutDao;
    @Autowired
    private PsgLinkageTriggerDao psgLinkageTriggerDao;
    @Autowired
    private PsgLinkageMediaDao psgLinkageMediaDao;
    @Autowired
    private PsgDeviceDao psgDeviceDao;
    @Autowired
    private PsgGateDao psgGateDao;
    @Autowired
    private PsgDeviceEventDao psgDeviceEventDao;
    @Autowired
    private PsgAuxInDao psgAuxInDao;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Saves the linkage with its inputs and outputs (one row each pair), its trigger conditions and its mail
     * addresses, in place of those it had.
     */
    @Override
    public PsgLinkageItem saveItem(PsgLinkageBeanItem bean, PsgLinkageItem item) {
        // An id that is not found falls back to a new linkage instead of failing, so the save then
        // creates a row.
        PsgLinkage model = StringUtils.isBlank(item.getId()) ? new PsgLinkage() : psgLinkageDao.findById(item.getId()).orElse(new PsgLinkage());
        model.setName(item.getName());
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            // A device id that matches no device keeps the device the linkage already had.
            model.setPsgDevice(psgDeviceDao.findById(item.getDeviceId()).orElse(model.getPsgDevice()));
        }
        // The linkage is saved first so that it has an id before the child rows are looked up and
        // recreated.
        psgLinkageDao.save(model);
        // Old triggers, in-outs and mail rows are dropped here rather than merged, so the bean
        // always describes the full new state.
        psgLinkageTriggerDao.deleteAll(psgLinkageTriggerDao.findByPsgLinkage_Id(model.getId()));
        psgLinkageInOutDao.deleteAll(psgLinkageInOutDao.findByPsgLinkage_Id(model.getId()));
        psgLinkageMediaDao.deleteAll(psgLinkageMediaDao.findByPsgLinkage_Id(model.getId()));
        // Pushes the deletions to the database before the index scan below, so the linkage's own
        // old triggers no longer raise the next index.
        psgLinkageDao.flush();
        List<PsgLinkageInOut> inOuts = new ArrayList<>();
        // With no outputs, one empty output id stands in, so each input still gets a row for its
        // triggers to hang on.
        String[] outputs = bean.getOutputsAddr() == null || bean.getOutputsAddr().length == 0 ? new String[] {""} : bean.getOutputsAddr();
        // One in-out row is written for every input and output pair; inputs {1,2} and outputs
        // {3,4} give four rows.
        for (String input : bean.getInputsAddr()) {
            for (String output : outputs) {
                PsgLinkageInOut inOut = new PsgLinkageInOut();
                inOut.setPsgLinkage(model);
                // Both ends are stored with the gate type, and the action type and time are copied
                // to every row, which getLinkageParams relies on when it reads only the first row.
                inOut.setInputType(String.valueOf(PsgConstants.LINKAGE_GATE));
                inOut.setInputId(input);
                inOut.setOutputType(String.valueOf(PsgConstants.LINKAGE_GATE));
                inOut.setOutputId(output);
                inOut.setActionType(bean.getGateActionType());
                inOut.setActionTime(bean.getGateActionTime());
                inOuts.add(psgLinkageInOutDao.save(inOut));
            }
        }
        // The next index is one above the highest index of any trigger on the same device, and it
        // starts at 1 when there are none.
        int index = 1;
        if (model.getPsgDevice() != null) {
            // For example, if other linkages of the device hold triggers with indices 1 to 4,
            // index becomes 5.
            for (PsgLinkage other : psgLinkageDao.findByPsgDevice_Id(model.getPsgDevice().getId())) {
                for (PsgLinkageTrigger t : psgLinkageTriggerDao.findByPsgLinkage_Id(other.getId())) {
                    index = Math.max(index, t.getLinkageIndex() + 1);
                }
            }
        }
        // Each condition that is only digits gets one trigger per in-out row, and other entries
        // are skipped.
        for (String cond : bean.getTriggerCondArray()) {
            if (!NumberUtils.isDigits(cond)) {
                continue;
            }
            for (PsgLinkageInOut inOut : inOuts) {
                PsgLinkageTrigger trigger = new PsgLinkageTrigger();
                trigger.setPsgLinkage(model);
                trigger.setPsgLinkageInOut(inOut);
                // A digit string beyond the short range makes Short.valueOf throw
                // NumberFormatException, which ends the save.
                trigger.setTriggerCond(Short.valueOf(cond));
                // Indices keep counting across conditions; starting at 5, two conditions with
                // three in-out rows take indices 5 to 10.
                trigger.setLinkageIndex(index++);
                psgLinkageTriggerDao.save(trigger);
            }
        }
        // Blank addresses are left out, and the others are trimmed before they are stored as mail
        // media.
        if (bean.getMailAddr() != null) {
            for (String mail : bean.getMailAddr()) {
                if (StringUtils.isNotBlank(mail)) {
                    PsgLinkageMedia media = new PsgLinkageMedia();
                    media.setPsgLinkage(model);
                    media.setMediaType(PsgConstants.MAIL);
                    media.setMediaContent(mail.trim());
                    psgLinkageMediaDao.save(media);
                }
            }
        }
        // The caller gets its own item back, carrying the id the linkage was saved under.
        item.setId(model.getId());
        return item;
    }

    /**
     * @return the linkage with its device, trigger conditions, action and mail addresses, for its form
     */
    @Override
    public PsgLinkageItem getLinkageParams(String id) {
        // A blank or unknown id gives null and no further lookups.
        PsgLinkageItem item = getItemById(id);
        if (item == null) {
            return null;
        }
        // A condition shared by several in-out rows is stored once per row, so distinct keeps the
        // comma list to one entry per condition.
        item.setTriggerCond(psgLinkageTriggerDao.findByPsgLinkage_Id(id).stream().map(t -> String.valueOf(t.getTriggerCond())).distinct()
            .collect(Collectors.joining(",")));
        // Only the first in-out row is read, since saveItem gives every row the same input type,
        // action type and action time.
        psgLinkageInOutDao.findByPsgLinkage_Id(id).stream().findFirst().ifPresent(inOut -> {
            item.setInputType(inOut.getInputType());
            item.setGateActionType(inOut.getActionType());
            item.setGateActionTime(inOut.getActionTime());
        });
        // Addresses are joined with ";", and rows of other media types are filtered out.
        item.setMailAddr(psgLinkageMediaDao.findByPsgLinkage_Id(id).stream().filter(m -> m.getMediaType() == PsgConstants.MAIL)
            .map(PsgLinkageMedia::getMediaContent).collect(Collectors.joining(";")));
        return item;
    }

    /**
     * @return success, or the message that another linkage of the device has one of the trigger events at
     *         one of the inputs
     */
    @Override
    public ZKResultMsg checkTriggerOpt(String devId, String[] triggerConds, String[] inputs, String linkageId) {
        // Both arrays become sets, so a duplicate entry changes nothing.
        Set<String> conds = new HashSet<>(Arrays.asList(triggerConds));
        Set<String> ins = new HashSet<>(Arrays.asList(inputs));
        for (PsgLinkage linkage : psgLinkageDao.findByPsgDevice_Id(devId)) {
            // The linkage being edited is skipped, so its own triggers cannot block it.
            if (linkage.getId().equals(linkageId)) {
                continue;
            }
            // A clash needs one trigger row whose condition and input both appear in the request;
            // a linkage that has condition 5 at input 1 conflicts with conditions {5} and inputs
            // {1,2}, but not with conditions {5} and inputs {2}.
            boolean taken = psgLinkageTriggerDao.findByPsgLinkage_Id(linkage.getId()).stream()
                .anyMatch(t -> conds.contains(String.valueOf(t.getTriggerCond())) && ins.contains(t.getPsgLinkageInOut().getInputId()));
            if (taken) {
                // The first clashing linkage ends the check with this message key.
                return ZKResultMsg.failMsg("common_linkIO_triggerOptExist");
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return whether the mail server of the platform is set (its host and sender)
     */
    @Override
    public boolean completeMailInfo() {
        // Both the host and the sender address have to be non-blank.
        return StringUtils.isNotBlank(baseSysParamService.getValByName("base.emailHost"))
            && StringUtils.isNotBlank(baseSysParamService.getValByName("base.emailFrom"));
    }

    @Override
    public PsgLinkageItem getItemByName(String name) {
        PsgLinkage linkage = psgLinkageDao.findByName(name);
        // An unknown name gives null.
        return linkage == null ? null : getItemById(linkage.getId());
    }

    /**
     * @return the events of the device (eventList) and those that the linkage (id) is triggered by
     *         (checkEventMap), with the groups they fall in (checkParentElementMap: 0 gate, 1 auxiliary input)
     */
    @Override
    public Map<String, Object> getLinkTriggerOpt(String devId, String linkageId) {
        Map<String, Object> result = new HashMap<>();
        // A null device id becomes an empty string, because Spring Data's findById throws on null.
        PsgDevice device = psgDeviceDao.findById(StringUtils.defaultString(devId)).orElse(null);
        // Events are read by the device's serial number in ascending event number and copied into
        // items; an unknown device gives an empty list.
        List<PsgDeviceEventItem> events = device == null ? new ArrayList<>()
            : psgDeviceEventDao.findByPsgDevice_SnOrderByEventNoAsc(device.getSn()).stream().map(e -> ModelUtil.copyProperties(e, new PsgDeviceEventItem()))
                .collect(Collectors.toList());
        Map<Integer, String> checked = new HashMap<>();
        Map<Integer, String> parents = new HashMap<>();
        // Each condition number is checked by its own value, and its group key is 1 when it is an
        // auxiliary input event and 0 when not.
        for (String cond : getTriggerCondNos(linkageId)) {
            int no = Integer.parseInt(cond);
            checked.put(no, cond);
            // The group map holds one entry per group, so the last condition in each group wins.
            parents.put(PsgConstants.AUXIN_EVENT.contains(no) ? 1 : 0, cond);
        }
        result.put("eventList", events);
        result.put("checkEventMap", checked);
        result.put("checkParentElementMap", parents);
        return result;
    }

    private List<String> getTriggerCondNos(String linkageId) {
        // A blank id gives an empty list; otherwise each condition number appears once.
        return StringUtils.isBlank(linkageId) ? new ArrayList<>()
            : psgLinkageTriggerDao.findByPsgLinkage_Id(linkageId).stream().map(t -> String.valueOf(t.getTriggerCond())).distinct()
                .collect(Collectors.toList());
    }

    /**
     * @return the inputs of the device for the trigger events (its gates, or its auxiliary inputs), its gates
     *         as outputs, and those the linkage has chosen
     */
    @Override
    public Map<String, Object> getInOutInfo(String devId, String[] triggerOpt, String linkageId) {
        // Without a device, the arrays and the map of chosen outputs stay empty and no devSn is
        // set.
        Map<String, Object> result = new HashMap<>();
        PsgDevice device = psgDeviceDao.findById(StringUtils.defaultString(devId)).orElse(null);
        JSONArray inputs = new JSONArray();
        JSONArray gateOutputs = new JSONArray();
        Map<Integer, String> checked = new HashMap<>();
        if (device != null) {
            // A single auxiliary input event among the digit entries switches the inputs from
            // gates to auxiliary inputs.
            boolean auxIn = Arrays.stream(triggerOpt).filter(NumberUtils::isDigits).map(Integer::valueOf).anyMatch(PsgConstants.AUXIN_EVENT::contains);
            // The "any" choice always heads the input list.
            JSONObject any = new JSONObject();
            any.put("id", PsgConstants.LINKAGE_ANY);
            any.put("text", "common_linkIO_any");
            inputs.add(any);
            if (auxIn) {
                // All auxiliary inputs are loaded and then filtered to this device's own, by
                // device id.
                psgAuxInDao.findAll().stream().filter(a -> a.getPsgDevice() != null && device.getId().equals(a.getPsgDevice().getId()))
                    .forEach(a -> inputs.add(new JSONObject().fluentPut("id", String.valueOf(a.getAuxNo())).fluentPut("text", a.getName())));
            }
            // Gates come in ascending gate number; they are inputs only when no auxiliary event
            // was chosen, but they are always outputs.
            for (PsgGate gate : psgGateDao.findByDevice_IdOrderByGateNoAsc(device.getId())) {
                if (!auxIn) {
                    inputs.add(new JSONObject().fluentPut("id", String.valueOf(gate.getGateNo())).fluentPut("text", gate.getName()));
                }
                gateOutputs.add(new JSONObject().fluentPut("id", String.valueOf(gate.getGateNo())).fluentPut("text", gate.getName()));
            }
            if (StringUtils.isNotBlank(linkageId)) {
                // Only numeric output ids are marked as chosen, which leaves out the empty output
                // that saveItem writes for a linkage with no outputs.
                psgLinkageInOutDao.findByPsgLinkage_Id(linkageId).stream().filter(o -> NumberUtils.isDigits(o.getOutputId()))
                    .forEach(o -> checked.put(Integer.valueOf(o.getOutputId()), o.getOutputId()));
            }
            result.put("devSn", device.getSn());
        }
        Map<String, Map<Integer, String>> checkedOutputs = new HashMap<>();
        // The chosen outputs sit under the key "PsgGate", keyed by gate number.
        checkedOutputs.put("PsgGate", checked);
        result.put("checkedOutputMap", checkedOutputs);
        result.put("gateOutputArray", gateOutputs);
        result.put("inputArray", inputs);
        return result;
    }

    /**
     * @return the actions (output, action type and time) of the linkage of that index of the gate's device
     */
    @Override
    public Map<String, String> getLinkageAction(int index, String gateId) {
        Map<String, String> action = new HashMap<>();
        // An unknown gate gives an empty map.
        PsgGate gate = psgGateDao.findById(gateId).orElse(null);
        if (gate != null) {
            // Looks for triggers with this index on the linkages of the gate's device and takes
            // the first one.
            psgLinkageTriggerDao.findByLinkageIndexAndPsgLinkage_PsgDevice_Id(index, gate.getDevice().getId()).stream().findFirst().ifPresent(t -> {
                action.put("outputId", t.getPsgLinkageInOut().getOutputId());
                action.put("actionType", String.valueOf(t.getPsgLinkageInOut().getActionType()));
                action.put("actionTime", String.valueOf(t.getPsgLinkageInOut().getActionTime()));
            });
        }
        return action;
    }

    /**
     * @return the names (message keys) of the trigger events of the linkage
     */
    @Override
    public List<String> getTriggerCondByLinkId(String linkageId) {
        // A condition number missing from the public event map is shown with the undefined event
        // key.
        return getTriggerCondNos(linkageId).stream()
            .map(no -> PsgConstants.PUBLIC_EVENT.getOrDefault(Integer.valueOf(no), PsgConstants.EVENT_NO_UNDEFINED)).collect(Collectors.toList());
    }

    @Override
    public String getLinkageIdByIndexAndDevId(int index, String devId) {
        // The first trigger with the index on the device decides the linkage, and null is returned
        // when there is none.
        return psgLinkageTriggerDao.findByLinkageIndexAndPsgLinkage_PsgDevice_Id(index, devId).stream().findFirst()
            .map(t -> t.getPsgLinkage().getId()).orElse(null);
    }

    @Override
    public Long getPsgLinkageCountByDevId(String devId) {
        // Loads the device's linkages and counts them in memory.
        return (long)psgLinkageDao.findByPsgDevice_Id(devId).size();
    }

    @Override
    public List<PsgLinkageItem> getItemsByDevIds(List<String> devIds) {
        // Each linkage is reloaded as an item through its own query, so the order follows devIds
        // and then the order the DAO gives.
        return devIds.stream().flatMap(devId -> psgLinkageDao.findByPsgDevice_Id(devId).stream()).map(l -> getItemById(l.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public List<Object[]> countByDevIds(List<String> devIds) {
        // Each pair is {device id, linkage count}, with one query per device.
        return devIds.stream().map(devId -> new Object[] {devId, getPsgLinkageCountByDevId(devId)}).collect(Collectors.toList());
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgLinkageItem item, int pageIndex, int pageSize) {
        // Restricts the page to the area ids that the auth filter allows.
        item.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    /**
     * The SMS of a linkage is offered where the SMS module is set (its modem's parameter).
     */
    @Override
    public boolean checkShowSMS() {
        return StringUtils.isNotBlank(baseSysParamService.getValByName("sms.modem.port"));
    }

    /**
     * The WhatsApp message of a linkage is offered where its provider is set.
     */
    @Override
    public boolean checkShowWhatsapp() {
        return StringUtils.isNotBlank(baseSysParamService.getValByName("whatsapp.url"));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each linkage's triggers, in-outs and mail rows are deleted before the linkage, so no
        // child row is left pointing at it; ids that match nothing are ignored, and the result is
        // always true.
        for (PsgLinkage linkage : psgLinkageDao.findAllById(StrUtil.strToList(ids))) {
            psgLinkageTriggerDao.deleteAll(psgLinkageTriggerDao.findByPsgLinkage_Id(linkage.getId()));
            psgLinkageInOutDao.deleteAll(psgLinkageInOutDao.findByPsgLinkage_Id(linkage.getId()));
            psgLinkageMediaDao.deleteAll(psgLinkageMediaDao.findByPsgLinkage_Id(linkage.getId()));
            psgLinkageDao.delete(linkage);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL is built from the condition item's filled fields, and the rows come back as the
        // condition's own class.
        return psgLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgLinkageItem> getByCondition(PsgLinkageItem item) {
        return psgLinkageDao.getItemsBySql(PsgLinkageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgLinkageItem getItemById(String id) {
        // A blank id gives null, and otherwise the first matching row is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgLinkageItem(id)).stream().findFirst().orElse(null);
    }
}
