/*
 * Declares the linkage output configuration endpoints under /linkageCenterConfigOut.do. Each
 * editLinkageConfigOut handler returns the page for one output kind, such as scene, access control
 * auxiliary output, channel output or video linkage, and takes no input. The selection handlers
 * come in pairs: a getSelect…Content call returns a picker page, and a grid call that takes its
 * own item type returns DxGrid rows.
 */
package com.quanetia.zkbiosecurity.linkage.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterAbsTaskSelectItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSceneSelectItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectAccAuxOutItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectCameraItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectDoorItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectGateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * None of these handlers is a bare mapping, so a request to this path without one of the listed
 * parameters has no handler here.
 */
@RequestMapping("/linkageCenterConfigOut.do")
public interface LinkageCenterConfigOutRemote {

    /**
     * 场景
     * @return
     */
    @RequestMapping(params = "editLinkageConfigOutScene")
    @ResponseBody
    ModelAndView editLinkageConfigOutScene();

    /**
     * 门禁辅助输出
     * @return
     */
    @RequestMapping(params = "editLinkageConfigOutAccOutpoint")
    @ResponseBody
    ModelAndView editLinkageConfigOutAccOutpoint();

    /**
     * 通道输出
     * @return
     */
    @RequestMapping(params = "editLinkageConfigOutPsgOutpoint")
    @ResponseBody
    ModelAndView editLinkageConfigOutPsgOutpoint();

    /**
     * 视频联动
     * @return
     */
    @RequestMapping(params = "editLinkageConfigOutVidLinkage")
    @ResponseBody
    ModelAndView editLinkageConfigOutVidLinkage();

    /**
     * Abs联动
     * @return
     */
    @RequestMapping(params = "editLinkageConfigOutAbsLinkage")
    @ResponseBody
    ModelAndView editLinkageConfigOutAbsLinkage();

    /**
     * Emc联动
     * @return
     */
    @RequestMapping(params = "editLinkageConfigOutEmcLinkage")
    @ResponseBody
    ModelAndView editLinkageConfigOutEmcLinkage();


    /**
     * Returns the scene picker view. Like the other content handlers, it receives no request data.
     */
    @RequestMapping(params = "getSelectSceneContent")
    @ResponseBody
    public ModelAndView getSelectSceneContent();

    /**
     * Spring binds the LinkageCenterSceneSelectItem from request parameters, and the resulting
     * DxGrid is written to the response body.
     */
    @RequestMapping(params = "getLinkageCenterSceneSelect")
    @ResponseBody
    public DxGrid getLinkageCenterSceneSelect(LinkageCenterSceneSelectItem item);

    @RequestMapping(params = "getSelectGateOutputContent")
    @ResponseBody
    public ModelAndView getSelectGateOutputContent();

    /**
     * The gate, door, auxiliary output, camera and task grids follow the same pattern, each with
     * its own select item type bound from the request.
     */
    @RequestMapping(params = "getLinkageSelectGate")
    @ResponseBody
    public DxGrid getLinkageSelectGate(LinkageCenterSelectGateItem item);

    @RequestMapping(params = "getSelectDoorOutputContent")
    @ResponseBody
    public ModelAndView getSelectDoorOutputContent();

    @RequestMapping(params = "getLinkageSelectDoor")
    @ResponseBody
    public DxGrid getLinkageSelectDoor(LinkageCenterSelectDoorItem item);

    @RequestMapping(params = "getSelectAccAuxOutContent")
    @ResponseBody
    public ModelAndView getSelectAccAuxOutContent();

    @RequestMapping(params = "getLinkageSelectAuxOut")
    @ResponseBody
    public DxGrid getLinkageSelectAuxOut(LinkageCenterSelectAccAuxOutItem item);

    /**
     * The camera picker page also takes no input, so anything the picker needs must come from the
     * later getLinkageSelectCamera request.
     */
    @RequestMapping(params = "getSelectCameraContent")
    @ResponseBody
    public ModelAndView getSelectCameraContent();

    @RequestMapping(params = "getLinkageSelectCamera")
    @ResponseBody
    public DxGrid getLinkageSelectCamera(LinkageCenterSelectCameraItem item);

    @RequestMapping(params = "getSelectAbsTaskContent")
    @ResponseBody
    public ModelAndView getSelectAbsTaskContent();

    @RequestMapping(params = "getLinkageCenterAbsTaskSelect")
    @ResponseBody
    public DxGrid getLinkageCenterAbsTaskSelect(LinkageCenterAbsTaskSelectItem item);

    /**
     * Message linkage page. It is declared apart from the other editLinkageConfigOut handlers but,
     * like them, takes no input.
     */
    @RequestMapping(params = "editLinkageConfigOutMsgLinkage")
    @ResponseBody
    public ModelAndView editLinkageConfigOutMsgLinkage();


}
