/*
 * Declares the HTTP endpoints under ivsPersonnelList.do for personnel lists on parent devices.
 * These cover listing lists and their people, adding, creating and deleting people, deleting and
 * resending lists, channel and tree data, alarm settings, lookups by pin, an encryption check and
 * list synchronization. Each action is chosen by the query parameter named in its params. String
 * arguments without @RequestParam are optional and arrive as null when absent. Annotated arguments
 * without required=false reject the request when they are missing.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdge2ListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDevicePersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPersonnelListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPersonnelListSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersListAlarmItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * All mappings below share this path; for example, a request carrying list selects list.
 */
@RequestMapping("ivsPersonnelList.do")
public interface IvsPersonnelListRemote {
    @RequestMapping
    ModelAndView index();

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(IvsPersonnelListItem item);

    /**
     * getPersonList and selectPersonList both bind the same item type from request parameters.
     */
    @RequestMapping(params = "getPersonList")
    @ResponseBody
    DxGrid getPersonList(IvsParentDevicePersonItem item);

    /**
     * All three strings are optional, and ivsSelectedPersonIds arrives as one string.
     */
    @RequestMapping(params = "addPerson")
    @ResponseBody
    ZKResultMsg addPerson(String parentDeviceId, String personnelListId, String ivsSelectedPersonIds);

    /**
     * Has the same signature as delPerson in the parent device endpoints, with every value
     * optional.
     */
    @RequestMapping(params = "delPerson")
    @ResponseBody
    ZKResultMsg delPerson(String personnelListId, String personId,String deviceId);

    /**
     * Takes parentDeviceId as its second value, not personId as delPerson does.
     */
    @RequestMapping(params = "delPersonnelList")
    @ResponseBody
    ZKResultMsg delPersonnelList(String personnelListId, String parentDeviceId);

    /**
     * item is bound from the form fields, and personPhoto is optional, so file is null when no
     * photo part is sent.
     */
    @RequestMapping(params = "newPerson")
    @ResponseBody
    ZKResultMsg newPerson(IvsParentDevicePersonItem item,
                          @RequestParam(value = "personPhoto", required = false) MultipartFile file);

    @RequestMapping(params = "selectPersonList")
    @ResponseBody
    DxGrid selectPersonList(IvsParentDevicePersonItem item);

    @RequestMapping(params = "listSelect")
    @ResponseBody
    DxGrid listSelect(IvsPersonnelListSelectItem item);

    /**
     * The argument named ivsEdge2File is an IvsEdge2ListItem filled from request parameters.
     */
    @RequestMapping(params = "reSendPersonnelList")
    @ResponseBody
    ZKResultMsg reSendPersonnelList(IvsEdge2ListItem ivsEdge2File);

    /**
     * parentDeviceId is optional and arrives as null when absent.
     */
    @RequestMapping(params = "getChannelSelectData")
    @ResponseBody
    ZKResultMsg getChannelSelectData(@RequestParam(value = "parentDeviceId", required = false) String parentDeviceId);

    /**
     * Both values are optional, and the method returns a page.
     */
    @RequestMapping(params = "toAlarmSet")
    ModelAndView toAlarmSet(@RequestParam(value = "personnelListId", required = false) String personnelListId,
                                  @RequestParam(value = "parentDeviceId", required = false) String parentDeviceId);

    @RequestMapping(params = "saveAlarmSetList")
    @ResponseBody
    ZKResultMsg saveAlarmSetList(IvsPersListAlarmItem ivsPersAlarmItem);

    /**
     * parentDeviceId here has no annotation and is optional, unlike the required key in treeSet.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree(String parentDeviceId);

    /**
     * Callers send the required parameter key, which fills extEntryDeviceId.
     */
    @RequestMapping(params = "treeSet")
    @ResponseBody
    TreeItem treeSet(@RequestParam("key") String extEntryDeviceId);

    /**
     * pin is required; getPersonListPersonItem below also reads pin but is selected by
     * getPersonListPersonByPin, not by its Java name.
     */
    @RequestMapping(params = "getPersonByPin")
    @ResponseBody
    ZKResultMsg getPersonByPin(@RequestParam("pin") String pin);

    /**
     * 根据pin获取人员名单中的人员基本信息
     * @param pin
     * @return
     */
    @RequestMapping(params = "getPersonListPersonByPin")
    @ResponseBody
    ZKResultMsg getPersonListPersonItem(@RequestParam("pin") String pin);

    /**
     * 是否需要加密
     */
    @RequestMapping(params = "isNeedEncrypt")
    @ResponseBody
    ZKResultMsg isNeedEncrypt(@RequestParam("permission") String permission);

    /**
     * 同步人员名单
     * @return
     */
    @RequestMapping(params = "syncPersonnelLists")
    @ResponseBody
    ZKResultMsg syncPersonnelLists(@RequestParam(value = "ivsSelectNVRIds") String ivsSelectNVRIds,
                                   @RequestParam(value = "ivsSelectPersonnelListIds") String ivsSelectPersonnelListIds);

}
