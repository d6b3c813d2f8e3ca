/*
 * Keeps regulations together with their rules and their linkage outputs, which are rows of
 * BaRegulationLinkageOut typed by a BaConstants output type. saveItem first removes any existing
 * rules, outputs and report event, then saves the regulation and writes fresh rules and outputs
 * from the item. getItemById reverses this: it reloads the rules and outputs and lifts the mail
 * and SMS addresses back onto the item. deleteByIds shares the same private removal step. The
 * door, auxiliary output and channel pickers always answer with an empty page.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.ba.contants.BaConstants;
import com.quanetia.zkbiosecurity.ba.dao.BaRegulationDao;
import com.quanetia.zkbiosecurity.ba.dao.BaRegulationLinkageOutDao;
import com.quanetia.zkbiosecurity.ba.model.BaRegulation;
import com.quanetia.zkbiosecurity.ba.model.BaRegulationLinkageOut;
import com.quanetia.zkbiosecurity.ba.service.BaEventService;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationLinkageOutService;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationRuleService;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationService;
import com.quanetia.zkbiosecurity.ba.vo.Ba4IvsChannelItem;
import com.quanetia.zkbiosecurity.ba.vo.BaEventItem;
import com.quanetia.zkbiosecurity.ba.vo.BaEventLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ba.vo.BaEventLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationLinkageOutItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationRuleItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The regulations (the linkages of the building automation): rules on the attributes' values, and
 * the outputs when they match: an event report, attributes' values to set, a mail, an SMS.
 */
@Service
@Transactional
public class BaRegulationServiceImpl implements BaRegulationService {

    @Autowired
    private BaRegulationDao baRegulationDao;

    @Autowired
    private BaRegulationLinkageOutDao baRegulationLinkageOutDao;

    @Autowired
    private BaRegulationRuleService baRegulationRuleService;

    @Autowired
    private BaRegulationLinkageOutService baRegulationLinkageOutService;

    @Autowired
    private BaEventService baEventService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private BaseMailService baseMailService;

    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;

    @Override
    public List<BaRegulationItem> getByCondition(BaRegulationItem item) {
        // The SQL is derived from whichever fields of the item are set.
        return baRegulationDao.getItemsBySql(BaRegulationItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * Saves the regulation with its rules (baRegulationRuleItemList) and outputs, which replace those
     * it had: the event (eventName, eventLevel), the attributes' values to set (targetValue: JSON
     * [{"id": attribute id, "value": value}]), the mail (mailAddr) and the SMS (mobileAddr).
     */
    @Override
    public BaRegulationItem saveItem(BaRegulationItem item) {
        // A blank or unknown id makes a new regulation; an existing one first loses all its rules,
        // outputs and report event, so a save replaces them instead of adding to them.
        BaRegulation regulation = StringUtils.isBlank(item.getId()) ? null : baRegulationDao.findById(item.getId()).orElse(null);
        if (regulation == null) {
            regulation = new BaRegulation();
        } else {
            deleteRulesAndOutputs(regulation.getId());
        }
        // Only the name and trigger type are copied onto the entity; the remaining fields of the
        // item become rules and outputs below.
        regulation.setName(item.getName());
        regulation.setTriggerType(item.getTriggerType());
        // The regulation is saved before its rules and outputs so that its generated id exists to
        // link them to.
        baRegulationDao.save(regulation);
        String id = regulation.getId();
        item.setId(id);

        if (item.getBaRegulationRuleItemList() != null) {
            // setRegulationId returns the rule item itself, so each rule is tied to this
            // regulation and saved in one step.
            item.getBaRegulationRuleItemList().forEach(rule -> baRegulationRuleService.saveItem(rule.setRegulationId(id)));
        }
        if (StringUtils.isNotBlank(item.getEventName())) {
            // A new event is created on every save; the one from the previous save was deleted in
            // deleteRulesAndOutputs, so the event report output always points at a live event.
            BaEventItem event = baEventService.saveItem(new BaEventItem(item.getEventName(), item.getEventLevel()));
            saveOutput(regulation, BaConstants.GLOBAL_LINKAGE_OUT_EVENTREPORT, event.getId(), null, null);
        }
        if (StringUtils.isNotBlank(item.getTargetValue())) {
            // Each array entry becomes one attribute output: for example
            // [{"id":"a1","value":"20"}] gives one output with outputId "a1" and actionValue "20".
            JSONArray targets = JSONArray.parseArray(item.getTargetValue());
            for (int i = 0; i < targets.size(); i++) {
                JSONObject target = targets.getJSONObject(i);
                saveOutput(regulation, BaConstants.GLOBAL_LINKAGE_OUT_BATERMINALATTRIBUTE, target.getString("id"), target.getString("value"), null);
            }
        }
        if (StringUtils.isNotBlank(item.getMailAddr())) {
            // Mail and SMS outputs have no output id; the address is kept in mediaContent, and
            // getItemById reads it back from there.
            saveOutput(regulation, BaConstants.GLOBAL_LINKAGE_OUT_MAIL, null, null, item.getMailAddr());
        }
        if (StringUtils.isNotBlank(item.getMobileAddr())) {
            saveOutput(regulation, BaConstants.GLOBAL_LINKAGE_OUT_SMS, null, null, item.getMobileAddr());
        }
        return item;
    }

    private void saveOutput(BaRegulation regulation, String outputType, String outputId, String actionValue, String mediaContent) {
        // The setters chain, so the output is built and saved in a single statement, with one row
        // per output.
        baRegulationLinkageOutDao.save(new BaRegulationLinkageOut().setBaRegulation(regulation).setOutputType(outputType)
            .setOutputId(outputId).setActionValue(actionValue).setMediaContent(mediaContent));
    }

    /**
     * @return the regulation with its rules, outputs, mail and SMS
     */
    @Override
    public BaRegulationItem getItemById(String id) {
        BaRegulationItem condition = new BaRegulationItem();
        condition.setId(id);
        condition.setEquals(true);
        // A blank id gives null without a query; otherwise the first matching row is used.
        BaRegulationItem item = StringUtils.isBlank(id) ? null : getByCondition(condition).stream().findFirst().orElse(null);
        if (item != null) {
            item.setBaRegulationRuleItemList(baRegulationRuleService.getByRegulationId(id));
            List<BaRegulationLinkageOutItem> outputs = getOutputs(id);
            item.setBaRegulationLinkageOutItemList(outputs);
            // Mail and SMS addresses are copied back from their outputs to the item's own fields
            // so the form can show them; if several outputs share a type, the last one read wins.
            for (BaRegulationLinkageOutItem output : outputs) {
                if (BaConstants.GLOBAL_LINKAGE_OUT_MAIL.equals(output.getOutputType())) {
                    item.setMailAddr(output.getMediaContent());
                } else if (BaConstants.GLOBAL_LINKAGE_OUT_SMS.equals(output.getOutputType())) {
                    item.setMobileAddr(output.getMediaContent());
                }
            }
        }
        return item;
    }

    private List<BaRegulationLinkageOutItem> getOutputs(String regulationId) {
        BaRegulationLinkageOutItem condition = new BaRegulationLinkageOutItem();
        condition.setRegulationId(regulationId);
        // Only the regulation id is set on the condition, which gives every output of that
        // regulation.
        return baRegulationLinkageOutService.getByCondition(condition);
    }

    /**
     * @return "true" when no regulation has the name (the name is free)
     */
    @Override
    public String isExist(String name) {
        // The answer is the inverse of isExistName: for a name that is already taken, isExistName
        // is true and this returns "false".
        return String.valueOf(!isExistName(name));
    }

    /**
     * The doors to open or close belong to the access control, which is not in the platform: there
     * are none to choose.
     */
    @Override
    public Pager getEventLinkageSelectSelectDoor(String devId, BaEventLinkageSelectDoorItem doorItem, int pageIndex, int pageSize) {
        return emptyPage(pageIndex, pageSize);
    }

    /**
     * The auxiliary outputs belong to the access control, which is not in the platform: there are
     * none to choose.
     */
    @Override
    public Pager getEventLinkageSelectSelectAuxOut(String devId, BaEventLinkageSelectAuxOutItem auxOutItem, int pageIndex, int pageSize) {
        return emptyPage(pageIndex, pageSize);
    }

    /**
     * The cameras' channels belong to the intelligent video, which is not in the platform: there are
     * none to choose.
     */
    @Override
    public Pager getIvsChannel(String eventId, Ba4IvsChannelItem channelItem, int pageSize, int pageIndex) {
        return emptyPage(pageIndex, pageSize);
    }

    private Pager emptyPage(int pageIndex, int pageSize) {
        // The page keeps the index and size it was asked for, but holds an empty list.
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public boolean checkShowSMS() {
        // Whether SMS can be chosen depends only on the SMS module licence.
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    /**
     * @return whether the user of the session has the access control
     */
    @Override
    public boolean checkShowAcc(String sessionId) {
        // The permission code "acc" is checked for the user of the session.
        return authPermissionService.checkPermission(sessionId, "acc");
    }

    @Override
    public boolean isExistName(String name) {
        BaRegulationItem condition = new BaRegulationItem();
        condition.setName(name);
        condition.setEquals(true);
        // A blank name never counts as taken, and the check short-circuits before any query runs.
        return StringUtils.isNotBlank(name) && !getByCondition(condition).isEmpty();
    }

    /**
     * @return whether the mail server is set up
     */
    @Override
    public boolean checkMailParam() {
        return baseMailService.completeMailInfo();
    }

    /**
     * A regulation goes with its rules, its outputs and its event.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Ids that match no regulation are skipped; the rules and outputs are removed before
            // the regulation that they refer to.
            if (baRegulationDao.existsById(id)) {
                deleteRulesAndOutputs(id);
                baRegulationDao.deleteById(id);
            }
        }
        return true;
    }

    private void deleteRulesAndOutputs(String regulationId) {
        // Each rule is deleted through the rule service, one id at a time.
        baRegulationRuleService.getByRegulationId(regulationId).forEach(rule -> baRegulationRuleService.deleteByIds(rule.getId()));
        for (BaRegulationLinkageOutItem output : getOutputs(regulationId)) {
            baRegulationLinkageOutDao.deleteById(output.getId());
            // An event report output holds the id of its event, so that event is deleted along
            // with it.
            if (BaConstants.GLOBAL_LINKAGE_OUT_EVENTREPORT.equals(output.getOutputType())) {
                baEventService.deleteByIds(output.getOutputId());
            }
        }
        // The flush sends the deletions to the database now, so the SQL queries that run later in
        // the same transaction no longer return the deleted rows.
        baRegulationLinkageOutDao.flush();
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped onto the runtime class of the condition.
        return baRegulationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
