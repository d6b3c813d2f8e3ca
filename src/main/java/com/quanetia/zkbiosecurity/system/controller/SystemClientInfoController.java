/*
 * Shows the client log page and serves its grid rows, one page at a time, from
 * SystemClientInfoService.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.system.remote.SystemClientInfoRemote;
import com.quanetia.zkbiosecurity.system.service.SystemClientInfoService;
import com.quanetia.zkbiosecurity.system.vo.SystemClientInfoItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SystemClientInfoController extends BaseController implements SystemClientInfoRemote {

    @Autowired
    private SystemClientInfoService systemClientInfoService;



    /**
     * 进入主页面
     */
    @Override
    public ModelAndView index() {
        return new ModelAndView("system/client/systemClientInfo");
    }


    /**
     * 启动客户端日志列表
     *
     * @return
     */
    @Override
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(SystemClientInfoItem codition) {
        // The page number and page size come from BaseController. The condition object filters the
        // query.
        Pager pager = systemClientInfoService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
        // The item class of the condition is passed on so the pager's rows are converted into grid
        // columns for that type.
        return GridUtil.convert(pager, codition.getClass());
    }


}
