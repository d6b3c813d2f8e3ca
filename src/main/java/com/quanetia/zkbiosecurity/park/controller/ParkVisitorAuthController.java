/*
 * Serves the park visitor authorization admin page: the index view, a paged grid of authorization
 * records, and deletion by ids. Each handler delegates to ParkVisitorAuthService and is guarded by
 * its own permission.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkVisitorAuthRemote;
import com.quanetia.zkbiosecurity.park.service.ParkVisitorAuthService;
import com.quanetia.zkbiosecurity.park.vo.ParkVisitorAuthItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkVisitorAuthController extends BaseController implements ParkVisitorAuthRemote {

    @Autowired
    private ParkVisitorAuthService parkVisitorAuthService;

    /**
     * 首页
     */
    @RequiresPermissions("park:visitorAuth")
    public ModelAndView index() {
        // Returns only the view name and carries no model data.
        return new ModelAndView("park/visitor/parkVisitorAuth");
    }


    /**
     * 页面列表数据
     *
     * @param condition
     * @return
     */
    @RequiresPermissions("park:visitorAuth:refresh")
    public DxGrid list(ParkVisitorAuthItem condition) {
        // The page number and page size come from BaseController, and the condition item carries
        // the filter fields.
        Pager pager = parkVisitorAuthService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The condition's runtime class sets the row type of the converted grid.
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除权限
     *
     * @param ids
     * @return
     */
    @LogRequest(module = "park_module", object = "park_leftMenu_visitorAuth", opType = "park_visitorAuth_del", requestParams = "names", opContent = "park_carNumber")
    @RequiresPermissions("park:visitorAuth:del")
    public ZKResultMsg delete(String ids) {
        // The ids string goes to the service unchanged, and an empty result is passed through i18n
        // translation before it is returned.
        this.parkVisitorAuthService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
