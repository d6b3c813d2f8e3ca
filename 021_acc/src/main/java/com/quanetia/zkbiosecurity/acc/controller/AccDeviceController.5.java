package com.quanetia.zkbiosecurity.acc.controller;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceNtpServerService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccParamService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccDeviceController extends ExportController implements AccDeviceRemote{
    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccParamService accParamService;

    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private AccBaseDictionaryService accBaseDictionaryService;

    @Autowired
    private AccDeviceNtpServerService accDeviceNtpServerService;

    /**
     * 通过deviceIds获取相应的deviceId用以区分设备类型,并转向不同的页面
     *
     * @param ids
     * @param type              用以区分设备操作类型
     * @param checkOffline      不为空时离线设备也纳入设备列表
     * @return 对应操作的页面，类型不匹配时返回null
     */
    private ModelAndView getDevIds(String ids, String type, String checkOffline) {
        if (StringUtils.isNotBlank(ids) && StringUtils.isNotBlank(type)) {
            List<AccDeviceItem> list = accDeviceService.getItemByIds(ids);
            Map<String, String> devNameMap = new HashMap<>();
            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer warnInfoDevName = new StringBuffer("");
            StringBuffer offlineDevName = new StringBuffer("");
            StringBuffer supportDevFun = new StringBuffer("");
            StringBuffer enableNtpDevName = new StringBuffer("");
            AccDeviceItem dev = null;
            StringBuffer retIds = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                dev = list.get(i);
                if (String.valueOf(1).equals(accDeviceService.getStatus(dev.getSn()))) {
                    String name = dev.getDeviceName();
                    if (type.equals("uploadTransaction")) {
                        retIds.append(dev.getId()).append(",");
                        if (!devNameMap.containsKey(name)) {
                            String isSupportAccount = "0";
                            devNameMap.put(name, name);
                            supportDevFun.append(name + ":" + isSupportAccount + ",");
                        }
                    } else if ("syncTime".equals(type) && dev.getParentDeviceId() != null) {
                        warnInfoDevName.append(dev.getAlias()).append(",");
                    }else if ("syncTime".equals(type) && accDeviceService.isMqttDev(dev.getId()) &&
                            accDeviceNtpServerService.getNtpStatusById(dev.getId())) {
                        enableNtpDevName.append(dev.getAlias()).append(",");
                    }else {
                        retIds.append(dev.getId()).append(",");
                        devNameMap.put(name, name);
                    }
                } else {
                    if (String.valueOf(2).equals(accDeviceService.getStatus(dev.getSn()))) {
                        disabledDevName.append(dev.getAlias()).append(",");
                    } else {
                        if (StringUtils.isNotBlank(checkOffline)) {
                            if ("syncTime".equals(type) && accDeviceService.isMqttDev(dev.getId()) &&
                                    accDeviceNtpServerService.getNtpStatusById(dev.getId())) {
                                //mqtt设备同步时间时判断是否开启了NTP
                                enableNtpDevName.append(dev.getAlias()).append(",");
                            }else{
                                String name = dev.getDeviceName();
                                devNameMap.put(name, name);
                            }
                        } else {
                            offlineDevName.append(dev.getAlias()).append(",");
                        }
                    }
                    list.remove(i);
                    i = i - 1;
                }
            }
            StringBuffer devName = new StringBuffer("");
            boolean isNeed = false;
            for (String key : devNameMap.keySet()) {
                devName.append(devNameMap.get(key)).append(":");
                int len = list.size();
                for (int i = 0; i < len; i++) {
                    if ((Pattern.compile(Pattern.quote(key)).matcher(list.get(i).getDeviceName()).find() || key.equals(list.get(i).getDeviceName()))
                            && String.valueOf(1).equals(accDeviceService.getStatus(list.get(i).getSn()))) {
                        isNeed = true;
                        devName.append(list.get(i).getAlias() + "&" + list.get(i).getId()).append(",");
                    }
                }
                if (isNeed) {
                    devName.append(";");
                } else {
                    if (devName.indexOf(";")<0){
                        devName = new StringBuffer("");
                    }else {
                        devName.substring(0, devName.lastIndexOf(";")-1);
                    }
                }
            }

            request.setAttribute("retIds", retIds.toString().equals("")?"":retIds.substring(0, retIds.length() - 1));
            request.setAttribute("devicesName", devName.toString().equals("")?"":devName.substring(0, devName.length() - 1));
            request.setAttribute("disabledDevName", disabledDevName.toString().equals("")?"":disabledDevName.substring(0, disabledDevName.length() - 1));
            request.setAttribute("offlineDevName", offlineDevName.toString().equals("")?"":offlineDevName.substring(0, offlineDevName.length() - 1));
            request.setAttribute("warnInfoDevName", warnInfoDevName.toString().equals("")?"":warnInfoDevName.substring(0, warnInfoDevName.length() - 1));
            request.setAttribute("supportDevFun", supportDevFun.toString().equals("")?"":supportDevFun.substring(0, supportDevFun.toString().length() - 1));
            request.setAttribute("enableNtpDevName", enableNtpDevName.toString().equals("")?"":enableNtpDevName.substring(0, enableNtpDevName.length() - 1));
            if (StringUtils.isNotBlank(checkOffline)) {
                request.setAttribute("checkOffline", checkOffline);
            }
            switch (type) {
                case "uploadTransaction":
                    return new ModelAndView("acc/device/opAccUploadTransaction");
                case "syncTime":
                    return new ModelAndView("acc/device/opAccSyncTime");
                default:
                    break;
            }

        }
        return null;
    }

    /**
     * 按背景验证状态对设备分组，并转向下发背景验证参数页面
     *
     * @param ids
     */
    @RequiresPermissions("acc:device:issueBGVerifyParam")
    public ModelAndView getDevIdsByIssueBgValid(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);

            //取第一个已开启背景验证的设备中ReaderOfflineRule的值
            String offlineRule = "";
            //直接返给界面上用
            StringBuffer open = new StringBuffer("open:");
            StringBuffer close = new StringBuffer("close:");
            //后台使用的
            StringBuffer idsBuffer = new StringBuffer();
            StringBuffer devNameBuffer = new StringBuffer();

            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer noSupportDevName = new StringBuffer("");
            StringBuffer offlineDevName = new StringBuffer("");

            String bgVerifyMode = "0";
            boolean supportP2PFlag = true;
            for (AccDeviceItem dev : accDeviceItemList) {
                //通过该参数判断设备是否支持批量下发背景验证参数
                if (accDeviceOptionService.isSupportFun(dev.getSn(), "AutoServerFunOn") && dev.getMachineType().shortValue() != 40) {
                    if (accDeviceService.getStatus(dev.getSn()).equals(String.valueOf(2))) {
                        disabledDevName.append(dev.getAlias() + ",");
                    } else {
                        if (accDeviceService.getStatus(dev.getSn()).equals(String.valueOf(1))) {
                            //判断当前背景验证的状态
                            if (getAutoServerTypeByDev(dev)) {
                                close.append(dev.getAlias()).append("&").append(dev.getId()).append(",");
                                AccDeviceOptionItem accDeviceOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "ReaderOfflineRule");
                                //获取离线规则，这里采用的是第一个值
                                if(Objects.nonNull(accDeviceOptionItem) && "".equals(offlineRule)){
                                    offlineRule = accDeviceOptionItem.getValue();
                                }
                                //获取背景验证的模式，mqtt设备读取bgVerifyMode，其他设备置为1
                                if(bgVerifyMode.equals("0")){
                                    if(dev.getCommType().equals((short) 4)){
                                        AccDeviceOptionItem autoServerMode = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(),
                                                "bgVerifyMode");
                                        if(autoServerMode != null){
                                            bgVerifyMode = autoServerMode.getValue();
                                        }
                                    }else{
                                        bgVerifyMode = "1";
                                    }
                                }
                            } else {
                                open.append(dev.getAlias()).append("&").append(dev.getId()).append(",");
                            }
                            //非mqtt设备，或既无父设备又不是机型400的设备，不支持点对点
                            if (!dev.getCommType().equals((short) 4) || (StringUtils.isBlank(dev.getParentDeviceId())
                                    && !dev.getMachineType().equals((short) 400))) {
                                supportP2PFlag = false;
                            }
                            idsBuffer.append(dev.getId()).append(",");
                            devNameBuffer.append(dev.getAlias()).append(",");
                        } else {
                            offlineDevName.append(dev.getAlias() + ",");
                        }
                    }
                } else {
                    noSupportDevName.append(dev.getAlias() + ",");
                }
            }
            if (idsBuffer.length() > 0) {
                request.setAttribute("ids", idsBuffer.substring(0, idsBuffer.length() - 1).toString());
                request.setAttribute("alias", devNameBuffer.substring(0, devNameBuffer.length() - 1).toString());
            }
            String ret = "";
            if (open.length() > 6) {
                ret = open.substring(0, open.length() - 1) + ";" + close.substring(0, close.length() - 1);
            } else {
                ret = close.substring(0, close.length() - 1) + ";" + open.substring(0, open.length() - 1);
            }
            request.setAttribute("devicesName", ret);
            request.setAttribute("offlineRule", StringUtils.isNotBlank(offlineRule) ? offlineRule : "0");
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);
            request.setAttribute("validity", (accDeviceService.checkIsSupportAdvancdacc() ? 1 : 0));
            request.setAttribute("supportP2PFlag", supportP2PFlag);
            request.setAttribute("bgVerifyMode",bgVerifyMode);
            return new ModelAndView("acc/device/opAccIssueVerifyParam");
        }
        return null;
    }

    /**
     * 判断设备是否已开启背景验证：
     * mqtt设备读取bgVerifyMode，值不为空且不为0即已开启；
     * 其他设备判断是否支持AutoServerMode参数。
     * @param dev
     */
    private boolean getAutoServerTypeByDev(AccDeviceItem dev) {
        if (accDeviceService.isMqttDev(dev)) {
            AccDeviceOptionItem autoServerMode = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(),
                "bgVerifyMode");
            //获取值不为null与不为0表示已经打开了背景验证功能
            return (autoServerMode != null && !StringUtils.equals(autoServerMode.getValue(),"0"));
        }
        return accDeviceOptionService.isSupportDevParam(dev.getSn(), "AutoServerMode");
    }

    private boolean getVideoIntercomParamByDev(AccDeviceItem dev){
        AccDeviceOptionItem accDeviceOptionItem =accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(),
                "videoIntercomOpen");
        return(accDeviceOptionItem != null && !StringUtils.equals(accDeviceOptionItem.getValue(),"0"));
    }

    @RequiresPermissions("acc:device:issueBGVerifyParam")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_issueVerifyParam",
            requestParams = "devName", opContent = "common_dev_name")
    public ZKResultMsg issueBGVerifyParam(String devIds, String verifyParam, String offlineRule) {
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            List<AccDeviceItem> accDeviceItemList = new ArrayList<>();
            Map<Long,AccDeviceItem> accDeviceItemMap = new HashMap<>();

            if (StringUtils.isNotBlank(devIds)) {
                accDeviceItemList = accDeviceService.getItemByIds(devIds);
            }
            StringBuffer retCmdBuf = new StringBuffer();
            for (int i = 0; i < accDeviceItemList.size(); i++) {
                AccDeviceItem dev = accDeviceItemList.get(i);
                long ret = accDeviceService.issueVerifyParamToDev(dev.getId(),verifyParam, offlineRule, true);
                if( ret > 0 ) {
                    retCmdBuf.append(ret).append(",");
                    accDeviceItemMap.put(ret,dev);
                }
                int lastTotal = (i + 1) * (50 / accDeviceItemList.size());

                progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":"
                        + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>" + I18nUtil.i18nCode("common_dev_waitResults") + "<br/>"));
            }
            String[] cmdIdArray = retCmdBuf.toString().split(",");
            int cmdIdArrayLen = cmdIdArray.length;
            AccDeviceItem devItem = null;
            for(int index = 0 ; index < cmdIdArrayLen ; ++index ){
                if( ! cmdIdArray[index].equals("") ) {
                    long cmdId = Long.valueOf(cmdIdArray[index]);
                    int i = 1;
                    int total = i * (50 / accDeviceItemList.size());
                    //判断锁对这条命令的处理结果
                    Map<String,String> reslutMap=  accDeviceService.getCmdResultById(cmdId, 20);
                    if( Objects.nonNull(reslutMap) ){
                        Integer ret = Integer.valueOf(reslutMap.get("result"));
                        if(ret >= 0 ){
                            devItem = accDeviceItemMap.get(cmdId);
                            progressCache.setProcess(new ProcessBean(100, total, devItem.getAlias() + ":" +
                                    I18nUtil.i18nCode("acc_dev_verifyParamSuccess") + "<br/>"));
                            //修改设备中的背景验证参数
                            if(devItem.getCommType().equals((short) 4)){
                                accDeviceOptionService.setDevOptValByName(devItem.getId(), "bgVerifyMode",verifyParam);
                            }else{
                                accDeviceOptionService.setDevOptValByName(devItem.getId(), "AutoServerMode", verifyParam);
                            }
                            accDeviceOptionService.setDevOptValByName(devItem.getId(), "ReaderOfflineRule", offlineRule);
                        }
                        else{
                            String failedInfo = accBaseDictionaryService.getCommReason(ret);
                            failedInfo = StringUtils.isNotBlank(failedInfo)?I18nUtil.i18nCode(failedInfo): String.valueOf(ret);
                            progressCache.setProcess(new ProcessBean(100, total, I18nUtil.i18nCode("acc_dev_getInfoFail") + "," +
                                    I18nUtil.i18nCode("common_dev_errorCode") + ":"+ failedInfo + "</br>"));
                        }
                    }
                    else{
                        progressCache.setProcess(new ProcessBean(100, total, I18nUtil.i18nCode("acc_dev_getInfoFail")));
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
        return null;
    }

    public ZKResultMsg checkVerifyParam(String verifyParam) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if(!accDeviceService.checkIsSupportAdvancdacc()) {
            if( verifyParam.equals(AccConstants.ENABLE.toString()) ) {
                resultMsg.setRet("500");
                resultMsg.setMsg(I18nUtil.i18nCode("acc_validity_period"));
            }
        }

        if( verifyParam.equals(AccConstants.ENABLE_P2P.toString()) && (! accDeviceOptionService.checkAuthP2pActivated() ) ){
            resultMsg.setRet("500");
            resultMsg.setMsg(I18nUtil.i18nCode("acc_dev_noP2pLicenseTip"));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    public ZKResultMsg checkCombOpenDoor(String devIds) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if( StringUtils.isNotBlank(devIds) ){
            String devAlias = accDeviceService.checkCombOpenDoor(devIds);
            if( StringUtils.isNotBlank(devAlias) ){
                String msg = I18nUtil.i18nCode("acc_dev_combOpenDoorTip",devAlias.length() > 0 ?devAlias.substring(0, devAlias.length() - 1) : "");
                resultMsg.setMsg(msg);
                resultMsg.setRet("hasBeenSetCombOpenDoor");
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    public ZKResultMsg isOnline(String deviceId) {
        List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(deviceId);

        StringBuffer offLineAlias = new StringBuffer("");
        StringBuffer offLineIds = new StringBuffer("");
        JSONObject retJson = new JSONObject();
        for (AccDeviceItem dev : accDeviceItemList) {
            if(accDeviceService.getStatus(dev.getSn()).equals(String.valueOf(0))){
                offLineIds.append(dev.getId()).append(",");
                offLineAlias.append(dev.getAlias()).append(",");
            }
        }
        retJson.put("ids", (offLineIds.length() >0 ? offLineIds.substring(0, offLineIds.length() - 1) : offLineIds.toString()));
        retJson.put("alias", (offLineAlias.length() >0 ? offLineAlias.substring(0, offLineAlias.length() - 1) : offLineAlias.toString()));
        return I18nUtil.i18nMsg(new ZKResultMsg(retJson));
    }

    public boolean isExistIpAddress(String ipAddress) {
        return accDeviceService.isExistIpAddress(ipAddress);
    }

    public boolean isExistAlias(String alias) {
        return accDeviceService.isExistAlias(alias);
    }

    /**
     * 添加设备时密码校验
     *
     * @param operationPwd
     */
    public boolean checkOperPwd(String operationPwd) {
        String checkPwd = DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYYMMDD);// 当前日期

        String key = accParamService.getParamValByName("acc.addDeviceOperKeyword");
        if ((encryKey(key) + sortStr(checkPwd)).equals(operationPwd)) {
            // 操作密码存入session
            request.getSession().setAttribute("operationPwd", operationPwd);
            return true;
        } else {
            request.getSession().removeAttribute("operationPwd");
            return false;
        }
    }

    /**
     * 将密钥逐字符映射为数字，密钥为xxx时返回空串
     *
     * @param key
     */
    private String encryKey(String key) {
        StringBuffer sb = new StringBuffer("");
        if (!"xxx".equals(key)) {
            String s = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
            // abcd 对应的就是 1234
            int index = 0;
            for (int i = 0; i < key.length(); i++) {
                index = s.indexOf(key.charAt(i));
                sb.append((index + 1) % 10);
            }
        }
        return sb.toString();
    }

    /**
     * String 重新排序
     *
     * @param str
     */
    private String sortStr(String str) {
        char[] s1 = str.toCharArray();
        for (int i = 0; i < s1.length; i++) {
            for (int j = 0; j < i; j++) {
                if (s1[i] < s1[j]) {
                    char temp = s1[i];
                    s1[i] = s1[j];
                    s1[j] = temp;
                }
            }
        }
        return String.valueOf(s1);
    }

}
