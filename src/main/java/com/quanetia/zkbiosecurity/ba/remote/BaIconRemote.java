package com.quanetia.zkbiosecurity.ba.remote;

import com.quanetia.zkbiosecurity.ba.vo.BaIconItem;
import com.quanetia.zkbiosecurity.ba.vo.BaIconSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 图标库管理
 *
 * 
 */
@RequestMapping("/baIcon.do")
public interface BaIconRemote {

    /**
     * 图标库管理列表页面加载
     *
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 图标库管理编辑页面加载
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false)
    String id);

    /**
     * 图标库管理保存
     *
     * @param baIconItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(BaIconItem baIconItem);

    /**
     * 图标库管理列表
     *
     * @param baIconItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(BaIconItem baIconItem);

    /**
     * 图标库管理列表(下拉框专用查询)
     * 
     * @param iconSelectItem
     * @return
     */
    @RequestMapping(params = "listSelect")
    @ResponseBody
    DxGrid listSelect(BaIconSelectItem iconSelectItem);

    /**
     * 图标库管理删除
     *
     * @param Ids
     * @return
     */
    @RequestMapping(params = "delete")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids", required = false)
    String Ids);

    /**
     * 获取视频抓图地址
     *
     * @return
     */

    @RequestMapping(params = "getVidCaptureRealPath")
    @ResponseBody
    String getVidCaptureRealPath();

    /**
     * 获取摄像通道视频抓图Url
     *
     * @return
     */
    @RequestMapping(params = "getVidCapture")
    @ResponseBody
    String getVidCapture();

    /**
     * 获取门禁子门和摄像头，抓图
     *
     * @return
     */
    @RequestMapping(params = "getAllCapture")
    @ResponseBody
    ZKResultMsg getAllCapture(BaIconItem item);

    /**
     * 图片名称验证
     */
    @ResponseBody
    @RequestMapping(params = "validName")
    String validName(String name);

}
