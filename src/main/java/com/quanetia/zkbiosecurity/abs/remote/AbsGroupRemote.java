package com.quanetia.zkbiosecurity.abs.remote;

import com.quanetia.zkbiosecurity.abs.vo.AbsGroupItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupSelectTerminalItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 报警分组
 */
@RequestMapping(value = "/absGroup.do")
public interface AbsGroupRemote {

    /**
     * 报警分组视图
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 编辑报警分组
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id",required = false) String ids);

    /**
     * 保存报警分组
     */
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(AbsGroupItem item);

    /**
     * 报警分组列表
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AbsGroupItem item);

    /**
     * 删除报警分组
     */
    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 按报警分组列表
     */
    @RequestMapping(params = "terminalList")
    @ResponseBody
    DxGrid terminalList(AbsGroupTerminalItem item);

    /**
     * 验证编号
     */
    @ResponseBody
    @RequestMapping(params = "validCode")
    String validCode(@RequestParam("code") String code);

    /**
     * 验证名称
     */
    @ResponseBody
    @RequestMapping(params = "validName")
    String validName(@RequestParam("name") String name);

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
     * 获取报警分组树数据
     */
    @ResponseBody
    @RequestMapping(params = "getGroupTree")
    TreeItem getGroupTree();

    /**
     * 删除报警设备
     */
    @ResponseBody
    @RequestMapping(params = "delTerminal")
    ZKResultMsg delTerminal(@RequestParam("ids") String ids);
}
