/*
 * Declares the HTTP endpoints under /ivsParentDevice.do for parent devices, their cameras,
 * personnel lists and device searches, and an implementing class supplies the behavior. Each
 * request reaches one method by carrying the query parameter named in that method's params, so one
 * URL serves many actions. Methods that return ModelAndView render a page. Methods marked
 * @ResponseBody write their ZKResultMsg, DxGrid or TreeItem result into the response body.
 * Arguments arrive in three ways: plain names bound from request parameters, objects filled field
 * by field from those same parameters, and @RequestBody objects read from the request body.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSearchReqItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDeicePersonalListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDevicePersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersonnalListSelectItem;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every mapping below inherits this path; for example, /ivsParentDevice.do?list plus filter fields
 * routes to list, and a request carrying del and ids routes to delete.
 */
@RequestMapping(value = { "/ivsParentDevice.do" })
public interface IvsParentDeviceRemote {

    // This mapping has no params condition, so it catches requests to the path that carry none of
    // the action parameters, because Spring prefers a matching mapping that has a params
    // condition.
    @RequestMapping
    ModelAndView index();

    // id is optional, so opening the page without it passes null to the implementation.
    @RequestMapping(params = { "edit" })
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    // item is filled by data binding from the request parameters whose names match its properties.
    @ResponseBody
    @RequestMapping(params = { "save" })
    ZKResultMsg save(IvsEdgeDeviceItem item);

    @ResponseBody
    @RequestMapping(params = { "list" })
    DxGrid list(IvsEdgeDeviceItem item);

    // ids is required and arrives as one string; a request without it fails with a
    // missing-parameter error before delete runs.
    @ResponseBody
    @RequestMapping(params = { "del" })
    ZKResultMsg delete(@RequestParam("ids") String ids);

    // A String parameter without @RequestParam, such as id, is bound from the request parameter of
    // the same name and is optional, so an absent id arrives as null while item is still bound
    // from the same request.
    @ResponseBody
    @RequestMapping(params = { "getPersonnelListById" })
    DxGrid getPersonnelListById(String id, IvsParentDeicePersonalListItem item);

    // None of these three values is required, and any missing one reaches the implementation as
    // null.
    @ResponseBody
    @RequestMapping(params = { "sendPersonToDev" })
    ZKResultMsg sendPersonToDev(String personId, String deviceId, String channelCode);

    // Callers select this method with the action parameter selectPersonnelList, not with the Java
    // name selectPersonlist.
    @ResponseBody
    @RequestMapping(params = { "selectPersonnelList" })
    DxGrid selectPersonlist(IvsPersonnalListSelectItem item);

    @ResponseBody
    @RequestMapping(params = { "selectExistPersonnelList" })
    DxGrid selectExistPersonnelList(IvsPersonnalListSelectItem item);

    // addPersonnelList and delPersonnelList take the same pair of optional strings, so only the
    // action parameter decides whether the pair is added or removed.
    @ResponseBody
    @RequestMapping(params = { "addPersonnelList" })
    ZKResultMsg addPersonnelList(String personnelListId, String personId);

    @ResponseBody
    @RequestMapping(params = { "delPersonnelList" })
    ZKResultMsg delPersonnelList(String personnelListId, String personId);

    // Differs from delPersonnelList only by the extra optional deviceId.
    @ResponseBody
    @RequestMapping(params = { "delPerson" })
    ZKResultMsg delPerson(String personnelListId, String personId,String deviceId);

    @ResponseBody
    @RequestMapping(params = { "getPersonList" })
    DxGrid getPersonList(IvsParentDevicePersonItem item);

    @ResponseBody
    @RequestMapping(params = { "tree" })
    TreeItem tree();

    @ResponseBody
    @RequestMapping(params = { "getAccTree" })
    ZKResultMsg getAccTree();

    @ResponseBody
    @RequestMapping(params = { "getOptionTree" })
    ZKResultMsg getOptionTree();

    @ResponseBody
    @RequestMapping(params = { "getItemById" })
    ZKResultMsg getItemById(String id);

    // parentDeviceIds arrives as a single string, or as null if it is absent.
    @ResponseBody
    @RequestMapping(params = { "syncTime" })
    ZKResultMsg syncTime(String parentDeviceIds);

    @ResponseBody
    @RequestMapping(params = { "addSub" })
    ZKResultMsg addSub(String id);

    @ResponseBody
    @RequestMapping(params = { "cancelSub" })
    ZKResultMsg cancelSub(String id);

    @ResponseBody
    @RequestMapping(params = { "getVidExtDeviceSelectDataNvr800" })
    ZKResultMsg getVidExtDeviceSelectDataNvr800();

    // These select-data lookups each require their named parameter: vidExtParentDeviceId here and
    // in getPersonnalListSelectDataNvr800, and parentDeviceId in getSdcSelectData and
    // getAlgorithmSelectDataIvs1800.
    @ResponseBody
    @RequestMapping(params = { "getChannelCodeSelectDataNvr800" })
    ZKResultMsg getChannelCodeSelectDataNvr800(@RequestParam("vidExtParentDeviceId") String vidExtParentDeviceId);

    @ResponseBody
    @RequestMapping(params = { "getPersonnalListSelectDataNvr800" })
    ZKResultMsg getPersonnalListSelectDataNvr800(@RequestParam("vidExtParentDeviceId") String vidExtParentDeviceId);

    @ResponseBody
    @RequestMapping(params = { "getSdcSelectData" })
    ZKResultMsg getSdcSelectData(@RequestParam("parentDeviceId") String parentDeviceId);

    @ResponseBody
    @RequestMapping(params = { "getAlgorithmSelectDataIvs1800" })
    ZKResultMsg getAlgorithmSelectDataIvs1800(@RequestParam("parentDeviceId") String parentDeviceId);

    // Unlike the select-data lookups, parentDeviceId here has no annotation and so is optional.
    @ResponseBody
    @RequestMapping(params = { "getGroupTree" })
    TreeItem getGroupTree(String parentDeviceId);

    // The search request is read from the request body by a message converter, for example from
    // JSON, and not from query parameters.
    @ResponseBody
    @RequestMapping(params = { "cameraAutoSearch" })
    ZKResultMsg cameraAutoSearch(@RequestBody IvsCameraSearchReqItem cameraSearchReqItem);

    // The map receives every request parameter, keeping the first value for each name, and that
    // includes the action parameter ivsParentDeviceSearch itself.
    @ResponseBody
    @RequestMapping(params = { "ivsParentDeviceSearch" })
    ZKResultMsg ivsParentDeviceSearch(@RequestParam Map<String, String> map);

    @ResponseBody
    @RequestMapping(params = { "existDeviceSearch" })
    ZKResultMsg existDeviceSearch();

    // Both values are optional and arrive as null when absent.
    @ResponseBody
    @RequestMapping(params = { "getSearchCameras" })
    DxGrid getSearchCameras(@RequestParam(value = "isSearchFinish", required = false) String isSearchFinish,@RequestParam(value = "parentDeviceId", required = false) String parentDeviceId);


    @ResponseBody
    @RequestMapping(params = { "getSearchParentDevices" })
    DxGrid getSearchParentDevices(@RequestParam(value = "isSearchFinish", required = false) String isSearchFinish);

    // The cameras are read as a list from the request body rather than from form fields.
    @ResponseBody
    @RequestMapping(params = { "addAllCameras" })
    ZKResultMsg addAllCameras(@RequestBody List<IvsDeviceItem> cameras);

    // This method is routed by ivsCameraSearchResult, not by its Java name, and the required
    // request parameter parentDeviceId fills the argument parentDevicId.
    @ResponseBody
    @RequestMapping(params = { "ivsCameraSearchResult" })
    DxGrid getCameraAddResult(@RequestParam("parentDeviceId") String parentDevicId);

    // As in addAllCameras, the list comes from the request body.
    @ResponseBody
    @RequestMapping(params = { "addAllParentDevices" })
    ZKResultMsg addAllParentDevices(@RequestBody List<IvsClientParentDeviceItem> parentDevices);

    @ResponseBody
    @RequestMapping(params = { "getParentDeviceAddResult" })
    DxGrid getParentDeviceAddResult();

    @ResponseBody
    @RequestMapping(params = { "selectEdgeDevice" })
    DxGrid selectEdgeDevice(IvsEdgeDeviceSelectItem item);
}
