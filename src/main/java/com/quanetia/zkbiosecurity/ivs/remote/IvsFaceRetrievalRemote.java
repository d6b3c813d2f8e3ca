/*
 * Handles search by image at /ivsFaceRetrieval.do: a page, a retrieval-info page, search results,
 * search counts and per-search records. Results can be fetched through list as a DxGrid or through
 * getIvsFaceRetrievalRepAsyn as a ZKResultMsg, both bound from IvsFaceRetrievalItem. Later steps
 * look up a search by its signId.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceRetrievalItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The action name getRetrievaInfoById differs from the Java method getRetrievaInfoBySignId, so
 * clients must send the former. opFaceRetrievalDetails needs signId, fileId and parentDeviceId
 * together. tree requires a key parameter.
 */
@RequestMapping("/ivsFaceRetrieval.do")
public interface IvsFaceRetrievalRemote {

    /**
     * 首页(以图搜图)
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 检索信息列表页面
     * @return
     */
    @RequestMapping(params="retrievalInfoList")
    public ModelAndView retrievalInfoList(@RequestParam(value = "id", required = false) String id);

    /**
     * 以图搜图 结果
     * @return
     */
    @RequestMapping(params="list")
    @ResponseBody
    public DxGrid list(IvsFaceRetrievalItem item);

    /**
     * 获取检索次数
     * @return
     */
    @RequestMapping(params="getFaceSearchCount")
    @ResponseBody
    public ZKResultMsg getFaceSearchCount(IvsFaceRetrievalItem item);

    /**
     * 以图搜图 结果
     * @return
     */
    @RequestMapping(params="getIvsFaceRetrievalRepAsyn")
    @ResponseBody
    public ZKResultMsg getIvsFaceRetrievalRepAsyn(IvsFaceRetrievalItem item);

    /**
     * 向盒子发送请求 获取 搜索信息
     * @return
     */
    @RequestMapping(params="getHwFaceRetrievalSingle")
    @ResponseBody
    ZKResultMsg getHwFaceRetrievalSingle(@RequestParam("signId") String signId);

    /**
     * 查询id下某人的所有搜索记录
     * @return
     */
    @RequestMapping(params="opFaceRetrievalDetails")
    @ResponseBody
    ModelAndView opFaceRetrievalDetails(@RequestParam("signId") String signId, @RequestParam("fileId") String fileId, @RequestParam("parentDeviceId") String parentDeviceId);

    /**
     * 根据id查询所有检索记录
     * @return
     */
    @RequestMapping(params="getRetrievaInfoById")
    @ResponseBody
    DxGrid getRetrievaInfoBySignId(@RequestParam("signId") String signId);

    /**
     * 获取树
     * @return
     */
    @RequestMapping(params="tree")
    @ResponseBody
    TreeItem tree(@RequestParam("key") String key);
}
