/*
 * Serves the system-parameter page and its paged grid data, and reads or writes single parameters
 * by name through the parameter service. The page and grid methods are annotated with their own
 * permissions. The by-name methods carry no permission annotation here and check only that their
 * inputs are non-blank. Every by-name call returns a newly built result message, whether or not
 * the service was called.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseSysParamRemote;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaseSysParamController extends BaseController implements BaseSysParamRemote {

    @Autowired
    private BaseSysParamService baseSysParamService;


    @Override
    @RequiresPermissions(value = {"system:sysParam"})
    public ModelAndView index() {
        return new ModelAndView("system/sysParam/baseSysParam");
    }


    @Override
    @RequiresPermissions(value = {"system:sysParam:refresh"})
    public DxGrid list(BaseSysParamItem condition) {
        // The page number and page size come from the inherited getPageNo and getPageSize rather
        // than from condition, which supplies the filter only.
        Pager pager = baseSysParamService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The runtime class of condition is passed to GridUtil.convert along with the pager.
        return GridUtil.convert(pager, condition.getClass());
    }


    /**
     * 保存值
     */
    public ZKResultMsg saveValueByName(BaseSysParamItem baseSysParamItem) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String paramName = baseSysParamItem.getParamName();
        String paramValue = baseSysParamItem.getParamValue();
        // Both fields must be non-blank. For example, a value of " " skips the save, but the same
        // empty result message is still returned.
        if (StringUtils.isNotBlank(paramName) && StringUtils.isNotBlank(paramValue)) {
            baseSysParamService.saveValueByName(paramName, paramValue);
        }
        return zkResultMsg;
    }


    @Override
    public ZKResultMsg getValueByName(String paramName) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(paramName)) {
            // Only a non-blank name reaches the service. A blank name leaves the data unset, and
            // no error is reported.
            zkResultMsg.setData(baseSysParamService.getValByName(paramName));
        }
        return zkResultMsg;
    }
}
