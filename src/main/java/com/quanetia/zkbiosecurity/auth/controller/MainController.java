/*
 * Builds the navigation for a logged-in session. The top-level menu list is kept only if the
 * session has each permission, the name translates and the module is licensed; it is then sorted
 * by a configured order and stored in the session with the menu style and cloud flags. Left menus
 * are built per system code using permissions and a license map. A Redis key decides whether an
 * operation needs the password re-entered.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.MainRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.bean.ParentMenu;
import com.quanetia.zkbiosecurity.base.bean.SubMenu;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
public class MainController extends BaseController implements MainRemote {

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;

    @Autowired
    private AuthSecurityParamsService authSecurityParamsService;

    /**
     * Default menu style, used when neither the request, a cookie nor the session supplies one.
     */
    @Value("${system.menuType:}")
    private String menuType;

    /**
     * When true, the about image in the header is hidden and the flag is exposed to the home page.
     */
    @Value("${system.isCloud:false}")
    private Boolean isCloud;

    /**
     * Comma-separated menu codes, matched case-insensitively. Codes listed here are placed before
     * all others.
     */
    @Value("${system.menuOrder:}")
    private String systemMenuOrder;

    @Resource
    private RedisTemplate redisTemplate;

    /**
     * 对主菜单进行排序
     * @param hasSystemMenus
     */
    private void sortMenuOrder(List<AuthPermissionItem> hasSystemMenus) {
        if(StringUtils.isNotBlank(systemMenuOrder)){
            List<String> menuOrderList = Arrays.asList(systemMenuOrder.toLowerCase().split(","));
            hasSystemMenus.sort(new Comparator<AuthPermissionItem>() {
                @Override
                public int compare(AuthPermissionItem menu0, AuthPermissionItem menu1) {
                    int ind0 = menuOrderList.indexOf(menu0.getCode().toLowerCase());
                    int ind1 = menuOrderList.indexOf(menu1.getCode().toLowerCase());
                    if(ind0 == -1 && ind1 == -1){
                        return Integer.compare(menu0.getOrderNo(), menu1.getOrderNo());
                    }else if(ind0 != -1 && ind1 != -1){
                        return Integer.compare(ind0, ind1);
                    }else if(ind0 != -1){
                        return -1;
                    }else if(ind1 != -1){
                        return 1;
                    }
                    return 0;
                }
            });
        }
    }
    //    获取系统菜单
    public ModelAndView home() {
        // Each kept item's name is overwritten with its translation. An item whose name key has no
        // translation, so that i18nCode returns the key, is dropped even if permitted.
        List<AuthPermissionItem> systemMenus = authPermissionService.getSystemMenus();
        List<AuthPermissionItem> hasSystemMenus = new ArrayList<>();
//        根据权限 添加所属的菜单
        for (AuthPermissionItem authPermissionItem : systemMenus) {
            if (authPermissionService.checkPermission(request.getSession().getId(), authPermissionItem.getPermission())) {
                String key = authPermissionItem.getName();
                authPermissionItem.setName(I18nUtil.i18nCode(key));
                if (!StringUtils.equals(key, authPermissionItem.getName()))
                    hasSystemMenus.add(authPermissionItem);
            }
        }
        //移除没有license 授权的模块
        if (baseLicenseService != null) {
            // Filters on the lower-cased menu code against the licensed module names.
            hasSystemMenus = hasSystemMenus.stream()
                    .filter(m -> baseLicenseService.getLicenseModules().contains(m.getCode().toLowerCase()))
                    .collect(Collectors.toList());
        }
        sortMenuOrder(hasSystemMenus); //菜单排序
        // Stored in the session, where the home view reads it.
        request.getSession().setAttribute("systemMenus", hasSystemMenus);
        setMenuTypeToSession(request);
        // "hidden" for cloud deployments. Otherwise the attribute is cleared by setting null.
        request.getSession().setAttribute("image_header_about", isCloud?"hidden":null);
        request.getSession().setAttribute("isCloud", isCloud);
        return new ModelAndView("public/html/home");
    }


    /**
     * Priority is the request parameter, then the "menuType" cookie, then the current session
     * value, then the configured default. For example, ?menuType=2 gives "icon-only". ?menuType=5
     * matches nothing, so the cookie is checked next. The cookie value is stored as it is.
     */
    private void setMenuTypeToSession(HttpServletRequest request) {
        //优先取路由参数的menutype
        String type = request.getParameter("menuType");
        //取值范围
        /***
         * 1       text-only
         * 2       icon-only
         * 3       icon-text
         */
        String _menuType = null;
        if (StringUtils.isNotBlank(type)) {
            if ("1".equals(type)) {
                _menuType = "text-only";
            } else if ("2".equals(type)) {
                _menuType = "icon-only";
            } else if ("3".equals(type)) {
                _menuType = "icon-text";
            }
        }

        if (StringUtils.isBlank(_menuType)) {
            Cookie cookie = WebUtils.getCookie(request, "menuType");
            if (cookie != null) {
                _menuType = cookie.getValue();
            }
        }
        if (StringUtils.isBlank(_menuType)) {
            _menuType = (String) request.getSession().getAttribute("menuType");
        }
        request.getSession().setAttribute("menuType", StringUtils.isBlank(_menuType) ?  menuType :  _menuType);
    }

    /**
     * 获取左边菜单
     *
     * @param systemCode 顶级菜单编码
     * @return 左边菜单列表
     */
    public List<ParentMenu> getLeftMenu(String systemCode) {

        List<ParentMenu> menus = new ArrayList<>();
//        根据顶级菜单编码 获取所包含的菜单
        List<AuthPermissionItem> authPermissionItems = authPermissionService.getAuthPermissionBySystemCode(systemCode);
        ParentMenu parentMenu = null;
        SubMenu subMenu = null;
        List<AuthPermissionItem> subPermissionItems = null;
        Map<String, Boolean> licenseMenuMap = authPermissionService.getLicenseMenuMap(request.getSession().getId());
        for (AuthPermissionItem item : authPermissionItems) {
//          根据权限和license判断 添加所属的菜单
            if (authPermissionService.checkPermission(request.getSession().getId(), item.getPermission())
             && (!licenseMenuMap.containsKey(item.getPermission())
                    || licenseMenuMap.containsKey(item.getPermission()) && licenseMenuMap.get(item.getPermission()))) {
                parentMenu = new ParentMenu(item.getId(), I18nUtil.i18nCode(item.getName()), item.getImg(), item.getImgHover());
                subMenu = new SubMenu("0");
//                获取子菜单
                subPermissionItems = authPermissionService.getAuthPermissionByParentId(item.getId());
                for (AuthPermissionItem authPermissionItem : subPermissionItems) {
                    if (authPermissionService.checkPermission(request.getSession().getId(), authPermissionItem.getPermission())
                            && (!licenseMenuMap.containsKey(authPermissionItem.getPermission())
                    || licenseMenuMap.containsKey(authPermissionItem.getPermission()) && licenseMenuMap.get(authPermissionItem.getPermission()))) {
                        subMenu.getItem().add(new SubMenu(authPermissionItem.getActionLink(), I18nUtil.i18nCode(authPermissionItem.getName())));
                    }
                }
                parentMenu.setItem(subMenu);
                menus.add(parentMenu);
            }
        }
        return menus;
    }

    /**
     * "0" means no password re-check. Otherwise the key is "valid_" plus the session id, or
     * "valid_" plus the trimmed text before ':' plus the session id when mode has a colon. For
     * example, mode "acc:door" with session "abc" gives "valid_accabc". Any stored value counts as
     * verified.
     */
    public ZKResultMsg isNeedValidUser(String mode) {
        String pwdRequiredForOperation = authSecurityParamsService.getPwdRequiredForOperation();
        if("0".equals(pwdRequiredForOperation)) { // 无需校验操作用户密码
            return ZKResultMsg.successMsg();
        }else{                                     // 需要校验登陆账号密码
            String id = WebContextUtil.getCurrentSessionId();
            String key = "valid_" + id;
            if(StringUtils.isNotBlank(mode) && mode.indexOf(":") != -1){
                key = "valid_" + mode.split(":")[0].trim() + id;
            }
            Object value = redisTemplate.opsForValue().get(key);
            if(Objects.nonNull(value)){
                return ZKResultMsg.successMsg();
            }else {
                return ZKResultMsg.failMsg();
            }
        }
    }

}
