/*
 * Remote-interface controller for custom reports that hands both operations to
 * BaseCustomReportService. isExistName returns the service's answer unchanged, while getItemById
 * wraps the fetched item in a result message.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.remote.BaseCustomReportRemote;
import com.quanetia.zkbiosecurity.system.service.BaseCustomReportService;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 自定义报表Controller
 * 
 * @ClassName: BaseCustomReportController
 */
@Controller
public class BaseCustomReportController extends BaseController implements BaseCustomReportRemote {

    @Autowired
    private BaseCustomReportService baseCustomReportService;

    /*
     * (non-Javadoc)
     * 
     * @see com.quanetia.zkbiosecurity.system.remote.BaseCustomReportRemote#
     * isExistName(java.lang.String)
     */
    @Override
    public boolean isExistName(String name) {

        // Name uniqueness is decided entirely by the service, with no trimming or checks here.
        return baseCustomReportService.isExistName(name);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quanetia.zkbiosecurity.system.remote.BaseCustomReportRemote#
     * getItemById(java.lang.String)
     */
    @Override
    public ZKResultMsg getItemById(String id) {
        // A new ZKResultMsg is built with only its data set. Whatever the service returns for the
        // id, including null, becomes that data without any status or message being set here.
        ZKResultMsg zkResultMsg = new ZKResultMsg();

        BaseCustomReportItem baseCustomReport = baseCustomReportService.getItemById(id);

        zkResultMsg.setData(baseCustomReport);
        return zkResultMsg;
    }

}
