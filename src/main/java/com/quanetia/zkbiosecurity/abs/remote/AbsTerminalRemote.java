package com.quanetia.zkbiosecurity.abs.remote;

import com.quanetia.zkbiosecurity.abs.vo.AbsTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 报警设备
 */
@RequestMapping(value = "/absTerminal.do")
public interface AbsTerminalRemote {

    /**
     * 报警设备视图
     */
    @RequestMapping()
    ModelAndView index();

    /**
     * 报警设备列表
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AbsTerminalItem item);

    /**
     * 同步设备
     */
    @RequestMapping(params = "syncTerminal")
    @ResponseBody
    ZKResultMsg syncTerminal();

    /**
     * 调整区域视图
     */
    @RequestMapping(params = "adjustArea")
    ModelAndView adjustArea(@RequestParam("ids") String ids);

    /**
     * 保存设备所属区域
     */
    @RequestMapping(params = "saveTerminalArea")
    @ResponseBody
    ZKResultMsg saveTerminalArea(@RequestParam("ids") String ids, @RequestParam("authAreaId") String authAreaId);

    /**
     * 启用设备
     */
    @RequestMapping(params = "enabledTerminal")
    @ResponseBody
    ZKResultMsg enabledTerminal(@RequestParam("ids") String ids);

    /**
     * 禁用设备
     */
    @RequestMapping(params = "disableTerminal")
    @ResponseBody
    ZKResultMsg disableTerminal(@RequestParam("ids") String ids);

    /**
     * 删除报警设备
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);
}
