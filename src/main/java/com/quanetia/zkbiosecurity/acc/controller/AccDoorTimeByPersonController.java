/*
 * Manages per-person door time rules: a list view scoped to the session, deletion, an add/edit
 * form, validation and pre-fill lookups, and saving. save walks the comma-separated door ids one
 * at a time, calling the service for each door. It gathers each door's message into one string and
 * reports the percentage done to ProgressCache under the request's clientId, so a client can poll
 * for progress. The progress is always begun and finished, even when nothing is saved.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccDoorTimeByPersonRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDoorTimeByPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorTimeByPersonItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 按人设置门时间
 */
@Controller
public class AccDoorTimeByPersonController extends BaseController implements AccDoorTimeByPersonRemote {

    @Autowired
    private AccDoorTimeByPersonService accDoorTimeByPersonService;

    @Autowired
    private ProgressCache progressCache;

    private Logger logger = LoggerFactory.getLogger(AccDoorTimeByPersonController.class);

    @Override
    @RequiresPermissions(value = "acc:doorTimeByPerson")
    public ModelAndView index() {
        return new ModelAndView("acc/doorTimeByPerson/accDoorTimeByPerson");
    }

    @Override
    @RequiresPermissions(value = "acc:doorTimeByPerson:refresh")
    public DxGrid list(AccDoorTimeByPersonItem codition) {
        // The session id is put into the condition so the service can scope the page to the
        // current session.
        codition.setSessionId(request.getSession().getId());
        Pager pager = accDoorTimeByPersonService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions(value = "acc:doorTimeByPerson:del")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_SetDoorTimeByPerson", opType = "common_op_del", requestParams = {
        "ids"}, opContent = "acc_dev_contenRule")
    public ZKResultMsg del(String ids) {
        accDoorTimeByPersonService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions(value = {"acc:doorTimeByPerson:add", "acc:doorTimeByPerson:edit"})
    public ModelAndView edit(String id) {
        // A blank id opens the form empty for adding; a non-blank id loads the stored item for
        // editing.
        if (StringUtils.isNotBlank(id)) {
            AccDoorTimeByPersonItem accDoorTimeByPersonItem = accDoorTimeByPersonService.getItemById(id);
            if (Objects.nonNull(accDoorTimeByPersonItem)) {
                // The form shows pin plus names: pin "1001" with name "Ann" gives "1001(Ann)",
                // with "Ann" and "Lee" it gives "1001(Ann Lee)", and with neither name it stays
                // "1001".
                String pinName = accDoorTimeByPersonItem.getPin();
                if (StringUtils.isNotEmpty(accDoorTimeByPersonItem.getName()) && StringUtils.isEmpty(
                    accDoorTimeByPersonItem.getLastName())) {
                    pinName = pinName + "(" + accDoorTimeByPersonItem.getName() + ")";
                } else if (StringUtils.isNotEmpty(accDoorTimeByPersonItem.getLastName()) && StringUtils.isEmpty(
                    accDoorTimeByPersonItem.getName())) {
                    pinName = pinName + "(" + accDoorTimeByPersonItem.getLastName() + ")";
                } else if (StringUtils.isNotEmpty(accDoorTimeByPersonItem.getLastName()) && StringUtils.isNotEmpty(
                    accDoorTimeByPersonItem.getName())) {
                    pinName = pinName + "(" + accDoorTimeByPersonItem.getName() + " " + accDoorTimeByPersonItem
                        .getLastName() + ")";
                }
                // The combined label overwrites the item's name field, and only this loaded copy
                // is passed to the view.
                accDoorTimeByPersonItem.setName(pinName);
            }
            // The attribute is set even when no item is found for the id, so the view then
            // receives null.
            request.setAttribute("item", accDoorTimeByPersonItem);
        }
        return new ModelAndView("acc/doorTimeByPerson/editAccDoorTimeByPerson");
    }

    @Override
    public ZKResultMsg valid(AccDoorTimeByPersonItem item) {
        // Both personId and doorId must be non-null; they are split on commas without trimming, so
        // "a, b" yields "a" and " b".
        String[] personIds = item.getPersonId().split(",");
        String[] doorIds = item.getDoorId().split(",");
        return accDoorTimeByPersonService.getDoorTimeByPersonAndDoorCount(Arrays.asList(personIds),
            Arrays.asList(doorIds));
    }

    @Override
    public ZKResultMsg backForm(AccDoorTimeByPersonItem item) {
        return accDoorTimeByPersonService.getDoorTimeByPersonAndDoor(item);
    }

    @Override
    @RequiresPermissions(value = {"acc:doorTimeByPerson:add", "acc:doorTimeByPerson:edit"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_SetDoorTimeByPerson", opType = "common_op_edit", requestParams = {
        "name", "doorName", "openTime", "personRepeat", "doorNo", "pin"}, opContent = "acc_dev_contenRule")
    public ZKResultMsg save(AccDoorTimeByPersonItem item) {
        logger.info("AccDoorTimeByPersonItem-start");
        String clientId = request.getParameter("clientId");
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        StringBuffer stringBuffer = new StringBuffer();
        // Progress begins before the id check, so finishProcess below always runs, even when blank
        // ids mean nothing was saved.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
        if (StringUtils.isNotBlank(item.getPersonId()) && StringUtils.isNotBlank(item.getDoorId())) {
            try {
                List<String> doorIdList = Arrays.asList(item.getDoorId().split(","));
                // Single-element arrays let the forEach lambda update counters that a captured
                // local int could not.
                int[] currentCount = {0};
                int[] totalCount = {doorIdList.size()};
                doorIdList.forEach(doorId -> {
                    String message = accDoorTimeByPersonService.addPersonAndDoor(doorId, item);
                    stringBuffer.append(doorId);
                    stringBuffer.append(":");
                    stringBuffer.append(message);
                    stringBuffer.append(",");
                    currentCount[0]++;
                    // Percentage is truncated toward zero: after 1 of 3 doors it is (int) 33.3 =
                    // 33, and after the last door it is 100.
                    progressCache.setProcess(new ProcessBean(0, (int) (currentCount[0] * 100.0 / totalCount[0])),
                        clientId);
                });
            } catch (Exception e) {
                stringBuffer.append("exception:");
                stringBuffer.append(e.getMessage());
                stringBuffer.append(",");
                logger.error("savePersonDoor with level error", e);
            }
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "",
            I18nUtil.i18nCode("common_op_currProgress"));
        // The reply's data is the buffer itself, of the form "d1:msg1,d2:msg2," with a trailing
        // comma.
        zkResultMsg.setData(stringBuffer);
        logger.info("AccDoorTimeByPersonItem-end:{}", stringBuffer.toString());
        return zkResultMsg;
    }
}
