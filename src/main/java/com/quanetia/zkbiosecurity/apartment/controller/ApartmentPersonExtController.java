/*
 * Serves the apartment module's person pages: the list view, the add and edit form, saving,
 * paging, deleting and a tenant check-in lookup. The edit form is filled from one of three
 * sources: an existing person, a leave record, or a blank form. Each source is put into request
 * attributes, and stored photos are decrypted to base64 for the view. Saving writes an uploaded or
 * ID photo and a cropped face as files named after the pin, then hands the person, certificate,
 * extension attributes and raw parameters to the person service. Edit, list and delete pass the
 * HTTP session id to the apartment services along with the person ids or the query; save adds it
 * to the raw parameters.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.apartment.remote.ApartmentPersonExtRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersAuthRoleExtService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersExtService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersonExtService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersPersonExtItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeExtService;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.service.PersBioPhotoService;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersCertificateService;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeExtItem;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ApartmentPersonExtController extends BaseController implements ApartmentPersonExtRemote {

    /**
     * Beans marked required = false are left null by Spring when the context has no such bean.
     */
    @Autowired(required = false)
    private PersParamsService persParamsService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired(required = false) // 生物识别照片
    private PersBioPhotoService persBioPhotoService;

    @Autowired(required = false) // 证件
    private PersCertificateService persCertificateService;

    @Autowired(required = false) // 卡
    private PersCardService persCardService;

    @Autowired(required = false) // 属性扩展表
    private PersAttributeExtService persAttributeExtService;

    @Autowired(required = false) // 生物特征模板
    private PersBioTemplateService persBioTemplateService;

    @Autowired(required = false)
    private PersLeavePersonService persLeavePersonService;

    @Autowired(required = false)
    private PersAttributeService persAttributeService;

    @Autowired
    private ApartmentPersonExtService apartmentPersonExtService;

    @Autowired
    private ApartmentPersAuthRoleExtService apartmentPersAuthRoleExtService;

    @Autowired
    private ApartmentPersExtService apartmentPersExtService;

    /**
     * 页面跳转
     *
     * @return ModelAndView
     */
    @Override
    @RequiresPermissions("apartment:person")
    public ModelAndView index() {
        return new ModelAndView("apartment/person/persPerson");
    }

    /**
     * 编辑页面
     *
     * @return ModelAndView
     */
    @Override
    @RequiresPermissions({"apartment:person:edit", "apartment:person:add"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id,
                             @RequestParam(value = "leaveId", required = false) String leaveId,
                             @RequestParam(value = "deptId", required = false) String deptId,
                             @RequestParam(value = "cardNo", required = false) String cardNo) {
        // These defaults stay in place for the add and leave branches, so the view gets an empty
        // template string and no attribute values.
        String bioTemplateJson = "";
        BeanMap map = null;
        Map<String, String> persParams = persParamsService.getPersParams();
        // Three cases, in order of priority: an id edits an existing person; otherwise a leaveId
        // pre-fills the form from a leave record; otherwise a blank add form is shown.
        if (StringUtils.isNotBlank(id)) {
            // 编辑
            PersPersonItem item = persPersonService.getItemById(id);
            if (Objects.isNull(item)) {
                throw new ZKBusinessException("common_prompt_exception_datanoexists");
            }
            // Checks that the current session may act on this person; the return value is not
            // used.
            apartmentPersAuthRoleExtService.hasAuthRole(request.getSession().getId(), id);

            String mobilePhone = item.getMobilePhone();
            // Outside the zh_CN locale a stored number such as "44-1234" is split on "-" into area
            // code "44" and number "1234"; only the first two pieces are used.
            if (!"zh_CN".equals(LocaleMessageSourceUtil.language) && StringUtils.isNotBlank(mobilePhone) && mobilePhone.split("-").length > 1) {
                item.setAreaCode(mobilePhone.split("-")[0]);
                item.setMobilePhone(mobilePhone.split("-")[1]);
            }

            // The thumbnail is preferred when its file exists, otherwise the original is
            // decrypted; both become a data URI for direct display.
            if (StringUtils.isNotBlank(item.getPhotoPath())) {
                String thumbPath = FileUtil.getThumbPath(item.getPhotoPath()); // 缩略图路径
                if (FileUtil.fileExists(thumbPath)) {
                    item.setThumbPhotoPath(thumbPath);
                    String photoBase64 = FileEncryptUtil.getDecryptFileBase64(thumbPath);
                    // 设置照片base64
                    item.setPhotoBase64("data:image/jpg;base64," + photoBase64);
                } else {
                    // 原图
                    String photoBase64 = FileEncryptUtil.getDecryptFileBase64(item.getPhotoPath());
                    // 设置照片base64
                    item.setPhotoBase64("data:image/jpg;base64," + photoBase64);
                }
            }

            // Only the first bio photo found is used, and unlike the main photo it is set as bare
            // base64 with no data URI prefix.
            List<PersBioPhotoItem> persBioPhotoItemList = persBioPhotoService.findByPersonIdIn(StrUtil.strToList(id));
            if (!persBioPhotoItemList.isEmpty()) {
                PersBioPhotoItem bioPhotoItem = persBioPhotoItemList.get(0);

                // 加密图片解密后的base64字符串
                String cropPhotoBase64 = FileEncryptUtil.getDecryptFileBase64(bioPhotoItem.getPhotoPath());

                item.setCropPhotoBase64(cropPhotoBase64);
            }
            request.setAttribute("item", item);
            request.setAttribute("certificate", persCertificateService.getItemByPersonId(id));
            request.setAttribute("cardItems", persCardService.getAllCardByPersonIdList(StrUtil.strToList(id)));
            PersAttributeExtItem extItem = persAttributeExtService.getItemByPersonId(id);
            if (Objects.nonNull(extItem)) {
                // Wraps the extension record as a map so each attribute below can read its value
                // by property name.
                map = BeanMap.create(extItem);
            }
            bioTemplateJson = JSON.toJSONString(persBioTemplateService.getItemMapByPersonId(id));
        } else if (StringUtils.isNotBlank(leaveId)) {
            // 不在职人员转在职人员
            PersLeavePersonItem leaveItem = persLeavePersonService.getItemById(leaveId);
            if (Objects.isNull(leaveItem)) {
                throw new ZKBusinessException("common_prompt_exception_datanoexists");
            }
            PersPersonItem item = new PersPersonItem();
            // Every property but id is copied, so saving this form creates a new person rather
            // than updating the leave record; leaveId is passed along so the view can refer back
            // to it.
            BeanUtils.copyProperties(leaveItem, item, new String[]{"id"});
            request.setAttribute("item", item);
            request.setAttribute("attGroupId", leaveItem.getAttGroupId());
            request.setAttribute("isAttendance", leaveItem.getIsAttendance());
            request.setAttribute("leaveId", leaveId);
        } else {
            // A default pin is suggested only when pins are numeric-only and auto-increment is on.
            if ("false".equals(persParams.get("pers.pinSupportLetter")) && "true".equals(persParams.get("pers.pinSupportIncrement"))) {
                request.setAttribute("defPin", persPersonService.getIncPoint());
            }
        }
        // Runs for all three cases, so every form lists the custom attributes.
        List<PersAttributeItem> attributes = persAttributeService.getByCondition(new PersAttributeItem());
        for (PersAttributeItem item : attributes) {
            String attrName = I18nUtil.i18nCode("pers_attr_" + item.getAttrName());
            // The translation is used only when lookup returns text without the "pers_attr_"
            // prefix; a result still containing it is treated as untranslated, and the default
            // name is kept.
            if (StringUtils.isNotBlank(attrName) && !attrName.contains("pers_attr_")) {
                item.setShowName(attrName);
            }
            if (Objects.nonNull(map)) {
                // Reads the extension property named by the field index, e.g. index 3 reads
                // "attrValue3", defaulting to "" when absent.
                item.setVal(MapUtils.getString(map, "attrValue" + item.getFiledIndex(), ""));
            }
        }
        request.setAttribute("attributes", attributes);
        request.setAttribute("persParams", persParams);
        request.setAttribute("treeDeptId", deptId);
        request.setAttribute("treeDeptName", request.getParameter("deptName"));
        request.setAttribute("cardNo", cardNo);
        request.setAttribute("bioTemplateJson", bioTemplateJson);
        // The zh_CN view returns early, so the SMS and WhatsApp flags are set only for the other
        // view.
        if ("zh_CN".equals(LocaleMessageSourceUtil.language)) {
            return new ModelAndView("apartment/person/editPersPersonZH");
        }
        // 设置是否展示短信
        request.setAttribute("showSMS", persPersonService.checkShowSMS());
        // 设置是否展示WhatsApp
        request.setAttribute("showWhatsapp", persPersonService.checkShowWhatsapp());

        return new ModelAndView("apartment/person/editPersPerson");
    }

    /**
     * 保存新增或编辑
     *
     * @param certificate     证件
     * @param attributeExt    扩展参数
     * @param extParams       扩展参数
     * @param file            文件
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions({"apartment:person:edit", "apartment:person:add"})
    @LogRequest(module = "pers_module", object = "pers_person", opType = "common_op_edit", requestParams = {"pin", "name", "lastName"}, opContent = "pers_person_pin")
    public ZKResultMsg save(PersPersonItem item,
                            PersCertificateItem certificate, PersAttributeExtItem attributeExt, @RequestParam Map<String, String> extParams,
                            @RequestParam(value = "personPhoto", required = false) MultipartFile file) {
        // License capacity is checked only when adding, since a blank id means a new person.
        if (StringUtils.isBlank(item.getId()) && !persPersonService.persLicenseCheck()) {
            throw ZKBusinessException.warnException("common_license_maxCount");
        }

        // A new person cannot be saved with enabledCredential set to true.
        if (StringUtils.isBlank(item.getId()) && item.getEnabledCredential() != null && item.getEnabledCredential()) {
            throw ZKBusinessException.warnException(I18nUtil.i18nCode("pers_person_disabledNotOp"));
        }

        ZKResultMsg res = new ZKResultMsg();

        // Spring binds the same request parameters onto every form object, so the person's "id"
        // would also land in these two; clearing it keeps them from being taken as existing
        // records.
        certificate.setId(null);
        attributeExt.setId(null);
        // 如果是上传的文件
        if (Objects.nonNull(file) && !file.isEmpty()) {
            String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", checkPinFileName(item.getPin()) + ".jpg", file);
            item.setPhotoPath(photoPath);
        } else if (StringUtils.isNotBlank(extParams.get("personIdPhoto"))) {
            // 证件照片
            String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", checkPinFileName(item.getPin()) + ".jpg", extParams.get("personIdPhoto"));
            item.setPhotoPath(photoPath);
        }

        /*
            如果裁剪头像不为空, 保存裁剪头像信息到文件服务器
            否则如果不为空为删除裁剪图片
            如果字符串为空串, 表示裁剪图片未变化
        */
        if (StringUtils.isNotBlank(item.getCropPhotoBase64())) {
            String pin = checkPinFileName(item.getPin());
            String cropPhotoPath = FileUtil.saveCropFaceToServer(pin, pin + ".jpg", item.getCropPhotoBase64());
            item.setCropPhotoPath(cropPhotoPath);
        } else if (item.getCropPhotoDel() != null && item.getCropPhotoDel()) {
            item.setCropPhotoPath("");
        } else {
            item.setCropPhotoPath(null);
            if (StringUtils.isNotBlank(item.getPhotoPath())) {
                //如果没改头像则不用修改裁剪图
                item.setCropPhotoBase64("");
            }
        }

        // Only new persons are tagged with their source; edits keep whatever source they had.
        if (StringUtils.isBlank(item.getId())) {
            item.setIsFrom("PERS_USER_MANUALLY_ADDED");
        }

        String sessionId = request.getSession().getId();
        // The session id travels to the person service inside the raw parameter map.
        extParams.put("sessionId", sessionId);
        String email = extParams.get("mail");
        item.setEmail(email);
        persPersonService.saveItem(item, certificate, attributeExt, extParams);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 分页查询
     *
     * @return DxGrid
     */
    @Override
    @RequiresPermissions("apartment:person")
    public DxGrid list(ApartmentPersPersonExtItem condition) {
        // The session id is passed with the query and paging values, and the grid is built for the
        // condition's class.
        return GridUtil.convert(apartmentPersonExtService.getPersonPageList(request.getSession().getId(), condition, getPageNo(), getPageSize()), condition.getClass());
    }

    /**
     * 删除
     *
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("apartment:person:del")
    public ZKResultMsg del(String ids) {
        // Every comma-separated id is passed to the role check before deleteByIds runs on the
        // whole list.
        Stream.of(ids.split(",")).forEach(personId -> apartmentPersAuthRoleExtService.hasAuthRole(request.getSession().getId(), personId));
        persPersonService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    /**
     * 确认没入住的人员(用于组件)
     *
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg checkApartmentTenantCheckIn(String ids) {
        // Wraps the service's check-in result for the given ids in a result message.
        return new ZKResultMsg(apartmentPersExtService.checkApartmentTenantCheckIn(ids));
    }

    /**
     * 校验工号可作为文件名使用
     */
    private static String checkPinFileName(String pin) {
        // Rejects pins containing "/" or "\" and the names "." and "..", so a pin used as a file
        // name stays a single name within the target folder; null passes through unchanged.
        if (pin != null && (pin.contains("/") || pin.contains("\\") || ".".equals(pin) || "..".equals(pin))) {
            throw new IllegalArgumentException("pin");
        }
        return pin;
    }

}
