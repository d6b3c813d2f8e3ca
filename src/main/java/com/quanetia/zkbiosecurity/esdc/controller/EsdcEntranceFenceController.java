/*
 * Serves the entrance-fence event page only when the license check reports the "electronicfence"
 * module; otherwise it shows the license page. Its list endpoint returns a grid converted from a
 * new, empty Pager, so no event query runs here.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcEntranceFenceRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcLicenseCheckService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcEntranceFenceEventItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcEntranceFenceController extends BaseController implements EsdcEntranceFenceRemote {

    @Autowired
    private EsdcLicenseCheckService esdcLicenseCheckService;

    @Override
    @RequiresPermissions("esdc:entrancefence")
    public ModelAndView index() {
        // 判断是否安装电子围栏模块
        Boolean electronicFence = esdcLicenseCheckService.checkByModuleCode("electronicfence");
        // Both null and false from the license check lead to the license-check view.
        if (Objects.nonNull(electronicFence) && electronicFence) {
            return new ModelAndView("esdc/entrancefence/esdcEntranceFence");
        } else {
            return new ModelAndView("esdc/license/licenseCheck");
        }
    }

    @Override
    @RequiresPermissions("esdc:entrancefence:refresh")
    public DxGrid list(EsdcEntranceFenceEventItem condition) {
        // Only the condition's class is used, to shape the grid columns; its field values play no
        // part.
        return GridUtil.convert(new Pager(), condition.getClass());
    }

}
