/*
 * Declares the alarm card endpoints, all on /patrolAlarmCard.do. The request parameter that is
 * present picks the handler: none gives the main view, edit gives the edit view, and save, list
 * and del return data written straight into the response body instead of a view.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolAlarmCardItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * A params value on a method narrows this shared path, so /patrolAlarmCard.do?list reaches list
 * while the bare path reaches index.
 */
@RequestMapping(value = "/patrolAlarmCard.do")
public interface PatrolAlarmCardRemote {

    /**
     * 巡更异常卡视图
     * @return ModelAndView
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 异常卡编辑页面
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    /**
     * 保存巡更异常卡
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PatrolAlarmCardItem item);

    /**
     * 巡更异常卡列表查询
     * @param condition
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolAlarmCardItem condition);

    /**
     * 删除异常卡
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(String ids);
}
