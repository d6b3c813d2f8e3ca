package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 入场记录Remote
 * 
 */
@RequestMapping("/parkRecordin.do")
public interface ParkRecordinRemote {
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
     * @param parkLeagues_id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String parkLeagues_id);

    /**
     * 
     * 保存
     * 
     *
     * @param parkRecordinItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ParkRecordinItem parkRecordinItem);

    /**
     * 
     * 在场车列表
     * 
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "list")
    public DxGrid list(ParkRecordinItem parkRecordinItem);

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
     * 手动放行(入场)
     * 
     *
     * @param CheckOutInfo
     * @return
     */
    @RequestMapping(params = "manualReleaseIn")
    @ResponseBody
    public ZKResultMsg manualReleaseIn(ParkCheckOutInfo CheckOutInfo);

    /**
     * 
     * 确认入场
     * 
     *
     * @param CheckOutInfo
     * @return
     */
    @RequestMapping(params = "confirmIn")
    @ResponseBody
    public ZKResultMsg confirmIn(ParkCheckOutInfo CheckOutInfo);

    /**
     * 
     * 通过在场车id获取该车相关图片
     * 
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "getPhotoByRecordinId")
    @ResponseBody
    public ZKResultMsg getPhotoByRecordinId(@RequestParam("recordinId") String id);

    /**
     * 
     * 通过表号获取该车相关图片
     * 
     *
     * @param parkingMeterId
     * @return
     */
    @RequestMapping(params = "getPhotoByParkingMeterId")
    @ResponseBody
    public ZKResultMsg getPhotoByParkingMeterId(@RequestParam("parkingMeterId") String parkingMeterId);

    /**
     * 
     * 查询在场车信息
     * 
     *
     * @param serachCheckOutInfo
     * @return
     */
    @RequestMapping(params = "searchRecordinInfo")
    @ResponseBody
    public ZKResultMsg searchRecordinInfo(ParkCheckOutInfo serachCheckOutInfo);

    /**
     * 入场记录导出
     * 
     *
     * @param request
     * @param response
     */
    @RequestMapping(params = "parkRecordinExport")
    public void parkRecordinExport(HttpServletRequest request, HttpServletResponse response);

    /**
     * 
     * 根据卡号查询
     * 
     *
     * @param cardNumber
     * @return
     */
    @RequestMapping(params = "getByCardNumber")
    @ResponseBody
    public ZKResultMsg getByCardNumber(@RequestParam("cardNumber") String cardNumber);

    /**
     * 
     * 是否存在通行证
     * 
     *
     * @param cardNumber
     * @param channelState
     * @return
     */
    @RequestMapping(params = "isExistPass")
    @ResponseBody
    public ZKResultMsg isExistPass(@RequestParam("cardNumber") String cardNumber,
            @RequestParam("channelState") String channelState);

    /**
     * 
     * 查询手动放行（入场）信息
     * 
     *
     * @param carNumber
     * @return
     */
    @RequestMapping(params = "searchManualInfo")
    @ResponseBody
    public ZKResultMsg searchManualInfo(@RequestParam("carNumber") String carNumber);

    /**
     * 
     * 拍照手动放行
     * 
     *
     * @param carNumber
     * @param recordinId
     * @return
     */
    @RequestMapping(params = "manual")
    @ResponseBody
    public ZKResultMsg manual(@RequestParam("carNumber") String carNumber,
            @RequestParam("recordinId") String recordinId);

    /**
     * 
     * 超时停车入口
     * 
     *
     * @return
     */
    @RequestMapping(params = "stayTimeout")
    public ModelAndView stayTimeout();

    /**
     * 
     * 超时停车提醒列表
     * 
     *
     * @param parkRecordinItem
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "stayTimeoutList")
    public DxGrid stayTimeoutList(ParkRecordinItem parkRecordinItem);

}
