package com.quanetia.zkbiosecurity.abs.remote;

import com.quanetia.zkbiosecurity.abs.vo.AbsGroupSelectTerminalItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTaskItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 报警联动
 */
@RequestMapping(value = "/absLinkageTask.do")
public interface AbsLinkageTaskRemote {

    /**
     * 报警联动视图
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 报警联动列表
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AbsLinkageTaskItem item);

    /**
     * 编辑报警联动
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id",required = false) String id);

    /**
     * 联动报警输出设备选择列表
     */
    @RequestMapping(params = "terminalList")
    @ResponseBody
    DxGrid terminalList(AbsLinkageTerminalItem item);

    /**
     * 验证名称
     */
    @ResponseBody
    @RequestMapping(params = "validName")
    String validName(@RequestParam("name") String name);

    /**
     * 保存
     */
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(AbsLinkageTaskItem item);

    /**
     * 选择设备列表
     */
    @RequestMapping(params = "selectTerminalList")
    @ResponseBody
    DxGrid selectTerminalList(AbsGroupSelectTerminalItem item);

    /**
     * 添加设备
     */
    @ResponseBody
    @RequestMapping(params = "addTerminal")
    ZKResultMsg addTerminal();

    /**
     * 查询语音列表
     */
    @RequestMapping(params = "getVoiceList")
    @ResponseBody
    ZKResultMsg getVoiceList();

    /**
     * 删除联动报警设备
     */
    @ResponseBody
    @RequestMapping(params = "delTerminal")
    ZKResultMsg delTerminal(@RequestParam("ids") String ids);

    /**
     * 删除报警联动
     */
    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg del(@RequestParam("ids") String ids);
}
