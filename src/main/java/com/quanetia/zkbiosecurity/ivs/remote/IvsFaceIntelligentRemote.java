/*
 * Declares /faceIntelligent.do, which serves a page and two groups of actions. The first builds
 * area trees from local data and returns each Tree as UTF-8 XML. The second, in the section marked
 * 客户端数据, reads and writes per-channel detection switches. Every getter names its target by the
 * channelCode and parentDeviceId pair. Each matching setter takes only a single item string, so
 * the target channel and the new state must both travel inside that string. Getters and setters
 * pair up for perimeter face detection, the face-control perimeter alarm and face recognition, and
 * a video line-drawing page takes a required data string.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The three tree mappings share one signature. id is optional and names the starting area. The
 * request parameter showPersonCount is bound to the Java argument showPersonNum and becomes true
 * when absent or empty. The remaining parameters fill IvsApiParentDeviceItem. Because each
 * declares produces application/xml, a request whose Accept header excludes XML finds no match and
 * gets a 406 instead of another format.
 */
@RequestMapping("/faceIntelligent.do")
public interface IvsFaceIntelligentRemote {

    /**
     * 加载页面
     * @return
     */
    @RequestMapping
    public ModelAndView index();


    /***************本地数据***************/

    /**
     * 通过客户端接口获取区域树数据
     * @return
     */
    @RequestMapping(params = "dynaTree", produces = {"application/xml;charset=UTF-8"})
    @ResponseBody
    public Tree dynaTree(@RequestParam(value = "id", required = false)String areaId,
                         @RequestParam(value = "showPersonCount", required = false, defaultValue = "true") Boolean showPersonNum,
                         IvsApiParentDeviceItem apiParentDeviceItem);

    /**
     * 通过客户端接口获取区域数据（带有区域类型）
     * @return
     */
    @RequestMapping(params = "dynaTreeWithType", produces = {"application/xml;charset=UTF-8"})
    @ResponseBody
    public Tree dynaTreeWithType(@RequestParam(value = "id", required = false)String areaId,
                                 @RequestParam(value = "showPersonCount", required = false, defaultValue = "true") Boolean showPersonNum,
                                 IvsApiParentDeviceItem apiParentDeviceItem);

    /**
     * 获取区域树
     * @return
     */
    @RequestMapping(params = "dynaTree4TvWall", produces = {"application/xml;charset=UTF-8"})
    @ResponseBody
    public Tree dynaTree4TvWall(@RequestParam(value = "id", required = false)String areaId,
                                @RequestParam(value = "showPersonCount", required = false, defaultValue = "true") Boolean showPersonNum,
                                IvsApiParentDeviceItem apiParentDeviceItem);


    /***************客户端数据***************/

    /**
     * 获取周界人脸侦测状态值
     * @return
     */
    @RequestMapping(params = "getPerimeterFace")
    @ResponseBody
    public ZKResultMsg getPerimeterFace(@RequestParam("channelCode") String channelCode,@RequestParam("parentDeviceId") String parentDeviceId);

    /**
     * 开启/关闭周界人脸侦测功能
     * @return
     */
    @RequestMapping(params = "setPerimeterFace")
    @ResponseBody
    public ZKResultMsg setPerimeterFace(@RequestParam("item") String item);

    /**
     * 获取设备rtsp流
     * @return
     */
    @RequestMapping(params = "getDeviceRtsp")
    @ResponseBody
    public ZKResultMsg getDeviceRtsp(@RequestParam("channelCode") String channelCode,@RequestParam("parentDeviceId") String parentDeviceId);

    /**
     * 获取人脸布控周界状态
     * @param channelCode
     * @param parentDeviceId
     * @return
     */
    @RequestMapping(params = "getMaskAlarm")
    @ResponseBody
    public ZKResultMsg getMaskAlarm(@RequestParam("channelCode") String channelCode,@RequestParam("parentDeviceId") String parentDeviceId);

    /**
     * 设置人脸布控周界状态
     * @param item
     * @return
     */
    @RequestMapping(params = "setMaskAlarm")
    @ResponseBody
    public ZKResultMsg setMaskAlarm(@RequestParam("item") String item);

    /**
     * 获取人脸识别状态
     * @param channelCode
     * @param parentDeviceId
     * @return
     */
    @RequestMapping(params = "getFaceRecognition")
    @ResponseBody
    public ZKResultMsg getFaceRecognition(@RequestParam("channelCode") String channelCode,@RequestParam("parentDeviceId") String parentDeviceId);

    /**
     * 设置人脸识别状态
     * @param item
     * @return
     */
    @RequestMapping(params = "setFaceRecognition")
    @ResponseBody
    public ZKResultMsg setFaceRecognition(@RequestParam("item") String item);

    /**
     * 视频划线页面
     * @param data
     * @return
     */
    @RequestMapping(params = "videoScribing")
    public ModelAndView videoScribing(@RequestParam("data") String data);

}
