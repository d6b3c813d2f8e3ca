/*
 * Serves the page and grid endpoints that push people onto one device, list the people already
 * assigned, and remove them again. addPerson reports a running percentage through the shared
 * ProgressCache under the caller's clientId, then closes that progress on success and on failure.
 * The grid endpoints pass the HTTP session id to the service together with the filter and paging
 * values. The person-selection grid asks the service for people not yet on the device only when
 * the type is "noSelected".
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisDeviceAddPersonRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceAddPersonService;
import com.quanetia.zkbiosecurity.sis.service.SisPersonAddDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceAddPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceSelectPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonInDeviceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>SisDeviceAddPerson</p>
 *
 */
@Controller
public class SisDeviceAddPersonController extends BaseController implements SisDeviceAddPersonRemote {
	private static final Logger log = LoggerFactory.getLogger(SisDeviceAddPersonController.class);
    
	/**
	 * Progress state shared between addPerson and the polling client; begin, set and finish calls
	 * are matched by the clientId request parameter.
	 */
	@Autowired private ProgressCache progressCache;
    @Autowired private SisDeviceAddPersonService sisDeviceAddPersonService;
    @Autowired private SisPersonAddDeviceService sisPersonAddDeviceService;

    @Override
    @RequiresPermissions("sis:deviceAddPerson")
    public ModelAndView index() {
        return new ModelAndView("sis/deviceAddPerson/sisDeviceAddPerson");
    }

    @Override
    @RequiresPermissions("sis:deviceAddPerson:edit")
    public ModelAndView edit(String id) {
        return null;
    }

    @Override
    @RequiresPermissions("sis:deviceAddPerson:edit")
    public ZKResultMsg addPerson(String deviceId, String personIds, String deptIds) {
        // Read from the request rather than the method arguments, so the progress updates below go
        // to the client that opened the dialog.
        String clientId = request.getParameter("clientId");
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing")+"<br/>");
        // When department ids are given, the people of those departments replace any explicit
        // personIds, so the two selections are never merged.
        if (StringUtils.isNotBlank(deptIds)) {
            personIds = sisPersonAddDeviceService.getPersonIdsByDeptIds(deptIds);
        }
        // With a blank device or no people, nothing is pushed, but the progress is still finished
        // below so the client stops waiting.
        if(StringUtils.isNotBlank(deviceId) && StringUtils.isNotBlank(personIds))
        {
        	try {
        		// The service splits the id string into a list of id strings, with 200 as its size
        		// argument, and each string becomes one addDeviceByPersonIds call.
        		List<String> personArrayIds = sisPersonAddDeviceService.splitIds(personIds, 200);
        		// A thread-safe counter and a single-element array let the parallel lambda below use
        		// these counts, since captured locals must be effectively final.
        		AtomicInteger currentCount = new AtomicInteger();
        		final int[] totalCount = {personArrayIds.size()};
                personArrayIds.parallelStream().forEach(personArrayId ->{
                	sisPersonAddDeviceService.addDeviceByPersonIds(personArrayId ,deviceId);
                	int done = currentCount.incrementAndGet();
                	// Percentage of finished batches, rounded down by the int cast; for 3 batches
                	// the second one to finish gives 2 * 100.0 / 3 = 66.67, so 66. Because batches
                	// run in parallel, these updates can reach the cache in any order.
                	progressCache.setProcess(new ProcessBean(0, (int) (done * 100.0 / totalCount[0])), clientId);
                });
                
			} catch (Exception e) {
				log.error("addPerson with device error", e);
				progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish")+"<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
				throw new RuntimeException(e);
			}
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish")+"<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("sis:deviceAddPerson:refresh")
    public DxGrid list(SisDeviceAddPersonItem condition) {
        // The session id is passed along with the filter, so the service can key its work to the
        // caller's session.
        Pager pager = sisDeviceAddPersonService.loadPagerBySisDeviceFilter(request.getSession().getId(),condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("sis:deviceAddPerson:del")
    public ZKResultMsg del(String ids) {
        // The device serial number comes from a request parameter, not a method argument; the ids
        // string names the people to remove from that device.
        String deviceSn = request.getParameter("deviceSn");
        sisDeviceAddPersonService.removePerson(deviceSn,ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("sis:deviceAddPerson:refresh")
    public DxGrid getDevicePersonList(SisPersonInDeviceItem condition) {
        Pager pager = sisDeviceAddPersonService.getPersonItemList(request.getSession().getId(),condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    /**
     * For any type other than "noSelected" or "selected", the fresh Pager is converted unchanged;
     * "selected" always yields an empty data list.
     */
    @Override
    public DxGrid selectPersonlist(SisDeviceSelectPersonItem codition) {
        Pager pager = new Pager();
        if (StringUtils.equals(codition.getType(), "noSelected")) {
           pager = sisDeviceAddPersonService.getNoExistPerson(request.getSession().getId(),codition, getPageNo(), getPageSize());
        } else if (StringUtils.equals(codition.getType(), "selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, codition.getClass());
    }
    
    @Override
    public ZKResultMsg getPersonCountByDept(String deptIds) {
    	// The person count for the given departments is returned as the result data.
    	long personCount = sisDeviceAddPersonService.getPersonCountByDept(deptIds);
		return I18nUtil.i18nMsg(new ZKResultMsg(personCount));
    }
}
