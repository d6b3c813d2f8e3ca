/*
 * Stores and returns per-grid column settings through SystemIndividuationColumnService. Both calls
 * pass the current HTTP session id to the service along with the item.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.remote.SystemIndividuationColumnRemote;
import com.quanetia.zkbiosecurity.system.service.SystemIndividuationColumnService;
import com.quanetia.zkbiosecurity.system.vo.SystemIndividuationColumnItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 个性化列接口实现
 */
@Controller
public class SystemIndividuationColumnController extends BaseController implements SystemIndividuationColumnRemote {

    @Autowired
    private SystemIndividuationColumnService systemIndividuationColumnService;

    @Override
    public ZKResultMsg save(SystemIndividuationColumnItem item) {
        //保存个性化列时，先获取下grid标识
        item.setGridIdentifier(systemIndividuationColumnService.getGridIdentifier(item.getGridIdentifier()));
        // Saves under the session id. By this point the item carries the identifier returned by
        // getGridIdentifier rather than the one the client sent.
        systemIndividuationColumnService.saveItem(request.getSession().getId(),item);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg getIndividuationColumn(SystemIndividuationColumnItem item) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The service result is placed in the data field of an otherwise default message.
        zkResultMsg.setData(systemIndividuationColumnService.getByCondition(request.getSession().getId(),item));
        return zkResultMsg;
    }
}
