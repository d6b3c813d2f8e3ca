/*
 * Serves the resident pages of the apartment module: the list page, the edit page with the
 * person's rooms, a password-uniqueness check, and the roles the logged-in user may assign. The
 * edit handler fills the request attributes that the edit view reads. Role options depend on the
 * session's security subject: superusers and administrators get housekeeper and tenant,
 * housekeepers get tenant only, and everyone else gets none.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentRoomPersonRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersonDetailService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonDetailItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonOwnRoomItem;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthRoleItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ApartmentRoomPersonController extends BaseController implements ApartmentRoomPersonRemote {

    @Autowired
    private ApartmentPersonDetailService apartmentPersonDetailService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private AuthRoleService authRoleService;


    /**
     * 入住人员管理首页
     */
    @Override
    @RequiresPermissions("apartment:person")
    public ModelAndView index() {
        return new ModelAndView("apartment/person/apartmentPerson");
    }

    /**
     * 编辑个人人员
     * @param personId 人员ID
     * @return 跳转编辑人员页面
     */
    @Override
    @RequiresPermissions("pers:person:apartmentEdit")
    public ModelAndView edit(@RequestParam(value = "personId", required = false) String personId) {
        // When personId is blank, no lookup is made and the view receives only the personId
        // attribute.
        if (StringUtils.isNotBlank(personId)) {
            ApartmentPersonDetailItem apartmentPersonDetailItem = apartmentPersonDetailService.getPersonDetailByPersonId(personId);
            if (Objects.nonNull(apartmentPersonDetailItem)) {
                request.setAttribute("temp", apartmentPersonDetailItem);
                if (CollectionUtils.isNotEmpty(apartmentPersonDetailItem.getApartmentPersonOwnRoomItemSet())) {
                    // Room links are ordered by their sort number, so the comma-joined room ids
                    // and the room list given to the view share the same order.
                    List<ApartmentPersonOwnRoomItem> apartmentPersonOwnRoomItemList = apartmentPersonDetailItem.getApartmentPersonOwnRoomItemSet().stream().sorted(Comparator.comparing(ApartmentPersonOwnRoomItem::getSortNum)).collect(Collectors.toList());
                    request.setAttribute("apartmentRoomIds", apartmentPersonOwnRoomItemList.stream().map(ApartmentPersonOwnRoomItem::getRoomId).collect(Collectors.joining(",")));
                    request.setAttribute("roomInfoList", apartmentPersonOwnRoomItemList);
                }
            }
            else {
                // Without a stored detail, empty defaults keep the view's attributes present; item
                // is still set below, to null.
                request.setAttribute("temp", new ApartmentPersonDetailItem());
                request.setAttribute("apartmentRoomIds", "");
                request.setAttribute("roomInfoList", new ArrayList<>());
            }
            if (Objects.nonNull(apartmentPersonDetailItem) && StringUtils.isNotBlank(apartmentPersonDetailItem.getPassword())){
                // The stored password is decrypted in place on the loaded item before it is passed
                // as item, so the view sees plain text; blank passwords are left as they are.
                apartmentPersonDetailItem.setPassword(EncrypAESUtil.decryptToString(apartmentPersonDetailItem.getPassword()));
            }
            request.setAttribute("item", apartmentPersonDetailItem);
        }
        request.setAttribute("personId", personId);
        return new ModelAndView("apartment/person/editApartmentPerson");
    }

    /**
     * 校验住户密码是否存在
     * @param roomIdList 房间ID
     * @param pwd 密码
     * @param personPin 人员编号
     * @return 校验结果
     */
    @Override
    public ZKResultMsg validHouseKeeperPwdExist(List<String> roomIdList, String pwd, String personPin){
        // The room list, password and person number go to the service unchanged, and its answer is
        // returned as the message data.
        return new ZKResultMsg(apartmentPersonDetailService.validPwdExist(roomIdList,pwd,personPin));
    }

    /**
     * 获取登录用户可创建的角色列表
     *
     * @return 角色列表
     */
    @Override
    public ZKResultMsg getApartmentRoleInfoList() {
        return new ZKResultMsg(getRoleList());
    }

    /**
     * 获取对应角色列表
     * @return 角色列表
     */
    private List<SelectItem> getRoleList() {
        // The security subject is looked up by the current HTTP session id.
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        // Superusers skip the role lookup and get both options: housekeeper with value "02" and
        // tenant with value "03".
        if (securitySubject.getIsSuperuser()){
            return new ArrayList<>(Arrays.asList(mapperRoleMap("apartment_housekeep", "02"), mapperRoleMap("apartment_tenant", "03")));
        }
        String userId = securitySubject.getUserId();
        if (StringUtils.isBlank(userId)){
            return new ArrayList<>();
        }
        List<AuthRoleItem> authRoleItems = authRoleService.getRolesByUserId(userId);
        if (CollectionUtils.isEmpty(authRoleItems)){
            return new ArrayList<>();
        }
        // Blank role codes are dropped, so a user whose role codes are all blank gets no options.
        List<String> roleCodeList = authRoleItems.stream().map(AuthRoleItem::getCode).filter(StringUtils::isNotBlank).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(roleCodeList)){
            return new ArrayList<>();
        }
        // 管理员可以创建【管家】与【住户】
        if (roleCodeList.contains("administrator")){
            // Administrator is tested before housekeeper, so a user holding both role codes gets
            // both options.
            return new ArrayList<>(Arrays.asList(mapperRoleMap("apartment_housekeep", "02"), mapperRoleMap("apartment_tenant", "03")));
        }
        // 管家仅能创建【住户】
        if (roleCodeList.contains("housekeeper")){
            return Collections.singletonList(mapperRoleMap("apartment_tenant", "03"));
        }
        // 其余默认值返回空
        return new ArrayList<>();
    }

    /**
     * 角色内容封装
     * @param text 角色名
     * @param val 角色值
     * @return 角色对象
     */
    private SelectItem mapperRoleMap(String text, String val){
        SelectItem selectItem = new SelectItem();
        selectItem.setValue(val);
        // The text is the localized label for the given key, and the value is passed through
        // unchanged.
        selectItem.setText(I18nUtil.i18nCode(text));
        return selectItem;
    }

}
