/*
 * Spring MVC controller behind SisDeviceRemote that serves the device pages and their JSON
 * actions. View methods put attributes on the inherited `request` and return a template path.
 * Action methods pass work to SisDeviceService, SisDevCmdService, SisDeviceParamsService and
 * SisParamsService, and wrap the outcome in ZKResultMsg, usually through I18nUtil.i18nMsg. Several
 * checks let an operation through only when the device is online (checkOnlineStatus) and enabled
 * (getState). Two home-page selections, areas and dangerous-goods kinds, are kept as Redis lists
 * of JSON {id, name} strings, and each save replaces the whole list.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import javax.servlet.http.HttpServletRequest;
import com.quanetia.zkbiosecurity.core.utils.IpUtil;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.constants.SisConstUtil;
import com.quanetia.zkbiosecurity.sis.remote.SisDeviceRemote;
import com.quanetia.zkbiosecurity.sis.service.SisAuthDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisDevCmdService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceParamsService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisParamsService;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionParamsItem;
import com.quanetia.zkbiosecurity.sis.vo.SisAuthDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceParamsItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@SuppressWarnings("unused")
@Controller
public class SisDeviceController extends ExportController implements SisDeviceRemote {
  @Autowired
  private SisDeviceService sisDeviceService;
  @Autowired
  private SisAuthDeviceService sisAuthDeviceService;
  @Autowired
  private SisDevCmdService sisDevCmdService;
  @Autowired
  private SisDeviceParamsService sisDeviceParamsService;
  @Autowired
  private SisGateTransactionService sisGateTransactionService;
  @Autowired
  private SisParamsService sisParamsService;
  /**
   * Used by getArea and setArea only, to read area ids and names.
   */
  @Autowired
  private AuthAreaService authAreaService;
  /**
   * Backs the checked/setChecked pair; each list element is one JSON object text.
   */
  @Autowired
  private StringRedisTemplate stringRedisTemplate;
  /**
   * 设备索引页面
   *
   * @return
   */
  @Override
  @RequiresPermissions("sis:device")
  public ModelAndView index() {
    return new ModelAndView("sis/device/sisDevice");
  }

  /**
   * 编辑设备
   *
   * @param id
   * @param ipAddress
   * @param devSn
   * @param rowId
   * @return
   */
  @Override
  @RequiresPermissions("sis:device:edit")
  public ModelAndView edit(String id, String ipAddress, String devSn, String rowId, String model) {
    // With an id the stored device is loaded for editing; without one a fresh, unsaved item is
    // prefilled from the serial, IP and model the search page found. rowId goes back to the page
    // unchanged.
    SisDeviceItem sisDeviceItem = null;
    if (StringUtils.isNotBlank(id)) {
      sisDeviceItem = sisDeviceService.findById(id);
    } else {
      sisDeviceItem = new SisDeviceItem();
      sisDeviceItem.setSn(devSn);
      sisDeviceItem.setIp(ipAddress);
      sisDeviceItem.setModel(model);
    }
    request.setAttribute("item", sisDeviceItem);
    request.setAttribute("rowId", rowId);
    request.setAttribute("editPage", "true");
    return new ModelAndView("sis/device/addSisDevice");
  }

  /**
   * 保存设备
   *
   * @param item
   * @return
   */
  @Override
  @RequiresPermissions("sis:device:save")
  @LogRequest(module = "sis_module", object = "common_leftMenu_device", opType = "common_op_edit",
    requestParams = {"name"}, opContent = "common_dev_name")
  public ZKResultMsg save(SisDeviceItem item) {
    ZKResultMsg res = new ZKResultMsg();
    // Every device saved here is marked enabled, new or edited, whatever the form sent;
    // saveBollard and saveSentinel also reach this line.
    item.setState(true);
    sisDeviceService.saveItem(item);
    return I18nUtil.i18nMsg(res);
  }

  /**
   * 设备列表
   *
   * @param condition
   * @return
   */
  @RequiresPermissions("sis:device:refresh")
  public DxGrid list(SisDeviceItem condition) {
    // The pager is filtered by the session id, so each user sees only the devices their
    // authorization allows.
    Pager pager = sisDeviceService.loadPagerByAuthFilter(
        request.getSession().getId(), condition, getPageNo(), getPageSize());
    List<SisDeviceItem> sisDeviceItems = pager.getData();
    // Online status is computed live for the rows of the current page only: one checkOnlineStatus
    // call per row, never stored.
    for (SisDeviceItem sisDeviceItem : sisDeviceItems) {
      sisDeviceItem.setOnlineStatus(sisDeviceService.checkOnlineStatus(sisDeviceItem));
    }
    // The condition's class tells the grid converter which item type the rows are.
    return GridUtil.convert(pager, condition.getClass());
  }

  /**
   * 删除设备
   *
   * @param ids
   * @return
   */
  @RequiresPermissions("sis:device:del")
  @LogRequest(module = "sis_module", object = "common_leftMenu_device", opType = "common_op_del",
    requestParams = {"name"}, opContent = "common_dev_name")
  public ZKResultMsg del(String ids) {
    // The ids string goes to the service as received; splitting and deletion happen there.
    sisDeviceService.deleteByIds(ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  /**
   * 搜索设备页面
   *
   * @return
   */
  @Override
  @RequiresPermissions("sis:device:search")
  public ModelAndView getSearchDevInfo() {
    return new ModelAndView("sis/device/opSisSearchDev");
  }

  /**
   * 获得所有设备的IP地址与Sn号
   *
   * @return
   */
  @Override
  public ZKResultMsg getAllIPSn() {
    return I18nUtil.i18nMsg(new ZKResultMsg(sisDeviceService.getAllIPSn()));
  }

  /**
   * 搜索设备
   *
   * @return
   */
  @Override
  @RequiresPermissions("sis:device:search")
  public ZKResultMsg searchDev(Long nowTime) {
    // All auth-device entries are loaded with an empty condition and cut to the online ones. If
    // three entries exist and one is online, devCount is 1 and devData holds that one entry;
    // nowTime is returned unchanged.
    Map<String, Object> devInfo = new HashMap<String, Object>(16);
    List<SisAuthDeviceItem> devcieItems = sisAuthDeviceService
        .getByCondition(new SisAuthDeviceItem());
    devcieItems = sisAuthDeviceService.filterOnlineDev(devcieItems);
    devInfo.put("devCount", devcieItems.size());
    devInfo.put("devData", devcieItems);
    devInfo.put("nowTime", nowTime);
    return I18nUtil.i18nMsg(new ZKResultMsg(devInfo));
  }

  /**
   * 校验名称是否重名
   *
   * @param name 检验名称
   * @return
   */
  @Override
  public boolean isExistName(@RequestParam(value = "name") String name) {
    // Returns a bare boolean, not a ZKResultMsg.
    return sisDeviceService.isExistName(name);
  }

  /**
   * 启用设备
   * @param ids
   * @return
   */
  @Override
  @RequiresPermissions("sis:device:enable")
  public ZKResultMsg enable(String ids){
    ZKResultMsg msg = sisDeviceService.enable(ids);
    return I18nUtil.i18nMsg(msg);
  }


  /**
   * 禁用设备
   * @param ids
   * @return
   */
  @Override
  public ZKResultMsg disable(String ids){
    ZKResultMsg msg = sisDeviceService.disable(ids);
    return I18nUtil.i18nMsg(msg);
  }

  @Override
  public ZKResultMsg checkGateDevice(String id) {
    // The reply stays at its default (success) only when the device is online, enabled and of
    // model 4330 or 3180. An online, enabled device of model 5030 gets
    // sis_gateOperate_selectGateDev; an offline or disabled one gets sis_dev_offLineOrDisable.
    ZKResultMsg ret = new ZKResultMsg();
    SisDeviceItem item = sisDeviceService.findById(id);
    if(sisDeviceService.checkOnlineStatus(item)&&item.getState()){
      if( item == null || !(item.getModel().equals("4330")||item.getModel().equals("3180"))){
        ret.setRet("faild");
        ret.setMsg(I18nUtil.i18nCode("sis_gateOperate_selectGateDev"));
      }
    }else {
      ret.setRet("faild");
      ret.setMsg(I18nUtil.i18nCode("sis_dev_offLineOrDisable"));
    }
    return ret;
  }

  @Override
  public ModelAndView setParams(String id, String model) {
   // The stored parameters are looked up by device id together with model, and the set-params form
   // is filled from them.
   SisDeviceParamsItem deviceParamsItem = sisDeviceParamsService.findById(id, model);
    request.setAttribute("item", deviceParamsItem);
    request.setAttribute("editPage","true");
    return new ModelAndView("sis/device/setSisDeviceParams");
  }

  @Override
  public ZKResultMsg getParams(String ids) {
    // One reply serves every id in the comma-separated list. The loop does not stop on a failure,
    // and a later success does not reset ret. With "a,b", where a is offline and b is an online,
    // enabled gate, a's offline message is returned, yet the three queries are still sent to b.
    ZKResultMsg ret = new ZKResultMsg();
    for(String id : ids.split(",")){
      SisDeviceItem deviceItem = sisDeviceService.findById(id);
      if(sisDeviceService.checkOnlineStatus(deviceItem)&&deviceItem.getState()){
        if( !(deviceItem.getModel().equals("4330")||deviceItem.getModel().equals("3180"))){
          ret.setRet("faild");
          ret.setMsg(I18nUtil.i18nCode("sis_gateOperate_selectGateDev"));
        }else{
          // Each qualifying gate gets three separate commands in this order: system parameters,
          // zone sensitivity, model version.
          sisDevCmdService.getSystemParams(deviceItem);
          sisDevCmdService.getZoneSencitivity(deviceItem);
          sisDevCmdService.getModelVersion(deviceItem);
        }
      }else {
        ret.setRet("faild");
        ret.setMsg(I18nUtil.i18nCode("sis_dev_offLineOrDisable"));
      }
    }
    return I18nUtil.i18nMsg(ret);
  }

  @Override
  public ModelAndView syncTimeView(String ids) {
    request.setAttribute("ids",ids);
    // The server's current time, formatted yyyy-MM-dd HH:mm:ss, prefills the sync form.
    request.setAttribute("dateTime", DateUtil.dateToString(new Date(),"yyyy-MM-dd HH:mm:ss"));
    return new ModelAndView("sis/device/syncTime");
  }

  @Override
  public ZKResultMsg syncTime(String ids) {
    // The time and the device password come from request parameters, not from the method
    // arguments.
    String dateTime = request.getParameter("systemTime");
    String password = request.getParameter("password");
    SisDeviceItem condition = new SisDeviceItem();
    // The ids go into an in-condition, so an id that matches no device simply yields no command.
    condition.setInId(ids);
    List<SisDeviceItem> devList = sisDeviceService.getByCondition(condition);
    for(SisDeviceItem dev : devList) {
      sisDevCmdService.setSystemTime(dev,dateTime,password);
    }
    ZKResultMsg ret = new ZKResultMsg();
    // The reply reports the command as sent whatever setSystemTime did for each device.
    ret.setMsg("sis_gateOperate_cmdSendSuccess");
    return I18nUtil.i18nMsg(ret);
  }

  @Override
  public ModelAndView updateCommPwd(String id) {
    request.setAttribute("id",id);
    return new ModelAndView("sis/device/updateCommPwd");
  }

  @Override
  public ZKResultMsg setPwd(String id) {
    // Both passwords come from request parameters and are passed in new-then-old order.
    String newPwd = request.getParameter("newPwd");
    String oldPwd = request.getParameter("oldPwd");
    SisDeviceItem dev = sisDeviceService.findById(id);
    sisDevCmdService.setSystemPassword(dev,newPwd,oldPwd);
    ZKResultMsg ret = new ZKResultMsg();
    ret.setMsg("sis_gateOperate_cmdSendSuccess");
    return I18nUtil.i18nMsg(ret);
  }

  @Override
  public ZKResultMsg enableSync(String id) {
    SisDeviceItem dev = sisDeviceService.findById(id);
    sisDevCmdService.setEnableSync(dev);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public ZKResultMsg stopSync(String id) {
    SisDeviceItem dev = sisDeviceService.findById(id);
    sisDevCmdService.stopEnableSync(dev);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public ZKResultMsg saveDevParams(SisDeviceParamsItem item) {
    // Sensitivity level and display mode are forced to 0 before saving, so the stored row and the
    // command list both carry 0 in those places.
    item.setSencitivityLevel(0);
    item.setDisplayMode(0);
    sisDeviceParamsService.saveItem(item);
    String password = request.getParameter("password");
    SisDeviceItem device = sisDeviceService.findById(item.getSisDeviceId());
    // setSystemParameters gets these 26 values by position only: index 0 is the sensitivity level,
    // 11 the display mode, and 14 to 25 zones 1 to 12. Adding or reordering an entry shifts every
    // later value.
    List<Integer> param = new ArrayList<Integer>();
    param.add(item.getSencitivityLevel());
    param.add(item.getShockSensitivity());
    param.add(item.getAudibleAlarmTime());
    param.add(item.getLedAlarmTime());
    param.add(item.getAlarmVolume());
    param.add(item.getLedAlarmTone());
    param.add(item.getSystemDefenseZone());
    param.add(item.getLanguage());
    param.add(item.getPowerOn());
    param.add(item.getWorkChannel());
    param.add(item.getWorkSpeed());
    param.add(item.getDisplayMode());
    param.add(item.getLedBacklight());
    param.add(item.getOverallSensitivity());
    param.add(item.getZoneSencitivity1());
    param.add(item.getZoneSencitivity2());
    param.add(item.getZoneSencitivity3());
    param.add(item.getZoneSencitivity4());
    param.add(item.getZoneSencitivity5());
    param.add(item.getZoneSencitivity6());
    param.add(item.getZoneSencitivity7());
    param.add(item.getZoneSencitivity8());
    param.add(item.getZoneSencitivity9());
    param.add(item.getZoneSencitivity10());
    param.add(item.getZoneSencitivity11());
    param.add(item.getZoneSencitivity12());
    // Parameters are saved before the command is built, and the password comes from a request
    // parameter.
    sisDevCmdService.setSystemParameters(device,password,param);
    return I18nUtil.i18nMsg(new ZKResultMsg("ok", I18nUtil.i18nCode("sis_gateOperate_cmdSendSuccess")));
  }

  @Override
  public ModelAndView setAD(String ids) {
    request.setAttribute("ids",ids);
    return new ModelAndView("sis/device/setAD");
  }

  @Override
  public ZKResultMsg setADToDev(String ids, String adContent) {
    ZKResultMsg ret =new ZKResultMsg();
    // Null, empty or whitespace-only content is rejected with sis_ad_isEmpty. This reply, unlike
    // most here, is not passed through i18nMsg.
    if(StringUtils.isNotBlank(adContent)) {
      sisDeviceService.setADToDev(ids, adContent);
    }else{
      ret.setRet("faild");
      ret.setMsg(I18nUtil.i18nCode("sis_ad_isEmpty"));
    }
    return ret;
  }

  @Override
  public ZKResultMsg delAD(String ids) {
    sisDeviceService.delADToDev(ids);
    return new ZKResultMsg();
  }

  @Override
  public ModelAndView setTipStrategy(String ids) {
    request.setAttribute("ids",ids);
    return new ModelAndView("sis/device/setTipStrategy");
  }

  @Override
  public ZKResultMsg setTipStrategyToDev(String ids) {
    // The strategy id comes from the tipStrategy request parameter, not from the method arguments.
    String tipStrategyId = request.getParameter("tipStrategy");
    sisDeviceService.setTipStrategyToDev(ids,tipStrategyId);
    return new ZKResultMsg();
  }

  @Override
  public ZKResultMsg delTipStrategy(String ids) {
    sisDeviceService.delTipStrategy(ids);
    return new ZKResultMsg();
  }

  @Override
  public ZKResultMsg delAllTip(String ids) {
    sisDeviceService.delAllTip(ids);
    return new ZKResultMsg();
  }

  @Override
  public ModelAndView uploadTransaction(String ids) {
    request.setAttribute("ids",ids);
    return new ModelAndView("sis/device/uploadTransaction");
  }

  @Override
  public ZKResultMsg uploadTransactionFromDev(String ids) {
    // transType is multi-valued, so each checked type triggers one upload call with the same ids
    // and time range. With two types checked there are two calls; with none the loop runs over an
    // empty array and success is still returned.
    String[] transType = request.getParameterValues("transType");
    String startTime = request.getParameter("startTime");
    String endTime = request.getParameter("endTime");
    for(String type : transType == null ? new String[0] : transType){
      sisDeviceService.uploadTransactionFromDev(ids,type,startTime,endTime);
    }
    return new ZKResultMsg();
  }

  @Override
  public ZKResultMsg checkDevDevice(String id) {
    // Same pattern as checkGateDevice, but only model 5030 passes; because the literal comes first
    // in equals, a null model counts as a mismatch.
    ZKResultMsg ret = new ZKResultMsg();
    SisDeviceItem item = sisDeviceService.findById(id);
    if(sisDeviceService.checkOnlineStatus(item)&&item.getState()){
      if( item == null || !"5030".equals(item.getModel())){
        ret.setRet("faild");
        ret.setMsg(I18nUtil.i18nCode("sis_gateOperate_selectDev"));
      }
    }else {
      ret.setRet("faild");
      ret.setMsg(I18nUtil.i18nCode("sis_dev_offLineOrDisable"));
    }
    return ret;
  }

  @Override
  public ZKResultMsg getDevStateData() {
    ZKResultMsg resultMsg = new ZKResultMsg();
    // Status for model 5030 forms the top-level object. Status for models 4330 and 3180 together
    // is nested under its "gate" key.
    List<SisDeviceItem> devList = sisDeviceService.getItemByType("5030");
    JSONObject obj = sisDeviceService.getDeviceStatusData(devList);
    List<SisDeviceItem> gateList = sisDeviceService.getItemByType("4330");
    List<SisDeviceItem> gateList3180 = sisDeviceService.getItemByType("3180");
    gateList.addAll(gateList3180);
    JSONObject gateObj = sisDeviceService.getGateStatusData(gateList);
    obj.put("gate",gateObj);
    resultMsg.setData(obj);
    return resultMsg;
  }

  @Override
  public ZKResultMsg getVidDevStateData() {
    ZKResultMsg resultMsg = new ZKResultMsg();
    JSONObject obj = sisDeviceService.getVidDevStateData();
    resultMsg.setData(obj);
    return resultMsg;
  }

  @Override
  public ZKResultMsg getDevAllData() {
    ZKResultMsg resultMsg = new ZKResultMsg();
    List<SisDeviceItem> devList = sisDeviceService.getItemByType("5030");
    // The 3180 devices are appended to the 4330 list, so the service gets one combined gate list.
    List<SisDeviceItem> gateList = sisDeviceService.getItemByType("4330");
    List<SisDeviceItem> gateList3180 = sisDeviceService.getItemByType("3180");
    gateList.addAll(gateList3180);
    JSONObject obj = sisDeviceService.getDevAllData(devList,gateList);
    resultMsg.setData(obj);
    return resultMsg;
  }

  @Override
  public ZKResultMsg getMapDevAllData(String areaName){
    ZKResultMsg resultMsg = new ZKResultMsg();
    JSONObject obj = sisDeviceService.getMapDevAllData(areaName);
    resultMsg.setData(obj);
    return resultMsg;
  }

  @Override
  public ZKResultMsg savePerParams(SisPerceptionParamsItem perceptionItem) {
    sisDeviceService.cmdUpdateParams(perceptionItem);
    return new ZKResultMsg();
  }

  @Override
  public JSONObject getLocalIp() {
    JSONObject ret = new JSONObject();
    // The address is worked out from the current request by IpUtil.
    ret.put("ip", IpUtil.getLocalIpAddr(request));
    return ret;
  }

  /** The choice kept under the key given, each {id, name}. */
  private List<JSONObject> checked(String key) {
    // Range 0 to -1 reads the whole list in stored order, and each element is parsed back into a
    // JSON object.
    List<JSONObject> checked = new ArrayList<>();
    stringRedisTemplate.opsForList().range(key, 0, -1).forEach(value -> checked.add(JSONObject.parseObject(value)));
    return checked;
  }

  /**
   * The key is deleted and then refilled in order, so the new selection fully replaces the old
   * one. An empty selection leaves no key, which checked reads as an empty list.
   */
  private ZKResultMsg setChecked(String key, List<JSONObject> checked) {
    stringRedisTemplate.delete(key);
    checked.forEach(value -> stringRedisTemplate.opsForList().rightPush(key, value.toJSONString()));
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public ModelAndView trainingUpdateView(String ids) {
    request.setAttribute("ids", ids);
    return new ModelAndView("sis/device/trainingUpdate");
  }

  @Override
  public ZKResultMsg trainingUpdate(String ids,int lockType,String beginTime,String endTime) {
    // nothing describes the data of a machine's training update: it is not reached
    return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("sis_dev_offLineOrDisable"));
  }

  /**
   * Gates come first in the joined list, followed by the XDevice entries.
   */
  @Override
  public ZKResultMsg getGateAndMachineDevice() {
    // the gates and the inspection machines
    List<SisDeviceItem> devices = sisDeviceService.getItemByType("GateDevice");
    devices.addAll(sisDeviceService.getItemByType("XDevice"));
    return new ZKResultMsg(devices);
  }

  @Override
  public ZKResultMsg getSecondaryDevice(String type) {
    // The type string is passed through unchanged to the service lookup.
    return new ZKResultMsg(sisDeviceService.getItemByType(type));
  }

  @Override
  public ZKResultMsg getDevBySn(String sn) {
    return new ZKResultMsg(sisDeviceService.findByDevSn(sn));
  }

  @Override
  public ZKResultMsg sendMessage(String message) {
    throw new UnsupportedOperationException("SisDeviceController.sendMessage");
  }

  @Override
  public ZKResultMsg search2180Dev() {
    // the device's own server (or the video server) is described nowhere: it does not answer
    return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("sis_dev_offLineOrDisable"));
  }

  @Override
  public ZKResultMsg searchDevByIp(String ip, String serverIp) {
    // The service's reply is returned as is, without i18nMsg.
    return sisDeviceService.searchDevByIp(ip, serverIp);
  }

  @Override
  public boolean isPermission(String name) {
    // The check is made against the current session's id, as in list.
    return sisDeviceService.isPermission(request.getSession().getId(), name);
  }

  @Override
  public ZKResultMsg stopAutoUploadSystemParams(String ids) {
    return I18nUtil.i18nMsg(sisDeviceService.stopAutoUploadSystemParams(ids));
  }

  @Override
  public ZKResultMsg enableAutoUploadSystemParams(String ids) {
    return I18nUtil.i18nMsg(sisDeviceService.enableAutoUploadSystemParams(ids));
  }

  @Override
  public ModelAndView saveDateParamsView() {
    // Both values are read from the stored SIS parameters so the form shows the current setting.
    request.setAttribute("saveDataSwitch", sisParamsService.getSisParam(SisConstUtil.SIS_DEVICE_SAVEDATA_SWITCH));
    request.setAttribute("saveDataDay", sisParamsService.getSisParam(SisConstUtil.SIS_DEVICE_SAVEDATA_DAY));
    return new ModelAndView("sis/device/saveDateParams");
  }

  /**
   * Any non-blank autoSwitch, whatever its text, is saved as "on", and a missing or blank one as
   * "off". saveDate is passed through unchanged.
   */
  @Override
  public ZKResultMsg saveDateParams(String autoSwitch,String saveDate) {
    // whether and for how many days the devices' records are kept
    sisParamsService.saveDateParams(StringUtils.isBlank(autoSwitch) ? "off" : "on", saveDate);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public ZKResultMsg manualCleaning() {
    return I18nUtil.i18nMsg(sisDeviceService.manualCleaning());
  }

  @Override
  public ZKResultMsg getMapDate(HttpServletRequest request) {
    throw new UnsupportedOperationException("SisDeviceController.getMapDate");
  }

  @Override
  public ZKResultMsg getItemByAuthAreaIdCount(String authAreaId) {
    // The area id goes to the same service method that getMapDevAllData calls with an area name.
    return new ZKResultMsg(sisDeviceService.getMapDevAllData(authAreaId));
  }

  @Override
  public ZKResultMsg getGateTrancatTodayEchart() {
    return new ZKResultMsg(sisGateTransactionService.getGateTrancatEchart());
  }

  @Override
  public ZKResultMsg getAreaNameAndId() {
    // Returns the selection setArea last stored, read from Redis.
    return new ZKResultMsg(checked(SisConstUtil.SIS_AREA_CHECK_VALUE));
  }

  @Override
  public ZKResultMsg getArea(String searchName) {
    // the areas whose name has the text given
    List<JSONObject> areas = new ArrayList<>();
    // defaultString turns a null search into "", which every non-null name contains, so no search
    // text lists every area. The match is case-sensitive: "Hall" finds "Main Hall" but not "hall
    // 2". An area with a null name never matches.
    for (AuthAreaItem area : authAreaService.getByCondition(new AuthAreaItem())) {
      if (StringUtils.contains(area.getName(), StringUtils.defaultString(searchName))) {
        areas.add(new JSONObject().fluentPut("id", area.getId()).fluentPut("name", area.getName()));
      }
    }
    return new ZKResultMsg(areas);
  }

  @Override
  public ZKResultMsg setArea(String[] areas) {
    // the areas whose thermography the home page counts
    List<JSONObject> checked = new ArrayList<>();
    // A null array becomes an empty selection. Stored names are taken from the area records, not
    // from the request.
    for (AuthAreaItem area : authAreaService.getItemsByIds(Arrays.asList(areas == null ? new String[0] : areas))) {
      checked.add(new JSONObject().fluentPut("id", area.getId()).fluentPut("name", area.getName()));
    }
    return setChecked(SisConstUtil.SIS_AREA_CHECK_VALUE, checked);
  }

  @Override
  public ZKResultMsg getDangerousGoods() {
    return new ZKResultMsg(checked(SisConstUtil.SIS_DANGEROUS_CHECK_TYPE));
  }

  @Override
  public ZKResultMsg setDangerousGoods(String[] goods) {
    // the dangerous goods' kinds that raise an alarm
    List<JSONObject> checked = new ArrayList<>();
    // Ids missing from dangerousGoodsMap are skipped, and an id sent twice is stored twice. The
    // name is translated once, here, and later reads return that stored text unchanged.
    for (String good : goods == null ? new String[0] : goods) {
      if (SisConstUtil.dangerousGoodsMap.containsKey(good)) {
        checked.add(new JSONObject().fluentPut("id", good).fluentPut("name", I18nUtil.i18nCode(SisConstUtil.dangerousGoodsMap.get(good))));
      }
    }
    return setChecked(SisConstUtil.SIS_DANGEROUS_CHECK_TYPE, checked);
  }

  @Override
  public ZKResultMsg getDangerousGood(String searchName) {
    // the dangerous goods' kinds whose name has the text given
    List<JSONObject> goods = new ArrayList<>();
    // Matching uses the translated name, case-sensitive; a null search lists every kind, in the
    // map's iteration order.
    SisConstUtil.dangerousGoodsMap.forEach((id, key) -> {
      if (StringUtils.contains(I18nUtil.i18nCode(key), StringUtils.defaultString(searchName))) {
        goods.add(new JSONObject().fluentPut("id", id).fluentPut("name", I18nUtil.i18nCode(key)));
      }
    });
    return new ZKResultMsg(goods);
  }

  @Override
  public ZKResultMsg checkBollardDevice(String searchName) {
    // a bollard or sentinel that is online and enabled
    SisDeviceItem item = sisDeviceService.findById(searchName);
    ZKResultMsg ret = new ZKResultMsg();
    // The type must appear within the text "bollard,sentinel"; a null type becomes "null" and
    // fails.
    if (item == null || !"bollard,sentinel".contains(String.valueOf(item.getType())) || !sisDeviceService.checkOnlineStatus(item)
      || !Boolean.TRUE.equals(item.getState())) {
      ret.setRet("faild");
      ret.setMsg(I18nUtil.i18nCode("sis_dev_offLineOrDisable"));
    }
    return ret;
  }

  @Override
  public ZKResultMsg saveBollard(SisDeviceItem item) throws Exception {
    // The type is set before delegating, so the item is stored by save with state forced on.
    item.setType("bollard");
    return save(item);
  }

  @Override
  public ZKResultMsg saveSentinel(SisDeviceItem item) throws Exception {
    item.setType("sentinel");
    return save(item);
  }

  @Override
  public ZKResultMsg contrlBollard(String type,String sn) throws Exception {
    // the device's own server (or the video server) is described nowhere: it does not answer
    return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("sis_dev_offLineOrDisable"));
  }

  @Override
  public ZKResultMsg contrlSen(String type,String sn) throws Exception {
    // the device's own server (or the video server) is described nowhere: it does not answer
    return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("sis_dev_offLineOrDisable"));
  }

  @Override
  public boolean isExistSn(String sn) {
    // Returns a bare boolean from the service, as isExistName does.
    return sisDeviceService.isExistSn(sn);
  }

  @Override
  public ZKResultMsg antiDev(String sn) throws Exception {
    // the device's own server (or the video server) is described nowhere: it does not answer
    return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("sis_dev_offLineOrDisable"));
  }

  @Override
  public ZKResultMsg getAllDev() {
    // Every device the service returns, wrapped unfiltered.
    return new ZKResultMsg(sisDeviceService.getAllDevice());
  }

  @Override
  public ZKResultMsg getRtspPlayBack(String deviceSn, String channel, String beginTime, String endTime, String recordType) {
    // the device's own server (or the video server) is described nowhere: it does not answer
    return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("sis_dev_offLineOrDisable"));
  }
}
