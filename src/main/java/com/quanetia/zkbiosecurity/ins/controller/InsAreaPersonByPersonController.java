/*
 * Serves the per-person area pages: a view, two paged grids, and an operation that assigns areas
 * to one person. The grids pass the session id, page number and page size to the person service
 * and convert the returned Pager into a DxGrid for the condition's class. addArea splits the area
 * id string through the by-area service, runs each batch in a parallel stream, and reports
 * progress through the shared ProgressCache between a begin call and a finish call.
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
import com.quanetia.zkbiosecurity.ins.remote.InsAreaPersonByPersonRemote;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonByAreaService;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonByPersonService;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaInPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonByPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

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
 * Description: 按照人员-区域(单人多区域)
 */
@Controller
public class InsAreaPersonByPersonController extends BaseController implements InsAreaPersonByPersonRemote {
    @Autowired
    private InsAreaPersonByPersonService insAreaPersonByPersonService;
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private InsAreaPersonByAreaService insAreaPersonByAreaService;

    private final Logger logger = LoggerFactory.getLogger(InsAreaPersonByPersonController.class);

    @RequiresPermissions(value = "ins:areaPersonByPerson")
    public ModelAndView index() {
        return new ModelAndView("ins/areaPerson/insAreaPersonByPerson");
    }

    @RequiresPermissions(value = "ins:areaPersonByPerson:refresh")
    public DxGrid list(InsAreaPersonByPersonItem condition) {
        // The session id goes to the service's auth filter so the rows can be limited for this
        // session; page number and size come from BaseController.
        Pager pager = insAreaPersonByPersonService.loadPagerByAuthFilter(request.getSession().getId(), condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "ins:areaPersonByPerson:refresh")
    public DxGrid getPersonAreaList(InsAreaInPersonItem condition) {
        // Same paging path as list, but over the areas linked to a person, with the filter given
        // as an InsAreaInPersonItem.
        Pager pager = insAreaPersonByPersonService.loadAreaPagerByAuthFilter(request.getSession().getId(), condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 为人员增加区域
     * @param areaIds 需要增加的区域 (","拼接)
     * @param personId 需要增加区域的人员
     */
    @RequiresPermissions(value = "ins:areaPersonByPerson:addArea")
    @LogRequest(module = "ins_module",object = "common_setByPerson",opType = "common_level_addPersonArea",requestParams = {"personPin","areaNames"},opContent = "base_area_name")
    public ZKResultMsg addArea(@RequestParam("areaIds") String areaIds, @RequestParam("personId") String personId) {
        // clientId is passed only to the intermediate progress updates; the begin and finish calls
        // do not take it.
        String clientId = request.getParameter("clientId");
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
        RuntimeException failure = null;
        // With a blank person or area string nothing is added, yet progress still begins and
        // finishes and a success message is returned.
        if (StringUtils.isNotBlank(personId) && StringUtils.isNotBlank(areaIds)) {
            try {
                // Each element of the returned list is one batch of area ids, passed with the same
                // person to addAreaByPersonIds.
                List<String> areaArrayIds = insAreaPersonByAreaService.splitPersonIds(areaIds,200);
                // A thread-safe counter and a single-element array let the parallel lambda use the
                // counts, since captured locals must be effectively final.
                AtomicInteger currentCount = new AtomicInteger();
                int[] totalCount = {areaArrayIds.size()};
                areaArrayIds.parallelStream().forEach(areaArrayId -> {
                    insAreaPersonByPersonService.addAreaByPersonIds(personId, areaArrayId);
                    int done = currentCount.incrementAndGet();
                    // The percent comes from the finished count, not the batch position, because
                    // parallel batches complete in any order; with 3 batches the updates are 33,
                    // 66 and 100.
                    progressCache.setProcess(new ProcessBean(0, (int) ((done * 100.0) / totalCount[0])),clientId);
                });
            } catch (Exception e) {
                // The failure is logged and reported to the caller once progress is finished.
                logger.error("addPerson with area error",e);
                // An exception thrown in any batch surfaces from forEach on this thread; it is
                // held here so that finishProcess below still runs first.
                failure = new RuntimeException(e);
            }
        }
        // Runs on success, failure and blank input alike, so the progress display is closed before
        // the response or the exception goes out.
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        if (failure != null) {
            throw failure;
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
