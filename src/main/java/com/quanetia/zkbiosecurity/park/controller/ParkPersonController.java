/*
 * Controller for the parking person pages and person pickers, delegating to ParkPersonService and
 * ParkCarNumberService. The edit view gets the person's car numbers, when an id is given, and the
 * default plate from ParkParamsService. Listing and delete pass requests to the service. The two
 * picker grids also pass the session id to the service. The car-number picker first reads the
 * session's SecuritySubject and, for a non-superuser with departments, narrows the condition to
 * those departments.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkPersonRemote;
import com.quanetia.zkbiosecurity.park.service.ParkCarNumberService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkPersonService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkPersonController extends BaseController implements ParkPersonRemote {

    @Autowired
    private ParkPersonService parkPersonService;

    @Autowired
    private ParkCarNumberService parkCarNumberService;

    @Autowired
    private ParkParamsService parkParamsService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    @RequiresPermissions("park:person")
    public ModelAndView index() {
        return new ModelAndView("park/person/parkPerson");
    }

    @Override
    @RequiresPermissions("pers:person:parkEdit")
    public ModelAndView edit(@RequestParam(value = "personId", required = false)String personId) {
        // A blank personId leaves out carNumberItems, so the view shows an empty add form.
        if (StringUtils.isNotBlank(personId)) {
            List<ParkCarNumberItem> parkCarNumberItemList = parkCarNumberService.getByPersPersonId(personId);
            request.setAttribute("carNumberItems", parkCarNumberItemList);
        }
        // The default plate is set for both add and edit. personId is set even when it is null or
        // blank.
        request.setAttribute("parkDefaultPlate", parkParamsService.getDefaultPlate());
        request.setAttribute("personId", personId);

        return new ModelAndView("park/person/editParkPerson");
    }

    @Override
    @RequiresPermissions("pers:person:parkEdit")
    public ZKResultMsg save(ParkPersonItem item) {
        // The item goes to the service as received, and an exception from saveItem skips the
        // success message.
        parkPersonService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("park:person:refresh")
    public DxGrid list(ParkPersonItem codition) {
        Pager pager = parkPersonService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("park:person:del")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        parkPersonService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid getSelectPersonlist(ParkSelectPersonItem codition) {
        // Unlike list, this call passes the session id along with the condition and paging to the
        // service.
        Pager pager = parkPersonService.getSelectPersonlist(request.getSession().getId(), codition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public DxGrid getCarNumberSelectPersonlist(ParkSelectPersonItem codition) {
        // The subject is looked up by the current session id and decides whether a department
        // filter applies.
        SecuritySubject authUser = authSessionServcie.getSecuritySubject(request.getSession().getId());
        // Superusers, and users whose department list is null or empty, get no department
        // condition. For example, a non-superuser with departments d1 and d2 has both turned into
        // one string by StrUtil.collectionToStr, which is set as deptIdIn.
        if (!authUser.getIsSuperuser() && CollectionUtils.isNotEmpty(authUser.getDepartmentIds())) {
            String deptXPathIn = StrUtil.collectionToStr(authUser.getDepartmentIds());
            codition.setDeptIdIn(deptXPathIn);
        }
        // The possibly narrowed condition and the session id both go to the service.
        Pager pager = parkPersonService.getCarNumberSelectPersonlist(request.getSession().getId(), codition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
}
