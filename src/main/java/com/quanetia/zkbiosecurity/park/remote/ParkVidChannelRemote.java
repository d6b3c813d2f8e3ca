package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectIvsChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkVidChannelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 停车视频通道Remote
 * 
 */
@RequestMapping("/parkVidChannel.do")
public interface ParkVidChannelRemote {
    /**
     * 
     * index主页
     * 
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();
    
    /**
     * 
     * 添加/修改主页
     * 
     *
     * @param vidChannel_id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id",required = false) String vidChannel_id);
    
    /**
     * 
     * 保存
     * 
     *
     * @param vidChannelItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ParkVidChannelItem vidChannelItem);
    
    /**
     * 
     * 停车视频通道列表
     * 
     *
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ParkVidChannelItem vidChannelItem);
    
    /**
     * 
     * 删除
     * 
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * 
     * 通过主键和其他主键查询
     * 
     *
     * @param editId
     * @param otherId
     * @return
     */
    @RequestMapping(params = "getByEditIdAndOtherId")
    @ResponseBody
    public ZKResultMsg getByEditIdAndOtherId(@RequestParam(value = "editId",required = false) String editId, @RequestParam(value = "otherId",required = false) String otherId);

    /**
     * 
     * 停车道视频通道列表
     * 
     *
     * @return
     */
    @RequestMapping(params = "listByChannelId")
    @ResponseBody
    public DxGrid listByChannelId(ParkVidChannelItem vidChannelItem);
    
    /**
     * 
     * 停车视频车辆图片收发IP地址
     * 
     *
     * @return
     */
    @RequestMapping(params = "getByPavilioIpAddress")
    @ResponseBody
    public ZKResultMsg getByPavilioIpAddress();
    
    /**
     * 
     * 设置收发数据IP
     * 
     *
     * @param pavilioId
     * @return
     */
    @RequestMapping(params = "getByPavilioId")
    @ResponseBody
    public ZKResultMsg getByPavilioId(@RequestParam("pavilioId") String pavilioId);
    
    /**
     * 
     * 视频通道是否存在
     * 
     *
     * @return
     */
    @RequestMapping(params = "isExistVidChannel")
    @ResponseBody
    public ZKResultMsg isExistVidChannel();
    
    /**
     * 
     * 通过卡口id获取视频通道列表
     * @return
     */
    @RequestMapping(params = "getChannelByEntityId")
    @ResponseBody
    public ModelAndView getChannelByEntityId();
    
    /**
     * 保存数据
     * @return
     */
    @RequestMapping(params = "bindOrUnbindIvsChannel")
    @ResponseBody
    public ZKResultMsg bindOrUnbindIvsChannel();
    
    /**
     * IVS通道选择列表
     * @param selectIvsChannelItem
     * @return
     */
    @RequestMapping(params = "ivsList")
    @ResponseBody
    public DxGrid ivsList(ParkSelectIvsChannelItem selectIvsChannelItem);
    
    

}
