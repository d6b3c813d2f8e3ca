/*
 * Spring MVC controller for the video intercom contact groups used for group and sequential
 * calling. It serves the list and edit pages, paged grids for groups, members and selection
 * dialogs, save and delete actions, and uniqueness checks on group number and name. Almost every
 * handler hands off to VideoIntercomContactGroupService and passes the current session id along
 * with page number and size, so the service decides which rows this user may see. The edit page
 * turns stored call-sort rows into five named call slots. Adding members opens a progress entry in
 * ProgressCache and always closes it.
 */
package com.quanetia.zkbiosecurity.videoIntercom.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.utils.ZKDesensitizedUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.videoIntercom.remote.VideoIntercomContactGroupRemote;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomContactGroupService;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomIndoorMonitorService;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomPersonService;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupSequenceCallItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomGroupSelectSequencePersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorSelectGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectContactGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectPersonItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 视频对讲组呼配置
 *
 */
@Controller
public class VideoIntercomContactGroupController extends ExportController implements VideoIntercomContactGroupRemote {
    /**
     * 视频对讲组呼配置服务
     */
    @Autowired
    private VideoIntercomContactGroupService videoIntercomContactGroupService;
    /**
     * 进度条缓存
     */
    @Autowired
    private ProgressCache progressCache;
    /**
     * 设备管理服务
     */
    @Autowired
    private AccDeviceService accDeviceService;
    /**
     * 视频对讲人员服务
     */
    @Autowired
    private VideoIntercomPersonService videoIntercomPersonService;
    /**
     * License provider queried by checkLicenseAvailable; edit refuses to open the form when the
     * license check fails.
     */
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    /**
     * 视频对讲室内机服务
     */
    @Autowired
    private VideoIntercomIndoorMonitorService videoIntercomIndoorMonitorService;
    /**
     * 授权区域服务
     */
    @Autowired
    private AuthAreaService authAreaService;
    /**
     * 配置项服务
     */
    @Autowired
    private BaseSysParamService baseSysParamService;
    /**
     * 人员服务
     */
    @Autowired
    private PersPersonService persPersonService;
    /**
     * 会话服务
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;
    /**
     * 功能权限：videoIntercomContactGroup
     */
    @RequiresPermissions(value = "videoIntercom:contactGroup")
    @Override
    public ModelAndView index() {
        // Returns only the view name; the grid on that page loads its rows separately through
        // list.
        return new ModelAndView("videoIntercom/contactGroup/videoIntercomContactGroup");
    }
    /**
     * 功能权限：添加对讲组呼配置，修改对讲组呼配置
     */
    @RequiresPermissions(value = {"videoIntercom:contactGroup:add","videoIntercom:contactGroup:edit"})
    @Override
    public ModelAndView edit(String id){

        // The license check comes before the blank-id test, so both adding and editing a group
        // fail with the auth_license_purchase business error when the license is unavailable.
        if (!checkLicenseAvailable()) {
            throw new ZKBusinessException("auth_license_purchase");
        }
        // A blank id means add mode: no item attribute is set and the edit view opens with an
        // empty form.
        if (StringUtils.isNotBlank(id)) {
            // 查询组呼配置
            VideoIntercomContactGroupItem videoIntercomContactGroupItem = videoIntercomContactGroupService.getItemById(id);
            // 查询需要显示组员列表项
            List<VideoIntercomContactGroupSequenceCallItem> sequenceCallItemList = videoIntercomContactGroupService.getSequenceCallItemListByGroupId(id);
            // 获取顺序呼叫的成员id列表
            String personIds = sequenceCallItemList.stream()
                    .map(VideoIntercomContactGroupSequenceCallItem::getMemberId)
                    .collect(Collectors.joining(","));
            // 顺序呼叫成员的人员id和名称
            List<PersPersonItem> personItemList = persPersonService.getItemsByIds(personIds);
            // Maps person id to a display name made of name followed directly by last name, with
            // no separator.
            Map<String, String> personIdAndNameMap = personItemList.stream()
                    .collect(Collectors.toMap(PersPersonItem::getId, personItem -> personItem.getName() + personItem.getLastName()));
            // Call-sort values run in reverse slot order: "5" fills the first-call slot, "4" the
            // second, down to "1" for the fifth. For example, a member row with callSort "5" and
            // memberId P sets firstCall to P and firstCallName to P's display name. Other sort
            // values are ignored. If two rows share a sort value, the later row overwrites the
            // earlier one. A member with no matching person gets a null name.
            sequenceCallItemList.forEach(sequenceCallItem -> {
                String callSort = sequenceCallItem.getCallSort();
                String memberId = sequenceCallItem.getMemberId();
                switch (callSort){
                    case "5" :
                        videoIntercomContactGroupItem.setFirstCall(memberId);
                        videoIntercomContactGroupItem.setFirstCallName(personIdAndNameMap.get(memberId));
                        break;
                    case "4":
                        videoIntercomContactGroupItem.setSecondCall(memberId);
                        videoIntercomContactGroupItem.setSecondCallName(personIdAndNameMap.get(memberId));
                        break;
                    case "3":
                        videoIntercomContactGroupItem.setThirdCall(memberId);
                        videoIntercomContactGroupItem.setThirdCallName(personIdAndNameMap.get(memberId));
                        break;
                    case "2":
                        videoIntercomContactGroupItem.setFourthCall(memberId);
                        videoIntercomContactGroupItem.setFourthCallName(personIdAndNameMap.get(memberId));
                        break;
                    case "1" :
                        videoIntercomContactGroupItem.setFifthCall(memberId);
                        videoIntercomContactGroupItem.setFifthCallName(personIdAndNameMap.get(memberId));
                        break;
                    default:
                        break;
                }
            });

            // The edit view reads the group, now with its five call slots filled, from the request
            // attribute named item.
            request.setAttribute("item",videoIntercomContactGroupItem);
        }
        return new ModelAndView("videoIntercom/contactGroup/editVideoIntercomContactGroup");
    }

    /**
     * 功能权限：保存添加对讲组配置项
     * 功能权限：添加对讲组呼配置，修改对讲组呼配置
     */
    @RequiresPermissions(value = {"videoIntercom:contactGroup:add","videoIntercom:contactGroup:edit"})
    @Override
    public ZKResultMsg save(VideoIntercomContactGroupItem item){
        // The saved item returned by the service, not the submitted one, goes into the result data
        // so the caller gets what was stored.
        ZKResultMsg res = new ZKResultMsg();
        // 保存
        VideoIntercomContactGroupItem videoIntercomContactGroupItem = videoIntercomContactGroupService.saveItem(item);
        res.setData(videoIntercomContactGroupItem);
        // i18nMsg fills in the localized text of the result message before it is returned.
        return I18nUtil.i18nMsg(res);
    }
    /**
     * 功能权限：主页面刷新
     */
    @RequiresPermissions(value = "videoIntercom:contactGroup:refresh")
    @Override
    public DxGrid list(VideoIntercomContactGroupItem condition) {
        // 查询分页对象
        Pager pager = videoIntercomContactGroupService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        // 获取视频对讲组呼配置项列表
        List<VideoIntercomContactGroupItem> videoIntercomContactGroupItemList = pager.getData();
        // 获取所属区域ID
        String areaIds = CollectionUtil.getPropertys(videoIntercomContactGroupItemList,VideoIntercomContactGroupItem::getAuthAreaId);
        // 获取授权区域信息列表
        List<AuthAreaItem> authAreaItemList = authAreaService.getItemsByIds(areaIds);
        // 授权区域信息表集合转map
        Map<String, AuthAreaItem> authAreaItemMap = CollectionUtil.itemListToIdMap(authAreaItemList);
        //遍历视频对讲组呼配置项列表
        for (VideoIntercomContactGroupItem videoIntercomContactGroupItem : videoIntercomContactGroupItemList) {
            // 判断是否设置了所属区域
            if (StringUtils.isNotBlank(videoIntercomContactGroupItem.getAuthAreaId())){
                // Area ids come only from the rows on the current page, so areas are fetched in
                // one batch per page. Only rows with a non-blank area id get an area name; the
                // others keep an empty name.
                videoIntercomContactGroupItem.setAuthAreaName(authAreaItemMap.get(videoIntercomContactGroupItem.getAuthAreaId()).getName());
            }
        }
        // The condition's class is passed to GridUtil.convert, which uses it to build the grid
        // from the pager's rows.
        return GridUtil.convert(pager,condition.getClass());
    }
    /**
     * 功能权限：删除组数据
     */
    @RequiresPermissions(value = "videoIntercom:contactGroup:del")
    @Override
    public ZKResultMsg del(String ids) {
        // A blank ids string skips the service entirely and returns this default message, so
        // deleting nothing still looks like success.
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(ids)){
            // 删除
            resultMsg = videoIntercomContactGroupService.delVideoIntercomContactGroups(ids);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public String valid(String groupNo) {
        // Returns the string "true" when no group uses this number, meaning it is free, and
        // "false" when one already does.
        VideoIntercomContactGroupItem item = videoIntercomContactGroupService.getItemByGroupNo(groupNo);
        boolean rs = (item == null);
        return rs+"";
    }

    @Override
    public String validGroupName(String groupName) {
        // Same check as valid, but on group name: "true" means no existing group has this name.
        VideoIntercomContactGroupItem item = videoIntercomContactGroupService.getItemByGroupName(groupName);
        boolean rs = (item == null);
        return rs+"";
    }

    /**
     * 查询所有对讲组信息
     */
    @Override
    public ZKResultMsg getAllContactGroupList() {
        // The group array is scoped by the current session id and is returned without i18n
        // processing.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        JSONArray allContactGroupJsonArray = videoIntercomContactGroupService.getAllContactGroupList(request.getSession().getId());
        zkResultMsg.setData(allContactGroupJsonArray);
        return zkResultMsg;
    }

    /**
     * 查询人员列表信息
     * @param condition 搜索条件
     */
    @Override
    public DxGrid getGroupMemberList(VideoIntercomPersonListItem condition) {
        // 查询分页系信息
        Pager pager = videoIntercomContactGroupService.getPersonItemList(request.getSession().getId(),condition,getPageNo(),getPageSize());
        // 查询敏感信息
        String sensitiveInfo = baseSysParamService.getValByName("sensitiveInformation");
        // The sensitiveInformation parameter is a comma-separated list. For example, "a,b" becomes
        // ["a","b"], and a blank value gives an empty list. The list is passed unchanged to
        // ZKDesensitizedUtil.
        List<String> params = new ArrayList<>();
        if (StringUtils.isNotBlank(sensitiveInfo)) {
            params.addAll(Arrays.asList(sensitiveInfo.split(",")));
        }
        // 获取分页信息
        List<VideoIntercomPersonListItem> dataList = pager.getData();
        // 脱敏处理
        pager.setData(ZKDesensitizedUtil.desensitized(dataList,VideoIntercomPersonListItem.class,params));
        // The pager now holds the desensitized copies in place of the raw rows.
        return GridUtil.convert(pager,condition.getClass());
    }

    /**
     * 选择人员
     * @param condition 搜索项
     */
    @Override
    public DxGrid selectPersonList(VideoIntercomSelectPersonItem condition) {
        // Type "noSelected" pages through persons the service finds absent from the group. Type
        // "selected" always returns an empty list. Any other type leaves this new Pager with no
        // data set.
        Pager pager = new Pager();
        // 判断搜索的数据类型是否为未选中
        if (condition.getType().equals("noSelected")){
            pager = videoIntercomContactGroupService.getNoExistPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")){
            pager.setData(new ArrayList<>());
        }

        return GridUtil.convert(pager,condition.getClass());
    }

    /**
     * 选择添加视频对讲室内机选择列表
     * @param condition 搜索项
     */
    @Override
    public DxGrid selectIndoorMonitorList(VideoIntercomSelectIndoorMonitorItem condition) {
        // Follows the same type switch as selectPersonList, but for indoor monitors not yet in the
        // group.
        Pager pager = new Pager();
        // 判断搜索的数据类型是否为未选中
        if (condition.getType().equals("noSelected")){
            pager = videoIntercomContactGroupService.getNoExistIndoorMonitor(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")){
            pager.setData(new ArrayList<>());
        }
        // Converts whichever pager the branch produced, including the empty or untouched one.
        return GridUtil.convert(pager,condition.getClass());
    }

    /**
     * 添加人到组里
     * @param groupId 组ID
     * @param personIds 人员id列表
     */
    @RequiresPermissions(value = {"videoIntercom:contactGroup:addPerson", "videoIntercom:contactGroup:addDevice"})
    @Override
    public ZKResultMsg addMember(String groupId,String personIds,String type) {
        // 获取请求中的客户端ID
        String clientId = request.getParameter("clientId");
        // 初始化进度条
        progressCache.beginProcess(ProgressCache.BeginProcessContext.ofAcc(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>",StringUtils.equals(type,"indoorMonitor") ? "videoIntercom_contactGroup_addDevice" :"videoIntercom_contactGroup_addPerson", "videoIntercom_contactGroup"));
        // The finally block closes the progress entry even when the service throws, so the
        // client's progress display does not stay open. The exception still propagates to the
        // caller. The type also picks the progress title: "indoorMonitor" uses the add-device key,
        // any other value uses the add-person key. The personIds string therefore holds device ids
        // when adding indoor monitors.
        try {
            // 判断人员id列表是否为空
            if (StringUtils.isNotBlank(personIds)){
                // id串转list
                List<String> personIdList = StrUtil.strToList(personIds);
                // The clientId from the request is passed to the service, which ties the work to
                // this client's progress.
                videoIntercomContactGroupService.addMember(personIdList,groupId,type,clientId);
            }
        } finally {
            // 关闭进度条
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        }
        // Returns a plain success message whenever no exception was thrown, including when
        // personIds was blank and nothing was added.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 删除成员
     * @param groupId 组Id
     * @param personIds 成员id列表
     */
    @RequiresPermissions(value = "videoIntercom:contactGroup:delMember")
    @Override
    public ZKResultMsg delMember(String groupId,String personIds) {
        // 删除成员
        ZKResultMsg zkResultMsg = videoIntercomContactGroupService.delMember(groupId, personIds);
        // Unlike del, this passes blank ids on to the service, so the service decides what an
        // empty request means.
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * 室内机添加组选择列表
     * @param condition 搜索条件
     */
    @Override
    public DxGrid listSelectGroup(VideoIntercomIndoorMonitorSelectGroupItem condition) {
        // 查询分页信息
        Pager pager = videoIntercomContactGroupService.loadGroupSelectByConditionFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        // Unlike the select lists, this grid has no type switch: every call runs the
        // session-filtered group query.
        return GridUtil.convert(pager,condition.getClass());
    }

    /**
     * 室内机添加组选择列表
     * @param condition 搜索条件
     */
    @Override
    public DxGrid selectContactGroupList(VideoIntercomSelectContactGroupItem condition) {
        // Follows the same type switch as selectPersonList, but for contact groups: "noSelected"
        // queries groups, "selected" returns an empty list.
        Pager pager = new Pager();
        // 判断搜索的数据类型是否为未选中
        if (condition.getType().equals("noSelected")){
            pager = videoIntercomContactGroupService.getNoExistContactGroup(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")){
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager,condition.getClass());
    }

    /**
     * 室内机顺序呼叫成员选人列表
     * @param condition 搜索条件
     */
    @Override
    public DxGrid listSelectSequencePerson(VideoIntercomGroupSelectSequencePersonItem condition) {
        // Always queries persons not yet in the group's call sequence; there is no type switch
        // here.
        Pager pager = videoIntercomContactGroupService.getNoExistSequencePerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

    /**
     * 判断是否具有某个功能权限
     * @param permissionName 功能权限名称
     */
    @Override
    public ZKResultMsg hasOperatorPermission(String permissionName) {
        //获取当前信息
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(WebContextUtil.getCurrentSessionId());
        // A superuser passes without the named permission being checked. Any other user needs that
        // permission or gets a fail message, which is returned without i18n processing.
        Boolean isSuperuser = securitySubject.getIsSuperuser();
        // 判断是否为超级用户或是否具有当前权限
        if(!isSuperuser && !securitySubject.hasPermission(permissionName))
        {
            return ZKResultMsg.failMsg();
        }
        ZKResultMsg resultMsg = new ZKResultMsg();
        // On success the data is Boolean true, so callers can tell success apart from the fail
        // message.
        resultMsg.setData(true);
        return I18nUtil.i18nMsg(resultMsg);
    }
    /**
     * 判断视频对讲许可是否可用
     */
    @Override
    public Boolean checkLicenseAvailable() {
        // Asks the license provider about the "videointercom" module; edit relies on this result
        // to allow or refuse the form.
        return baseLicenseProvider.licenseAvaiable("videointercom");
    }


}
