package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorCommonLevelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * common
 *
 */
@RequestMapping("/visVisitorCommonLevel.do")
public interface VisVisitorCommonLevelRemote {

    /**
     *
     * @param item VisVisitorCommonLevelItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisVisitorCommonLevelItem item);

    /**
     *
     * @param ids ids
     * @return ZKResultMsg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

}
