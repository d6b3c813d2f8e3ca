/*
 * Serves a mobile REST API for person records on a single URL, where each endpoint is picked by
 * the name of a request parameter. Most endpoints find the caller through the session id, with the
 * "access_token" header as a fallback, and pass that token on to the person services so they can
 * filter or attribute the work. Saves accept a photo that is stored under the person's pin,
 * encrypted, and recorded as a path. Reads copy service items into mobile value objects and put
 * that path, not image data, into the photoBase64 field; the getPhotoBase64* endpoints turn such a
 * path into resized base64. The class also covers temporary persons (list, detail, delete, audit)
 * and a staff password change. It holds no state of its own beyond the injected services and the
 * request and log it inherits from BaseController.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quanetia.zkbiosecurity.acc.service.Acc4PersPersonService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4PersonLevelItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.vo.AccLevelInfo4IspMobileItem;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileOrganizationVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePagerVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePersCardVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePersPersonVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePositionVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.ispMobile.utils.PhotoCompressionUtil;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.pers.service.PersTempPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;
import com.quanetia.zkbiosecurity.pers.vo.PersTempPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Every handler shares the mapped path and is chosen by which query parameter is present, for
 * example "?getPersParam" or "?savePersPersonInfo", together with the HTTP method.
 */
@RestController
@RequestMapping({"/ispMobile/persPerson.do"})
public class IspMobilePersPersonController extends BaseController {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersCardService persCardService;

    // Turns a session id or an access token into the logged-in SecuritySubject; it returns null
    // when neither is known, which the handlers treat as not logged in.
    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private PersPositionService persPositionService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private PersTempPersonService persTempPersonService;

    @Autowired
    private Acc4PersPersonService acc4PersPersonService;


    /**
     * 保存用户信息
     */
    @RequestMapping(params = {"saveLoginPersInfo"}, method = RequestMethod.POST)
    public IspMobileResultMessage saveLoginPersInfo(@RequestParam("name") String name,
                                                    @RequestParam(value = "lastName") String lastName,
                                                    @RequestParam("mobilePhone") String mobilePhone,
                                                    @RequestParam("email") String email,
                                                    @RequestParam(value = "file",required = false) MultipartFile file) {
        // The servlet session id is tried first. Only when it resolves to no subject is the
        // "access_token" header tried, and sessionId follows whichever value matched, so the save
        // below is tied to the same identifier.
        if(StringUtils.isEmpty(request.getSession().getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        String sessionId = request.getSession().getId();
        if(securitySubject==null){
            securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
            sessionId = request.getHeader("access_token");
        }
        if(securitySubject==null){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        // The subject's user id is used directly as the person id, so this endpoint only ever
        // edits the caller's own person record.
        PersPersonItem personItem = persPersonService.getItemById(securitySubject.getUserId());
        if(personItem == null || StringUtils.isEmpty(personItem.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        // 上传人员照片
        if (Objects.nonNull(file) && !file.isEmpty()) {
            // 判断文件类型是否为允许上传的类型
            if (!file.getOriginalFilename().toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)$") || !(file.getSize() / 1048576.0 <= 10)) {
                // The check lowercases the original file name and tests only how it ends, so
                // "Me.JPG" passes. Size is compared in MiB: 10,485,760 bytes gives exactly 10.0
                // and passes, while 12,582,912 bytes gives 12.0 and is rejected.
                throw ZKBusinessException.warnException("pers_picture_error");
            }
            // The file is always saved as "<pin>.jpg" under "user/avatar", whatever format was
            // uploaded, so a new upload for the same pin reuses the same name.
            String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", personItem.getPin() + ".jpg", file);
            personItem.setPhotoPath(photoPath);
            // Both the thumbnail path derived from photoPath and the main photo are encrypted in
            // place. Reading them back needs the AES-based getter used by getPhotoBase64ByUrl.
            AesPhotoUtil.encPhotoByPath(FileUtil.getThumbPath(photoPath));
            AesPhotoUtil.encPhotoByPath(photoPath);

        } else {
            // With no file, the photo path sent to saveItem is null rather than the stored one.
            personItem.setPhotoPath(null);
        }
        personItem.setName(name);
        personItem.setLastName(lastName);
        personItem.setMobilePhone(mobilePhone);
        personItem.setEmail(email);
        if(StringUtils.isBlank(personItem.getId())){
            personItem.setIsFrom("PERS_USER_MANUALLY_ADDED");
        }
        Map<String, String> extParams = new HashMap<>();
        // saveItem receives the identifier that actually resolved the caller: the session id, or
        // the access token when the fallback was used.
        extParams.put("sessionId",sessionId);
        persPersonService.saveItem(personItem,null,null,extParams);
        return new IspMobileResultMessage();
    }


    /**
     * 保存卡信息之前校验卡是否存在
     */
    @RequestMapping(params = {"cardExist"}, method = RequestMethod.POST)
    public IspMobileResultMessage<List<IspMobilePersCardVo>> cardExist(@RequestBody List<IspMobilePersCardVo> ispMobilePersCardVoList) {
        // Runs in two passes. The first splits the request into in-batch repeats and first
        // occurrences. The second checks only those first occurrences against stored cards, so one
        // card is never reported twice.
        List<IspMobilePersCardVo> duplicateList = new ArrayList<>();
        List<IspMobilePersCardVo> uniqueList = new ArrayList<>();
        // 保存已经处理过的不重复的对象
        List<PersCardItem> uniqueItems = new ArrayList<>();
        for (IspMobilePersCardVo vo : ispMobilePersCardVoList) {
            PersCardItem currentItem=new PersCardItem();
            ModelUtil.copyProperties(vo,currentItem);
            boolean isDuplicate = false;
            for (int i = 0; i < uniqueItems.size(); i++) {
                // The comparison is delegated to isSameCard on copied PersCardItem objects, so the
                // service decides what "same" means. The first card seen stays unique and each
                // later match goes to duplicateList; this is quadratic in the batch size.
                if (persCardService.isSameCard(currentItem, uniqueItems.get(i))) {
                    isDuplicate = true;
                    break;
                }
            }
            if (isDuplicate) {
                duplicateList.add(vo);
            } else {
                uniqueList.add(vo);
                uniqueItems.add(currentItem);
            }
        }
        //验证卡号在数据库中是否存在
        for (IspMobilePersCardVo vo : uniqueList) {
            String cardNo = vo.getCardNo();
            String pin = vo.getPersonPin();
            Integer bitCount = vo.getBitCount();
            String siteCode = vo.getSiteCode();
            // Each remaining card is checked by number, owner pin, bit count and site code. A card
            // found in storage is added after the in-batch repeats.
            boolean exists = persCardService.isExistByCardNoAndPin(cardNo, pin, bitCount, siteCode, false);
            if (exists) {
                duplicateList.add(vo);
            }
        }
        // Example: the input is [A, B, A2], where A2 matches A, and B already exists in storage.
        // The first pass gives duplicates [A2] and unique [A, B]; the second adds B, so the result
        // is [A2, B]. An empty input returns an empty list.
        return new IspMobileResultMessage<>(duplicateList);
    }


    /**
     * 获取用户动态码
     */
    @RequestMapping(params = {"getCurrentPersCardNos"}, method = RequestMethod.GET)
    public IspMobileResultMessage<String> getCurrentPersCardNos() {
        IspMobileResultMessage<String> message = new IspMobileResultMessage<>();
        if(StringUtils.isEmpty(request.getSession().getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        //获取当前登录用户
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        if(securitySubject==null){
            securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
        }
        if(securitySubject==null){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        // Same caller resolution as saveLoginPersInfo, but the matched token is not kept because
        // nothing is saved here.
        PersPersonItem personItem = persPersonService.getItemById(securitySubject.getUserId());
        if(personItem == null || StringUtils.isEmpty(personItem.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        String dynamicCode = null;
        // A dynamic code is only requested when the person has card numbers, so a person without
        // cards gets a message with no data.
        if (StringUtils.isNotEmpty(personItem.getCardNos())) {
            dynamicCode = persPersonService.createEncryptedDynamicCode(personItem.getPin());
        }
        if(StringUtils.isNotBlank(dynamicCode)){
            // The service result is compared as text. When it is "-59" or "-60", the stored card
            // numbers are returned in its place; any other non-blank result is returned as the
            // code.
            if(String.valueOf(-59).equals(dynamicCode) || String.valueOf(-60).equals(dynamicCode)){
                message.setData(personItem.getCardNos());
            }else{
                message.setData(dynamicCode);
            }
            return message;
        }
        // Reached when no code was made or the code was blank; the data stays null.
        return message;
    }

    /**
     * 获取当前登录人员信息
     */
    @RequestMapping(params = {"getCurrentPersInfo"}, method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobilePersPersonVo> getCurrentPersInfo() {
        if(StringUtils.isEmpty(request.getSession().getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        IspMobilePersPersonVo persPersonVo = new IspMobilePersPersonVo();
        //获取当前登录用户
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        if(securitySubject==null){
            securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
        }
        if(securitySubject==null){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        PersPersonItem personItem = persPersonService.getItemById(securitySubject.getUserId());
        if(personItem == null || StringUtils.isEmpty(personItem.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        // Position code and name are filled from the position record only when a position id is
        // set, so the copy below can carry them.
        if(personItem!=null && StringUtils.isNotEmpty(personItem.getPositionId())){
            PersPositionItem positionItem = persPositionService.getItemById(personItem.getPositionId());
            personItem.setPositionCode(positionItem.getCode());
            personItem.setPositionName(positionItem.getName());
        }
        if(StringUtils.isNotEmpty(personItem.getMobilePhone())){
            // Mobile phone, email and ID card are decrypted field by field, each with its own key
            // name, before the copy. Empty values are left as they are.
            personItem.setMobilePhone(baseSysParamService.aesDecrypt("mobilePhone",personItem.getMobilePhone()));
        }

        if(StringUtils.isNotEmpty(personItem.getEmail())){
            personItem.setEmail(baseSysParamService.aesDecrypt("email",personItem.getEmail()));
        }
        if(StringUtils.isNotEmpty(personItem.getIdCard())){
            personItem.setIdCard(baseSysParamService.aesDecrypt("idCard",personItem.getIdCard()));
        }

        /**
         * 属性复制
         */
        ModelUtil.copyProperties(personItem,persPersonVo);
        // The photoBase64 field receives the stored path, not image bytes. A client can pass it to
        // one of the getPhotoBase64* endpoints.
        persPersonVo.setPhotoBase64(personItem.getPhotoPath());
        // Example: name "Ana" with a null lastName gives "Ana " after defaultString, and trim
        // yields "Ana". With lastName "Lee" the result is "Ana Lee".
        persPersonVo.setPersName((personItem.getName() +" "+StringUtils.defaultString(personItem.getLastName())).trim());
        return new IspMobileResultMessage<>(persPersonVo);
    }


    /**
     * 根据姓名或PIN获取人员信息列表
     */
    @RequestMapping(params = {"getPersByNameAndPersonPin"}, method = RequestMethod.GET)
    public IspMobileResultMessage<List<IspMobilePersPersonVo>>  getPersByNameAndPersonPin(@RequestParam("nameOrId") String nameOrId) {
        /**
         * 处理返回数据
         */
        List<IspMobilePersPersonVo> persPersonVos = new ArrayList<>();
        /**
         * 查询条件实体对象
         */
        PersPersonItem condition = new PersPersonItem();
        // The single search text is matched against either name or pin, as the condition's setter
        // names it.
        condition.setLikeNameOrLikePin(nameOrId);
        /**
         * 调用底层接口
         */
        List<PersPersonItem> personItems = persPersonService.getByCondition(condition);
        for(PersPersonItem personItem : personItems){
            IspMobilePersPersonVo personVo = new IspMobilePersPersonVo();
            // In these list entries the id field carries the pin, not the record id; name is
            // trimmed, and photo path and department name are passed through.
            personVo.setId(personItem.getPin());
            personVo.setDeptName(personItem.getDeptName());
            if(StringUtils.isNotEmpty(personItem.getName())){
                personVo.setPersName(personItem.getName().trim());
            }
            if(StringUtils.isNotEmpty(personItem.getPhotoPath())){
                personVo.setPhotoBase64(personItem.getPhotoPath());
            }
            persPersonVos.add(personVo);
        }
        return new IspMobileResultMessage<>(persPersonVos);
    }

    /**
     * 获取图片base64字符串
     * @param photoPath
     * @return
     */
    @RequestMapping(params = {"getPhotoBase64ByUrl"}, method = RequestMethod.GET)
    public IspMobileResultMessage getPhotoBase64ByUrl(String photoPath) {
        IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage();
        // Data is filled only for a non-empty path with no ".." segment; otherwise the message
        // returns without data and without an error.
        if (StringUtils.isNotEmpty(photoPath) && !hasParentSegment(photoPath)) {
            // The photo is read through the AES photo reader that matches the encryption applied
            // on save, then resized toward 40K.
            ispMobileResultMessage.setData(PhotoCompressionUtil.resizeImageTo40K(AesPhotoUtil.getDecPhotoBase64(photoPath)));
        }
        return ispMobileResultMessage;
    }

    /**
     * 获取图片base64字符串/100K
     * @param photoPath
     * @return
     */
    @RequestMapping(params = {"getPhotoBase64100KByUrl"}, method = RequestMethod.GET)
    public IspMobileResultMessage getPhotoBase64100KByUrl(String photoPath) {
        IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage();
        if (StringUtils.isNotEmpty(photoPath) && !hasParentSegment(photoPath)) {
            // Same as getPhotoBase64ByUrl, but the resize target is 100K.
            ispMobileResultMessage.setData(PhotoCompressionUtil.resizeImageTo100K(AesPhotoUtil.getDecPhotoBase64(photoPath)));
        }
        return ispMobileResultMessage;
    }

    /**
     * 获取图片base64字符串
     * @param photoPath
     * @return
     */
    @RequestMapping(params = {"getPhotoBase64ByUrlNoAes"}, method = RequestMethod.GET)
    public IspMobileResultMessage getPhotoBase64ByUrlNoAes(String photoPath) {
        IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage();
        if (StringUtils.isNotEmpty(photoPath) && !hasParentSegment(photoPath)) {
            // Reads the file as stored, resolved to a full local path, with no AES step, for
            // photos that were not encrypted; the resize target is 100K.
            ispMobileResultMessage.setData(PhotoCompressionUtil.resizeImageTo100K(FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(photoPath))));
        }
        return ispMobileResultMessage;
    }

    /**
     * 判断路径中是否包含上级目录引用
     */
    private static boolean hasParentSegment(String path) {
        // The path is split on both '/' and '\', and each part is trimmed. For example,
        // "pers/../a.jpg" yields "..", and " .. " also counts, but "..b" does not. Callers rule
        // out null and empty paths first.
        for (String part : path.split("[/\\\\]")) {
            if ("..".equals(part.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取人员模块参数
     */
    @RequestMapping(params = {"getPersParam"}, method = RequestMethod.GET)
    public IspMobileResultMessage<JSONObject> getPersParam() {
        JSONObject json = new JSONObject();
        // Returns two card-input settings from the card service, "showBitCount" and
        // "showSiteCode", as a JSON object.
        json.put("showBitCount",persCardService.isShowBitCountForInput());
        json.put("showSiteCode",persCardService.isShowSiteCodeForInput());
        return new IspMobileResultMessage<>(json);
    }

    /**
     * 获取人员信息列表
     * @param nameOrPin 名字或pin
     * @param pageNo 当前页面
     * @param pageSize 每页大小
     * @return
     */
    @RequestMapping(params = {"getPersPersonInfoList"}, method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobilePagerVo<List<IspMobilePersPersonVo>>> getPersPersonInfoList(@RequestParam(value = "nameOrPin",required = false) String nameOrPin,
                                                                                                       @RequestParam("pageNo")Integer pageNo, @RequestParam("pageSize")Integer pageSize) {
        /**
         * 校验用户是否登录以及是否是管理员
         */
        if(StringUtils.isEmpty(request.getSession().getId())){
            // This list is for managers, so a failure here reports USER_MANAGER_NOT_LOGIN instead
            // of PERS_NOT_LOGIN.
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        String sessionId = request.getSession().getId();
        if(securitySubject==null){
            securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
            sessionId = request.getHeader("access_token");
        }
        // Besides being resolved, the subject must have login type "MOBILE"; any other login type
        // is rejected.
        if(securitySubject==null || !"MOBILE".equals(securitySubject.getLoginType())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }

        /**
         * 处理返回数据
         */
        List<IspMobilePersPersonVo> persPersonVos = new ArrayList<>();
        IspMobilePagerVo<List<IspMobilePersPersonVo>> ispMobilePagerVo = new IspMobilePagerVo<>();
        /**
         * 查询条件实体对象
         */
        PersPersonItem persPersonItem = new PersPersonItem();
        // A blank search leaves the condition empty, so the page covers every person the caller's
        // filter allows.
        if (StringUtils.isNotBlank(nameOrPin)) {
            persPersonItem.setLikeNameOrLikePin(nameOrPin);
        }
        /**
         * 调用底层接口
         */
        Pager pager = persPersonService.loadPagerByAuthUserFilter(sessionId,persPersonItem, pageNo, pageSize);
        // The pager is built with the identifier that resolved the caller. Its data is read as
        // PersPersonItem and mapped to light entries that carry the pin as id.
        List<PersPersonItem> personItemList = pager.getData();
        for (PersPersonItem item : personItemList) {
                IspMobilePersPersonVo personVo = new IspMobilePersPersonVo();
                personVo.setId(item.getPin());
                personVo.setDeptName(item.getDeptName());
                personVo.setPositionName(item.getPositionName());
                if(StringUtils.isNotEmpty(item.getName())){
                    personVo.setPersName(item.getName().trim());
                }
                if(StringUtils.isNotEmpty(item.getPhotoPath())){
                    personVo.setPhotoBase64(item.getPhotoPath());
                }
                persPersonVos.add(personVo);

        }
        ispMobilePagerVo.setData(persPersonVos);
        // Page number and size are echoed from the request unchanged, and the total comes from the
        // service pager.
        ispMobilePagerVo.setPage(pageNo);
        ispMobilePagerVo.setSize(pageSize);
        ispMobilePagerVo.setTotal(pager.getTotal());
        return new IspMobileResultMessage<>(ispMobilePagerVo);
    }

    /**
     * 根据pin获取人员信息
     */
    @RequestMapping(params = {"getPersPersonInfoByPin"}, method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobilePersPersonVo> getPersPersonInfoByPin(@RequestParam("pin") String pin) {
        if(StringUtils.isEmpty(request.getSession().getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        IspMobilePersPersonVo persPersonVo = new IspMobilePersPersonVo();
        // Looks the person up by pin. An unknown pin raises PERS_NOT_LOGIN, the same code used for
        // a missing login.
        PersPersonItem personItem = persPersonService.getItemByPin(pin);
        if(personItem == null || StringUtils.isEmpty(personItem.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        if(personItem!=null && StringUtils.isNotEmpty(personItem.getDeptId())){
            // Department id, code and name are overwritten from the department record, so the
            // response shows current department data rather than what was stored on the person.
            AuthDepartmentItem authDepartmentItem = authDepartmentService.getItemById(personItem.getDeptId());
            personItem.setDeptId(authDepartmentItem.getId());
            personItem.setDeptCode(authDepartmentItem.getCode());
            personItem.setDeptName(authDepartmentItem.getName());
        }
        if(personItem!=null && StringUtils.isNotEmpty(personItem.getPositionId())){
            PersPositionItem positionItem = persPositionService.getItemById(personItem.getPositionId());
            personItem.setPositionId(positionItem.getId());
            personItem.setPositionCode(positionItem.getCode());
            personItem.setPositionName(positionItem.getName());
        }
        // Only email and ID card are decrypted here; the mobile phone is copied as stored.
        if(StringUtils.isNotEmpty(personItem.getEmail())){
            personItem.setEmail(baseSysParamService.aesDecrypt("email",personItem.getEmail()));
        }
        if(StringUtils.isNotEmpty(personItem.getIdCard())){
            personItem.setIdCard(baseSysParamService.aesDecrypt("idCard",personItem.getIdCard()));
        }

        /**
         * 属性复制
         */
        ModelUtil.copyProperties(personItem,persPersonVo);
        persPersonVo.setPhotoBase64(personItem.getPhotoPath());
        persPersonVo.setPersName((personItem.getName() + " " + StringUtils.defaultString(personItem.getLastName())).trim());
        // The person id is split on commas to build the list the level service takes. A plain id
        // such as "abc" becomes ["abc"].
        List<Acc4PersonLevelItem> personLevelByPersonIds = acc4PersPersonService.getPersonLevelByPersonIds(Arrays.<String>asList(personItem.getId().split(",")));
        List<AccLevelInfo4IspMobileItem> accLevelInfo4IspMobileItems = new ArrayList<>();
        for (Acc4PersonLevelItem personLevelByPersonId : personLevelByPersonIds) {
            AccLevelInfo4IspMobileItem accLevelInfo4IspMobileItem = new AccLevelInfo4IspMobileItem();
            accLevelInfo4IspMobileItem.setId(personLevelByPersonId.getLevelId());
            accLevelInfo4IspMobileItem.setName(personLevelByPersonId.getLevelName());
            accLevelInfo4IspMobileItems.add(accLevelInfo4IspMobileItem);
        }
        persPersonVo.setAccPersonLevelList(accLevelInfo4IspMobileItems);
        //相关联的卡数据
        if (!CollectionUtil.isEmpty(personItem.getPersCardItemList())) {
            // Cards are copied only when the person has some; otherwise persCardList keeps
            // whatever IspMobilePersCardVo's default is.
            List<IspMobilePersCardVo> ispMobilePersCardVos = ModelUtil.copyListProperties(personItem.getPersCardItemList(), IspMobilePersCardVo.class);
            persPersonVo.setPersCardList(ispMobilePersCardVos);
        }
        return new IspMobileResultMessage<>(persPersonVo);
    }

    /**
     * 保存人员信息
     * @param pin
     * @param name
     * @param lastName
     * @param deptId
     * @param positionId
     * @param email
     * @param accPersonLevelIds
     * @param cardList
     * @param file
     * @return
     */
    @RequestMapping(params = {"savePersPersonInfo"}, method = RequestMethod.POST)
    public IspMobileResultMessage savePersPersonInfo(@RequestParam("pin")String pin,
                                                     @RequestParam(value = "name",required = false) String name,
                                                     @RequestParam(value = "lastName",required = false) String lastName,
                                                     @RequestParam(value = "deptId") String deptId,
                                                     @RequestParam(value = "positionId",required = false) String positionId,
                                                     @RequestParam(value = "email",required = false) String email,
                                                     @RequestParam(value="accPersonLevelIds",required = false) String accPersonLevelIds,
                                                     @RequestParam(value = "cardList",required = false) String cardList,
                                                     @RequestParam(value = "file",required = false) MultipartFile file) {
        // Only the presence of a session id is checked here; the subject is not resolved, and
        // sessionId is always the servlet session id.
        if(StringUtils.isEmpty(request.getSession().getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        String sessionId = request.getSession().getId();
        PersPersonItem personItem = persPersonService.getItemByPin(pin);
        // An unknown pin starts a new item, so this endpoint both creates and updates.
        if(Objects.isNull(personItem)){
            personItem = new PersPersonItem();
        }
        //保存图片逻辑
        if (Objects.nonNull(file) && !file.isEmpty()) {
            // 判断文件类型是否为允许上传的类型
            if (!file.getOriginalFilename().toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)$") || !(file.getSize() / 1048576.0 <= 10)) {
                throw ZKBusinessException.warnException("pers_picture_error");
            }
            // The pin becomes the file name, so a pin containing '/' or '\' is refused before
            // anything is written. This check runs only when a photo is sent.
            if (StringUtils.containsAny(pin, "/\\")) {
                throw new IllegalArgumentException("Invalid pin");
            }
            String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", pin + ".jpg", file);
            personItem.setPhotoPath(photoPath);
            AesPhotoUtil.encPhotoByPath(FileUtil.getThumbPath(photoPath));
            AesPhotoUtil.encPhotoByPath(photoPath);
            // Called after the two encryption steps, on the saved photo path.
            persPersonService.decPhotoAndRotateImage(photoPath);
        } else {
            // Without a file, the photo path sent to saveItem is null, as in saveLoginPersInfo.
            personItem.setPhotoPath(null);
        }
        // Optional parameters left out of the request arrive as null and are still set, so they
        // overwrite values loaded from an existing record.
        personItem.setPin(pin);
        personItem.setName(name);
        personItem.setLastName(lastName);
        personItem.setDeptId(deptId);
        personItem.setPositionId(positionId);
        personItem.setEmail(email);
        // A newly built item has no id yet, so only new persons are tagged as manually added.
        if(StringUtils.isBlank(personItem.getId())){
            personItem.setIsFrom("PERS_USER_MANUALLY_ADDED");
        }
        Map<String, String> extParams = new HashMap<>();
        extParams.put("sessionId",sessionId);
        // The level ids are passed through as the raw request string, with no parsing in this
        // class, and "moduleAuth" is fixed to "acc".
        extParams.put("acc.personLevelIds",accPersonLevelIds);
        extParams.put("moduleAuth","acc");
        // Cards must be assembled before saveItem because a bad card list throws and stops the
        // save. updateFrom marks the change as coming from mobile.
        assemblyCardInfo(personItem, cardList);
        personItem.setUpdateFrom("mobile");
        persPersonService.saveItem(personItem,null,null,extParams);
        return new IspMobileResultMessage();
    }

    /**
     * 组装卡信息
     * @param personItem
     * @param cardVos
     */
    private void assemblyCardInfo(PersPersonItem personItem, String cardVos ) {
        // A blank card list clears the item's cards but leaves cardNos as loaded.
        if (StringUtils.isBlank(cardVos)) {
            personItem.setPersCardItemList(null);
            return;
        }
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            // The list arrives as a JSON text form field, not a request body, so it is parsed here
            // with Jackson into card VOs.
            List<IspMobilePersCardVo> cardList = objectMapper.readValue(cardVos, new TypeReference<List<IspMobilePersCardVo>>() {});
            List<PersCardItem> cardItems = ModelUtil.copyListProperties(cardList, PersCardItem.class);
            for (PersCardItem cardItem : cardItems) { // 时间处理
                if (Objects.nonNull(cardItem.getStartTime())) {
                    // Start and end dates are widened to whole days, so a card dated on the same
                    // day for both is valid from that day's begin time to its end time.
                    cardItem.setStartTime(DateUtil.getDayBeginTime(cardItem.getStartTime()));
                }
                if (Objects.nonNull(cardItem.getEndTime())) {
                    cardItem.setEndTime(DateUtil.getDayEndTime(cardItem.getEndTime()));
                }
            }
            personItem.setPersCardItemList(cardItems);
            // cardNos is rebuilt from the parsed list and skips blank numbers. For example, cards
            // "123", " " and "456" give "123,456".
            String cardNos = cardList.stream().map(IspMobilePersCardVo::getCardNo).filter(StringUtils::isNotBlank).collect(Collectors.joining(","));
            personItem.setCardNos(cardNos);
        } catch (Exception e) {
            log.error("API save personnel assembly card number error",e );
            // Any parse or copy error is logged and rethrown as IllegalArgumentException, so
            // savePersPersonInfo fails before saveItem runs.
            throw new IllegalArgumentException("Invalid card list", e);
        }
    }

    /**
     * 获取部门数据
     * @return
     */
    @RequestMapping(params = {"getOrganizationList"}, method = RequestMethod.GET)
    public IspMobileResultMessage<List<IspMobileOrganizationVo>> getOrganizationList() {
        AuthDepartmentItem authDepartmentItem = new AuthDepartmentItem();
        // The department service is queried with a freshly built condition item, and every
        // returned item is copied to an organization VO.
        List<AuthDepartmentItem> authDepartmentItemList = authDepartmentService.getByCondition(authDepartmentItem);
        List<IspMobileOrganizationVo> ispMobileOrganizationVoList = ModelUtil.copyListProperties(authDepartmentItemList, IspMobileOrganizationVo.class);
        return new IspMobileResultMessage<>(ispMobileOrganizationVoList);
    }

    /**
     * 获取岗位数据
     * @return
     */
    @RequestMapping(params = {"getPositionList"}, method = RequestMethod.GET)
    public IspMobileResultMessage<List<IspMobilePositionVo>> getPositionList() {
        PersPositionItem positionItem = new PersPositionItem();
        // Positions are queried the same way as departments, with a fresh condition item, and
        // every match is returned.
        List<PersPositionItem> persPositionItemList = persPositionService.getByCondition(positionItem);
        List<IspMobilePositionVo> ispMobilePositionVoList = ModelUtil.copyListProperties(persPositionItemList, IspMobilePositionVo.class);
        return new IspMobileResultMessage<>(ispMobilePositionVoList);
    }

    /**
     * 删除人员
     * @return
     */
    @RequestMapping(params = {"deletePersPerson"}, method = RequestMethod.GET)
    public IspMobileResultMessage deletePersPerson(@RequestParam("id")String id) {
        IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage<>();
        if(StringUtils.isEmpty(request.getSession().getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        // The id string is passed to the service unchanged.
        persPersonService.deleteByPersonIds(id);
        return ispMobileResultMessage;
    }


    /**
     * 移动端app
     * 获取人员信息列表
     * @param nameOrPin 名字或pin
     * @param pageNo 当前页面
     * @param pageSize 每页大小
     * @return
     */
    @RequestMapping(params = {"getTempPersPersonList"}, method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobilePagerVo<List<IspMobilePersPersonVo>>> getTempPersPersonList(@RequestParam(value = "nameOrPin",required = false) String nameOrPin,
                                                                                                       @RequestParam("pageNo")Integer pageNo, @RequestParam("pageSize")Integer pageSize) {
        /**
         * 处理返回数据
         */
        List<IspMobilePersPersonVo> persPersonVos = new ArrayList<>();
        IspMobilePagerVo<List<IspMobilePersPersonVo>> ispMobilePagerVo = new IspMobilePagerVo<>();
        /**
         * 查询条件实体对象
         */
        PersTempPersonItem persTempPersonItem = new PersTempPersonItem();
        // Same paged search as getPersPersonInfoList, but over temporary persons. Only the servlet
        // session id is used, with no token fallback or login-type check.
        if (StringUtils.isNotBlank(nameOrPin)) {
            persTempPersonItem.setLikeNameOrLikePin(nameOrPin);
        }
        // Only temporary persons with status 0 are listed.
        persTempPersonItem.setStatus(Short.valueOf("0"));
        /**
         * 调用底层接口
         */
        Pager pager = persTempPersonService.loadPagerByAuthUserFilter(request.getSession().getId(),persTempPersonItem, pageNo, pageSize);
        // Unlike the main list, entries here carry both the record id and the pin, plus the mobile
        // phone, and the creation time formatted with DateStyle YYYY_MM_DD_HH_MM_SS.
        List<PersTempPersonItem> persTempPersonItemList = pager.getData();
        for (PersTempPersonItem tempPersonItem : persTempPersonItemList) {
            IspMobilePersPersonVo personVo = new IspMobilePersPersonVo();
            personVo.setId(tempPersonItem.getId());
            personVo.setPin(tempPersonItem.getPin());
            personVo.setMobilePhone(tempPersonItem.getMobilePhone());
            if (StringUtils.isNotEmpty(tempPersonItem.getName())) {
                personVo.setPersName(tempPersonItem.getName().trim());
            }
            if (StringUtils.isNotEmpty(tempPersonItem.getPhotoPath())) {
                personVo.setPhotoBase64(tempPersonItem.getPhotoPath());
            }
            //创建时间
            personVo.setCreateTime(DateUtil.dateToString(tempPersonItem.getCreateTime(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            persPersonVos.add(personVo);

        }
        ispMobilePagerVo.setData(persPersonVos);
        ispMobilePagerVo.setPage(pageNo);
        ispMobilePagerVo.setSize(pageSize);
        ispMobilePagerVo.setTotal(pager.getTotal());
        return new IspMobileResultMessage<>(ispMobilePagerVo);
    }


    /**
     * 根据pin获取人员信息
     */
    @RequestMapping(params = {"getTempPersPersonInfoByPin"}, method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobilePersPersonVo> getTempPersPersonInfoByPin(@RequestParam("pin") String pin) {
        if(StringUtils.isEmpty(request.getSession().getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        IspMobilePersPersonVo persPersonVo = new IspMobilePersPersonVo();
        PersTempPersonItem persTempPersonItem = persTempPersonService.getItemByPin(pin);
        // An unknown pin returns an empty VO rather than an error. Email and phone reach the
        // response as stored.
        if(Objects.nonNull(persTempPersonItem)){
            if(StringUtils.isNotEmpty(persTempPersonItem.getEmail())){
                //去掉解密
                persTempPersonItem.setEmail(persTempPersonItem.getEmail());
            }
            if(StringUtils.isNotEmpty(persTempPersonItem.getMobilePhone())){
                //去掉解密
                persTempPersonItem.setMobilePhone(persTempPersonItem.getMobilePhone());
            }
            /**
             * 属性复制
             */
            ModelUtil.copyProperties(persTempPersonItem,persPersonVo);
            persPersonVo.setPhotoBase64(persTempPersonItem.getPhotoPath());
            persPersonVo.setPersName((persTempPersonItem.getName() + " " + StringUtils.defaultString(persTempPersonItem.getLastName())).trim());

            //创建时间
            persPersonVo.setCreateTime(DateUtil.dateToString(persTempPersonItem.getCreateTime(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        }
        // The creation time is sent as formatted text, the same as in the temporary list.
        return new IspMobileResultMessage<>(persPersonVo);
    }


    /**
     * 删除人员
     * @return
     */
    @RequestMapping(params = {"deleteTempPersPerson"}, method = RequestMethod.GET)
    public IspMobileResultMessage deleteTempPersPerson(@RequestParam("id")String id) {
        IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage<>();
        if(StringUtils.isEmpty(request.getSession().getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        // The id string is handed to the temporary-person service as received.
        persTempPersonService.deleteByIds(id);
        return ispMobileResultMessage;
    }

    /**
     * 审核临时人员
     * @return
     */
    @RequestMapping(params = {"auditTempPersPerson"}, method = RequestMethod.GET)
    public IspMobileResultMessage auditTempPersPerson(@RequestParam("id")String id) {
        IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage<>();
        if(StringUtils.isEmpty(request.getSession().getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        // The record is loaded by id and handed whole to audit; what auditing does to it is up to
        // the service.
        PersTempPersonItem persTempPersonItem = persTempPersonService.getItemById(id);
        /**
         * 审核人员存成功审核
         */
        persTempPersonService.audit(persTempPersonItem);
        return ispMobileResultMessage;
    }

    /**
     * 员工修改密码
     * @return
     */
    @RequestMapping(params = {"staffChangePassword"}, method = RequestMethod.POST)
    public IspMobileResultMessage staffChangePassword(@RequestParam("pin") String pin,
                                                      @RequestParam("oldPassword")String oldPassword,
                                                      @RequestParam("newPassword")String newPassword,
                                                      @RequestParam("confirmPassword")String confirmPassword) {
        IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage<>();
        if(StringUtils.isEmpty(request.getSession().getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        PersPersonItem personItem = persPersonService.getItemByPin(pin);
        // A missing person gives a null selfPwd, so the check below fails and an unknown pin is
        // reported as a wrong old password.
        String selfPwd = personItem == null ? null : personItem.getSelfPwd();
        //验证原密码 是否正确
        if(!oldPassword.equals(selfPwd)){
            // The old password is compared as plain text with the stored selfPwd value, and it is
            // checked before the new and confirm values.
            throw new ZKBusinessException(I18nUtil.i18nCode("IspMobile_person_tips1"));
        }
        //新密码 和确认密码 保持一致
        if(!newPassword.equals(confirmPassword)){
            // A mismatch between the new password and its confirmation is reported only after the
            // old password has matched.
            throw new ZKBusinessException(I18nUtil.i18nCode("IspMobile_person_tips2"));
        }
        if(Objects.nonNull(personItem)){
            //调用变更密码
            persPersonService.updateSelfPwd(personItem.getId(), newPassword);
        }
        return ispMobileResultMessage;
    }



}
