/*
 * Serves the person-centred view of ele levels: listing people, adding or removing levels for one
 * person, listing a person's levels, opening the parameter page, and feeding two level-picker
 * grids. Handlers turn request values into condition objects or id lists, pass them with the
 * session id where filtering applies to EleLevelService and related services, and return a grid, a
 * view or an i18n message. The picker methods rewrite the condition's selectId, inId, notInId and
 * filterId fields before querying, so those fields carry comma-joined id lists between the page
 * and the service.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ele.remote.ElePersonLevelByPersonRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonLevelByPersonService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonSelectLevelTimeItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonShowLevelItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ElePersonLevelByPersonController extends BaseController implements ElePersonLevelByPersonRemote {
    private Logger logger = LoggerFactory.getLogger(ElePersonLevelByPersonController.class);

    @Autowired
    private ElePersonLevelByPersonService elePersonLevelByPersonService;
    @Autowired
    private EleLevelService eleLevelService;
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private ElePersonService elePersonService;

    @RequiresPermissions("ele:personLevelByPerson")
    public ModelAndView index() {
        return new ModelAndView("ele/personLevelByPerson/elePersonLevelByPerson");
    }

    @RequiresPermissions("ele:personLevelByPerson:refresh")
    public DxGrid list(ElePersonLevelByPersonItem condition) {
        // The session id goes to the service's auth-filtered pager, with inherited page number and
        // size.
        Pager pager = elePersonLevelByPersonService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("ele:personLevelByPerson:addLevel")
    @LogRequest(module = "ele_module", object = "common_leftMenu_levelSetByPerson", opType = "common_level_addPersonLevel", requestParams = "levelNames", opContent = "common_level_name")
    public ZKResultMsg addLevel(@RequestParam("personId") String personId, @RequestParam("levelIds") String levelIds) {
        // A blank personId skips all work, including progress, and still returns success.
        if (StringUtils.isNotBlank(personId)) {
            // Progress is begun twice in a row with different opening messages, each with current
            // and total progress labels, before the update runs.
            progressCache.beginProcess(I18nUtil.i18nCode("common_progress_searchDev") + "<br/>",
                    I18nUtil.i18nCode("common_op_currProgress"),
                    I18nUtil.i18nCode("common_op_totalProgress"));
            progressCache.beginProcess(I18nUtil.i18nCode("common_progress_searchDevFinish") + "<br/>",
                    I18nUtil.i18nCode("common_op_currProgress"),
                    I18nUtil.i18nCode("common_op_totalProgress"));
            // An empty levelIds still opens and closes progress but changes nothing.
            if (StringUtils.isNotBlank(levelIds)) {
                // The whole comma-joined levelIds string goes to the service unsplit, unlike
                // delLevel.
                eleLevelService.immeUpdatePersonLevel(personId, levelIds);
            }
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"),
                    I18nUtil.i18nCode("common_op_currProgress"),
                    I18nUtil.i18nCode("common_op_totalProgress"));
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @RequiresPermissions("ele:personLevelByPerson:delLevel")
    @LogRequest(module = "ele_module", object = "common_leftMenu_levelSetByPerson", opType = "common_level_delPersonLevel", requestParams = {"personPin", "levelNames"}, opContent = "common_level_name")
    public ZKResultMsg delLevel(String personId, String levelIds) {
        // The response is a freshly built message, returned whether or not anything was deleted.
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(personId) && StringUtils.isNotBlank(levelIds)) {
            // levelIds is split on commas into a mutable list; for example "a,b" gives [a, b], and
            // the person is removed from each of those levels.
            List<String> levelIdList = new ArrayList<>(Arrays.asList(levelIds.split(",")));
            eleLevelService.immeDelPersonLevel(levelIdList, personId);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }
    
    @RequiresPermissions("ele:personLevelByPerson:refresh")
    public DxGrid getPersonLevel(ElePersonLevelItem condition) {
        Pager pager = eleLevelService.loadPersonLevelPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("ele:personLevelByPerson:setEleParams")
    public ModelAndView setEleParam(String ids) {
        ElePersonItem tempElePerson = null;
        // Splits on commas, while ids itself is also passed to the view unchanged.
        String[] personIds = ids.split(",");
        request.setAttribute("ids", ids);
        List<EleLevelItem> tempList = null;
        // Only a single selected person gets its record and level list loaded; with several ids
        // the page gets just ids and editPage.
        if (personIds != null && personIds.length == 1) {
            tempElePerson = elePersonService.getItemByPersonId(personIds[0]);
            request.setAttribute("tempElePerson", tempElePerson);
            // A person without a matching ele record leaves tempList unset and is logged.
            if (tempElePerson != null) {
                // Levels are looked up by the ele person record's id, not by the incoming person
                // id.
                tempList = eleLevelService.getLevelByPersonId(tempElePerson.getId());
                request.setAttribute("tempList", tempList);
            } else {
                logger.error("per_person ele_person data not sync");
            }
        }
        request.setAttribute("editPage", "true");
        return new ModelAndView("ele/personLevelByPerson/setElePersonParam");
    }

    public DxGrid getPersonSelectLevelByPersonId(ElePersonShowLevelItem condition) {
        // A blank selectId becomes "-1", so the split and join below always have at least one
        // entry.
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // With a personId, only filterId is set and the selected-id logic is skipped.
        if (StringUtils.isNoneBlank(condition.getPersonId())) {
            condition.setFilterId(condition.getPersonId());
        } else {
            if (condition.getType().equals("selected")) {
                // For type selected, inId becomes the selected ids followed by any existing inId:
                // selectId "a,b" and inId "c" give "a,b,c".
                List<String> selectLevelIds = new ArrayList<>(Arrays.asList(condition.getSelectId().split(",")));
                StringBuilder inLevelId = new StringBuilder();
                inLevelId.append(StringUtils.join(selectLevelIds, ","));
                if (StringUtils.isNotBlank(condition.getInId())) {
                    inLevelId.append(",").append(condition.getInId());
                }
                condition.setInId(inLevelId.toString());
            }
        }
        // The service returns the full list, which is wrapped in one Pager whose total is the list
        // size, with no paging applied.
        List<EleLevelItem> levelList = eleLevelService.getPersonShowLevelItem(condition);
        Pager page = new Pager();
        page.setData(levelList);
        page.setTotal(levelList.size());
        return GridUtil.convert(page, condition.getClass());
    }

    public DxGrid getPersonSelectLevelTime(ElePersonSelectLevelTimeItem condition) {
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        List<String> selectLevelIds = new ArrayList<>(Arrays.asList(condition.getSelectId().split(",")));
        // noSelected puts the selected ids before any existing notInId; selected replaces inId
        // with the selected ids alone; any other type leaves both as sent. For example, selectId
        // "a" and notInId "b" with noSelected give notInId "a,b".
        if (condition.getType().equals("noSelected")) {
            StringBuilder notInLevelId = new StringBuilder();
            notInLevelId.append(StringUtils.join(selectLevelIds, ","));
            if (StringUtils.isNotBlank(condition.getNotInId())) {
                notInLevelId.append(",").append(condition.getNotInId());
            }
            condition.setNotInId(notInLevelId.toString());
        } else if (condition.getType().equals("selected")) {
            condition.setInId(StringUtils.join(selectLevelIds, ","));
        }
        // filterId is always set to the personId, even when that is blank.
        condition.setFilterId(condition.getPersonId());
        String authAreaIds = eleDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        // The area restriction is added only when the auth filter returns ids; a blank result
        // leaves authAreaIdIn as sent.
        if (!StringUtils.isBlank(authAreaIds)) {
            condition.setAuthAreaIdIn(authAreaIds);
        }
        // Unlike the other picker, this one is paged by the service with the inherited page number
        // and size.
        Pager pager = eleLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
