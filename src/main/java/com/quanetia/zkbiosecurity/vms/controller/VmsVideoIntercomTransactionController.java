/*
 * Handles video intercom calls and their transaction records. A STOMP message handler takes JSON
 * commands from operator clients and runs them through VmsVideoIntercomService: listing calls,
 * answering, ignoring, hanging up and opening a door. It then sends a JSON reply to a shared
 * topic. The other endpoints render the record page, page through records filtered by the
 * session's user, clear all records and return user authorisation details. They also load a call
 * photo as a base64 data URI and export records to Excel. The session id ties the list, export and
 * authorisation lookups to the logged-in user.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsVideoIntercomTransactionRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsVideoIntercomService;
import com.quanetia.zkbiosecurity.vms.service.VmsVideoIntercomTransactionService;
import com.quanetia.zkbiosecurity.vms.vo.VmsVideoIntercomTransactionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @desc 可视对讲交易记录
 */
@Controller
public class VmsVideoIntercomTransactionController extends ExportController implements VmsVideoIntercomTransactionRemote{

  @Autowired
  private VmsVideoIntercomTransactionService vmsVideoIntercomTransactionService;

  @Autowired
  private VmsVideoIntercomService vmsVideoIntercomService;

  /**
   * The returned string is sent to the topic, so every subscriber receives it. The reply
   * identifies the requesting client through clientId or excludeClientId.
   */
  @MessageMapping("videoIntercom/callInfoData")
  @SendTo("/topic/videoIntercom/callInfoData")
  public String getPersonInfo(String params) {
    JSONObject paramJson = JSONObject.parseObject(params);
    String clientId = paramJson.getString("clientId");
    String opType = paramJson.getString("type");
    String operator = paramJson.getString("operator");
    JSONObject retData = new JSONObject();
    // type must be present, since a switch on a null String throws NullPointerException. Unknown
    // types send back an empty JSON object "{}".
    switch (opType) {
      // Initial load and refresh behave the same: the calls known for this client are serialised
      // to a JSON string and placed under data.
      case "getOrInit":
      case "refreshCalls":
        retData.put("dataType", "callsReceived");
        retData.put("clientId", clientId);
        retData.put("data", JSONArray.toJSONString(vmsVideoIntercomService.getCallDataByClientId(clientId)));
        break;
      case "answer":
        String vmsDevSn = paramJson.getString("vmsDevSn");
        // The answer outcome becomes dataType callAnsweredSucceed or callAnsweredFailed, sent
        // together with the device serial.
        if(!vmsVideoIntercomService.answerVideoIntercomCall(vmsDevSn, clientId, operator)) {
          retData.put("dataType", "callAnsweredFailed");
        } else {
          retData.put("dataType", "callAnsweredSucceed");
        }
        retData.put("excludeClientId", clientId);
        retData.put("vmsDevSn", vmsDevSn);
        break;
      case "ignore":
        String ignoreSn = paramJson.getString("vmsDevSn");
        // Ignoring only changes service state for this client; nothing is put into retData, so the
        // broadcast is an empty object.
        vmsVideoIntercomService.ignoreCallByClientId(ignoreSn, clientId);
        break;
      case "hangup":
        String hangupSn = paramJson.getString("vmsDevSn");
        // A true result from the service gives callHangUpSucceed and false gives callHangUpFailed,
        // again with the device serial.
        if(vmsVideoIntercomService.updateTransactionWhenHangup(hangupSn, clientId, operator)) {
          retData.put("dataType", "callHangUpSucceed");
        } else {
          retData.put("dataType", "callHangUpFailed");
        }
        retData.put("excludeClientId", clientId);
        retData.put("vmsDevSn", hangupSn);
        break;
      case "openDoor":
        String opDoorDevSn = paramJson.getString("vmsDevSn");
        // The service's command id is returned under cmdId, and dataType is opDoorResult whatever
        // the outcome.
        String cmdId = vmsVideoIntercomService.operateDoor(opDoorDevSn, "open", 5, clientId);
        retData.put("excludeClientId", clientId);
        retData.put("vmsDevSn", opDoorDevSn);
        retData.put("cmdId", cmdId);
        retData.put("dataType", "opDoorResult");
        break;
      default:
        break;
    }
    return retData.toJSONString();
  }

  /**
   * 可视对讲交易记录页面
   */
  @RequiresPermissions("vms:videoIntercomTransaction")
  public ModelAndView index() {
    return new ModelAndView("vms/videoIntercomTransaction/vmsVideoIntercomTransaction");
  }

  /**
   * 查询可视对讲交易记录
   */
  @RequiresPermissions("vms:videoIntercomTransaction:refresh")
  public DxGrid list(VmsVideoIntercomTransactionItem condition){
    // The session id lets the service limit the page to records the logged-in user is allowed to
    // see.
    Pager pager = vmsVideoIntercomTransactionService.loadTransactionByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }

  /**
   * 清除交易记录
   */
  @RequiresPermissions("vms:videoIntercomTransaction:del")
  @LogRequest(module = "vms_module", object = "common_leftMenu_transaction",
      opType = "common_op_clearData", opContent = "common_op_clearData")
  public ZKResultMsg clearData() {
    // Deletes every record, not only those visible to this user, then returns a default result
    // message passed through i18n.
    vmsVideoIntercomTransactionService.deleteAllData();
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public ZKResultMsg getUserAuthInformation() {
    ZKResultMsg res = ZKResultMsg.successMsg();
    // Authorisation details are looked up by session id and returned as the message's data map.
    Map<String, String> userAuthInformation = vmsVideoIntercomService.getUserAuthInformation(request.getSession().getId());
    res.setData(userAuthInformation);
    return res;
  }
  /**
   * 获取视频通话照片
   */
  @Override
  public ZKResultMsg getVideoTalkPhoto(String path) {
    ZKResultMsg zkResultMsg = new ZKResultMsg();
    List<String> filePathList = new ArrayList<String>();
    // Only files inside the upload folder are read. For any other path the concatenation yields
    // the prefix followed by the text null, still as a one-element list.
    filePathList.add("data:image/jpg;base64," + (FileUtil.isInFolder("upload", path) ? FileUtil.getFileBase64Str(FileUtil.getLocalFullPath(path)) : null));
    zkResultMsg.setData(filePathList);
    return zkResultMsg;
  }

  @Override
  @RequiresPermissions("vms:videoIntercomTransaction:export")
  @LogRequest(module = "vms_module",
      object = "vms_leftMenu_videoIntercomReports",
      opType = "common_op_export",
      opContent = "common_op_export")
  public void export(HttpServletRequest request, HttpServletResponse response) {
    VmsVideoIntercomTransactionItem transactionItem = new VmsVideoIntercomTransactionItem();
    // Condition fields are filled by the inherited setConditionValue before the area restriction
    // is added.
    setConditionValue(transactionItem);
    // Limits the export to the area names tied to this session, the same user filter the list
    // applies.
    transactionItem.setAreaNameIn(vmsVideoIntercomTransactionService.getAreaNamesBySessionId(request.getSession().getId()));
    // getBeginIndex and getEndIndex bound the range of rows fetched for export.
    List<VmsVideoIntercomTransactionItem> transactionList = vmsVideoIntercomTransactionService.getTransactionData(VmsVideoIntercomTransactionItem.class, transactionItem, getBeginIndex(), getEndIndex());
    excelExport(transactionList, VmsVideoIntercomTransactionItem.class);
  }
}
