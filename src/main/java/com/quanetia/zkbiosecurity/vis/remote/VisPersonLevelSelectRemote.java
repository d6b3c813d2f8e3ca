/*
 * Has one endpoint: request parameters bind into a VisVisitedPersonSelectLevelItem filter, and the
 * rows return as a DxGrid body. There is no index handler, so a request lacking the list parameter
 * matches nothing here.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonSelectLevelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/visPersonLevelSelect.do")
public interface VisPersonLevelSelectRemote {


    /**
     * 获取人员列表全部数据
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisVisitedPersonSelectLevelItem item);

}
