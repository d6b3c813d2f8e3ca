/*
 * Declares the HTTP contract for client parent devices under /ivsClientParentDevice.do. Every
 * handler shares that one path and is chosen by which named request parameter is present, such as
 * ?list or ?saveSuspect. Handlers without @ResponseBody return a ModelAndView that renders a page.
 * Handlers with it return ZKResultMsg, DxGrid, TreeItem or boolean data that is written straight
 * into the response body. Nearly every operation is tied to one parent device, through an id or
 * parentDeviceId parameter or a field of a bound item. The interface holds no state, so calls made
 * from a page must pass that device id again each time.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.EmailConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSettingParamItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChangePasswordItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCloudUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsRepeatVisitorItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSuspectItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTaskManageItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehiclePlateItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleRepositoryItem;
import com.quanetia.zkbiosecurity.ivs.vo.RebootCheckItem;
import com.quanetia.zkbiosecurity.ivs.vo.suspecttask.SuspectTaskInfo;
import com.quanetia.zkbiosecurity.ivs.vo.taskmanage.IvsBehaviouralAnalysisInfo;
import com.quanetia.zkbiosecurity.ivs.vo.taskmanage.IvsTaskInfo;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 客户端父设备remote
 */
@RequestMapping("/ivsClientParentDevice.do")
public interface IvsClientParentDeviceRemote
{

    /**
     * A request that carries none of the params keys below falls through to this handler. Spring
     * prefers a mapping whose params condition matches, so for example ?list reaches list and not
     * index.
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * The id parameter is optional, so a request without it reaches the handler with null instead
     * of being rejected.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false)String id);

    /**
     * Request parameters are bound onto the item's properties by matching names. Parameters that
     * match no property are ignored.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(IvsClientParentDeviceItem item);

    /**
     * Both beans are bound from the same set of request parameters. A property name that exists in
     * both classes therefore receives the same value in each.
     */
    @RequestMapping(params = "firstChange")
    @ResponseBody
    public ZKResultMsg firstChange(IvsVcmInfoItem item, IvsChangePasswordItem cpItem);

    /**
     * Filter and paging values arrive as properties of the bound item. The matching rows come back
     * as a DxGrid.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IvsClientParentDeviceItem item);

    @RequestMapping(params = "validName")
    @ResponseBody
    public boolean validName(String name);

    /**
     * The handler is selected by the key del, not by the method name. The plural ids parameter
     * feeds one String, so a list of ids arrives as a single string. Because ids is required, a
     * request without it is rejected before the handler runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam(value = "ids", required = true)String id);

    /**
     * Like delete, this takes the required ids parameter as one String.
     */
    @RequestMapping(params = "syncDev")
    @ResponseBody
    public ZKResultMsg syncDev(@RequestParam(value = "ids", required = true)String id);

    /**
     * Opens the camera settings page for one device. The three handlers that follow then read,
     * save or change the password through a bound IvsCameraSettingParamItem.
     */
    @RequestMapping(params = "toCameraSetting")
    public ModelAndView toCameraSetting(@RequestParam(value = "id", required = true)String id);

    @RequestMapping(params = "updateCameraPassword")
    @ResponseBody
    public ZKResultMsg updateCameraPassword(IvsCameraSettingParamItem settingParamItem);

    @RequestMapping(params = "getCameraSettingParam")
    @ResponseBody
    public ZKResultMsg getCameraSettingParam(IvsCameraSettingParamItem settingParamItem);

    @RequestMapping(params = "saveCameraSettingParam")
    @ResponseBody
    public ZKResultMsg saveCameraSettingParam(IvsCameraSettingParamItem settingParamItem);

    @RequestMapping(params = "view")
    public ModelAndView view(@RequestParam(value = "id", required = true)String id);

    /**
     * 关注人员名单
     * @param id 父设备ID
     * @return 跳转界面时加入的数据
     */
    @RequestMapping(params = "getRepeatVisitor")
    public ModelAndView getRepeatVisitor(@RequestParam(value = "id", required = true)String id);

    /**
     * 嫌疑人员名单
     * @param id 父设备ID
     * @param type 使用嫌疑视图遮罩
     * @return 跳转界面时加入的数据
     */
    @RequestMapping(params = "suspect")
    public ModelAndView suspect(@RequestParam(value = "id", required = true)String id, @RequestParam(
        value = "suspectType", required = true)String type);

    /**
     * This grid, the add and edit views, and the enable, disable and delete calls below all take
     * the device and suspect fields from a bound IvsSuspectItem.
     */
    @RequestMapping(params = "suspectList")
    @ResponseBody
    public DxGrid suspectList(IvsSuspectItem item);

    @RequestMapping(params = "toAddSuspectView")
    public ModelAndView toAddSuspectView(IvsSuspectItem item);

    @RequestMapping(params = "toEditSuspectView")
    public ModelAndView toEditSuspectView(IvsSuspectItem item);

    /**
     * The key saveSuspect dispatches to addSuspect, so clients must send saveSuspect. The request
     * is bound into a SuspectTaskInfo, not an IvsSuspectItem.
     */
    @RequestMapping(params = "saveSuspect")
    @ResponseBody
    public ZKResultMsg addSuspect(SuspectTaskInfo suspectTaskInfo);

    @RequestMapping(params = "editSuspect")
    @ResponseBody
    public ZKResultMsg editSuspect(SuspectTaskInfo suspectTaskInfo);

    @RequestMapping(params = "delSuspect")
    @ResponseBody
    public ZKResultMsg delSuspect(IvsSuspectItem item);

    @RequestMapping(params = "enableSuspect")
    @ResponseBody
    public ZKResultMsg enableSuspect(IvsSuspectItem item);

    @RequestMapping(params = "disableSuspect")
    @ResponseBody
    public ZKResultMsg disableSuspect(IvsSuspectItem item);

    /**
     * 任务管理
     */
    @RequestMapping(params = "taskManage")
    public ModelAndView taskManage(@RequestParam(value = "id", required = true)String id);

    /**
     * Lists tasks. enableTask and disableTask below bind the same IvsTaskManageItem.
     */
    @RequestMapping(params = "taskManageList")
    @ResponseBody
    public DxGrid taskManageList(IvsTaskManageItem item);

    @RequestMapping(params = "enableTask")
    @ResponseBody
    public ZKResultMsg enableTask(IvsTaskManageItem item);

    @RequestMapping(params = "disableTask")
    @ResponseBody
    public ZKResultMsg disableTask(IvsTaskManageItem item);

    /**
     * Both parameters are required. A request that is missing either the ids string or the owning
     * parentDeviceId is rejected.
     */
    @RequestMapping(params = "batchDel")
    @ResponseBody
    public ZKResultMsg batchDel(@RequestParam(value = "ids", required = true)String ids, @RequestParam(
        value = "parentDeviceId", required = true)String parentDeviceId);

    /**
     * 视图框定
     * @return
     */
    @RequestMapping(params = "toVideoScribing")
    public ModelAndView toVideoScribing(@RequestParam(value = "data", required = true)String data);

    /**
     * The task fields are bound into IvsTaskInfo. The behaviour-analysis variants below use
     * IvsBehaviouralAnalysisInfo instead.
     */
    @RequestMapping(params = "saveTaskManage")
    @ResponseBody
    public ZKResultMsg saveTaskManage(IvsTaskInfo taskInfo);

    /**
     * The task id and its parentDeviceId are both required to open the edit page.
     */
    @RequestMapping(params = "editTaskManage")
    public ModelAndView editTaskManage(@RequestParam(value = "id", required = true)String id, @RequestParam(
        value = "parentDeviceId", required = true)String parentDeviceId);

    @RequestMapping(params = "addTaskBehaviorAnalysis")
    @ResponseBody
    public ZKResultMsg addTaskBehaviorAnalysis(IvsBehaviouralAnalysisInfo behaviouralAnalysisInfo);

    @RequestMapping(params = "editTaskBehaviorAnalysis")
    @ResponseBody
    public ZKResultMsg editTaskBehaviorAnalysis(IvsBehaviouralAnalysisInfo behaviouralAnalysisInfo);

    @RequestMapping(params = "toDetailView")
    public ModelAndView toDetailView(IvsTaskManageItem item);

    @RequestMapping(params = "getFaceGroupSelectList")
    @ResponseBody
    public TreeItem getFaceGroupSelectList(@RequestParam(value = "parentDeviceId", required = true)String parentDeviceId,
        @RequestParam(value = "type")String type);

    /**
     * 获取车辆组选择数据列表
     * @param parentDeviceId
     * @param type
     * @return
     */
    @RequestMapping(params = "getVehicleGroupSelectList")
    @ResponseBody
    public TreeItem getVehicleGroupSelectList(@RequestParam(value = "parentDeviceId", required = true)String parentDeviceId,
        @RequestParam(value = "type")String type);

    /**
     * 获取摄像头选择数据列表
     * @param parentDeviceId
     * @return
     */
    @RequestMapping(params = "getCameraSelectList")
    @ResponseBody
    public TreeItem getCameraSelectList(String parentDeviceId);

    /**
     * 保存关注人员名单
     */
    @RequestMapping(params = "saveRepeatVisitor")
    @ResponseBody
    public ZKResultMsg saveRepeatVisitor(IvsRepeatVisitorItem repeatVisitor);

    /**
     * Both parameters are required. The resulting tree is returned as the response body.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    public TreeItem tree(@RequestParam(value = "parentDeviceId", required = true)String parentDeviceId, @RequestParam(
        value = "type", required = true)String type);

    /**
     * 获取客户端设备编号和凭证
     * @return
     */
    @RequestMapping(params = "getTokenInfo")
    @ResponseBody
    public ZKResultMsg getTokenInfo();

    /**
     * 布控告警管理
     * @param id 远程设备ID
     * @return
     */
    @RequestMapping(params = "alarmManagement")
    public ModelAndView alarmManagement(@RequestParam(value = "id", required = true)String id);

    /**
     * 车辆管理
     * @param id 远程设备ID
     * @return
     */
    @RequestMapping(params = "vehicleList")
    public ModelAndView vehicleList(@RequestParam(value = "id", required = true)String id);

    /**
     * Here id is a plain optional String and may arrive as null.
     */
    @RequestMapping(params = "vehicleRepository")
    @ResponseBody
    public DxGrid vehicleRepository(String id);

    /**
     * The key vehicleRepositorySelectData dispatches to getVidExtDeviceSelectData.
     */
    @RequestMapping(params = "vehicleRepositorySelectData")
    @ResponseBody
    public ZKResultMsg getVidExtDeviceSelectData(String id);

    /**
     * parentDeviceId and the properties of IvsVehiclePlateItem are filled from the same request
     * parameters.
     */
    @RequestMapping(params = "vehicleInfo")
    @ResponseBody
    public DxGrid vehicleInfo(String parentDeviceId, IvsVehiclePlateItem vehicle);

    @RequestMapping(params = "viewVehicleInfo")
    @ResponseBody
    public ModelAndView viewVehicleInfo(String id);

    @RequestMapping(params = "editVehicleList")
    @ResponseBody
    public ModelAndView editVehicleList(String id);

    @RequestMapping(params = "editVehicleInfo")
    @ResponseBody
    public ModelAndView editVehicleInfo(String id);

    @RequestMapping(params = "saveVehicleList")
    @ResponseBody
    public ZKResultMsg saveVehicleList(IvsVehicleGroupItem item);

    /**
     * The photo comes from the multipart part named vehiclePhoto. It is optional, so a request
     * without that part reaches the handler with null.
     */
    @RequestMapping(params = "saveVehicleInfo")
    @ResponseBody
    public ZKResultMsg saveVehicleInfo(IvsVehicleRepositoryItem item, @RequestParam(value = "vehiclePhoto", required = false)
    MultipartFile multipartFile);

    /**
     * An alternative to saveVehicleInfo that takes the photo as text in vehicleBase64Photo instead
     * of a multipart file. The parameter is optional and is null when absent.
     */
    @RequestMapping(params = "saveVehicleInfoByBase64Img")
    @ResponseBody
    public ZKResultMsg saveVehicleInfoByBase64Img(IvsVehicleRepositoryItem item, @RequestParam(
        value = "vehicleBase64Photo", required = false)
    String base64Img);

    /**
     * deleteRecords is a Boolean object, so it is null when the request omits it, not false.
     */
    @RequestMapping(params = "delVehicleList")
    @ResponseBody
    public ZKResultMsg delVehicleList(String ids, Boolean deleteRecords);

    @RequestMapping(params = "delVehicleInfo")
    @ResponseBody
    public ZKResultMsg delVehicleInfo(String ids);

    /**
     * 存储管理
     * @param id 远程设备ID
     * @return
     */
    @RequestMapping(params = "storageManage")
    @ResponseBody
    public ModelAndView storageManage(String id);

    @RequestMapping(params = "thirdAlgorithmConfiguration")
    @ResponseBody
    public ModelAndView thirdAlgorithmConfiguration(String id);

    @RequestMapping(params = "getThirdAlgorithmList")
    @ResponseBody
    public DxGrid getThirdAlgorithmList(String deviceId);

    @RequestMapping(params = "editThirdAlgorithmConfiguration")
    @ResponseBody
    public ModelAndView editThirdAlgorithmConfiguration(String deviceId, String id, String algorithmInfo);

    /**
     * All settings arrive in the single params string, which the handler must parse itself.
     */
    @RequestMapping(params = "setThirdAlgorithmConfiguration")
    @ResponseBody
    public ZKResultMsg setThirdAlgorithmConfiguration(String params);

    @RequestMapping(params = "getVehicleData")
    @ResponseBody
    public ZKResultMsg getVehicleData(String id, String type);

    @RequestMapping(params = "getDeviceAbility")
    @ResponseBody
    public ZKResultMsg getDeviceAbility(String id, String type);

    /**
     * Login binds IvsCloudUserItem. Logout, sync and getCloudRoleTree take no arguments.
     */
    @RequestMapping(params = "cloudServerLogin")
    @ResponseBody
    public ZKResultMsg cloudServerLogin(IvsCloudUserItem item);

    @RequestMapping(params = "cloudServerLogout")
    @ResponseBody
    public ZKResultMsg cloudServerLogout();

    @RequestMapping(params = "cloudServerSync")
    @ResponseBody
    public ZKResultMsg cloudServerSync();

    @RequestMapping(params = "getCloudRoleTree")
    @ResponseBody
    public ZKResultMsg getCloudRoleTree();

    /**
     * cloudRoleId is required. A request without it is rejected.
     */
    @RequestMapping(params = "cloudServerRole")
    @ResponseBody
    public ZKResultMsg cloudServerRole(@RequestParam(value = "cloudRoleId", required = true)String cloudRoleId);

    /**
     * 是否支持推帧分析
     * @param id
     * @return
     */
    @RequestMapping(params = "isSupportTargetAnalysis")
    @ResponseBody
    public ZKResultMsg isSupportTargetAnalysis(@RequestParam(value = "id", required = true)String id);

    @RequestMapping(params = "getTargetAnalysis")
    @ResponseBody
    public ModelAndView getTargetAnalysis(@RequestParam(value = "id", required = true)String id);

    /**
     * enableTargetAnalysis is required and converted to Boolean. Text that cannot be converted
     * makes Spring reject the request before the handler runs.
     */
    @RequestMapping(params = "setTargetAnalysis")
    @ResponseBody
    public ZKResultMsg setTargetAnalysis(@RequestParam(value = "id", required = true)String id, @RequestParam(
        value = "enableTargetAnalysis", required = true)Boolean enableTargetAnalysis);

    @RequestMapping(params = "emailConfigView")
    @ResponseBody
    public ModelAndView emailConfigView(@RequestParam(value = "id", required = true)String id);

    @RequestMapping(params = "setEmailConfig")
    @ResponseBody
    public ZKResultMsg setEmailConfig(EmailConfigItem emailConfigItem);

    /**
     * Opens a page for the required ids string. The reboot call below then posts a bound
     * RebootCheckItem.
     */
    @RequestMapping(params = "rebootCheck")
    public ModelAndView rebootCheck(@RequestParam(value = "ids", required = true)String ids);

    @RequestMapping(params = "reboot")
    @ResponseBody
    public ZKResultMsg reboot(RebootCheckItem item);

}
