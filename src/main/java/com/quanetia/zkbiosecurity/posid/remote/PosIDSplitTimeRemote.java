/*
 * Handles time segments under /posIDSplitTime.do and picks the method by request parameter. A bare
 * request renders the list page; edit, save, list and del manage single segments or batches;
 * checkSplitTimeseg returns a validity check that takes no inputs.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSplitTimeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * delete requires the ids parameter, and Spring rejects a request without it before the method
 * runs, while edit tolerates a missing id.
 */
@RequestMapping("/posIDSplitTime.do")
public interface PosIDSplitTimeRemote {
    /**
     * @Description 列表
     */
    @RequestMapping
    ModelAndView index();

    /**
     * @Description 查询当前时间段
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * @Description 保存编辑的时间段
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosIDSplitTimeItem item);

    /**
     * @Description 展示所有的时间段
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDSplitTimeItem item);

    /**
     * @Description 删除单个或批量时间段
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * @Description 校验当前时间段是否有效
     */
    @RequestMapping(params = "checkSplitTimeseg")
    @ResponseBody
     ZKResultMsg checkSplitTimeseg();

}
