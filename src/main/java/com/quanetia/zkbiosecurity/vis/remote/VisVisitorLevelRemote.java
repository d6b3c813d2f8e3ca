package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLevelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Visitor Level
 *
 */
@RequestMapping("/visVisitorLevel.do")
public interface VisVisitorLevelRemote {

    /**
     * list Visitor Level
     *
     * @param item VisVisitorLevelItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisVisitorLevelItem item);

    /**
     * add Visitor to Level
     *
     * @param ids ids
     * @return ZKResultMsg
     */
    @RequestMapping(params = "addVisitor")
    @ResponseBody
    ZKResultMsg addVisitor(@RequestParam("ids") String ids);

    /**
     *
     * @param ids ids
     * @return ZKResultMsg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);
}
