/*
 * Adds people to an area and lists area-person data for the page. List and selection grids are
 * filtered through the session id. addPerson resolves the person ids, or takes them from
 * departments when deptIds is given. It splits them into batches, applies the batches in parallel
 * and reports progress through ProgressCache under the request's clientId. The progress window is
 * always finished before any failure is thrown back to the caller.
 */
package com.quanetia.zkbiosecurity.ins.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ins.remote.InsAreaPersonByAreaRemote;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonByAreaService;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonByAreaItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaSelectPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsPersonInAreaItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
* @description:  区域添加人员Controller实现
*/
@Controller
public class InsAreaPersonByAreaController  extends BaseController implements InsAreaPersonByAreaRemote{
    /**
     * Performs all queries and the batch inserts.
     */
    @Autowired
    private InsAreaPersonByAreaService insAreaPersonByAreaService;

    /**
     * Carries begin, step and finish progress messages to the client that started addPerson.
     */
    @Autowired
    private ProgressCache progressCache;

    /**
     * Used only to record batch failures in addPerson.
     */
    private final Logger logger = LoggerFactory.getLogger(InsAreaPersonByAreaController.class);

    /**
     * @description: 区域列表
     */
    @RequiresPermissions("ins:areaPersonByArea")
    @Override
    public ModelAndView index() {
        // Only returns the view; the grids load through the methods below.
        return new ModelAndView("ins/areaPersonByArea/insAreaPersonByArea");
    }

    /**
     * @description: 获取区域添加人员列表
     */
    @RequiresPermissions("ins:areaPersonByArea:refresh")
    @Override
    public DxGrid list(InsAreaPersonByAreaItem condition){
    	// Filters by the areas open to the current session.
    	Pager pager= insAreaPersonByAreaService.loadPagerByAuthAreaFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("ins:areaPersonByArea:refresh")
    @Override
    public DxGrid getAreaPersonList(InsPersonInAreaItem condition) {
    	// Same session-based filtering, applied to the people already in areas.
    	Pager pager=insAreaPersonByAreaService.getPersonItemList(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * @description: 添加视图，实现人员分页
     */
    @Override
    public DxGrid selectPersonlist(InsAreaSelectPersonItem codition) {
        // An unknown type returns this default Pager with no data set; "selected" returns an empty
        // list, and only "noSelected" queries the service.
        Pager pager = new Pager();
        if (codition.getType().equals("noSelected")) {
            pager = insAreaPersonByAreaService.getNoExistPerson(request.getSession().getId(), codition, getPageNo(), getPageSize());
        } else if (codition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * @description: 根据部门ids获取人员数量
     */
    @Override
    public ZKResultMsg getPersonCountByDept(@RequestParam(value = "deptIds", required = false) String deptIds) {
        // deptIds is optional; the count comes straight from the service and is wrapped as the
        // message data.
        long personCount = insAreaPersonByAreaService.getPersonCountByDept(deptIds);
        return I18nUtil.i18nMsg(new ZKResultMsg(personCount));
    }

    /**
     * @description: 实现区域添加人员接口
     */
    @RequiresPermissions("ins:areaPersonByArea:addPerson")
    @LogRequest(module = "ins_module", object = "common_setByArea", opType = "common_op_addPerson",
            requestParams = {"areaName", "personPins"}, opContent = "pers_person_pin")
    @Override
    public ZKResultMsg addPerson(@RequestParam("areaId") String areaId, @RequestParam("personIds") String personIds,
                              @RequestParam("deptIds") String deptIds) {
        // Identifies which client's progress display receives the percentage updates.
        String clientId = request.getParameter("clientId");
        // Progress is opened before any work, so the client sees a start message even when nothing
        // is added.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
        if (StringUtils.isNotBlank(deptIds)) {
            // When departments are given, their people replace any personIds sent in the request.
            personIds = insAreaPersonByAreaService.getPersonIdsByDeptIds(deptIds);
        }
        RuntimeException failure = null;
        // With no person ids or no area, no batch runs, yet progress still finishes and success is
        // returned.
        if (StringUtils.isNotBlank(personIds) && StringUtils.isNotBlank(areaId)) {
            try {
                // The service splits the id string, with 200 as its batch argument; each resulting
                // element is handed to addPersonByAreaIds as one batch.
                List<String> personArrayIds = insAreaPersonByAreaService.splitPersonIds(personIds, 200);
                // batches run in parallel, so the finished count must be updated atomically
                AtomicInteger currentCount = new AtomicInteger(0);
                // Held in an array so the lambda can read a fixed total.
                int[] totalCount = {personArrayIds.size()};
                personArrayIds.parallelStream().forEach(personArrayId -> {
                    insAreaPersonByAreaService.addPersonByAreaIds(personArrayId, areaId);
                    int finished = currentCount.incrementAndGet();
                    // The percentage is finished batches over total: with 5 batches, the second to
                    // finish reports 2*100.0/5 = 40, and the last reports 100.
                    progressCache.setProcess(new ProcessBean(0,(int)(finished*100.0/totalCount[0])),clientId);
                });
            } catch (Exception e) {
                // An error in a batch is logged and reported to the caller once progress is
                // finished. Batches already applied stay applied.
                logger.error("addPerson with area error", e);
                failure = new RuntimeException(e);
            }
        }
        // Runs after success and after a caught failure alike, so the client's progress display
        // always closes.
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>",
                "", I18nUtil.i18nCode("common_op_currProgress"));
        if (failure != null) {
            // Rethrown only after progress is finished, so the caller sees the error without the
            // progress window being left open.
            throw failure;
        }
        // Reached only when no batch threw.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
