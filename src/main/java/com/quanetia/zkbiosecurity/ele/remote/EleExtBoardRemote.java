package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBoardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBoardSelectDevItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 扩展板remote interface.
 */
@RequestMapping("/eleExtBoard.do")
public interface EleExtBoardRemote {
    /**
     * 描述：扩展板页面
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 描述：编辑扩展板
     *
     * @param id
     * @return ModelAndView
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);


    /**
     * @Description: 保存扩展板.
     */
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(EleExtBoardItem itemEx);


    /**
     * @Description: 扩展板列表.
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(EleExtBoardItem item);

    /**
     * 描述：删除扩展板
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 描述：选择扩展板对应的设备
     */
    @RequestMapping(params = "selectDeviceList")
    @ResponseBody
    DxGrid selectDeviceList(EleExtBoardSelectDevItem item);

    /**
     * 描述：验证485地址
     */
    @RequestMapping(params = "rs485Valid")
    @ResponseBody
    boolean rs485Valid(String rs485Address, String id, String extBoardNumber);

    /**
     * 描述：验证名称
     */
    @RequestMapping(params = "isAliasExist")
    @ResponseBody
    boolean isAliasExist(String alias);

    /**
     * 描述：获取扩展板类型
     */
    @RequestMapping(params = "getExtBoardType")
    @ResponseBody
    ZKResultMsg getExtBoardType(String extBoardType);

}
