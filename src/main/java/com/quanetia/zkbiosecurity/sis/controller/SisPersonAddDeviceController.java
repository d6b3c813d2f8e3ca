/*
 * Serves the web endpoints that link a person to devices. It lists person-device rows and a
 * person's devices, deletes links, fills a device picker, and adds devices to a person in batches
 * while reporting progress. Every list handler passes the session id and paging to
 * SisPersonAddDeviceService and turns the returned Pager into a DxGrid through GridUtil. addDevice
 * drives ProgressCache in a fixed order: beginProcess, one setProcess per finished batch keyed by
 * the client id, then finishProcess on both the success path and the failure path.
 */
package com.quanetia.zkbiosecurity.sis.controller;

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
import com.quanetia.zkbiosecurity.sis.remote.SisPersonAddDeviceRemote;
import com.quanetia.zkbiosecurity.sis.service.SisPersonAddDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceInPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonAddDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonSelectDeviceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisPersonAddDeviceController extends BaseController implements SisPersonAddDeviceRemote {
    /**
     * Used only to log a failed batch run in addDevice.
     */
    private static final Logger log = LoggerFactory.getLogger(SisPersonAddDeviceController.class);
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private SisPersonAddDeviceService sisPersonAddDeviceService;

    @RequiresPermissions("sis:personAddDevice")
    public ModelAndView index() {
        return new ModelAndView("sis/personAddDevice/sisPersonAddDevice");
    }

    @RequiresPermissions("sis:personAddDevice:edit")
    public ModelAndView edit(String id) {
        return null;
    }

    @RequiresPermissions("sis:personAddDevice:edit")
    public ZKResultMsg save(final SisPersonAddDeviceItem item) {
        return null;
    }

    @RequiresPermissions("sis:personAddDevice:refresh")
    public DxGrid list(final SisPersonAddDeviceItem condition) {
        // Page number and size come from the inherited BaseController getters; the session id is
        // the only caller context handed to the service.
        Pager pager = sisPersonAddDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        // The condition's class tells GridUtil which item type the grid rows map to.
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("sis:personAddDevice:del")
    public ZKResultMsg del(String ids) {
        // The person pin is read straight from the request rather than taken as a parameter, and
        // it is handed to the service together with the ids.
        String personPin = request.getParameter("personPin");
        sisPersonAddDeviceService.deleteByIdsAndPersonPins(ids, personPin);
        return I18nUtil.i18nMsg(new ZKResultMsg());

    }


    @RequiresPermissions("sis:personAddDevice:refresh")
    public DxGrid getPersonDeviceList(final SisDeviceInPersonItem condition) {
        Pager pager = sisPersonAddDeviceService.loadDevicePagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectDeviceList(SisPersonSelectDeviceItem condition) {
        Pager pager = new Pager();
        // The type picks the list: "noSelected" queries the service, and "Selected" yields an
        // empty list. Any other value, including null (StringUtils.equals handles null), leaves
        // the new empty Pager as it is.
        if (StringUtils.equals("noSelected", condition.getType())) {
            pager = sisPersonAddDeviceService.getNoExistDevice(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (StringUtils.equals("Selected", condition.getType())) {
            pager.setData(new ArrayList<>());
        }

        // Makes sure the grid always gets a list and not null data, for example for an unknown
        // type or a service pager with no rows.
        if (Objects.isNull(pager.getData())) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("sis:personAddDevice:addDevice")
    @LogRequest(module = "sis_module", object = "sis_person_addByPerson", opType = "sis_person_addByPerson", requestParams = {
            "personPin", "deviceNames"}, opContent = "common_dev_name")
    public ZKResultMsg addDevice(String personId, final String deviceIds){
		// Progress updates are keyed by this id so that the matching client can read them.
		final String clientId = request.getParameter("clientId");
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
		// If either argument is blank, nothing is added, but progress still opens and closes and a
		// success message is returned.
		if(StringUtils.isNotBlank(personId)&&StringUtils.isNotBlank(deviceIds)){
			try {
				// Devices are added in batches of 200 so progress can be reported per batch
				final List<String> deviceArrayIds = sisPersonAddDeviceService.splitIds(deviceIds, 200);
				// The batches run on several threads through parallelStream, so the count must be
				// atomic or increments could be lost.
				AtomicInteger currentCount = new AtomicInteger();
				// A one-element array lets the lambda read the total while the variable stays
				// effectively final.
				final int[] totalCount = {deviceArrayIds.size()};
				deviceArrayIds.parallelStream().forEach(areaArrayId -> {
					sisPersonAddDeviceService.addDeviceByPersonIds(personId, areaArrayId);
					// The percentage follows how many batches are done, not which ones. With 3
					// batches it goes 33, 66, 100, because the int cast truncates 33.3 and 66.6.
					int done = currentCount.incrementAndGet();
					progressCache.setProcess(new ProcessBean(0, (int) (done * 100.0 / totalCount[0])), clientId);
				});
			} catch (Exception e) {
				// A batch exception is rethrown by forEach and caught here, and batches that
				// already finished stay added.
				log.error("addDevice with area error", e);
				// Progress is closed before rethrowing so the client is not left waiting on an
				// open process.
				progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
				throw new RuntimeException(e);
			}
		}
		// This is the normal close, reached after all batches finish or when the input was blank.
		progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
		return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
