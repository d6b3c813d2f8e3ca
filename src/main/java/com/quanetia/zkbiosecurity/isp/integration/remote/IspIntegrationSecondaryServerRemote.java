package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationSecondaryServerItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every action in this interface shares this one path and is chosen by which request parameter is
 * present, for example ?list or ?del. Each params value must therefore stay unique here, or two
 * handlers would match the same request.
 */
@RequestMapping("/secondaryServer.do")
public interface IspIntegrationSecondaryServerRemote {

    /**
     * This handles a request that carries none of the action parameters. Mappings with a params
     * condition are more specific, so they win whenever their parameter is present.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * @Description: add / edit 一个子服务器对象
     * @Param: [item IspIntegrationSecondaryServerItem]
     * @Return: ZKResultMsg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IspIntegrationSecondaryServerItem item);

    /**
     * @Description: 查询子服务器数据
     * @Param: [filterParam IspIntegrationSecondaryServerItem]
     * @Return: DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IspIntegrationSecondaryServerItem filterParam);

    /**
     * @Description: 删除子服务器
     * @Param: [ids String]
     * @Return: ZKResultMsg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);


    /**
     * 判断子服务器是否在线
     */
    @RequestMapping(params = "isOnlineByServerIds")
    @ResponseBody
    ZKResultMsg isOnlineByServerIds(@RequestParam("serverIds") String serverIds);

    /**
     * 查询待添加的子服务器
     */
    @RequestMapping(params = "registerList")
    @ResponseBody
    DxGrid registerList();

    /**
     * 选择设备
     */
    @RequestMapping(params = "register")
    ModelAndView register();

    /**
     * 添加设备(完成设备接入)
     */
    @RequestMapping(params = "add")
    ModelAndView add(@RequestParam("id") String ids);

    /**
     * 启用子服务器
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(@RequestParam("ids") String ids);

    /**
     * 禁用子服务器
     */
    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(@RequestParam("ids") String ids);

    /**
     * 验证子服务器名称是否存在
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    boolean isExistName(@RequestParam("serverName") String name);


    /**
     * 验证子服务器虚拟编码是否存在
     */
    @RequestMapping(params = "isExistCode")
    @ResponseBody
    boolean isExistCode(@RequestParam("siteCode") String code);
}
