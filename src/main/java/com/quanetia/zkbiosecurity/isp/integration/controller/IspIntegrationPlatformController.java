/*
 * Lists every integration platform as select options for a tree or picker, with each platform's
 * name as the label and its id as the value. An empty platform list produces an empty item list
 * wrapped in the result.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationPlatformRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationPlatformService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPlatformItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * @Description: 对接平台
 */
@Controller
public class IspIntegrationPlatformController extends BaseController implements IspIntegrationPlatformRemote {

    @Autowired
    private IspIntegrationPlatformService ispIntegrationPlatformService;

    @Override
    public ZKResultMsg getPlatformTree() {
        // Each platform becomes one SelectItem built from its name and id, in the order findAll
        // returns them.
        List<SelectItem> items = new ArrayList<>();
        List<IspIntegrationPlatformItem> list = ispIntegrationPlatformService.findAll();
        for (IspIntegrationPlatformItem item : list) {
            SelectItem selectItem = new SelectItem(item.getName(), item.getId());
            items.add(selectItem);
        }
        return new ZKResultMsg(items);
    }

}
