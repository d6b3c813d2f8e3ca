/*
 * Serves intercom operator clients over two paths. A Spring messaging handler receives JSON call
 * actions (list pending calls, ignore, answer, hang up, open door), hands each to
 * IvsIntercomService and returns a JSON reply that is sent to every subscriber of the call topic.
 * The other handlers render the intercom page, page and export the transaction log limited by the
 * current session's areas, clear that log, and return session authorization data, device IP data
 * and photos.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsIntercomTransactionRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsIntercomService;
import com.quanetia.zkbiosecurity.ivs.service.IvsIntercomTransactionService;
import com.quanetia.zkbiosecurity.ivs.vo.intercom.IvsIntercomTransactionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsIntercomTransactionController extends ExportController implements IvsIntercomTransactionRemote {

    @Autowired
    private IvsIntercomService ivsIntercomService;

    @Autowired
    IvsIntercomTransactionService ivsIntercomTransactionService;
    
    @MessageMapping("ivsIntercom/callInfoData")
    @SendTo("/topic/ivsIntercom/callInfoData")
    public String getPersonInfo(String params){
        JSONObject paramJson = JSONObject.parseObject(params);
        String clientId = paramJson.getString("clientId");
        String opType = paramJson.getString("type");
        String operator = paramJson.getString("operator");  // 操作员，从前端传来的
        JSONObject retData = new JSONObject();
        // Switching on a String throws NullPointerException when the type field is absent. An
        // unknown type hits default and broadcasts the empty object "{}".
        switch (opType){
            // getOrInit and refreshCalls share one branch, so both return the full current call
            // list for this client as a JSON string inside data.
            case "getOrInit":
            case "refreshCalls":
                retData.put("dataType", "callsReceived");
                retData.put("clientId", clientId);
                retData.put("data", JSONArray.toJSONString(this.ivsIntercomService.getCallDataByClientId(clientId)));
                break;
            case "ignore":
                // Ignore builds no reply, so "{}" is broadcast.
                String ignoreSn = paramJson.getString("ivsDevSn");
                this.ivsIntercomService.ignoreCallByClientId(ignoreSn, clientId);
                break;
            case "answer":
                String ivsDevSn = paramJson.getString("ivsDevSn");
                // The boolean from the service only chooses the dataType. The device serial is
                // echoed back either way so clients know which call the result concerns.
                if(this.ivsIntercomService.answerIntercomCall(ivsDevSn, clientId, operator)){
                    retData.put("dataType", "callAnsweredSucceed");
                }else{
                    retData.put("dataType", "callAnsweredFailed");
                }
                retData.put("excludeClientId", clientId);
                retData.put("ivsDevSn", ivsDevSn);
                break;
            case "hangup":
                String hangupSn = paramJson.getString("ivsDevSn");
                if(this.ivsIntercomService.updateTransactionWhenHangup(hangupSn, clientId, operator)){
                    retData.put("dataType", "callHangUpSucceed");
                }else{
                    retData.put("dataType", "callHangUpFailed");
                }
                retData.put("excludeClientId", clientId);
                retData.put("ivsDevSn", hangupSn);
                break;
            case "openDoor":
                String opDoorDevSn = paramJson.getString("ivsDevSn");
                // The cmdId from the service is returned to clients so they can match it against a
                // later door result.
                String cmdId = this.ivsIntercomService.operateDoor(opDoorDevSn, "open",5, clientId);
                retData.put("excludeClientId", clientId);
                retData.put("ivsDevSn", opDoorDevSn);
                retData.put("cmdId", cmdId);
                retData.put("dataType", "opDoorResult");
                break;
            default:
                break;
        }
        return retData.toJSONString();
    }

    @RequiresPermissions("ivs:intercomTransaction")
    public ModelAndView index(){
        return new ModelAndView("ivs/intercom/ivsIntercom");
    }

    @RequiresPermissions("ivs:intercomTransaction:refresh")
    public DxGrid list(IvsIntercomTransactionItem condition){
        // The session id is passed so the service can restrict rows to what the logged-in user may
        // see.
        Pager pager = this.ivsIntercomTransactionService.loadTransactionByAuthUserFilter(request.getSession().getId(), condition, this.getPageNo(), this.getPageSize(), this.getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), this.getPageList());
    }

    @Override
    @RequiresPermissions("ivs:intercomTransaction:del")
    public ZKResultMsg clearData() {
        this.ivsIntercomTransactionService.deleteAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("ivs:intercomTransaction:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        IvsIntercomTransactionItem transactionItem = new IvsIntercomTransactionItem();
        setConditionValue(transactionItem);
        // This runs after setConditionValue, so any area filter filled from the request is
        // replaced by the session's area names.
        transactionItem.setAreaNameIn(ivsIntercomTransactionService.getAreaNamesBySessionId(request.getSession().getId()));
        // Only the rows between the base class's begin and end indexes are loaded for the
        // spreadsheet.
        List<IvsIntercomTransactionItem> transactionList = (List<IvsIntercomTransactionItem>) ivsIntercomTransactionService.getTransactionData(IvsIntercomTransactionItem.class, transactionItem, this.getBeginIndex(),this.getEndIndex());
        excelExport(transactionList,IvsIntercomTransactionItem.class);
    }

    public ZKResultMsg getUserAuthInformation() {

        ZKResultMsg res = ZKResultMsg.successMsg();
        Map<String, String> userAuthInformation = ivsIntercomService.getUserAuthInformation(request.getSession().getId());
        res.setData(userAuthInformation);
        return res;
    }

    @Override
    public ZKResultMsg getDevIpInformation() {
        ZKResultMsg res = ZKResultMsg.successMsg();
        Map<String, String> devIpInformation = ivsIntercomService.getDevIpInformation();
        res.setData(devIpInformation);
        return res;
    }

    @Override
    public ZKResultMsg getPhoto(String path) {
        // The path reaches the service only when FileUtil.isInFolder("upload", path) is true; any
        // other path gets a failure message.
        return FileUtil.isInFolder("upload", path) ? ivsIntercomService.getPhoto(path) : ZKResultMsg.failMsg();
    }
}
