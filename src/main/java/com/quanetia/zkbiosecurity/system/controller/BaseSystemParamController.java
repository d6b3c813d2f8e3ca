/*
 * Serves the system parameter page and saves the module selection. index collects the system menus
 * that the session may access and that are licensed, sorts them and hands them to the view as JSON
 * together with the user's saved customModule value. saveParams accepts a new customModule value
 * only when it names both required modules and the current subject is a superuser. sortMenuOrder
 * applies the optional configured menu order to the list before index serializes it.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserPersonalizationService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserPersonalizationItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.remote.BaseSystemParamRemote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaseSystemParamController extends BaseController implements BaseSystemParamRemote
{

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private AuthUserPersonalizationService authUserPersonalizationService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private BaseLicenseService baseLicenseService;

    /**
     * Comma-separated menu codes, empty by default. sortMenuOrder lowercases both these entries
     * and the menu codes, so matching ignores case.
     */
    @Value("${system.menuOrder:}")
    private String systemMenuOrder;

    /**
     * 获取系统参数列表页面
     * @return
     */
    @Override
    public ModelAndView index()
    {
        // The same session id is used for every permission check and for the personalization
        // lookup, so both reflect the caller's own session.
        String sessionId = request.getSession().getId();
        // 获取系统菜单
        List<AuthPermissionItem> systemMenus = authPermissionService.getSystemMenus();
        List<String> customModules = new ArrayList<String>();
        Map<String,AuthPermissionItem> menuMap = new LinkedHashMap<String, AuthPermissionItem>();
        List<AuthPermissionItem> hasSystemMenus = new ArrayList<>();
        // Only menus whose permission the session holds pass. Each kept item has its name replaced
        // in place by the translated text.
        for (AuthPermissionItem authPermissionItem : systemMenus)
        {
            if (authPermissionService.checkPermission(sessionId, authPermissionItem.getPermission()))
            {
                if(CollectionUtils.isEmpty(customModules) || customModules.contains(authPermissionItem.getCode())) {
                    authPermissionItem.setName(I18nUtil.i18nCode(authPermissionItem.getName()));
                    hasSystemMenus.add(authPermissionItem);
                }
            }
        }
        // Menu codes are lowercased before the lookup, so the license module list is matched
        // against lowercase codes. getLicenseModules is called again for each menu.
        if(baseLicenseService != null) {
            hasSystemMenus =  hasSystemMenus.stream().filter(m->baseLicenseService.getLicenseModules().contains(m.getCode().toLowerCase())).collect(Collectors.toList());
        }
        hasSystemMenus  = authPermissionService.filterUSAModules(hasSystemMenus );
        // Sorting happens before serialization, so the JSON in allAllowModule already carries the
        // final order.
        sortMenuOrder(hasSystemMenus);
        // 获取当前用户个性化设置参数项
        AuthUserPersonalizationItem authUserPersonalizationItem = authUserPersonalizationService.getPersonalizationValueByParamName(sessionId, "customModule");
        // The stored customModule value is passed through raw. The page gets it alongside the JSON
        // list of allowed menus.
        request.setAttribute("customModule", authUserPersonalizationItem.getParamValue());
        request.setAttribute("allAllowModule", JSON.toJSONString(hasSystemMenus));
        return new ModelAndView("system/systemParam/baseSystemParam");
    }

    /**
     * 保存系统参数设置信息
     * @param paramsMap
     * @return
     */
    @Override
    public ZKResultMsg saveParams(Map<String, String> paramsMap)
    {
        // The result starts in its default state and is returned unchanged when customModule is
        // blank, so nothing is saved in that case.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // 保存系统参数
        Map<String, String> saveMap = new HashMap<>();
        if (StringUtils.isNotBlank(paramsMap.get("customModule")))
        {
            saveMap.put("customModule", paramsMap.get("customModule"));
            // The check is a case-sensitive substring test. For example, "Pers,System,Acc" passes,
            // while "Pers,Acc" returns the fail result before the session is read.
            if(!(paramsMap.get("customModule").contains("Pers") && paramsMap.get("customModule").contains("System"))){
                zkResultMsg.setRet("fail");
                zkResultMsg.setMsg("common_op_failed");
                return zkResultMsg;
            }
            // The value is written only for a superuser. Any other subject gets the fail result
            // and no update.
            final SecuritySubject securitySubject = sessionManager.getCurrentSubject(request.getSession().getId());
            // 只有超级用户才可以修改
            if(securitySubject.getIsSuperuser())
                authUserService.updateUserParam(securitySubject, "customModule", paramsMap.get("customModule"));
            else
            {
                zkResultMsg.setRet("fail");
                zkResultMsg.setMsg("common_op_failed");
            }
        }
        return zkResultMsg;
    }

    /**
     * Codes listed in systemMenuOrder come first, in listed order. Unlisted codes follow, ordered
     * by orderNo. For example, with "Acc,Pers", acc sorts before pers, and both sort before an
     * unlisted menu whatever its orderNo. A blank setting leaves the list unchanged.
     */
    private void sortMenuOrder(List<AuthPermissionItem> hasSystemMenus ) {
        if(StringUtils.isNotBlank(systemMenuOrder)){
            List<String> menuOrderList = Arrays.asList(systemMenuOrder.toLowerCase().split(","));
            hasSystemMenus.sort(new Comparator<AuthPermissionItem>() {
                @Override
                public int compare(AuthPermissionItem menu0, AuthPermissionItem menu1) {
                    int ind0 = menuOrderList.indexOf(menu0.getCode().toLowerCase());
                    int ind1 = menuOrderList.indexOf(menu1.getCode().toLowerCase());
                    if(ind0 == -1 && ind1 == -1 ){
                        return Integer.compare(menu0.getOrderNo(), menu1.getOrderNo());
                    } else if (ind0 != -1 && ind1 != -1) {
                        return Integer.compare(ind0, ind1);
                    }else if (ind0 != -1) {
                        return -1;
                    }else if (ind1 != -1) {
                        return 1;
                    }
                    return 0;
                }
            });

        }
    }
}
