package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonLevelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 被访人员权限组
 *
 */
@RequestMapping("/visVisitedPersonLevel.do")
public interface VisVisitedPersonLevelRemote {
    /**
     *
     * @param item VisVisitedPersonLevelItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisVisitedPersonLevelItem item);

    /**
     *
     * @return ZKResultMsg
     */
    @RequestMapping(params = "addLevel")
    @ResponseBody
    ZKResultMsg addLevel();

    /**
     *
     * @param ids ids
     * @return ZKResultMsg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);
}
