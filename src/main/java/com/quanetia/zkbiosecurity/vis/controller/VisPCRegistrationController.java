/*
 * Runs the desktop visitor desk: pages and data endpoints to register visitors, edit or clone a
 * registration, sign visitors out one at a time or in batches, and look up earlier records by
 * certificate, card or visit number. Page methods fill request attributes such as item, visParams,
 * palceDataMap and the custom-attribute layout, then return a view name. Data methods return a
 * ZKResultMsg, a DxGrid or a plain "true"/"false" string. The workstation's place is found by
 * joining the cpuData parameter with each comma-separated macData value; the first place whose
 * physical key matches supplies the default form data. Stored photos are decrypted into base64
 * data URIs before they reach a view, and saving or signing out notifies the host through an
 * optional publisher.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPublisherService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthSystemMessageItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.remote.VisPCRegistrationRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAttributeService;
import com.quanetia.zkbiosecurity.vis.service.VisBioPhotoService;
import com.quanetia.zkbiosecurity.vis.service.VisBioTemplateService;
import com.quanetia.zkbiosecurity.vis.service.VisGetDefencePersPersonService;
import com.quanetia.zkbiosecurity.vis.service.VisGetVidService;
import com.quanetia.zkbiosecurity.vis.service.VisLevelService;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisPrintTemplateService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;
import com.quanetia.zkbiosecurity.vis.service.VisWatchListCategoryService;
import com.quanetia.zkbiosecurity.vis.service.VisWatchListService;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeItem;
import com.quanetia.zkbiosecurity.vis.vo.VisBatchReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisBioPhotoItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationListItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTranBackFillItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListItem;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Implements VisPCRegistrationRemote. The request object and getPageNo/getPageSize are not
 * declared here, so they come from BaseController, and every method reads from and writes to the
 * current HTTP request. The unchecked suppression covers the raw Pager.getData results that are
 * assigned to typed lists.
 */
@Controller
@SuppressWarnings("unchecked")
public class VisPCRegistrationController extends BaseController implements VisPCRegistrationRemote {

    /**
     * Main collaborator. Calls to it load and save registration records, check licenses, supply
     * card numbers and pins, and run the sign-out workflow.
     */
    @Autowired
    private VisTransactionService visTransactionService;

    /**
     * Resolves places by physical key, by name or by id, and builds the default form data for a
     * place.
     */
    @Autowired
    private VisPlaceService visPlaceService;

    @Autowired
    private VisParamsService visParamsService;

    @Autowired
    private VisAttributeService visAttributeService;

    @Autowired
    private VisVisitorService visVisitorService;

    @Autowired
    private VisBioTemplateService visBioTemplateService;

    @Autowired
    private VisPrintTemplateService visPrintTemplateService;

    @Autowired
    private VisWatchListCategoryService visWatchListCategoryService;

    @Autowired
    private VisWatchListService visWatchListService;

    @Autowired
    private VisLevelService visLevelService;

    @Autowired
    private VisReservationService visReservationService;

    @Autowired
    @Lazy
    private VisGetVidService visGetVidService;

    /**
     * Optional bean that may be null. Both save and exit check it before publishing a notification
     * to the host.
     */
    @Autowired(required = false)
    private AuthPublisherService authPublisherService;
    /**
     * Supplies the auth area behind a place. Its manager list decides whether a notification is
     * published at all.
     */
    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private SystemMessageService systemMessageService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Optional bean. edit asks it for the visitor's person group ids only when it is present.
     */
    @Autowired(required = false)
    private VisGetDefencePersPersonService visGetDefencePersPersonService;

    @Autowired
    private VisBioPhotoService visBioPhotoService;

    /**
     * Registration list page. Exposes the "vis.openExit" value, read through the print template
     * service, so the view can show or hide sign-out controls.
     */
    @RequiresPermissions("vis:registration")
    public ModelAndView index() {
        //是否开启访客签退功能
        String openExit = visPrintTemplateService.getValByName("vis.openExit");
        // The value is passed on as stored, possibly null, and the view decides how to read it.
        request.setAttribute("openExit", openExit);
        return new ModelAndView("vis/registration/visRegistration");
    }

    /**
     * Registration form page, used for three cases: a blank id means a new registration, an id
     * means edit, and an id with clone=true means a new registration prefilled from an existing
     * one. The steps below run in a fixed order. The place is resolved first, the stored record is
     * loaded next, license data and a card number are added for new or cloned forms, the clone is
     * then reduced to selected fields, and photos are decoded last so that both paths get them.
     */
    @RequiresPermissions({"vis:registration:edit", "vis:registration:add", "vis:registration:clone"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id,
                                @RequestParam(value = "clone", required = false) boolean clone) {
        // Read once and reused below for the vis.isNeedSC card-serial switch.
        Map<String, String> visParams = visParamsService.getVisParams();
        request.setAttribute("visParams", visParams);

        //根据访问地址查找访问场所信息
        Map<String, Object> palceDataMap = new HashMap<>();
        // The place lookup key is cpuData plus one MAC address. For example, cpuData "C1" and
        // macData "A,B" try "C1A" and then "C1B", and the first key that matches a place wins.
        String cpuData = request.getParameter("cpuData");
        String macData = request.getParameter("macData");
        VisPlaceItem visPlaceItem = null;
        if (StringUtils.isNotBlank(macData)) {
            String[] macDatas = macData.split(",");
            for (String mac : macDatas) {
                visPlaceItem = visPlaceService.getItemByPhysicalKey(cpuData + mac);
                if (visPlaceItem != null) {
                    palceDataMap = visPlaceService.getVisDefaultData(visPlaceItem);
                    break;
                }
            }
        }
        // These stay as empty strings unless an existing, non-cloned registration with a visitor
        // id is loaded. The view always receives them.
        String bioTemplateJson = "";
        String bioPhotoJson = "";
        String typeBioPhotoJson="";



        // Starts empty for new registrations and is replaced when an id is given.
        VisRegistrationItem visRegistrationItem = new VisRegistrationItem();
        // Set to true only on the new-registration path, when the mobile-access license check
        // returns "ok".
        Boolean checkMobileAccess = false;

        if (StringUtils.isNotBlank(id)) {
            // Edit and clone path. The record is loaded and then enriched with mobile access,
            // group ids and level ids before the clone branch trims it.
            visRegistrationItem = visTransactionService.getRegistrationItemById(id);

            // The visitor id links the registration to its visitor record, biometric templates and
            // photos.
            String visitorId = visRegistrationItem.getVisEmpId();
            //判断访客是否能使用移动端
            VisVisitorItem visitor = visVisitorService.getItemById(visitorId);
            if (Objects.nonNull(visitor)) {
                visRegistrationItem.setMobileAccess(visitor.getMobileAccess());
            }
            if (visGetDefencePersPersonService != null) {
                // 根据访客id 查询关联的人员组id
                String groupIds=visGetDefencePersPersonService.findGroupByVisId(visitorId);
                // Exposed only when the optional group service exists; a later step may overwrite
                // it for new or cloned forms.
                request.setAttribute("vidPersonGroupId",groupIds);
            }

            //根据登记记录id查询出访问级别
            String levelIds = visTransactionService.getVisLevelIdsByTransactionId(id);
            // Level ids are stored apart from the registration, so they are copied onto the item
            // here; the clone branch also keeps them.
            visRegistrationItem.setLevelIds(levelIds);

            //查询访客自定义属性信息
            if (!clone) {
                // Custom attribute values, face templates and photos belong to the visitor. A
                // clone is meant for a different person, so it skips them.
                Map<String, String> valueMap = visVisitorService.getVisitorAttributeValues(visRegistrationItem.getVisEmpId());
                request.setAttribute("map1", valueMap);

                // 查询访客人脸模板
                if(StringUtils.isNoneBlank(visRegistrationItem.getVisEmpId())){
                    // The service maps are serialized to JSON strings so the view can embed them
                    // directly.
                    bioTemplateJson = JSON.toJSONString(visBioTemplateService.getItemMapByVisitorId(visRegistrationItem.getVisEmpId()));
                    // 查询访客照片信息
                    bioPhotoJson = JSON.toJSONString(visBioPhotoService.getItemMapByVisitorId(visRegistrationItem.getVisEmpId()));
                    // 按类型查询访客照片信息
                    Map<String, List<VisBioPhotoItem>> itemMapByPersonId = visBioPhotoService.getItemMapByPersonId(visRegistrationItem.getVisEmpId());
                    // Same photos as above, but grouped by type, for example all photos of one
                    // type under one key.
                    typeBioPhotoJson = JSON.toJSONString(itemMapByPersonId);

                }
            }
            // The stored record holds the place by name. If that name still matches a place, its
            // defaults replace any place found by MAC, and enterPlace is switched from the name to
            // the place id that the form expects.
            visPlaceItem = visPlaceService.getItemByName(visRegistrationItem.getEnterPlace());
            if (visPlaceItem != null) {
                //默认数据
                palceDataMap = visPlaceService.getVisDefaultData(visPlaceItem);
                visRegistrationItem.setEnterPlace(visPlaceItem.getId());
            }

        } else {
            //判断是否有访客使用移动端的授权
            String result = visVisitorService.checkVisMobileAccessLicense().getRet();
            // Only the literal "ok" turns the mobile-access option on; any other result leaves it
            // off.
            if ("ok".equals(result)) {
                checkMobileAccess = true;
            }
        }

        // New and cloned forms both create a registration, so both need the license capacity
        // check, default place data and a fresh card number.
        if (StringUtils.isBlank(id) || clone) {
            //查询授权剩余容量
            Map<String, String> licenseMap = visTransactionService.checkTransactionLicense();
            // When the check does not report "success", the license key is replaced by a localized
            // message. The two capacity keys are filled with their counts: maxLicenseCount uses
            // errorCount, maxCount uses warningCount, and both use deviceCount. Any other key is
            // localized without arguments.
            if (!licenseMap.get("licenseState").equals("success")) {
                if (licenseMap.get("license").equals("vis_message_maxLicenseCount")) {
                    licenseMap.put("license", I18nUtil.i18nCode(licenseMap.get("license"), new Object[]{licenseMap.get("errorCount"), licenseMap.get("deviceCount")}));
                } else if (licenseMap.get("license").equals("vis_message_maxCount")) {
                    licenseMap.put("license", I18nUtil.i18nCode(licenseMap.get("license"), new Object[]{licenseMap.get("warningCount"), licenseMap.get("deviceCount")}));
                } else {
                    String licenseMsg = I18nUtil.i18nCode(licenseMap.get("license"), new Object[]{});
                    licenseMap.put("license", licenseMsg);
                }
            }

            // Every entry, including licenseState and the rewritten license text, becomes a
            // request attribute under the same name.
            for (Map.Entry<String, String> entry : licenseMap.entrySet()) {
                request.setAttribute(entry.getKey(), entry.getValue());
            }

            //默认数据
            String placeName = String.valueOf(palceDataMap.get("placeName"));
            // If no place was resolved, String.valueOf turns the missing placeName into the text
            // "null", which is then looked up as a name.
            visPlaceItem = visPlaceService.getItemByName(placeName);
            // For new or cloned forms this overwrites any group ids set by the edit branch with
            // the resolved place's person group.
            if (visPlaceItem != null && visPlaceItem.getPersGroupId() != null ) {
                request.setAttribute("vidPersonGroupId",visPlaceItem.getPersGroupId() );
            }

            if (palceDataMap.get("placeId") != null) {
                visRegistrationItem.setEnterPlace(palceDataMap.get("placeId").toString());
            }

            //车牌省简称
            String carPlateProvince = visTransactionService.getDefaultCarPlateProvince();
            // A blank default leaves the province unset rather than empty.
            if (StringUtils.isNotBlank(carPlateProvince)) {
                visRegistrationItem.setCarPlateProvince(carPlateProvince);
            }

            //生成随机卡号
            visRegistrationItem.setCardNo(refreshCardNo());
        }

        //获取是否使用卡序列号参数并给值
        String visSCParam = visParams.get("vis.isNeedSC");
        // New and cloned forms already hold a generated card number, so only an existing record
        // without a card number reaches this serial lookup.
        if (StringUtils.isBlank(visRegistrationItem.getCardNo()) && "1".equals(visSCParam)) {
            String serialNo = visTransactionService.getUniqCardNo();
            visRegistrationItem.setCardNo(serialNo);
        }

        // The clone is a fresh item. Only the host, the visit reason, company, nationality, level
        // ids, validity window and current place are carried over. The visitor's identity, photos
        // and the card number set above stay empty.
        if (clone) {
            VisRegistrationItem cloneItem = new VisRegistrationItem();
            cloneItem.setVisitedEmpName(visRegistrationItem.getVisitedEmpName());
            cloneItem.setVisitedEmpLastName(visRegistrationItem.getVisitedEmpLastName());
            cloneItem.setVisitedEmpId(visRegistrationItem.getVisitedEmpId());
            cloneItem.setVisitedEmpPin(visRegistrationItem.getVisitedEmpPin());
            cloneItem.setVisitedEmpDeptId(visRegistrationItem.getVisitedEmpDeptId());
            cloneItem.setVisitedEmpDept(visRegistrationItem.getVisitedEmpDept());
            cloneItem.setVisitReason(visRegistrationItem.getVisitReason());
            cloneItem.setCompany(visRegistrationItem.getCompany());
            cloneItem.setNationality(visRegistrationItem.getNationality());
            //访问级别id
            cloneItem.setLevelIds(visRegistrationItem.getLevelIds());

            // String concatenation keeps this from failing when no place was resolved; in that
            // case the field holds the text "null".
            cloneItem.setEnterPlace("" + palceDataMap.get("placeId"));
            cloneItem.setValidStartTime(visRegistrationItem.getValidStartTime());
            cloneItem.setValidEndTime(visRegistrationItem.getValidEndTime());
            // From here on, photo decoding and the pin default act on the trimmed clone, so it
            // gets no photos.
            visRegistrationItem = cloneItem;
            request.setAttribute("clone", true);
        }

        //对数据库中的照片进行解密和base64编码处理
        if (StringUtils.isNotBlank(visRegistrationItem.getEnterPhoto())) {
            // Photos are stored encrypted. Each is decrypted into base64 and wrapped in an image
            // data URI so the view can use it as an img source.
            visRegistrationItem.setEnterPhoto("data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(visRegistrationItem.getEnterPhoto()));
        }
        if (StringUtils.isNotBlank(visRegistrationItem.getCertPhoto())) {
            visRegistrationItem.setCertPhoto("data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(visRegistrationItem.getCertPhoto()));
        }
        // Both goods photos are shown in the enter-goods field. The exit goods photo is preferred
        // when present; otherwise the enter goods photo is used.
        if (StringUtils.isNotBlank(visRegistrationItem.getExitGoodsPhoto())) {
            visRegistrationItem.setEnterGoodsPhoto("data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(visRegistrationItem.getExitGoodsPhoto()));
        } else if (StringUtils.isNotBlank(visRegistrationItem.getEnterGoodsPhoto())) {
            visRegistrationItem.setEnterGoodsPhoto("data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(visRegistrationItem.getEnterGoodsPhoto()));
        }
        //加载预留的人员编号
        if (StringUtils.isBlank(visRegistrationItem.getVisEmpPin())) {
            // A registration without a visitor pin gets one reserved by the service. This covers
            // new forms and clones, because the clone does not copy the pin.
            visRegistrationItem.setVisEmpPin(visTransactionService.getReserveEmpPin());
        }
        //默认数据
        request.setAttribute("palceDataMap", palceDataMap);
        // Set after every change above, so the view sees the final item, whether cloned or not.
        request.setAttribute("item", visRegistrationItem);

        // Fills the attrs, tds and trs attributes that lay out the custom attribute grid.
        List<VisAttributeItem> attributes = visAttributeService.getNoTranslateByCondition(new VisAttributeItem());
        getAttribute(attributes);

        //访客人脸模板
        request.setAttribute("bioTemplateJson", bioTemplateJson);
        // All three biometric strings are set on every path; they are empty unless loaded above.
        request.setAttribute("bioPhotoJson", bioPhotoJson);
        request.setAttribute("typeBioPhotoJson", typeBioPhotoJson);

        // 查询访客进出签名开关
        request.setAttribute("showSignature", visTransactionService.isShowSignature());

        //判断是否有访客使用移动端
        request.setAttribute("checkMobileAccess", checkMobileAccess);
        return new ModelAndView("vis/registration/editVisPCRegistration");
    }

    /**
     * Saves a new or edited registration. The extra request parameters in attrMap carry the custom
     * attribute values. After the service has stored the record, the method tries to notify the
     * host.
     */
    @RequiresPermissions({"vis:registration:edit", "vis:registration:add"})
    @LogRequest(module = "vis_module", object = "vis_leftMenu_enterRegistration",
            opType = "common_op_edit", requestParams = {"visEmpCertNumber", "visEmpName"}, opContent = "pers_person_name")
    public ZKResultMsg save(VisRegistrationItem item,
                            @RequestParam
                                    Map<String, String> attrMap) {
        ZKResultMsg res = new ZKResultMsg();
        // The service returns a map that is sent back to the page as the data of the result. Its
        // "visTransaction" entry is the stored record used for the notification.
        Map<String, Object> retMap = visTransactionService.saveVisRegistrationItem(item, attrMap);
        res.setData(retMap);
        // The notification takes its id, name, validity window and photo from this stored record
        // rather than from the submitted form.
        VisTransactionItem visTransactionItem = (VisTransactionItem) retMap.get("visTransaction");

        //发送访客登记成功的系统消息
        AuthSystemMessageItem authSystemMessageItem = new AuthSystemMessageItem();
        authSystemMessageItem.setTopic(VisConstants.SYSTEM_MESSAGE_TOPIC);
        authSystemMessageItem.setEventType("system_event_type_visitor_registration_successful");
        // Here the place is looked up by the enterPlace value of the submitted item, treated as a
        // place name. Its auth area decides who is notified.
        VisPlaceItem visPlaceItem = visPlaceService.getItemByName(item.getEnterPlace());
        AuthAreaItem authAreaItem = authAreaService.getItemById(visPlaceItem.getAuthAreaId());
        // A notification is published only when the area lists managers and the optional publisher
        // bean exists; otherwise the save still succeeds without one.
        if (StringUtils.isNoneBlank(authAreaItem.getAuthAreaManagers()) && authPublisherService != null) {
            // The receiver is the visited employee, meaning the host, and not the area managers.
            authSystemMessageItem.setReceiverPersonId(item.getVisitedEmpId());
            authSystemMessageItem.setModuleName("vis_module");
            authSystemMessageItem.setMsgType("system_msg_type_visitor");//系统消息类型
            authSystemMessageItem.setEventId(visTransactionItem.getId());//事件ID
            authSystemMessageItem.setIncidentPersonName(visTransactionItem.getVisEmpName());//访客姓名
            authSystemMessageItem.setEventStartTime(visTransactionItem.getValidStartTime());
            authSystemMessageItem.setEventEndTime(visTransactionItem.getValidEndTime());
            authSystemMessageItem.setEventImage(visTransactionItem.getEnterPhoto());//事件图片
            authPublisherService.pubSystemMsg(authSystemMessageItem);
        }

        // Localizes the result message before returning it.
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Paged registration grid. The visVisitState parameter picks a preset: "0" filters on visit
     * state 1, "1" limits rows to those entered since the start of today, and any other value adds
     * no filter. The raw value is also passed to the service.
     */
    @RequiresPermissions("vis:registration:refresh")
    public DxGrid list(VisRegistrationItem condition) {
        String visitStateStr = this.request.getParameter("visVisitState");
        if ("0".equals(visitStateStr)) {
            condition.setFilterVisitState((short) 1);
        } else if ("1".equals(visitStateStr)) {
            condition.setFilterBeginEnterTime(DateUtil.getTodayBeginTime());
        }
        String personName = condition.getLikeName();
        // Single quotes in the four name filters are doubled before the query, for example O'Neil
        // becomes O''Neil. Values without a quote are left unchanged.
        if (StringUtils.isNotEmpty(personName) && personName.contains("'")) {
            personName = personName.replaceAll("'", "''");
            condition.setLikeName(personName);
        }

        String personLastName = condition.getLikeLastName();
        if (StringUtils.isNotEmpty(personLastName) && personLastName.contains("'")) {
            personLastName = personLastName.replaceAll("'", "''");
            condition.setLikeLastName(personLastName);
        }

        String hostName = condition.getVisitedLikeName();
        if (StringUtils.isNotEmpty(hostName) && hostName.contains("'")) {
            hostName = hostName.replaceAll("'", "''");
            condition.setVisitedLikeName(hostName);
        }

        String hostLastName = condition.getVisitedLikeLastName();
        if (StringUtils.isNotEmpty(hostLastName) && hostLastName.contains("'")) {
            hostLastName = hostLastName.replaceAll("'", "''");
            condition.setVisitedLikeLastName(hostLastName);
        }

        // Page number and size come from the current request through the inherited helpers.
        Pager pager = visTransactionService.getItemsByPageByCondition(condition, this.getPageNo(), this.getPageSize(), visitStateStr);
        List<VisRegistrationItem> dataList = pager.getData();

        //脱敏处理
        pager.setData(visTransactionService.getVisDesensitizationInfo(dataList, VisRegistrationItem.class));

        // Personal fields are masked by the service before the rows are converted to the grid
        // format.
        return GridUtil.convert(pager, condition.getClass());
    }


    /**
     * Deletes registrations by their id string as received; the service splits and handles the
     * ids.
     */
    @RequiresPermissions({"vis:registration:del"})
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        //批量删除
        this.visTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    //编辑访客签退页面
    @RequiresPermissions("vis:registration:exit")
    public ModelAndView editVisPCExit(@RequestParam(value = "id", required = false) String id) {
        // Sign-out form for one registration. When an id is given, the record, custom values and
        // watch-list status are loaded. The exit place is then taken from the workstation, and the
        // stored photos are decoded for display.
        String pin = "";
        VisWatchListItem visWatchListItem = null;

        Map<String, String> visParams = visParamsService.getVisParams();
        request.setAttribute("visParams", visParams);

        VisTransactionItem item = new VisTransactionItem();
        if (StringUtils.isNotBlank(id)) {
            // The sign-out screen works on the stored transaction item rather than the
            // registration view item that edit uses.
            item = visTransactionService.getItemById(id);
            //查询访客自定义属性信息
            Map<String, String> valueMap = visVisitorService.getVisitorAttributeValues(item.getVisEmpId());
            request.setAttribute("map1", valueMap);

            // 查询人员基本信息的pin
            pin = item.getVisEmpPin();

            // The watch-list check goes through the visitor found by pin, because the watch list
            // is keyed by certificate type and number.
            VisVisitorItem visVisitorItem = visVisitorService.getItemByPin(pin);
            if (visVisitorItem != null) {
                visWatchListItem = visWatchListService.findByCert(visVisitorItem.getCertType(), visVisitorItem.getCertNumber());
                // Only an entry whose enabled value is exactly 1 is shown. Disabled or unset
                // entries are not exposed to the view.
                if (visWatchListItem != null && visWatchListItem.getEnabled() != null && visWatchListItem.getEnabled() == 1) {
                    request.setAttribute("watchList", visWatchListItem);
                }
            }
        }

        String cpuData = request.getParameter("cpuData");
        String macData = request.getParameter("macData");
        VisPlaceItem visPlaceItem = null;
        // Same MAC-based place lookup as edit. Here the matched place becomes the exit place, and
        // its defaults are exposed only when a match is found.
        if (StringUtils.isNotBlank(macData)) {
            String[] macDatas = macData.split(",");
            for (String mac : macDatas) {
                visPlaceItem = visPlaceService.getItemByPhysicalKey(cpuData + mac);
                if (visPlaceItem != null) {
                    item.setExitPlace(visPlaceItem.getId());
                    Map<String, Object> palceDataMap = visPlaceService.getVisDefaultData(visPlaceItem);
                    request.setAttribute("palceDataMap", palceDataMap);
                    break;
                }
            }
        }

        //对数据库中的照片进行解密和base64编码处理
        item.setEnterPhoto((item.getEnterPhoto() != null ? "data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(item.getEnterPhoto()) : null));
        // Photos are checked for null only, so an empty stored string is still wrapped in a data
        // URI prefix.
        item.setExitPhoto((item.getExitPhoto() != null ? "data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(item.getExitPhoto()) : null));
        item.setEnterGoodsPhoto((item.getEnterGoodsPhoto() != null ? "data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(item.getEnterGoodsPhoto()) : null));

        request.setAttribute("item", item);
        List<VisAttributeItem> attributes = visAttributeService.getNoTranslateByCondition(new VisAttributeItem());
        getAttribute(attributes);

        // 有高级版授权时显示加入黑名单标签
        if (visWatchListService.checkLicense()) {
            // The flag is set only when the watch-list license check passes and is otherwise
            // absent, not false.
            request.setAttribute("advancedLicense", true);
        }
        return new ModelAndView("vis/exit/editVisPCExit");
    }


    //访客签退
    @RequiresPermissions("vis:registration:exit")
    @LogRequest(module = "vis_module", object = "vis_op_exit",
            opType = "vis_op_exit", requestParams = {"visEmpName"}, opContent = "pers_person_name")
    public ZKResultMsg exit(VisRegistrationItem item,
                            @RequestParam
                                    Map<String, String> attrMap) {
        // This result is never reassigned, so the message and notification steps below depend on
        // what a fresh ZKResultMsg reports.
        ZKResultMsg res = new ZKResultMsg();

        VisWatchListItem visWatchListItem = new VisWatchListItem();
        // The exit is applied before the watch list is touched, so a failure inside the service
        // stops the method before any watch-list change.
        visTransactionService.applyVisitorExit(item, attrMap);

        // 黑名单逻辑处理
        visWatchListItem.setWatchListType("1");
        // The watch-list type "1" and the visitor's certificate identify the entry, both when
        // adding and when removing.
        visWatchListItem.setCertType(item.getVisEmpCertType());
        visWatchListItem.setCertNumber(item.getVisEmpCertNumber());
        // The addToWatchList checkbox arrives as "on" when ticked. Any other value, or no value,
        // takes the removal branch.
        if (StringUtils.isNotBlank(attrMap.get("addToWatchList")) && attrMap.get("addToWatchList").equals("on")) {
            visWatchListItem.setEnabled(1);
            visWatchListItem.setName(item.getVisEmpName());
            visWatchListItem.setLastName(item.getVisEmpLastName());
            visWatchListItem.setCategory(attrMap.get("addCategory"));
            visWatchListItem.setRemark(attrMap.get("remark"));

            // A time window is set only when its own checkbox is ticked. Both bounds use the
            // pattern yyyy-MM-dd HH:mm:ss, for example 2000-01-31 08:00:00.
            if (StringUtils.isNotBlank(attrMap.get("addWatchListTime")) && attrMap.get("addWatchListTime").equals("on")) {
                visWatchListItem.setSetWatchTime(true);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    visWatchListItem.setStartWatchTime(sdf.parse(attrMap.get("startWatchTime")));
                    visWatchListItem.setEndWatchTime(sdf.parse(attrMap.get("endWatchTime")));
                } catch (ParseException e) {
                    // A parse failure is only printed. The entry is still added, and any bound
                    // that failed to parse stays unset.
                    e.printStackTrace();
                }
            }
            visWatchListService.addList(visWatchListItem);
        } else {
            // 当前人 不在名单中  在名单中是否移除逻辑
            VisWatchListItem item11 = visWatchListService.findByCerTypeAndCerNum(visWatchListItem.getCertType(), visWatchListItem.getCertNumber());
            // The entry is removed only when it exists and is currently enabled (1). The removal
            // uses the new item's certificate fields, not the found entry.
            if (!Objects.isNull(item11) && item11.getEnabled() == 1) {
                visWatchListService.deleteWatchListMess(visWatchListItem);
            }
        }

        //签退后将登记成功的消息标记为已读
        if ("ok".equals(res.getRet())) {
            // Finds the "registration successful" messages for this registration id and marks each
            // as read. The marker used is the current session id.
            SystemMessageItem systemMessageItem = new SystemMessageItem();
            systemMessageItem.setEventId(item.getId());
            systemMessageItem.setEventType("system_event_type_visitor_registration_successful");
            // A null result is skipped; an empty list simply does nothing.
            List<SystemMessageItem> systemMessageItems = systemMessageService.getByCondition(systemMessageItem);
            if (null != systemMessageItems) {
                for (int index = 0; index < systemMessageItems.size(); index++) {
                    systemMessageService.setEventReadStatus(systemMessageItems.get(index).getId(), request.getSession().getId());
                }
            }
            //发送访客签退成功的系统消息通知被访人
            AuthSystemMessageItem authSystemMessageItem = new AuthSystemMessageItem();
            authSystemMessageItem.setTopic(VisConstants.SYSTEM_MESSAGE_TOPIC);
            authSystemMessageItem.setEventType("system_event_type_visitor_signout_successful");
            // The sign-out notice uses the exit place, looked up by id, to find the auth area.
            // Save instead looks up the enter place by name.
            VisPlaceItem visPlaceItem = visPlaceService.getItemById(item.getExitPlace());
            VisTransactionItem visTransactionItem = visTransactionService.getItemById(item.getId());
            // As in save, publishing needs area managers and the optional publisher bean.
            AuthAreaItem authAreaItem = authAreaService.getItemById(visPlaceItem.getAuthAreaId());
            if (StringUtils.isNoneBlank(authAreaItem.getAuthAreaManagers()) && authPublisherService != null) {
                // The host id and the exit photo come from the stored transaction, reloaded after
                // the exit, while the name and validity window come from the submitted form.
                authSystemMessageItem.setReceiverPersonId(visTransactionItem.getVisitedEmpId());
                authSystemMessageItem.setModuleName("vis_module");
                authSystemMessageItem.setMsgType("system_msg_type_visitor");//系统消息类型
                authSystemMessageItem.setEventId(item.getId());//事件ID
                authSystemMessageItem.setIncidentPersonName(item.getVisEmpName());//访客姓名
                authSystemMessageItem.setEventStartTime(item.getValidStartTime());
                authSystemMessageItem.setEventEndTime(item.getValidEndTime());
                authSystemMessageItem.setEventImage(visTransactionItem.getExitPhoto());//事件图片
                authPublisherService.pubSystemMsg(authSystemMessageItem);
            }

        }
        // Localizes the result message before returning it.
        return I18nUtil.i18nMsg(res);
    }

    // 批量登记
    @RequiresPermissions("vis:registration:add")
    public ModelAndView editBatchCheckIn(@RequestParam(value = "id", required = false) String id) {
        // Batch check-in page. It prepares only the shared defaults: parameters, the place matched
        // from the workstation, an optional card serial, the attribute layout and the signature
        // switch. The id parameter is accepted but not read.
        Map<String, String> visParams = visParamsService.getVisParams();
        request.setAttribute("visParams", visParams);

        //根据访问地址查找访问场所信息
        Map<String, Object> palceDataMap = new HashMap<>();
        String cpuData = request.getParameter("cpuData");
        String macData = request.getParameter("macData");
        VisPlaceItem visPlaceItem = null;
        if (StringUtils.isNotBlank(macData)) {
            String[] macDatas = macData.split(",");
            for (String mac : macDatas) {
                visPlaceItem = visPlaceService.getItemByPhysicalKey(cpuData + mac);
                if (visPlaceItem != null) {
                    palceDataMap = visPlaceService.getVisDefaultData(visPlaceItem);
                    break;
                }
            }
        }
        // Always an empty string here, because the batch page loads no single visitor.
        String bioTemplateJson = "";
        VisRegistrationItem visRegistrationItem = new VisRegistrationItem();
        // The default place is copied only when the MAC lookup found one.
        if (palceDataMap.get("placeId") != null) {
            visRegistrationItem.setEnterPlace(palceDataMap.get("placeId").toString());
        }

        //获取是否使用卡序列号参数并给值
        String visSCParam = visParams.get("vis.isNeedSC");
        // The item is new and has no card number, so whenever vis.isNeedSC is "1" a serial is
        // fetched.
        if (StringUtils.isBlank(visRegistrationItem.getCardNo()) && "1".equals(visSCParam)) {
            String serialNo = visTransactionService.getUniqCardNo();
            visRegistrationItem.setCardNo(serialNo);
        }
        //默认数据
        request.setAttribute("palceDataMap", palceDataMap);
        request.setAttribute("item", visRegistrationItem);

        List<VisAttributeItem> attributes = visAttributeService.getNoTranslateByCondition(new VisAttributeItem());
        getAttribute(attributes);
        // Set even though it is always empty, so the view finds the attribute.
        request.setAttribute("bioTemplateJson", bioTemplateJson);
        // 查询访客进出签名开关
        request.setAttribute("showSignature", visTransactionService.isShowSignature());
        return new ModelAndView("vis/registration/batchCheckIn");
    }

    // 批量签退
    @RequiresPermissions("vis:registration:exit")
    public ModelAndView editBatchCheckOut(@RequestParam(value = "id", required = false) String id) {
        // Batch check-out page. It sets up an empty transaction with only the exit place from the
        // workstation, plus the attribute layout and the watch-list license flag. The id parameter
        // is not read.
        String pin = "";
        VisWatchListItem visWatchListItem = null;

        Map<String, String> visParams = visParamsService.getVisParams();
        request.setAttribute("visParams", visParams);

        // Stays empty except for the exit place; the rows to sign out are chosen on the page.
        VisTransactionItem item = new VisTransactionItem();

        String cpuData = request.getParameter("cpuData");
        String macData = request.getParameter("macData");
        VisPlaceItem visPlaceItem = null;
        // Same first-match MAC lookup as the single sign-out page.
        if (StringUtils.isNotBlank(macData)) {
            String[] macDatas = macData.split(",");
            for (String mac : macDatas) {
                visPlaceItem = visPlaceService.getItemByPhysicalKey(cpuData + mac);
                if (visPlaceItem != null) {
                    item.setExitPlace(visPlaceItem.getId());
                    Map<String, Object> palceDataMap = visPlaceService.getVisDefaultData(visPlaceItem);
                    request.setAttribute("palceDataMap", palceDataMap);
                    break;
                }
            }
        }

        // Set before the layout attributes; the view receives the same item object.
        request.setAttribute("item", item);
        List<VisAttributeItem> attributes = visAttributeService.getNoTranslateByCondition(new VisAttributeItem());
        getAttribute(attributes);

        // 有高级版授权时显示加入黑名单标签
        if (visWatchListService.checkLicense()) {
            // Absent rather than false when the license check fails.
            request.setAttribute("advancedLicense", true);
        }
        return new ModelAndView("vis/exit/batchCheckOut");
    }

    // 通过证件加载登记信息
    public ZKResultMsg saveInfoLoad(@RequestParam("certNumber") String certNumber,
                                    @RequestParam("certType") String certType) {
        // Loads prior registration data for a certificate. With a blank type or number, the
        // message is returned as built, without calling the service.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        if (StringUtils.isBlank(certType) || StringUtils.isBlank(certNumber)) {
            return zkResultMsg;
        }

        // The service signals special cases through negative ret codes, which are mapped to
        // localized messages below.
        zkResultMsg = visTransactionService.loadEnterInfo(certNumber, certType);
        String ret = zkResultMsg.getRet();
        // -1 uses the card-sent message, -2 the disabled-employee message and -6 the
        // employee-deleted message. The code and its data are kept.
        if ("-1".equals(ret)) {
            zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_cardSent"));
        } else if ("-2".equals(ret)) {
            zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_disabledEmp"));
        } else if ("-6".equals(ret)) {
            zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_employeeDeleted"));
        } else {
            // Any other code, including failures not listed above, is reported as ok with the
            // success message.
            zkResultMsg.setRet("ok");
            zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_certInputSuccess"));
        }

        return zkResultMsg;
    }

    /**
     * 获取自定义属性模板设置
     * @param attributeItems
     */
    private void getAttribute(List<VisAttributeItem> attributeItems) {
        // Builds the layout for the custom attribute grid. Each attribute sits at a row
        // (positionX) and a column (positionY). The view gets the attributes keyed by row and
        // column, the sorted columns of each row, and the sorted row numbers as strings.
        List<String> rows = new ArrayList<>();
        List<Integer> rowInts = new ArrayList<>();

        // Maps a row number as text to that row's columns, kept sorted. For example, attributes at
        // (1,2) and (1,1) give "1" -> [1, 2].
        Map<String, List<Integer>> maxTds = new HashMap<>();
        // The key is the row number followed by the column number as text, so row 2, column 3
        // gives "23". When two attributes share a position, the later one replaces the earlier in
        // this map, while its column is still listed twice in the column map.
        Map<String, VisAttributeItem> attrs = new HashMap<>();
        for (VisAttributeItem attributeItem : attributeItems) {
            //获取行id
            Integer row = attributeItem.getPositionX();
            //获取列id
            Integer col = attributeItem.getPositionY();

            // Keeps each row number once; rows are sorted after the loop.
            if (!rowInts.contains(row)) {
                rowInts.add(row);
            }

            // The list is sorted again after each insert, so it is always in ascending order when
            // the loop ends.
            List<Integer> colList = maxTds.get("" + row);
            if (colList == null) {
                colList = new ArrayList<>();
            }
            colList.add(col);
            Collections.sort(colList);
            maxTds.put("" + row, colList);
            attrs.put("" + row + col, attributeItem);
        }

        // Rows are sorted as integers before conversion, so 10 comes after 2. Sorting the strings
        // would put "10" before "2".
        Collections.sort(rowInts);
        // Copies each sorted row number into rows as a string, keeping the order.
        CollectionUtils.collect(rowInts, new Transformer() {
            @Override
            public Object transform(Object o) {
                return o.toString();
            }
        }, rows);

        // Because all three are request attributes, every page that calls this must run it before
        // returning its view.
        request.setAttribute("attrs", attrs);
        request.setAttribute("tds", maxTds);
        request.setAttribute("trs", rows);

    }

    // 通过证件加载离开信息
    public ZKResultMsg exitInfoLoad() {
        // Loads a record for sign-out. The keys are checked in order: visitNumber, then cardNo,
        // then certificate number with type. Only the first non-blank key is used.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String certNumber = request.getParameter("certNumber");
        String certType = request.getParameter("certType");
        String cardNo = request.getParameter("cardNo");
        String visitNumber = request.getParameter("visitNumber");
        // This message survives only when no key is supplied, or when the certificate type is
        // missing; a service call replaces the whole result.
        zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_certInputSuccess"));
        //超过9位按访问编号查询，否则按卡号查询
        if (StringUtils.isNotBlank(visitNumber) && visitNumber.length() > 9) {
            // Values longer than 9 characters are treated as visit numbers.
            zkResultMsg = visTransactionService.loadExitInfoByVisitNumber(visitNumber);
        } else if (StringUtils.isNotBlank(visitNumber) && visitNumber.length() <= 9) {
            // A value of 9 characters or fewer is treated as a card number. For example,
            // "123456789" is looked up as a card, while "1234567890" is looked up as a visit
            // number. A card number from refreshCardNo has 9 characters while the millisecond
            // clock has 13 digits.
            zkResultMsg = visTransactionService.loadExitInfoByCardNo(visitNumber);
        } else {
            // Reached only when visitNumber is blank.
            if (StringUtils.isNotBlank(cardNo)) {
                zkResultMsg = visTransactionService.loadExitInfoByCardNo(cardNo);
            } else {
                if (StringUtils.isNotBlank(certNumber)) {
                    //证件类型验证
                    if (StringUtils.isBlank(certType)) {
                        // A certificate number needs its type; without one, this fail result and
                        // message are prepared instead of calling the service.
                        zkResultMsg.setRet("fail");
                        zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_certTypeRequired"));
                    } else {
                        // The certificate lookup needs both number and type.
                        zkResultMsg = visTransactionService.loadExitInfoByCertNo(certNumber, certType);
                    }
                }
            }
        }
        // Only -4 keeps its code and gets the no-record message. Every other result leaves with
        // ret set to ok and its message unchanged.
        if ("-4".equals(zkResultMsg.getRet())) {
            zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_noVisitRecord"));
        } else {
            zkResultMsg.setRet("ok");
        }
        return zkResultMsg;
    }

    // 申请卡号是否已经被使用
    public String checkCardBit(@RequestParam("cardNo") String cardNo) {
        // Passes the card number to the service and returns its boolean as the text "true" or
        // "false" for the page's validator.
        return String.valueOf(visTransactionService.checkCardBit(cardNo));
    }

    /**
     * Returns the negated service result, so "true" means the card and pin pair was not found by
     * isExistByCardNoAndPin.
     */
    public String isCardExist(@RequestParam("cardNo") String cardNo,
                              @RequestParam("pin") String pin) {
        return String.valueOf(!visTransactionService.isExistByCardNoAndPin(cardNo, pin));
    }

    //校验密码是否正确
    @Override
    public String checkPwd(@RequestParam("personPwd") String personPwd, @RequestParam("pin") String pin) {
        // Also negated: "true" means the service's checkPwd returned false for this pin.
        return String.valueOf(!visTransactionService.checkPwd(personPwd,pin));
    }

    //加载证件号码为出访人的访客信息
    public ModelAndView getVisInfoByCertNumber(@RequestParam("certType") String certType,
                                               @RequestParam("certNumber") String certNumber) {
        // Back-fill page. It shows the stored visitor for a certificate, with translated labels,
        // and that visitor's recent transactions as returned by the service.
        VisTranBackFillItem item = new VisTranBackFillItem();

        // certType must be numeric text; Short.parseShort throws NumberFormatException otherwise.
        VisVisitorItem visVisitorItem = visVisitorService.getItemByCertTypeAndCertNumber(Short.parseShort(certType), certNumber);
        if (visVisitorItem != null) {
            // The certificate name is looked up from the code and set on the item shown in the
            // view, without saving it.
            visVisitorItem.setCertName(visTransactionService.getCertNameByCertCode(certType));

            if (StringUtils.isNotBlank(visVisitorItem.getGender())){
                // Gender codes M, F and O are replaced with localized labels for display; any
                // other code is kept as stored.
                switch (visVisitorItem.getGender()){
                    case "M":
                        visVisitorItem.setGender(I18nUtil.i18nCode("pers_person_male"));
                        break;
                    case "F":
                        visVisitorItem.setGender(I18nUtil.i18nCode("pers_person_female"));
                        break;
                    case "O":
                        visVisitorItem.setGender(I18nUtil.i18nCode("pers_person_other"));
                        break;
                }
            }
        }
        // Set even when null, so the view can tell that no visitor exists for this certificate.
        item.setVisVisitorItem(visVisitorItem);

        // The transactions are loaded whether or not a visitor record was found.
        List<VisTransactionItem> visTransactions = visTransactionService.getLast5VisTransaction(certType, certNumber);
        item.setVisTransactionItemList(visTransactions);
        request.setAttribute("item", item);

        return new ModelAndView("vis/registration/editBackFillInfo");
    }

    //签退时判断补录的访客是否已经在前面登记过
    public ZKResultMsg visitorExist(@RequestParam("certType") String certType,
                                    @RequestParam("certNumber") String certNumber) {
        // Used during sign-out back-fill. certType must parse as a short, as above.
        VisVisitorItem visVisitorItem = visVisitorService.getItemByCertTypeAndCertNumber(Short.parseShort(certType), certNumber);
        List<VisTransactionItem> visTransactions = visTransactionService.getLast5VisTransaction(certType, certNumber);
        // The visitor is returned only when a visitor record exists and the service returns at
        // least one transaction. Having only one of the two counts as not registered.
        if (visVisitorItem != null && visTransactions != null && visTransactions.size() > 0) {
            ZKResultMsg zkResultMsg = new ZKResultMsg(visVisitorItem);
            return zkResultMsg;
        }
        // A message with no data tells the page that no earlier registration exists.
        return new ZKResultMsg();
    }

    /**
     * Returns one registration as JSON for the page. A blank id returns a localized message with
     * no data.
     */
    public ZKResultMsg getRegistrationItemById(@RequestParam("id") String id) {
        ZKResultMsg res = new ZKResultMsg();
        if (StringUtils.isNotBlank(id)) {
            JSONObject jsonObject = new JSONObject();
            // Like edit, the level ids are loaded separately and copied onto the item before it is
            // returned.
            VisRegistrationItem item = visTransactionService.getRegistrationItemById(id);
            //根据登记记录id查询出访问级别
            String levelIds = visTransactionService.getVisLevelIdsByTransactionId(id);
            item.setLevelIds(levelIds);
            // All four stored photos are decrypted into data URIs. Here the two goods photos keep
            // their own fields, unlike in edit.
            item.setEnterPhoto((item.getEnterPhoto() != null ? "data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(item.getEnterPhoto()) : null));
            item.setCertPhoto((item.getCertPhoto() != null ? "data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(item.getCertPhoto()) : null));
            item.setEnterGoodsPhoto((item.getEnterGoodsPhoto() != null ? "data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(item.getEnterGoodsPhoto()) : null));
            item.setExitGoodsPhoto((item.getExitGoodsPhoto() != null ? "data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(item.getExitGoodsPhoto()) : null));
            jsonObject.put("item", item);


            // 查询人脸模板
            String bioTemplateJson = JSON.toJSONString(visBioTemplateService.getItemMapByVisitorId(item.getVisEmpId()));
            // 查询访客照片信息
            String bioPhotoJson = JSON.toJSONString(visBioPhotoService.getItemMapByVisitorId(item.getVisEmpId()));
            // Both are JSON strings placed inside the JSON object, so the client sees them as
            // strings that it parses again.
            jsonObject.put("bioTemplateJson", bioTemplateJson);
            jsonObject.put("bioPhotoJson", bioPhotoJson);
            res.setData(jsonObject);
        }
        return I18nUtil.i18nMsg(res);
    }

    //获取当天来访访客数，验证是否超过最大值
    public String checkMaxVisitorForDay(@RequestParam("maxVisitorForDay") String maxVisitorForDay) {
        // Returns "true" while today's count is still below the limit. For a limit of 10, a count
        // of 9 gives true and a count of 10 gives false.
        long visitorForDay = visTransactionService.countTodayVisitor();
        // A non-numeric limit makes Long.parseLong throw NumberFormatException.
        boolean rs = Long.parseLong(maxVisitorForDay) > visitorForDay;
        return rs + "";
    }

    //获取当天隶属某人的来访访客数，验证是否超过最大值
    public String checkMaxVisitorForPerson(@RequestParam("openMaxVisitorForPerson") String openMaxVisitorForPerson,
                                           @RequestParam("visitedEmpId") String visitedEmpId) {
        // The same strict comparison, but counted for one host. A blank host id returns "true"
        // without counting.
        if (StringUtils.isNotBlank(visitedEmpId)) {
            long maxVisitorForPerson = visTransactionService.countTodayVisitedEmp(visitedEmpId);
            boolean rs = Long.parseLong(openMaxVisitorForPerson) > maxVisitorForPerson;
            return rs + "";
        }
        // Without a host there is nothing to count against, so the limit check passes.
        return "true";
    }

    // 更新卡号
    public String refreshCardNo() {
        //第一位随机
        Random rm = new SecureRandom();
        //取值范围为1到3
        int ranDomInt = rm.nextInt(3) + 1;
        // The card number joins three parts: a first digit from 1 to 3 from SecureRandom, the
        // current millisecond clock from index 9 onward, and 4 random digits padded with zeros.
        String startNo = String.valueOf(ranDomInt);

        //取当前时间戳后几位
        String mindNo = String.valueOf(System.currentTimeMillis()).substring(9);

        //随机生成4位
        String endNo = String.format("%04d", rm.nextInt(10000));
        // With a 13-digit clock such as 1234567890123, the middle part is "0123". A first digit of
        // 2 and a random 57 then give "2" + "0123" + "0057" = "201230057", nine characters in
        // total.
        String cardNo = startNo + mindNo +endNo;
        return cardNo;
    }

    //根据登记记录列表的id获取所有来访人和来访记录
    public DxGrid getVisReservationItemById(@RequestParam(value = "visReservationId", required = false) String visReservationId) {
        // Lists the batch reservation rows related to one reservation. It loads every visited
        // reservation with the same certificate, then queries a page for each one's tag or visitor
        // id and combines the results.
        Pager pager = new Pager();
        VisBatchReservationItem visBatchReservationItem = new VisBatchReservationItem();
        // A blank id gives an empty grid with total 0.
        if (StringUtils.isNoneBlank(visReservationId)) {
            VisReservationItem visReservationItem = visReservationService.getItemById(visReservationId);
            if (null != visReservationItem) {
                //按证件查询已来访的预约记录
                VisReservationItem item = new VisReservationItem();
                // The search uses the certificate of the given reservation, limited to
                // reservations marked as visited ("1").
                item.setCertType(visReservationItem.getCertType());
                item.setCertNumber(visReservationItem.getCertNumber());
                item.setIsVisited("1");
                // Both null and empty results leave the pager untouched, so the grid is built from
                // a new Pager.
                List<VisReservationItem> reservationItems = visReservationService.getByCondition(item);
                if (reservationItems != null && reservationItems.size() > 0) {
                    List<VisBatchReservationItem> itemsList = new ArrayList<>();
                    // The query object is created once, before the loop, and reused. A tag or
                    // visitor id set in one pass stays on it in later passes, and each pass
                    // appends a full page to itemsList.
                    for (VisReservationItem reservationItem : reservationItems) {
                        String tag = reservationItem.getTag();
                        String visitorId = reservationItem.getVisitorId();
                        // A tag takes precedence: its rows are also limited to visited ones. The
                        // visitor id is used only when there is no tag.
                        if (StringUtils.isNotBlank(tag)) {
                            visBatchReservationItem.setTag(reservationItem.getTag());
                            visBatchReservationItem.setIsVisited("1");
                        } else if (StringUtils.isNotEmpty(visitorId) ) {
                            visBatchReservationItem.setVisitorId(reservationItem.getVisitorId());
                        }

                        if (StringUtils.isNotEmpty(tag) || StringUtils.isNotEmpty(visitorId)) {
                            // Each query uses the same page number and size from the request, so
                            // the combined list can hold more than one page of rows.
                            List<VisBatchReservationItem> data = visReservationService.getItemsByPage(visBatchReservationItem, getPageNo(), getPageSize()).getData();
                            itemsList.addAll(data);
                        } else {
                            //count出数据为0
                            pager.setTotal(0);
                            // This empty result is overwritten after the loop by itemsList.
                            pager.setData(new ArrayList<>());
                        }
                    }
                    // Only the data is replaced here; the pager's total is left as set by new
                    // Pager().
                    pager.setData(itemsList);
                }
            }
        } else {
            //count出数据为0
            pager.setTotal(0);
            pager.setData(new ArrayList<>());
        }
        // The condition's class tells the grid converter which columns to use.
        return GridUtil.convert(pager, visBatchReservationItem.getClass());
    }

    //根据登记列表的id获取所有来访人
    public DxGrid getVisRegistrationItemById(@RequestParam(value = "visRegistrationId", required = false) String visRegistrationId) {
        // Lists the registrations that share a group with one registration. The group is its tag,
        // limited to visit state 0, or else its visitor id.
        Pager pager = new Pager();
        VisRegistrationItem visRegistrationCondition = new VisRegistrationItem();
        if (StringUtils.isNotEmpty(visRegistrationId)) {
            VisTransactionItem visTransactionItem = visTransactionService.getItemById(visRegistrationId);
            if (null != visTransactionItem) {
                String tag = visTransactionItem.getTag();
                String visitorId = visTransactionItem.getVisEmpId();
                // A tag takes precedence over the visitor id, as in the reservation grid.
                if (StringUtils.isNotBlank(visTransactionItem.getTag())) {
                    visRegistrationCondition.setTag(tag);
                    // With a tag, only rows in visit state 0 are returned.
                    visRegistrationCondition.setVisitState(Short.valueOf("0"));
                } else if (StringUtils.isNotEmpty(visitorId) ) {
                    visRegistrationCondition.setVisEmpId(visitorId);
                }

                if (StringUtils.isNotEmpty(tag) || StringUtils.isNotEmpty(visitorId)) {
                    // Unlike the reservation grid, this is a single query, so the service's pager,
                    // including its total, is returned directly.
                    pager = visTransactionService.getItemsByPage(visRegistrationCondition, getPageNo(), getPageSize());
                    List<VisRegistrationItem> visRegistrationItemList = pager.getData();
                    visRegistrationItemList.forEach(visRegistrationItem -> {
                        // Hides the row icon and makes sure each row has an attribute map, so grid
                        // conversion never meets a null map.
                        visRegistrationItem.setIsShowIcon(false);
                        if (null == visRegistrationItem.getAttrValueMap()) {
                            visRegistrationItem.setAttrValueMap(new HashMap<>());
                        }
                    });
                } else {
                    //count出数据为0
                    pager.setTotal(0);
                    pager.setData(new ArrayList<>());
                }
            }

        } else {
            //count出数据为0
            pager.setTotal(0);
            pager.setData(new ArrayList<>());
        }
        // An unknown id, or a record with neither tag nor visitor id, returns an empty grid.
        return GridUtil.convert(pager, visRegistrationCondition.getClass());
    }

    //批量登记
    public ZKResultMsg batchSave(@RequestParam("visReservationList") String visReservationList, @RequestParam Map<String, String> attrMap) {
        // Checks the batch before saving. A reservation whose check status is 4 is reported as
        // already registered, and if any are, nothing is saved.
        Short checkStatus = (short) 4;
        StringBuffer stringBuffer =new StringBuffer();
        // The list arrives as JSON text. It is parsed here only for the check, and the original
        // text is passed to the service later.
        List<VisReservationListItem> visReservationListItemList = JSONObject.parseArray(visReservationList, VisReservationListItem.class);
        if (null != visReservationListItemList && visReservationListItemList.size() > 0) {
            for (VisReservationListItem visReservationListItem : visReservationListItemList) {
                String visReservationId = visReservationListItem.getVisReservationId();
                VisReservationItem reservationItem = visReservationService.getItemById(visReservationId);
                // The status is compared as a Short with equals, so a value of 4 in any boxed
                // Short matches.
                if (reservationItem.getCheckStatus().equals(checkStatus)){
                    String msg = I18nUtil.i18nCode("vis_reservation_registered", new Object[]{reservationItem.getVisitorName()});
                    stringBuffer.append(msg + "<br>");
                }
            }
            // Each conflicting visitor adds one localized line ending in <br>. The exception
            // carries all the lines together, so the page can show them at once.
            if (stringBuffer.length() > 0) {
                throw new ZKBusinessException(stringBuffer.toString());
            }
        }
        // Reached only when no reservation in the list has status 4.
        ZKResultMsg zkResultMsg = visTransactionService.batchSaveVisitor(visReservationList, attrMap);
        return zkResultMsg;
    }

    //批量签退
    public ZKResultMsg batchExit(@RequestParam("visRegistrationIdList") String visRegistrationIdList, @RequestParam Map<String, String> attrMap) {
        // Checks the batch before signing out. A registration in visit state 1 is reported as
        // already left, and if any are, nothing is signed out.
        Short visitState = (short) 1;
        StringBuffer stringBuffer =new StringBuffer();
        // The ids arrive comma-separated, for example "a,b" gives ["a", "b"].
        List<String> visRegistrationIdsList = new ArrayList<>(Arrays.asList(visRegistrationIdList.split(",")));
        if (null != visRegistrationIdsList && visRegistrationIdsList.size() > 0) {
            for (String visRegistrationId : visRegistrationIdsList) {
                VisTransactionItem item = visTransactionService.getItemById(visRegistrationId);
                // Each match adds a localized line with the visitor's name, as in batchSave.
                if (item.getVisitState().equals(visitState)) {
                    String msg = I18nUtil.i18nCode("vis_reservation_left", new Object[]{item.getVisEmpName()});
                    stringBuffer.append(msg + "<br>");
                }
            }
            if (stringBuffer.length() > 0) {
                // Unlike batchSave, conflicts are returned as a failure message instead of being
                // thrown.
                return ZKResultMsg.failMsg(stringBuffer.toString(), new Object[0]);
            }
        }
        // The original comma-separated text is passed to the service, not the split list.
        ZKResultMsg zkResultMsg = visTransactionService.batchExitVisitor(visRegistrationIdList, attrMap);
        return zkResultMsg;
    }

    /**
     * Stores a captured photo as the enter photo of every reservation with this certificate type
     * and number. When none match, nothing is written and success is still returned.
     */
    public ZKResultMsg saveVisCapturePhoto(String certType, String certNumber, String capturePhoto) {
        VisReservationItem visReservationItem = new VisReservationItem();
        visReservationItem.setCertType(certType);
        visReservationItem.setCertNumber(certNumber);
        List<VisReservationItem> items = visReservationService.getByCondition(visReservationItem);
        // Each reservation is saved on its own, so all of them end up with the same photo.
        for (VisReservationItem item : items) {
            item.setEnterPhoto(capturePhoto);
            visReservationService.savePhoto(item);
        }
        return ZKResultMsg.successMsg();
    }

    //签退拍照保存
    public ZKResultMsg saveExitPhoto(String exitPhoto, String certType, String certNumber) {
        // Writes the exit photo onto every transaction with this certificate and saves each one.
        // When none match, success is still returned.
        VisTransactionItem visTransactionItem = new VisTransactionItem();
        visTransactionItem.setVisEmpCertType(certType);
        visTransactionItem.setVisEmpCertNumber(certNumber);
        List<VisTransactionItem> items = visTransactionService.getByCondition(visTransactionItem);
        for (VisTransactionItem item : items) {
            item.setExitPhoto(exitPhoto);
            visTransactionService.savePhoto(item);
        }
        return ZKResultMsg.successMsg();
    }

    //证件拍照保存
    public ZKResultMsg saveVisCertPhoto(String certType, String certNumber, String certPhoto) {
        // Writes the certificate photo onto every reservation with this certificate and saves each
        // one. When none match, success is still returned.
        VisReservationItem visReservationItem = new VisReservationItem();
        visReservationItem.setCertType(certType);
        visReservationItem.setCertNumber(certNumber);
        List<VisReservationItem> items = visReservationService.getByCondition(visReservationItem);
        for (VisReservationItem item : items) {
            item.setCertPhoto(certPhoto);
            visReservationService.savePhoto(item);
        }
        return ZKResultMsg.successMsg();
    }

    //根据设备的场所获取权限组id
    public ZKResultMsg getPersGroupByVisPlace(String place) {
        // Returns the place's person group ids, split on commas, as the data; for example "g1,g2"
        // becomes ["g1", "g2"].
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        VisPlaceItem item = visPlaceService.getItemById(place);
        String persGroupId = item.getPersGroupId();
        if (null != persGroupId) {
            // Only a null group id skips this; an empty string splits into a single empty element.
            String[] split = persGroupId.split(",");
            zkResultMsg.setData(split);
            return zkResultMsg;
        }
        // When the place has no group id, null is returned instead of a message.
        return null;
    }

    //根据证件信息获取预约记录中的照片
    public ZKResultMsg getPhotoByUserInfo(String certType, String certNumber) {
        // Returns the photos stored on the reservations for a certificate. Reservations are
        // scanned in the order the service returns them.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        Map map = new HashMap<>();
        List<VisReservationItem> items = visReservationService.getItemsByVisitorCertNumberAndCertType(certNumber, certType);
        for (VisReservationItem item : items) {
            String enterPhoto = item.getEnterPhoto();
            String certPhoto = item.getCertPhoto();
            // Every reservation with either photo overwrites both keys, so the last such
            // reservation wins and a blank photo can replace an earlier one. With no match, the
            // result carries no data.
            if (StringUtils.isNotBlank(enterPhoto) || StringUtils.isNotBlank(certPhoto)) {
                map.put("enterPhoto", enterPhoto);
                map.put("certPhoto", certPhoto);
                zkResultMsg.setData(map);
            }
        }
        return zkResultMsg;
    }

    /**
     * Returns the enter and exit photos from transactions with this certificate, each key keeping
     * the last non-empty value found.
     */
    public ZKResultMsg getExitPhotoByUserInfo(String certType, String certNumber) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        Map map = new HashMap<>();
        VisTransactionItem visTransactionItem = new VisTransactionItem();
        visTransactionItem.setVisEmpCertNumber(certNumber);
        visTransactionItem.setVisEmpCertType(certType);
        List<VisTransactionItem> visTransactionItems = visTransactionService.getByCondition(visTransactionItem);
        if (visTransactionItems.size() > 0){
            for(VisTransactionItem transactionItem : visTransactionItems){
                String exitPhoto = transactionItem.getExitPhoto();
                String enterPhoto = transactionItem.getEnterPhoto();
                // Each photo key is updated separately, so the enter photo and the exit photo may
                // come from different transactions.
                if(!"".equals(enterPhoto) && enterPhoto !=null){
                    map.put("enterPhoto",enterPhoto);
                }
                if(!"".equals(exitPhoto) && exitPhoto !=null){
                    map.put("exitPhoto", exitPhoto);
                }
                // Data is set whenever at least one transaction exists, so the map may be empty;
                // with no transactions the result has no data.
                zkResultMsg.setData(map);
            }
        }
        return zkResultMsg;
    }

    /**
     * Loads the registration item into the back-fill view. Unlike getVisInfoByCertNumber, it puts
     * a registration item rather than a back-fill item under the same "item" attribute.
     */
    @Override
    public ModelAndView editMessageInfo(String id) {
        request.setAttribute("item", visTransactionService.getRegistrationItemById(id));
        return new ModelAndView("vis/registration/editBackFillInfo");
    }

    /**
     * Opens the single sign-out view with a registration item. It skips the place lookup, photo
     * decoding and attribute layout that editVisPCExit performs.
     */
    @Override
    public ModelAndView editExitMessageInfo(String id) {
        request.setAttribute("item", visTransactionService.getRegistrationItemById(id));
        return new ModelAndView("vis/exit/editVisPCExit");
    }

    /**
     * Returns the batch check-in view directly. No parameters, place data or attribute layout are
     * prepared, unlike editBatchCheckIn.
     */
    @Override
    public ModelAndView captureBatchCheckIn() {
        return new ModelAndView("vis/registration/batchCheckIn");
    }

    /**
     * A blank photo gives a failure message; otherwise the same photo string is echoed back as the
     * data.
     */
    @Override
    public ZKResultMsg validEnterPhoto(String enterPhoto) {
        return StringUtils.isBlank(enterPhoto) ? ZKResultMsg.failMsg() : new ZKResultMsg(enterPhoto);
    }

    /**
     * Forwards tranId, certNumber and deviceSn from the request to the service; any parameter not
     * sent is passed as null.
     */
    @Override
    public ZKResultMsg getReceiptPrintData() {
        return visTransactionService.getReceiptPrintData(request.getParameter("tranId"), request.getParameter("certNumber"),
            request.getParameter("deviceSn"));
    }
}
