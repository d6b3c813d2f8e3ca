/*
 * Backs the person-management screens and their actions: it fills request attributes for the edit,
 * batch, print and photo views, checks and forwards saves, uniqueness checks, deletions and batch
 * changes to PersPersonService and related services, and streams Excel files, import templates and
 * zipped photo downloads. Most queries pass the current session id to the service so results
 * follow the logged-in user's scope. Several export methods write a per-session Redis key
 * "export-result:<sessionId>" as they finish, and the two Excel imports report progress through
 * the shared ProgressCache. Stored sensitive fields are decrypted with BaseSysParamService before
 * display and encrypted before being used as query conditions. Saved photos are encrypted with
 * AesPhotoUtil right after they are written.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.FileType;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.pers.remote.PersPersonRemote;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeExtService;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.service.PersBioPhotoService;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersBlacklistService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersCertificateService;
import com.quanetia.zkbiosecurity.pers.service.PersCredentialService;
import com.quanetia.zkbiosecurity.pers.service.PersCropLogService;
import com.quanetia.zkbiosecurity.pers.service.PersIvsPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPushVcmLogService;
import com.quanetia.zkbiosecurity.pers.service.PersTemplateServerService;
import com.quanetia.zkbiosecurity.pers.thread.CustomRejectedExecutionHandler;
import com.quanetia.zkbiosecurity.pers.thread.CustomThreadFactory;
import com.quanetia.zkbiosecurity.pers.thread.CustomThreadPoolExecutor;
import com.quanetia.zkbiosecurity.pers.util.ItemUtil;
import com.quanetia.zkbiosecurity.pers.util.PersBigExcelUtil;
import com.quanetia.zkbiosecurity.pers.util.PersExportInfoUtil;
import com.quanetia.zkbiosecurity.pers.util.PersExportUtil;
import com.quanetia.zkbiosecurity.pers.util.PersPersonUtils;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeExtItem;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBatchIssueCardAddItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCredentialItem;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonBioPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonExportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonImportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonPinItem;
import com.quanetia.zkbiosecurity.pers.vo.PersonExportCardItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.SystemSecurityParamsService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Paging, condition binding, Excel export and the log field are inherited helpers (getPageNo,
 * getPageSize, setConditionValue, getBeginIndex, getEndIndex, excelExport, getCurrentSubject),
 * since none of them are declared in this class.
 */
@Controller
public class PersPersonController extends ExportController implements PersPersonRemote {
    @Autowired
    private PersPersonService persPersonService;
    
    @Autowired
    private PersLeavePersonService persLeavePersonService;

    @Autowired
    private PersParamsService persParamsService;
    @Autowired
    private PersCertificateService persCertificateService;

    @Autowired
    private PersAttributeService persAttributeService;

    @Autowired
    private PersAttributeExtService persAttributeExtService;
    @Autowired
    private PersBioTemplateService persBioTemplateService;
    /**
     * Holds the "export-result:<sessionId>" flags: the photo exports set "start" first, and most
     * downloads set "end" once they finish.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Time in seconds, 1800 unless the property is set, used as the expiry of the "start" export
     * flag so a failed photo export does not leave the key forever.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;
    /**
     * Progress state shared across calls: importExcel and impotCard begin, update and finish it,
     * and getSaveLargePhotoProcess reads it back for polling.
     */
    @Autowired
    private ProgressCache progressCache;
    /**
     * Spring injects a proxy that resolves to the request of the current thread, so attributes set
     * here reach the view returned by the same call.
     */
    @Autowired
    private HttpServletRequest request;
    @Autowired
    private PersCropLogService persCropLogService;
    @Autowired
    private PersPushVcmLogService persPushVcmLogService;
    @Autowired
    private PersBlacklistService persBlacklistService;
	@Autowired
	private BaseSysParamService baseSysParamService;
	@Autowired
	private BaseDictionaryValueService baseDictionaryValueService;
	@Autowired
	private PersIvsPersonService persIvsPersonService;
	@Autowired
	private PersCredentialService persCredentialService;
	@Autowired
	private PersBioPhotoService persBioPhotoService;
	@Autowired
	private PersCardService persCardService;

	@Autowired
	private SystemSecurityParamsService systemSecurityParamsService;

	@Autowired
	private BaseLicenseProvider baseLicenseProvider;

	@Autowired
	private PersTemplateServerService persTemplateServerService;

    /**
     * 加载页面
     *
     * @return
     */
    @RequiresPermissions("pers:person")
    public ModelAndView index() {
        return new ModelAndView("pers/person/persPerson");
    }

    /**
     * 加载编辑页面
     *
     * @return
     */
    @RequiresPermissions("pers:person:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id,
		@RequestParam(value = "leaveId", required = false) String leaveId,
                             @RequestParam(value = "deptId", required = false) String deptId,
                             @RequestParam(value = "cardNo", required = false) String cardNo) {
        // These three JSON strings stay empty unless an existing person is edited, but the view
        // receives them in every mode.
        String bioTemplateJson = "";
		String bioPhotoJson = "";
		String typeBioPhotoJson = "";

	    //附加属性字段值
	    BeanMap map = null;
	    //人员参数设置值
	    Map<String, String> persParams = persParamsService.getPersParams();


	    // Default values for the view: no credential numbers, and mobile access off unless the
	    // new-person branch confirms the license.
	    List<String> credentialList = new ArrayList<>();
		Boolean checkMobileAccess  = false;
        // Picks one of three modes: id edits an existing person, leaveId restores a departed
        // person into a new record, and with neither a blank form is prepared.
        if (StringUtils.isNotBlank(id)) {
            PersPersonItem item = persPersonService.getItemById(id);
		    //判断人员信息是否为空
	        if (Objects.isNull(item)) {
			    // An unknown id stops the page with the localized "data does not exist" key
			    // instead of rendering an empty form.
			    throw new ZKBusinessException("common_prompt_exception_datanoexists");
		    }

            String mobilePhone = item.getMobilePhone();
		    // Outside the zh_CN locale a phone stored as area-number is split for the form, e.g.
		    // "1-5550100" gives area code "1" and phone "5550100"; with more dashes only the first
		    // two pieces are kept.
		    if(!"zh_CN".equals(LocaleMessageSourceUtil.language) && StringUtils.isNotBlank(mobilePhone) && mobilePhone.split("-").length > 1){
			    item.setAreaCode(mobilePhone.split("-")[0]);
			    item.setMobilePhone(mobilePhone.split("-")[1]);
		    }
			// Each sensitive field is decrypted only when non-empty, with the field name passed as
			// the first argument, so empty values reach the form unchanged.
			if(StringUtils.isNotEmpty(item.getMobilePhone())){
				item.setMobilePhone(baseSysParamService.aesDecrypt("mobilePhone",item.getMobilePhone()));
			}
			if(StringUtils.isNotEmpty(item.getEmail())){
				item.setEmail(baseSysParamService.aesDecrypt("email",item.getEmail()));
			}
			if(StringUtils.isNotEmpty(item.getIdCard())){
				item.setIdCard(baseSysParamService.aesDecrypt("idCard",item.getIdCard()));
			}
			if(StringUtils.isNotEmpty(item.getPersonPwd())){
				item.setPersonPwd(baseSysParamService.aesDecrypt("personPwd",item.getPersonPwd()));
			}
            request.setAttribute("item", item);

            PersCertificateItem certificateItem = persCertificateService.getItemByPersonId(id);
			// The certificate may be missing; only an existing certificate with a number is
			// decrypted, and null is still put in the request.
			if(Objects.nonNull(certificateItem) && StringUtils.isNotEmpty(certificateItem.getCertNumber())){
				certificateItem.setCertNumber(baseSysParamService.aesDecrypt("certNumber",certificateItem.getCertNumber()));
			}
            request.setAttribute("certificate", certificateItem);
            // 获取可裁剪图片数量
            request.setAttribute("cropFaceCount", persPersonService.getCropFaceCountByItem(item));
			//获取人员所有生物模板对照
	        List<PersBioPhotoItem> persBioPhotoItems = persBioPhotoService.findBiosByPersonPin(item.getPin());
	        // Null bioType counts as 9 and null bioNo as 0, so a record without either becomes
	        // "faceLeft"; e.g. bioType 10 with bioNo 1 gives "palmRight". A later record with the
	        // same key replaces an earlier one.
	        if(!CollectionUtils.isEmpty(persBioPhotoItems)){
		        //根据bioType与bioNo组成key：bioType=9为face，否则为palm；bioNo=0为Left，否则为Right
		        Map<String,JSONObject> photoJsonArray = new HashMap<>();
		        for(PersBioPhotoItem persBioPhotoItem:persBioPhotoItems){
			        JSONObject bioPhoto = new JSONObject();
			        Short bioType = persBioPhotoItem.getBioType()!=null?persBioPhotoItem.getBioType().shortValue():(short)9;
			        Short bioNo = persBioPhotoItem.getBioNo() !=null?persBioPhotoItem.getBioNo().shortValue():(short)0;
			        String photoKey = bioType.shortValue() == (short)9 ? "face":"palm";
			        String keyNo = bioNo.shortValue() == (short)0 ? "Left":"Right";
			        bioPhoto.put("bioType",bioType);
			        bioPhoto.put("bioNo",bioNo);
			        bioPhoto.put("photoPath",StringUtils.isNotBlank(persBioPhotoItem.getPhotoPath()) ? persBioPhotoItem.getPhotoPath():"");
			        // Only the path is sent; photoBase64 is always an empty string here, so the
			        // page must load image content some other way.
			        bioPhoto.put("photoBase64","");
			        photoJsonArray.put(photoKey+keyNo,bioPhoto);
		        }
		        bioPhotoJson = JSON.toJSONString(photoJsonArray);
	        }
		  //获取人员所有生物模板对照-根据bioType来封装数据，bioType 9-可见光人脸模板，bioType 10-可见光掌纹模板
            Map<String, List<PersBioPhotoItem>> itemMapByPersonId = persBioPhotoService.getItemMapByPersonId(item.getId());
            // The same photos grouped by the service per bio type are serialized as a second JSON
            // view for the page.
            typeBioPhotoJson = JSON.toJSONString(itemMapByPersonId);

            //获取个性化字段对象
	        PersAttributeExtItem extItem = persAttributeExtService.getItemByPersonId(id);
	        // When the person has no extension record, map stays null and the attribute loop below
	        // leaves every value unset.
	        if (Objects.nonNull(extItem)) {
		        map = BeanMap.create(extItem);
	        }

	        //遍历查询证件号码集合
	        PersCredentialItem persCredentialItem = new PersCredentialItem();
	        persCredentialItem.setPersonId(id);
	        List<PersCredentialItem> credentialItems = persCredentialService.getByCondition(persCredentialItem);
	        // Blank credential numbers are dropped; the rest go to the view as a list and into
	        // item as one comma-joined string, e.g. ["A1","B2"] becomes "A1,B2".
	        if(credentialItems !=null && credentialItems.size()>0){
	        	credentialList = credentialItems.stream().filter(credentialItem-> StringUtils.isNotBlank(credentialItem.getCredentialNo())).map(PersCredentialItem::getCredentialNo).collect(Collectors.toList());
	        	item.setCredentialNos(StringUtils.join(credentialList,","));
	        }
	        //获取人员生物模板信息
	        bioTemplateJson = JSON.toJSONString(persBioTemplateService.getItemMapByPersonId(id));
        } else if (StringUtils.isNotBlank(leaveId)) {
            //离职恢复
            PersLeavePersonItem leaveItem = persLeavePersonService.getItemById(leaveId);
            //判断离职人员信息是否为空
	        if (Objects.isNull(leaveItem)) {
		        throw new ZKBusinessException("common_prompt_exception_datanoexists");
		    }
            PersPersonItem item = new PersPersonItem();
            // The id is excluded from the copy, so the form carries no id and save treats the
            // restored person as new, which also marks it as manually added.
            BeanUtils.copyProperties(leaveItem,item,new String[]{"id"});
	        request.setAttribute("item", item);

	        //人员考勤信息参数赋值
	        request.setAttribute("attGroupId", leaveItem.getAttGroupId());
	        // Attendance group and flag come from the leave record so the restored person's form
	        // shows them; leaveId is echoed so the page can tie the save to it.
	        request.setAttribute("isAttendance", leaveItem.getIsAttendance());
	        request.setAttribute("leaveId", leaveId);
        } else {
            // A default pin is suggested only when pers.pinSupportLetter is "false" and
            // pers.pinSupportIncrement is "true"; any other value, including a missing key, leaves
            // defPin unset.
            if ("false".equals(persParams.get("pers.pinSupportLetter")) && "true".equals(persParams.get("pers.pinSupportIncrement"))) {
	            request.setAttribute("defPin", persPersonService.getIncPoint());
	        }
			
			// Mobile access is offered only on the new-person form and only when the license check
			// returns ret "ok".
			if ("ok".equals(persPersonService.checkMobileAccessLicense().getRet())) {
				checkMobileAccess = true;
			}
        }

        //获取系统扩展属性集合
        List<PersAttributeItem> attributes = persAttributeService.getByCondition(new PersAttributeItem());
	    // Each attribute reads the extension property "attrValue" plus its filedIndex, e.g.
	    // filedIndex 3 reads attrValue3, defaulting to "" when the property is absent or null.
	    for(PersAttributeItem item : attributes){
		    if(Objects.nonNull(map)) {
			    item.setVal(MapUtils.getString(map, "attrValue" + item.getFiledIndex(), ""));
		    }
	    }

		request.setAttribute("checkMobileAccess", checkMobileAccess);

	    request.setAttribute("attributes", attributes);
	    //所有参数
	    request.setAttribute("persParams",persParams);
        request.setAttribute("treeDeptId", deptId);
        // The department name is taken straight from the request parameter rather than a bound
        // argument, so a missing parameter puts null in the view.
        request.setAttribute("treeDeptName", request.getParameter("deptName"));
        request.setAttribute("cardNo", cardNo);
	    request.setAttribute("bioTemplateJson", bioTemplateJson);
		request.setAttribute("bioPhotoJson", bioPhotoJson);
		request.setAttribute("credentials", credentialList);
	    request.setAttribute("typeBioPhotoJson", typeBioPhotoJson);
		request.setAttribute("showSMS", persPersonService.checkShowSMS());

		//密码强度等级
		Map<String, String> devicePasswordStrengthLevel = systemSecurityParamsService.getParams("devicePasswordStrengthLevel");
		request.setAttribute("passwordStrengthLevel", devicePasswordStrengthLevel.get("devicePasswordStrengthLevel"));

        return new ModelAndView("pers/person/editPersPerson");
    }

    /**
     * 保存数据
     *
     * @return
     */
    @RequiresPermissions("pers:person:edit")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "common_op_edit",
			requestParams = {"pin", "name", "lastName"}, opContent = "pers_person_pin")
    public ZKResultMsg save(PersPersonItem item, PersCertificateItem certificate, PersAttributeExtItem attributeExt,
                            @RequestParam Map<String, String> extParams,
                            @RequestParam(value = "personPhoto", required = false) MultipartFile file) {
    	// This message is only filled and returned early by the card email check; otherwise a
    	// fresh localized result is returned after saving.
    	ZKResultMsg res = new ZKResultMsg();

        //强制清空证书和扩展属性的id
        certificate.setId(null);
        attributeExt.setId(null);
        //人员pin存在特殊字符时抛出异常
        if (item.getPin().contains("/") || item.getPin().contains(".")) {
            throw ZKBusinessException.warnException("pers_pin_wrong_format");
        }
        // 未传值时默认为false
        item.setToFaceTemplate(item.getToFaceTemplate() != null && item.getToFaceTemplate() == true);

        //如果有上传人员照片
        if (Objects.nonNull(file) && !file.isEmpty()) {
            // The check uses the lower-cased original name, so "A.JPG" passes and "photo.jpg.txt"
            // fails; the file is still stored as pin.jpg whatever its format.
            if (!file.getOriginalFilename().toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)$")) {
		        throw ZKBusinessException.warnException("pers_picture_error");
            }
            // Size limit is 5 MB measured in mebibytes: 5,242,880 bytes gives exactly 5.0 and
            // passes, one byte more fails with the same picture error.
            if ((double) file.getSize() / (1024 * 1024) <= 5.0) {
                // Order matters: the file is saved first, then its thumbnail and original are
                // encrypted in place, and only then is the service asked to handle rotation on the
                // stored path.
                String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", item.getPin() + ".jpg", file);
                item.setPhotoPath(photoPath);
	            //对人脸缩略图加密
				AesPhotoUtil.encPhotoByPath(FileUtil.getThumbPath(item.getPhotoPath()));
	            //对人脸原图加密
				AesPhotoUtil.encPhotoByPath(item.getPhotoPath());
				//根据人脸图像照片旋转
					persPersonService.decPhotoAndRotateImage(item.getPhotoPath());
            }else {
				throw ZKBusinessException.warnException("pers_picture_error");
            }
        } else if (StringUtils.isNotBlank(extParams.get("personIdPhoto"))) {
        	//判断是否为图片类型
			boolean image = PersPersonUtils.isImage(extParams.get("personIdPhoto"));
			if(!image){
				throw ZKBusinessException.warnException("pers_picture_error");
			}
            String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", item.getPin() + ".jpg",
					extParams.get("personIdPhoto"));
            item.setPhotoPath(photoPath);
	        //对人脸缩略图加密
			AesPhotoUtil.encPhotoByPath(FileUtil.getThumbPath(photoPath));
	        //对人脸原图加密
			AesPhotoUtil.encPhotoByPath(photoPath);
	        //根据人脸图像照片旋转
	        persPersonService.decPhotoAndRotateImage(item.getPhotoPath());
        }

	    //新增人员时设置来源为手动添加
	    if (StringUtils.isBlank(item.getId())) {
		    item.setIsFrom("PERS_USER_MANUALLY_ADDED");
	    }
		//传入当前会话id
	    String sessionId = request.getSession().getId();
	    extParams.put("sessionId", sessionId);
		
		// Must run before saving so extParams already holds the decoded bioPhotoJson.
		decodeBase64(extParams);

		//卡号可以多个，以JSON数组传递
		List<PersCardItem> persCardItemList  = JSONObject.parseArray(item.getPersCardItems(), PersCardItem.class);

		if(!CollectionUtils.isEmpty(persCardItemList)){
			item.setPersCardItemList(persCardItemList);
			List<String> cards = new ArrayList<>();
			// Null entries and blank numbers are skipped; two cards "123" and "456" give cardNos
			// "123,456", and with none left cardNos keeps its bound value.
			for (PersCardItem cardItem : persCardItemList) {
				if (cardItem != null) {
					if (StringUtils.isNotBlank(cardItem.getCardNo())) {
						cards.add(cardItem.getCardNo());
					}
				}
			}
			if (!cards.isEmpty()) {
				item.setCardNos(StringUtils.join(cards, ","));
			}
			// When any card comes from the ACMS source, an email is required; the method returns a
			// fail message before saving, though a photo uploaded earlier in this call is already
			// stored.
			List<PersCardItem> acmsList = persCardItemList.stream().filter(persCardItem -> "ACMS".equals(persCardItem.getIsFrom())).collect(Collectors.toList());
			if(!CollectionUtils.isEmpty(acmsList) && StringUtils.isBlank(item.getEmail())){
				res.setMsg(I18nUtil.i18nCode("auth_user_emailNotNull"));
				res.setRet("fail");
				return res;
			}
		}

        // The person, certificate, extension and extra parameters are saved together by the
        // service; this controller does no further checks.
        persPersonService.saveItem(item, certificate, attributeExt, extParams);
        return I18nUtil.i18nMsg(res);
    }

	//参数收到为编码数据，需要进行解析--目前生物数据转成了base64进行传递
	private void decodeBase64(Map<String, String> extParams) {
		// When bioPhotoJsonBase64 is present and not blank, its decoded text replaces
		// bioPhotoJson, turned into a string with the platform default charset. Any decoding error
		// is logged and swallowed, so save continues with whatever bioPhotoJson was already there.
		try{
			if (extParams.containsKey("bioPhotoJsonBase64") && StringUtils.isNotBlank(
					extParams.get("bioPhotoJsonBase64"))) {
				extParams.put("bioPhotoJson", new String(Base64Util.decode(extParams.get("bioPhotoJsonBase64"))));
			}
		} catch (Exception e){
			log.error("PersPersonController save person decodeBase64 error", e);
		}
	}

    /**
     * 删除数据，支持批量删除
     *
     * @param ids
     * @return
     */
    @RequiresPermissions("pers:person:del")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_person_del",
			requestParams = {"pins"}, opContent = "pers_person_pin")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // The ids string is passed unchanged to the service, which decides how to split and
        // delete; its result is localized for the page.
        return I18nUtil.i18nMsg(persPersonService.deleteByPersonIds(ids));
    }


    /**
     * 列表展示数据
     *
     * @param condition
     * @return
     */
    @RequiresPermissions("pers:person")
    public DxGrid list(PersPersonItem condition) {
        // personType is forced to 0 whatever the request sent, and the pager is filtered through
        // the session user, so the grid lists only what that user may see.
        condition.setPersonType((short) 0);
        Pager pager = persPersonService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());


    }

    /**
     * 根据条件获取人员信息
     *
     * @param condition
     * @return
     */
    public ZKResultMsg getPersPersonItemInfo(PersPersonItem condition) {

        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Uses the same scoped paging as list, so page number and size come from the request.
        condition.setPersonType((short) 0);
        Pager pager = persPersonService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        List<PersPersonItem> persPersonItemList = pager.getData();
        //邮箱解密
        if(null != persPersonItemList && persPersonItemList.size()>0 && StringUtils.isNotEmpty(persPersonItemList.get(0).getEmail())){
			persPersonItemList.get(0).setEmail(baseSysParamService.aesDecrypt("email",persPersonItemList.get(0).getEmail()));
		}
        zkResultMsg.setData(pager.getData());
        return zkResultMsg;

    }

	/**
	 * 根据条件获取人员信息列表
	 *
	 * @param condition
	 * @return
	 */
	public ZKResultMsg getPersPersonItemInfoList(PersPersonItem condition) {

		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// Returns every matching person of type 0 in the session user's scope, without paging.
		condition.setPersonType((short) 0);
		zkResultMsg.setData(persPersonService.getByAuthUserAndCondition(request.getSession().getId(), condition));
		return zkResultMsg;

	}

	/**
	 * 校验密码的唯一性
	 *
	 * @param personId
	 * @param personPwd
	 * @return
	 */
	public String checkPwd(@RequestParam("personId") String personId,
						 @RequestParam("personPwd") String personPwd) {

		PersPersonItem item = new PersPersonItem(true);
		String plaintextPwd =  personPwd;
		// The candidate is encrypted only when the service says passwords are stored encrypted, so
		// the lookup compares like with like; the plaintext copy is kept for the check against
		// other holders.
		boolean pwdEncryptFlag = persPersonService.checkPwdEncrypt(personId, personPwd);
		if(pwdEncryptFlag){
			personPwd = baseSysParamService.aesEncrypt("personPwd", personPwd);
		}
		if(StringUtils.isNotBlank(personId)){
			// Excluding the person's own id lets a person keep their current password.
			item.setNotInId(personId);
		}
		if(StringUtils.isNotBlank(personPwd)){
			item.setPersonPwd(personPwd);
		}
		List<PersPersonItem> itemList = persPersonService.getByCondition(item);
		// Returns "true" when the password is free: no other person matches and
		// checkPersPwdForOther reports false for the plaintext. With a blank password no password
		// condition is set, so any other person makes the result "false".
		boolean persPersonflag = CollectionUtils.isEmpty(itemList);
		//人员密码不存在进行访客密码是否存在校验
		if(persPersonflag){
			persPersonflag = !persPersonService.checkPersPwdForOther(plaintextPwd);
		}
		return String.valueOf(persPersonflag);
	}
    /**
     * 校验pin的唯一性
     *
     * @param pin
     * @return
     */
    public String isExist(@RequestParam("pin") String pin) {
        // Returns "true" when the pin may be used. An existing pin gives "false"; an unused pin
        // also gives "false" when pers.pinRetain is "true", no leavePersonId parameter is sent,
        // and a leave record holds that pin.
        boolean isExist = true;
        if (!persPersonService.isExistPin(pin)) {
            String pinRetain = persParamsService.getValByName("pers.pinRetain");
            if (StringUtils.isBlank(request.getParameter("leavePersonId")) && "true".equals(pinRetain)) {
                PersLeavePersonItem leaveItem = persLeavePersonService.getItemByPin(pin);
                if (leaveItem != null) {
                    isExist = false;
                }
            }
        } else {
            isExist = false;
        }
        return String.valueOf(isExist);
    }



    /**
     * 获取人员数据统计
     *
     * @return
     */
    public ZKResultMsg dataCount() {
        // The counts map comes straight from the service and is wrapped as the message data.
        Map<String, String> mapCount = persPersonService.dataCount();
        return I18nUtil.i18nMsg(new ZKResultMsg(mapCount));
    }

	/**
	 * 加载批量操作页面
	 *
	 * @param type the view that the toolbar's button opens: opDeptChange or opPositionChange
	 * @return
	 */
	@RequiresPermissions({"pers:person:deptChange", "pers:person:batchPositionChange"})
	public ModelAndView batch(@RequestParam("ids") String ids, @RequestParam("type") String type) {
		// Only these two type values are allowed; any other gives no view, and since type is also
		// part of the view name this keeps other paths out of reach.
		if (!"opDeptChange".equals(type) && !"opPositionChange".equals(type)) {
			return null;
		}
		StringBuffer pinStrBuf = new StringBuffer();
		String[] idsArr = ids.split(",");
		PersPersonItem tempPerson ;
		// Builds the pins separated by ";" with none after the last, e.g. ids "a,b" for pins P1
		// and P2 gives "P1;P2"; each id costs one lookup.
		for (int i = 0;i < idsArr.length;i++) {
			tempPerson = persPersonService.getItemById(idsArr[i]);
			if (i != idsArr.length - 1) {
				pinStrBuf.append(tempPerson.getPin()+";");
			} else {
				pinStrBuf.append(tempPerson.getPin());
			}
		}
		request.setAttribute("selectedPerson", pinStrBuf.toString());
		request.setAttribute("ids", ids);
		return new ModelAndView("pers/person/"+type);
	}
	/**
	 * 批量调岗
	 *
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("pers:person:batchPositionChange")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_position_change",
			requestParams = {"positionId", "changeReason"}, opContent = "pers_person_pin")
	public ZKResultMsg batchPositionChange(@RequestParam("ids") String ids,
										   @RequestParam("positionId") String positionId,
										   @RequestParam("changeReason") String changeReason) {
		// The service applies the position and reason to every listed id; the controller only
		// wraps an empty success message.
		persPersonService.batchPositionChange(ids, positionId, changeReason);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	/**
	 * 批量调部门
	 *
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("pers:person:deptChange")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_person_departmentChange",
			requestParams = {"deptId", "changeReason"}, opContent = "pers_person_pin")
	public ZKResultMsg batchDeptChange(@RequestParam("ids") String ids,
									   @RequestParam("deptId") String deptId,
									   @RequestParam("changeReason") String changeReason,
									    @RequestParam("flag") boolean flag) {
		 // flag is passed through unchanged; its meaning is decided by the service.
		 persPersonService.batchDeptChange(ids, deptId, changeReason, flag);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}


    /**
     * 证件号码唯一性校验
     *
     * @param certNumber
     * @return
     */
    public String checkCertNumber(@RequestParam("certNumber") String certNumber,
                                  @RequestParam(value = "personId", required = false) String personId,
								  @RequestParam("certType") String certType) {
        // Returns "true" when the number is free; a blank number returns "true" without a query,
        // and personId is excluded so a person's own certificate does not count.
        boolean flag = true;
        if (StringUtils.isNotBlank(certNumber)) {
	        flag = !persCertificateService.isExistByCertNumberAndCertTypeAndPersonIdNe( certNumber, certType, personId);
        }

        return String.valueOf(flag);
    }

    /**
     * 检查邮件服务参数
     *
     * @return 检验结果
     */
    public String checkMailParam() {
        // The service result is turned into "true" or "false" for the page.
        return String.valueOf(persPersonService.checkMailParam());
    }

    /**
     * 邮箱唯一性校验
     *
     * @return 检验结果
     */
    public String checkEmailIsExist(String personId, String email) {
	    // The email is encrypted first because stored emails are encrypted; the result is "false"
	    // as soon as any match belongs to another person. personId must be non-null whenever a
	    // match exists, since it is compared with equals.
	    boolean flag = true;
        if (StringUtils.isNotBlank(email)) {
			//邮箱加密后查询是否已经存在
	        PersPersonItem persPersonItem = new PersPersonItem();
			persPersonItem.setEmail(baseSysParamService.aesEncrypt("email",email));
		    List<PersPersonItem> byCondition = persPersonService.getByCondition(persPersonItem);
			for (PersPersonItem item : byCondition) {
				if (!personId.equals(item.getId())) {
					flag = false;
				}
			}
        }
	    return String.valueOf(flag);
    }

    /**
     * 导入Excel数据
     *
     * @param upload
     * @param docPassword
	 * @return
     * @throws IOException
     */
    @RequiresPermissions("pers:person:import")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_import_personInfo",
			requestParams = {}, opContent = "pers_import_personInfo")
    public ZKResultMsg importExcel(MultipartFile upload, String docPassword) throws IOException {
        // Progress starts at 5 after upload and rises by 10 once the sheet is parsed; the service
        // continues from there.
        int progress = 5;
        // Files that are not .xls or .xlsx, or larger than 50 MB (52,428,800 bytes is still
        // allowed), get a red 100% message and a finished state so a polling page stops.
        if (!upload.getOriginalFilename().toLowerCase().matches(".*?(xls|xlsx)$")
                || (double) upload.getSize() / (1024 * 1024) > 50.0) {
            progressCache.setProcess(new ProcessBean(100, 100, "<font color='#ff4d4f'>" + I18nUtil.i18nCode("pers_import_selectCorrectFile") + "</font><br/>"));
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_import_selectCorrectFile"));
		}
        try {
            // beginProcess must come before any setProcess, and the finally block ends the process
            // on both success and failure.
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            //自定义属性集合
            Map<String, PersAttributeItem> attributeItemMap = persAttributeService.getByCondition(new PersAttributeItem()).stream().collect
                    (Collectors.toMap(PersAttributeItem::getAttrName, p -> p, (a, b) -> a));
            List<PersPersonImportItem> itemList = PersExportUtil.excelImport(upload.getInputStream(), PersPersonImportItem.class, attributeItemMap
                    , docPassword);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            // The update flag is read from the raw request and only the exact text "true" enables
            // it.
            boolean updateExistData = "true".equals(request.getParameter("updateExistData"));

            return I18nUtil.i18nMsg(persPersonService.importPersonInfo(itemList, updateExistData));
        } catch (Exception e) {
            // Any failure jumps progress to 99 with a red data-error line, then a localized
            // business message with its arguments, or the raw exception message for other errors.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            if (e instanceof ZKBusinessException) {
                ZKBusinessException be = (ZKBusinessException) e;
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>" + I18nUtil.i18nCode(e.getMessage(), be.objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>"
                        + e.getMessage() + "</font><br/>"));
            }
            log.error("Import Person Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    /**
     * 导出数据
     *
     * @param request
     * @param response
     */
    @RequiresPermissions("pers:person:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        String sortName = request.getParameter("sortName");
        String sortOrder = request.getParameter("sortOrder");
        PersPersonItem persPersonItem = new PersPersonItem();
        String exportType = request.getParameter("exportType");
        // Export type "4" limits the export to the selected ids; other types use the grid
        // conditions only.
        if ("4".equals(exportType)) {
            String ids = request.getParameter("ids");
            if (StringUtils.isNotEmpty(ids)) {
                persPersonItem.setInId(ids);
            }
        }
        //解析条件和字段
        setConditionValue(persPersonItem);
        persPersonItem.setPersonType((short) 0);
        if (StringUtils.isNotBlank(sortName) && StringUtils.isNotBlank(sortOrder)) {
            persPersonItem.setSortName(sortName);
            persPersonItem.setSortOrder(sortOrder);
        }
        // Each attrs entry is "label-field" and the field is the text between the first and any
        // second dash, e.g. "Card-cardNos" gives "cardNos".
        String[] attrs = request.getParameterValues("attrs");
	    String reportType = request.getParameter("reportType");
	    String docPassword = request.getParameter("docPassword");
	    String setPasswordFlag = request.getParameter("setPasswordFlag");
	    //需要对卡号列进行单独处理
		String cardNos = "cardNos";
	    String isFrom = "isFrom";
		String bitCount = "bitCount";
		String siteCode = "siteCode";
	    LinkedList<String> attrList = new LinkedList<String>(Arrays.asList(attrs));
	    ListIterator<String> iterator = attrList.listIterator();
	    //操作迭代器时使用iterator.add(e);
	    while (iterator.hasNext()) {
		    String attribute = iterator.next().split("-")[1];
		    if(attribute.equals(cardNos)){
		    	//当前对象，将卡号来源、位数、韦根编号添加进列表中
				iterator.previous();
				iterator.add(I18nUtil.i18nCode("pers_card_source") + "-"+isFrom);
				iterator.add(I18nUtil.i18nCode("pers_person_edit_bitCount") + "-"+bitCount);
				iterator.add(I18nUtil.i18nCode("pers_wiegandFmt_siteCode") + "-"+siteCode);
				break;
		    }
	    }
	    attrs = attrList.toArray(new String[0]);

        //初始化查询条件
        persPersonService.buildCondition(request.getSession().getId(), persPersonItem);

        //构造查询人员列表
        List<PersPersonItem> itemList = persPersonService.getItemData(PersPersonItem.class, persPersonItem, getBeginIndex(), getEndIndex());
        //根据条件查询出的人员信息进行额外数据的二次查询装配
        List<PersPersonExportItem> persPersonExportItemList = persPersonService.analyzeExportData(itemList);

        // A null result aborts the export with the "data source empty" key; an empty list is still
        // exported.
        if (persPersonExportItemList == null) {
            throw new ZKBusinessException("common_report_dataSourceNull");
        }

        try {
            if ("XLS".equals(reportType)) {
                String fileNamePrefix = "";
                // The file name comes from tableNameSearch when set, otherwise from
                // tableNameParam, otherwise it stays empty; fileName keeps the unencoded text for
                // the writer.
                if (request.getParameter("tableNameSearch") != null && !"".equals(request.getParameter("tableNameSearch"))) {
                    fileNamePrefix = request.getParameter("tableNameSearch");
                } else if (request.getParameter("tableNameParam") != null && !"".equals(request.getParameter("tableNameParam"))) {
                    fileNamePrefix = request.getParameter("tableNameParam");
                }

                //启用了多语言,试着修改编码显示
                response.setCharacterEncoding("UTF-8");
                String agent = request.getHeader("User-Agent");
                // For user agents matching the two tokens tested, the name is URL-encoded and "+"
                // turned back into spaces; for others the UTF-8 bytes are re-read as ISO-8859-1 so
                // the header carries them unchanged.
                boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
				String fileName = fileNamePrefix;
                if (isMSIE) {
                    fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                    fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
                } else {
                    fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
                }
                // Spaces first become %20, encoding turns "%" into "%25", and "%2520" is then
                // turned back into a space, e.g. "a b" becomes "a%20b", then "a%2520b", then "a
                // b".
                if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
                    fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                    // 在 MS Edge 浏览器中编码
                    fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                    // 处理空格转义
                    fileNamePrefix = fileNamePrefix.replace("%2520", " ");
                }
                //attachment表示返回的数据以下载文件的形式处理
                response.setHeader("Content-Disposition", "attachment;filename=\"" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + reportType.toLowerCase()+"\"");
				response.setContentType("application/vnd.ms-excel");
                OutputStream outStream = response.getOutputStream();
                try {
	                // A password is applied only when setPasswordFlag is exactly "true";
	                // docPassword is passed either way.
	                boolean isSetPassword = StringUtils.isNotBlank(setPasswordFlag) && StringUtils.equals("true", setPasswordFlag);
					PersBigExcelUtil.export(persPersonExportItemList, PersPersonExportItem.class, attrs, fileName, outStream, isSetPassword, docPassword);
                } finally {
                    if (outStream != null) {
                        outStream.flush();
                        outStream.close();
                    }
                }

                response.flushBuffer();
                // The "end" flag is written only after the XLS branch succeeds; the other branch
                // does not set it here.
                stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            } else {
				// An ordered JSONObject keeps the columns in the order of attrs.
				JSONObject jsonColumn = new JSONObject(true);
				//存放显示字段
				Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
				//存放动态字段（key:对应的实体类属性,value:属性说明）
				Map<String, String> jsonMap = new HashMap<>();
				//存放附加属性字段（key:属性说明,value:对应的实体类属性）
				Map<String, String> attributeExtMap = new LinkedHashMap<String, String>();

				//key为对应的实体类属性值 value为属性说明，需要做一下处理。
				for (int i = 0; i < attrs.length; i++) {
					// A plain entry "Name-name" adds column name titled Name; an extension entry
					// "Hobby-attributeExt.attrValue1" adds column attributeExt titled Hobby and
					// maps Hobby to attrValue1. Later extension entries overwrite the attributeExt
					// title.
					String[] attr = attrs[i].split("-");
					String[] paramArray = attr[1].split("\\.");
					if (paramArray.length < 2) {
						//普通字段
						jsonColumn.put(attr[1], attr[0]);
					} else {
						//扩展属性参数
						jsonColumn.put(paramArray[0], attr[0]);
						attributeExtMap.put(attr[0], paramArray[1]);
					}
				}

				jsonMap.put("jsonColumn", jsonColumn.toJSONString());
				jsonCloumnMap.put("jsonColumn", jsonMap);
				//定义attrMap为了存放扩展字段 key:属性说明 值：属性值
				Map<String, String> attrMap = null;
				Object attrValue = null;
				// Each person gets a fresh ordered map of extension values keyed by label; commas
				// become "&" ("a,b" gives "a&b") and null becomes "". Persons without extension
				// data get an empty map.
				for (PersPersonExportItem person : persPersonExportItemList) {
					attrMap = new LinkedHashMap<>();
					if (!attributeExtMap.isEmpty() && person.getAttributeExt() != null) {
						for (String key : attributeExtMap.keySet()) {
							attrValue = PersExportInfoUtil.getFieldValue(person.getAttributeExt(), attributeExtMap.get(key));
							//属性值存放 key:对应属性说明 值：属性值
							attrMap.put(key, attrValue != null ? attrValue.toString().replaceAll(",", "&") : "");
						}
					}
					//附加属性存放
					person.setAttrMap(attrMap);
				}
				//调用导出方法
				excelExport(persPersonExportItemList, PersPersonExportItem.class, jsonCloumnMap);
			}
        } catch (Exception e) {
            // Any failure in either branch is logged and rethrown as the localized "export failed"
            // key.
            log.error("export error", e);
            throw new ZKBusinessException("common_report_exportFaild");
        }
    }

    /**
     * 导入模板
     *
     * @param request
     * @param response
     */
    @RequiresPermissions("pers:person:exportTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        try {
            String[] attrs = request.getParameterValues("attrs");
            String reportType = request.getParameter("reportType");
            String password = request.getParameter("docPassword");
			String flag = request.getParameter("setPasswordFlag");
	        String fileName = I18nUtil.i18nCode("pers_export_templateFileName");
	        String gridName = fileName;
            // The report type is lower-cased for ExcelUtil, so "XLSX" and "xlsx" behave the same.
            reportType = reportType.toLowerCase();
            OutputStream outStream = ExcelUtil.getOutputStream(request, response, fileName, reportType);
            Map<String, String> map = new LinkedHashMap<>();
	        String cardNos = "cardNos";
	        String isFrom = "isFrom";
	        String bitCount = "bitCount";
	        String siteCode = "siteCode";
	        LinkedList<String> attrList = new LinkedList<String>(Arrays.asList(attrs));
	        ListIterator<String> iterator = attrList.listIterator();
			//操作迭代器时使用iterator.add(e);
	        while (iterator.hasNext()) {
		        // Same insertion as in export: the source, bit count and site code columns are
		        // placed just before the first cardNos column.
		        String attribute = iterator.next().split("-")[1];
		        if(attribute.equals(cardNos)){
			        //当前对象，将卡号来源、位数、韦根编号添加进列表中
			        iterator.previous();
			        iterator.add(I18nUtil.i18nCode("pers_card_source") + "-"+isFrom);
			        iterator.add(I18nUtil.i18nCode("pers_person_edit_bitCount") + "-"+bitCount);
			        iterator.add(I18nUtil.i18nCode("pers_wiegandFmt_siteCode") + "-"+siteCode);
			        break;
		        }
	        }
	        attrs = attrList.toArray(new String[0]);
			// The map goes from field to label; LinkedHashMap keeps column order, and a repeated
			// field keeps its first position with the last label.
			for (String attr : attrs) {
                String[] splitAttrs = attr.split("-");
                map.put(splitAttrs[1], splitAttrs[0]);
            }
            // Re-parsed with OrderedField so the JSON object keeps the map's column order.
            JSONObject columnNames = JSONObject.parseObject(JSON.toJSONString(map), Feature.OrderedField);
            ExcelUtil.excelExportTemplate(PersPersonExportItem.class, columnNames, gridName, reportType, password, flag, outStream);
            outStream.flush();
        } catch (Exception e) {
            log.error("export error", e);
            throw new ZKBusinessException("common_report_exportFaild");
        }finally {
			// The "end" flag is written in finally, so the page stops waiting even when the
			// template export fails.
			stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
        }
    }

    /**
     * 获取部门中人员pins
     *
     * @param deptIds
     * @return
     */
    public String getDeptPins(String deptIds) {
        // deptIds is split on commas and every person of those departments is collected.
        JSONObject jsonObject = new JSONObject();
        List<String> dptIds = Arrays.asList(deptIds.split(","));
        List<PersPersonItem> persPersonItems = persPersonService.getPersPersonByDeptIds(dptIds);
        StringBuilder pins = new StringBuilder();
        StringBuilder persIds = new StringBuilder();
        int index = 1;
        // index counts from 1, so only the last person (index equal to the size) is written
        // without a trailing comma, e.g. "P1,P2"; an empty result gives empty values.
        for (PersPersonItem persPersonItem : persPersonItems) {
            if (index != persPersonItems.size()) {
                pins.append(persPersonItem.getPin() + ",");
                persIds.append(persPersonItem.getId() + ",");
            } else {
                pins.append(persPersonItem.getPin());
                persIds.append(persPersonItem.getId());
            }
            index++;
        }
        jsonObject.put("pins", pins);
        jsonObject.put("persIds", persIds);
        return jsonObject.toJSONString();
    }

	/**
	 * 重置自助密码
	 *
	 * @return
	 */
	@RequiresPermissions("pers:person:resetSelfPwd")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_person_resetSelfPwd", requestParams = {"pins"}, opContent = "pers_person_pin")
	public ZKResultMsg resetSelfPwd(String ids) {
		// Every listed person gets the service's password reset; the result is a fixed success
		// message.
		persPersonService.resetSelfPwd(ids);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}


	/**
	 * 照片导入
	 *
	 * @param pin
	 * @param photoQuality
	 * @param personPhoto
	 * @return
	 */
	@RequiresPermissions({"pers:person:importFacePhoto","pers:person:importPalmPhoto"})
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_import_personPhoto",
			requestParams = {"pin"}, opContent = "pers_person_pin")
	public ZKResultMsg savePhoto(@RequestParam("pin") String pin,
								 @RequestParam(value = "photoQuality", defaultValue = "false") Boolean photoQuality,
	@RequestParam("bioType") Short bioType,
								 @RequestParam("personPhoto") MultipartFile personPhoto) {
		// The pin must belong to an existing person before any file is stored.
		if (!persPersonService.isExistPin(pin)) {
			throw ZKBusinessException.errorException(I18nUtil.i18nCode("pers_person_pinError", pin));
		}
		if (Objects.isNull(personPhoto) || personPhoto.isEmpty()) {
			throw ZKBusinessException.errorException(I18nUtil.i18nCode("pers_cardTemplate_uploadFail"));
		}
		//校验是否为支持的图片类型
		String fileName = personPhoto.getOriginalFilename().toLowerCase();
		// Only the lower-cased name's ending is checked against the allowed image types.
		if(!fileName.matches(".*?(jpg|jpeg|png|bmp|gif)$")){
			throw ZKBusinessException.errorException(I18nUtil.i18nCode("pers_cardTemplate_jpgFormat"));
		}
		String business = "user/avatar";
		Short bioNo = 0;
		String photoPath = "";
		//校验上传的照片文件命名是否合法（掌纹：PIN-bioNo.jpg）
		boolean hasSingleDash = fileName.matches(".*-.*") && fileName.split("-").length == 2;
		if(bioType.shortValue() == 10 && !hasSingleDash){
			throw ZKBusinessException.errorException(I18nUtil.i18nCode("pers_cardTemplate_formatError"));
		}
		//1、如果是可见光人脸 保存到 /upload/pers/user/avatar/pin.jpg
		if (bioType == BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE) {
			photoPath = FileUtil.saveFileToServer("pers", business, pin + ".jpg", personPhoto);
		//2、如果是可见光掌纹 保存到 /upload/pers/user/cropplam/${pin}/${bioNo}/pin.jpg
		} else if (bioType == BaseConstants.BaseBioType.BIOPALM_BIO_TYPE) {
			//从文件名取出生物模板编号bioNo
			int dashIndex = fileName.indexOf('-');
			int dotIndex = fileName.indexOf('.', dashIndex);
			String bioNoStr = fileName.substring(dashIndex + 1, dotIndex);
			bioNo = StringUtils.isNotBlank(bioNoStr) ?
					(bioNoStr.toLowerCase().equals("l") || bioNoStr.toLowerCase().equals("left")) ?
							(short) 0 : (bioNoStr.toLowerCase().equals("r") || bioNoStr.toLowerCase().equals("right")) ? (short) 1 : (short) -1 : (short) -1;

			if(bioNo!=0 && bioNo!=1){
				throw ZKBusinessException.errorException(I18nUtil.i18nCode("pers_cardTemplate_formatError"));
			}

			// Each side gets its own folder, e.g. pin 1001 side 1 goes to
			// upload/pers/user/cropplam/1001/1, saved with the size and quality arguments 1280,
			// 720 and 0.9f; the stored path gets a leading slash.
			business = "upload/pers/user/cropplam/" +pin + "/" +bioNo;
			FileUtil.saveFile(business, pin+".jpg", personPhoto, 1280, 720, 0.9f);
			photoPath = "/" + business + "/" + pin + ".jpg";
		}
		// For any other bioType the path stays "" and bioNo 0; the service receives those values
		// and decides the outcome.
		return I18nUtil.i18nMsg(persPersonService.uploadUserPhoto(pin, photoPath, bioType, bioNo));
	}

	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_import_personPhoto", requestParams = {}, opContent = "pers_import_personPhoto")
	public ZKResultMsg saveLargePhoto(@RequestParam("uploadFile") MultipartFile uploadFile) {
		// A missing or empty upload fails with the generic "operation failed" key.
		if (Objects.isNull(uploadFile) || uploadFile.isEmpty()) {
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("common_op_failed"));
		}
		// Backslashes become slashes and the last segment is kept, so a client path such as
		// "C:\dir\photos.zip" yields "photos.zip"; a name made only of slashes yields no segments
		// and fails.
		String[] originalFilename = uploadFile.getOriginalFilename().replace("\\", "/").split("/");
		if (originalFilename.length > 0) {
			//文件名称
			String filename = originalFilename[originalFilename.length - 1];
			//保存文件

			String filePath = FileUtil.saveFileToServer("pers", "user/zipPhotos", filename, uploadFile);
			//解压文件
			String zipPath = persPersonService.unZipToFile(filePath, "/upload/pers/user/zipPhotos/");
			//删除上传的压缩文件
			FileUtil.deleteFile(FileUtil.getLocalFullPath(filePath));
			//后端人员照片进行上传
			return I18nUtil.i18nMsg(persPersonService.handlerZipUserPhoto(zipPath));
		} else {
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("common_op_failed"));
		}
	}
	public ProcessBean getSaveLargePhotoProcess() {
		// Returns whatever the shared progress cache holds, so it shows the latest of any process
		// using that cache.
		return progressCache.getProcess();
	}

    /**
     * 人员照片导出
     *  [person.photo]
     * @throws Exception
     */
    @RequiresPermissions("pers:person:exportPhoto")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_export_personPhoto",
		    requestParams = {}, opContent = "")
    public void exportPhoto() throws Exception {
		// The "start" flag expires after sessionTimeout seconds, so if this method throws before
		// the end the key does not stay forever.
		stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "start");
		stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);

		PersPersonPinItem condition = new PersPersonPinItem();
	    //设置查询条件
	    setConditionValue(condition);
	    // 获取人员照片
	    Map<String, String> pinAndPhotoMap = persPersonService.getAllPersonPhotoByAuthUserFilter(request.getSession().getId(), condition);
	    // No matching photos stops the export with a warning before any file is written.
	    if (pinAndPhotoMap.isEmpty()) {
            throw ZKBusinessException.warnException("common_report_dataSourceNull");
        }
	    //根据pin号，将人员照片解密后另存为以pin号命名的文件
	    StringBuffer deletePhotoPath = new StringBuffer();
		//每个图片的文件
		List<File> files = new ArrayList<>();
		// The thumbnail only picks the branch; both branches decrypt the original photoPath. Each
		// photo is written as <photo folder>/download/<pin>.jpg, e.g.
		// "/upload/pers/user/avatar/1001.jpg" gives "/upload/pers/user/avatar/download/1001.jpg".
		pinAndPhotoMap.forEach((pin, photoPath) -> {
			File file = new File(FileUtils.getLocalFullPath(FileUtils.getThumbPath(photoPath)));
			String newPhotoPath = photoPath.substring(0, photoPath.lastIndexOf("/")+1) + "download/";
			String newFileName = pin + ".jpg";
			//记录导出的照片目录，导出后删除
			deletePhotoPath.append(newPhotoPath + ",");
			File newFile = new File(FileUtils.getLocalFullPath(newPhotoPath + newFileName));
			if (!newFile.getParentFile().exists()) {
				//创建上级目录
				newFile.getParentFile().mkdirs();
			}
			//如果缩略图存在
			if (file.exists()) {
				// A failure for one person is logged and that photo is skipped, so the export
				// continues with the rest.
				try{
					byte[] decPhotoBase64 = AesPhotoUtil.getDecPhoto(photoPath);
					try (OutputStream fos = new FileOutputStream(newFile)) {
						fos.write(decPhotoBase64);
						fos.flush();
					}
					files.add(newFile);
				}catch(Exception e){
					log.error("export person photo error", e);
				}
			} else {
				//读取原图
				file = new File(FileUtils.getLocalFullPath(photoPath));
				byte[] decPhotoBase64 = AesPhotoUtil.getDecPhoto(photoPath);
				try (OutputStream fos = new FileOutputStream(newFile)) {
					fos.write(decPhotoBase64);
					fos.flush();
					if (file.exists()) {
						files.add(newFile);
					}
				}catch(Exception e){
					log.error("export person photo error", e);
				}
			}
		});
		// If no photo could be written, nothing is zipped and the user gets the same warning as
		// for an empty result.
		if (files.isEmpty()) {
			throw ZKBusinessException.warnException("common_report_dataSourceNull");
		}

		String reportType = "xlsx";
		reportType = reportType.toLowerCase();
	    String jsonColumn = request.getParameter("jsonColumn");
	    String fileName = request.getParameter("tableNameParam");
	    String fileNamePrefix = I18nUtil.i18nCode("pers_cardTemplate_photo");
        String tempFolder = fileName + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());

	    String agent = request.getHeader("User-Agent");
	    boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
        if (isMSIE) {
            fileNamePrefix = java.net.URLEncoder.encode(fileNamePrefix, "UTF-8");
            fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
        } else {
            fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
        }
        if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
            fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
            // 在 MS Edge 浏览器中编码
            fileNamePrefix = java.net.URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
            // 处理空格转义
            fileNamePrefix = fileNamePrefix.replace("%2520", " ");
        }

	    // The zip lives under the root path's upload/pers folder, with every "/" replaced by "\\",
	    // named prefix, "_", a 14-digit timestamp and ".zip".
	    String tempPath = (ClassUtil.getRootPath() + File.separator + FileUtils.systemFilePath + File.separator + "upload" + File.separator + "pers").replace("/","\\") +"\\"+ fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip";
        // The helper builds the zip from the collected files and sends it on the response; the zip
        // is then deleted.
        response = FileUtils.downLoadFiles(tempPath, files.toArray(new File[0]), request, response);
	    response.flushBuffer();

	    File zipTempFile = new File(tempPath);
	    if(zipTempFile.exists()){
		    zipTempFile.delete();
	    }
	    //删除生成的图片
	    if (StringUtils.isNotBlank(deletePhotoPath)) {
		    // Each recorded download folder is removed after sending, so the decrypted copies do
		    // not stay on disk.
		    List<String> pathList = Arrays.asList(String.valueOf(deletePhotoPath).split(","));
		    pathList.forEach(delPhotoPath -> {
			    FileUtils.deleteDirectory(FileUtils.getLocalFullPath(delPhotoPath));
		    });
	    }

        // The flag turns to "end" only when every step above has succeeded.
        stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
    }
    /**
     * 人员面部/掌纹照片导出
     *  [BioType]
     * @throws Exception
     */
    @RequiresPermissions({"pers:person:exportFacePhoto","pers:person:exportPalmPhoto"})
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_export_personPhoto",
			requestParams = {"bioType"}, opContent = "")
    public void exportBioPhoto(Integer bioType) throws Exception {
	    // Same flag handling as exportPhoto: "start" with the session timeout as expiry, "end"
	    // only when the method reaches its last line.
	    stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "start");
	    stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        PersPersonBioPhotoItem condition = new PersPersonBioPhotoItem();
	    //设置查询条件
        setConditionValue(condition);
	    // The requested bio type becomes a Short condition; a null bioType fails here.
	    condition.setBioType(Short.parseShort(bioType.toString()));
	    // 获取人员照片
	    Map<String, Map<Short,String>> pinAndPhotoMap = persPersonService.getAllPersonBioPhotoByAuthUserFilter(request.getSession().getId(), condition);
	    if (pinAndPhotoMap.isEmpty()) {
            throw ZKBusinessException.warnException("common_report_dataSourceNull");
        }
	    //根据pin号，将照片解密后另存为以pin号（掌纹为pin-L/pin-R）命名的文件
	    StringBuffer deletePhotoPath = new StringBuffer();
		//每个图片的文件
		List<File> files = new ArrayList<>();
		// Each pin maps side numbers to paths, and every side of every pin is exported.
		pinAndPhotoMap.forEach((pin, photoPathMap) -> {
			if(!photoPathMap.isEmpty()){
				photoPathMap.forEach((bioNo, photoPath) ->{
                    File file = new File(FileUtils.getLocalFullPath(photoPath));
                    String newPhotoPath = photoPath.substring(0, photoPath.lastIndexOf("/") + 1) + "download/";
                    String newFileName = pin + ".jpg";
                    // For bio type 10 the side is in the name: bioNo 0 gives "1001-L.jpg" and any
                    // other value "1001-R.jpg"; other types use "1001.jpg".
                    if (bioType == 10) {
                        if (bioNo == 0) {
                            newFileName = pin + "-L" + ".jpg";
                        } else {
                            newFileName = pin + "-R" + ".jpg";
                        }
                    }
                    //记录导出的照片目录，导出后删除
                    deletePhotoPath.append(newPhotoPath + ",");
                    File newFile = new File(FileUtils.getLocalFullPath(newPhotoPath + newFileName));
                    if (!newFile.getParentFile().exists()) {
                        //创建上级目录
                        newFile.getParentFile().mkdirs();
                    }
                    //如果存在图片
                    if (file.exists()) {
                        try {
                            byte[] decPhotoBase64 = AesPhotoUtil.getDecPhoto(photoPath);
                            try (OutputStream fos = new FileOutputStream(newFile)) {
                                fos.write(decPhotoBase64);
                                fos.flush();
                            }
                            files.add(newFile);
                        } catch (Exception e) {
                            log.error("export person bio photo error", e);
                        }
                    } else {
                        //读取原图
                        file = new File(FileUtils.getLocalFullPath(photoPath));
                        byte[] decPhotoBase64 = AesPhotoUtil.getDecPhoto(photoPath);
                        try (OutputStream fos = new FileOutputStream(newFile)) {
                            fos.write(decPhotoBase64);
                            fos.flush();
                            if (file.exists()) {
                                files.add(newFile);
                            }
                        } catch (Exception e) {
                            log.error("export person bio photo error", e);
                        }
                    }
                });
			}

		});
		if (files.isEmpty()) {
			throw ZKBusinessException.warnException("common_report_dataSourceNull");
		}

	    String reportType = "xlsx";
	    reportType = reportType.toLowerCase();
        String jsonColumn = request.getParameter("jsonColumn");
        String fileName = request.getParameter("tableNameParam");
	    // The zip name prefix comes from the crop-face text key, or the crop-palm key for bio type
	    // 10.
	    String bioTypeFile = "pers_person_cropFace";
	    if (bioType == 10) {
			bioTypeFile = "pers_person_cropPalm";
	    }
	    String fileNamePrefix = I18nUtil.i18nCode(bioTypeFile);
        String tempFolder = fileName + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String agent = request.getHeader("User-Agent");
	    boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
        if (isMSIE) {
            fileNamePrefix = java.net.URLEncoder.encode(fileNamePrefix, "UTF-8");
            fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
        } else {
            fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
        }
	    if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
		    fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
		    // 在 MS Edge 浏览器中编码
		    fileNamePrefix = java.net.URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
		    // 处理空格转义
		    fileNamePrefix = fileNamePrefix.replace("%2520", " ");
        }
	    // Same zip location and naming as exportPhoto, then the zip and the download folders are
	    // deleted after sending.
	    String tempPath = (ClassUtil.getRootPath() + File.separator + FileUtils.systemFilePath + File.separator + "upload" + File.separator + "pers").replace("/","\\") +"\\"+ fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip";
	    response = FileUtils.downLoadFiles(tempPath, files.toArray(new File[0]), request, response);
	    response.flushBuffer();
	    File zipTempFile = new File(tempPath);
	    if(zipTempFile.exists()){
		    zipTempFile.delete();
	    }
		//删除生成的图片
		if (StringUtils.isNotBlank(deletePhotoPath)) {
			List<String> pathList = Arrays.asList(String.valueOf(deletePhotoPath).split(","));
			pathList.forEach(delPhotoPath -> {
				FileUtils.deleteDirectory(FileUtils.getLocalFullPath(delPhotoPath));
			});
		}

		stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
    }

    /**
     * 卡片打印
     *
     * @return 卡片打印页面
     */
    @RequiresPermissions("pers:person:cardPrint")
    public ModelAndView cardPrint(@RequestParam("ids") String ids) {
        // ids is passed unchanged to the service, and the print template receives the full person
        // items.
        List<PersPersonItem> persPersonItemList = persPersonService.getItemsByIds(ids);
        request.setAttribute("persPersonItemList", persPersonItemList);
        return new ModelAndView("pers/cardPrintTemplate/opCardPrinting");
    }

	/**
	 * 根据国家简写查询国家语言关键字
	 *
	 * @param countryKey
	 * @return
	 */
	public ZKResultMsg getCountry(@RequestParam("countryKey") String countryKey) {
		return new ZKResultMsg(persPersonService.getCountry(countryKey));
	}
	/**
	 * 获取裁剪后的人脸照片
	 *
	 * @param pin
	 * @return
	 */
	public ModelAndView getBioPhoto(String pin) {
		// Only a person with a bio photo record and an existing crop-face folder gets images;
		// otherwise the view receives an empty list.
		String path = "";
		List<String> list = new ArrayList<>();
		ModelAndView modelAndView = new ModelAndView("pers/person/showBioPhoto");
		//查看人员是否有裁剪生物模板 -- PersBioPhoto
		PersBioPhotoItem persBioPhotoItem = persBioPhotoService.findByPersonPin(pin);
		Optional<PersBioPhotoItem> optional = Optional.ofNullable(persBioPhotoItem);
		if( optional.isPresent()){
			// The folder path comes from the pin; each file in it is listed as a web path "/" +
			// crop path + "/" + file name.
			path = FileUtils.getLocalFullPath(FileUtil.getCropFacePath(pin));
			File file = new File(path);
			if (file.exists()) {
				File[] files = file.listFiles();
				if (files != null || files.length != 0) {
					for (File img : files) {
						list.add("/" + FileUtil.getCropFacePath(pin) + "/" + img.getName());
					}
				}
				// The decrypted stored photo is passed as base64 so the page can show it next to
				// the crops.
				request.setAttribute("persPhotoBase64", AesPhotoUtil.getDecPhotoBase64(persBioPhotoItem.getPhotoPath()));
			}
		}
		modelAndView.addObject("imgs", list);
		return modelAndView;
	}
	
	/**
	 * 校验短信发送配置是否启用
	 *
	 * @return 检验结果
	 */
	public String checkSMSModemParam() {
		// The service result becomes "true" or "false" for the page.
		return String.valueOf(persPersonService.checkSMSModemParam());
	}

	/**
	 * 校验人员照片是否可裁剪出人脸
	 */
	public ZKResultMsg validPersonPhoto(@RequestParam(value = "personPhoto", required = false) MultipartFile file,
										@RequestParam(value = "personIdPhoto", required = false) String personIdPhoto) {
		// A time plus random UUID name keeps temporary files from different requests apart; the
		// file is deleted in finally whatever the outcome.
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		String photoPath = "";
		String filePath = FileUtil.createUploadFileRootPath("pers", "user/avatar");
		String photoName = System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
		try {
			if (Objects.nonNull(file) && !file.isEmpty()) {
				InputStream inputStream = file.getInputStream();
				// The upload is checked by its content, not its name, and only JPEG or PNG data is
				// accepted.
				boolean jpgImage = ImgEncodeUtil.isSupportImageType(inputStream, FileType.JPEG,FileType.PNG);
				if(!jpgImage){
					zkResultMsg.setRet("fail");
					zkResultMsg.setMsg(I18nUtil.i18nCode("pers_face_validFailMsg") + I18nUtil.i18nCode("pers_import_photoFormatError"));
					return zkResultMsg;
				}
				String fullPath = FileUtil.systemFilePath + '/' + filePath;
				File fileImg = new File(new File(fullPath), photoName);
				//判断目标文件所在的目录是否存在
				if (!fileImg.getParentFile().exists()){
					//如果目标文件所在的目录不存在，则创建父目录
					fileImg.getParentFile().mkdirs();
				}

				// Any file already at that name is removed before transferTo writes the upload.
				if (fileImg.exists()) {
					fileImg.delete();
				}
				file.transferTo(new File(fileImg.getAbsolutePath()));
				photoPath = '/'+ filePath + photoName;
			} else if (StringUtils.isNotBlank(personIdPhoto)) {
				// A base64 ID photo is written without the content check applied to uploads.
				FileUtil.saveFile(filePath, photoName, personIdPhoto, false);
				photoPath = '/' + filePath + photoName;
			}
			if (StringUtils.isNotBlank(photoPath)) {
				// With neither input, photoPath stays blank, no check runs, and the default empty
				// message is returned.
				zkResultMsg = persPersonService.validCropFace(photoPath);
			}
		} catch (IOException e) {
			log.error("validPersonPhoto error", e);
			zkResultMsg.setRet("fail");
			zkResultMsg.setMsg(I18nUtil.i18nCode("pers_face_validFailMsg"));
		} finally {
			if (StringUtils.isNotBlank(photoPath)) {
				File tempFile = new File(FileUtil.getLocalFullPath(photoPath));
				if (tempFile.exists()) {
					tempFile.delete();
				}
			}
		}
		return zkResultMsg;
	}

	/**
	 * 校验临时人脸照片，校验后删除临时文件
	 */
	public ZKResultMsg validTempCropPhoto(@RequestParam(value = "personPhoto", required = false) MultipartFile file,
										  @RequestParam(value = "photoBase64Str",required = false) String photoBase64Str,
										  @RequestParam(value = "personPhotoPath",required = false) String personPhotoPath) {
		// photo without its extension is passed to the service along with the temporary folder
		// name, so results can be matched to this request.
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		String photoPath = "";
		String filePath = FileUtil.createUploadFileRootPath("pers", "user/avatar");
		String photo = System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "");
		String photoName = photo + ".jpg";
		try {
			// Inputs are tried in order: uploaded file, then the stored photo at personPhotoPath,
			// then a base64 string; only the first one present is used.
			if (Objects.nonNull(file) && !file.isEmpty()) {
				InputStream inputStream = file.getInputStream();
				boolean jpgImage = ImgEncodeUtil.isSupportImageType(inputStream, FileType.JPEG, FileType.PNG);
				if(!jpgImage){
					log.info("validTempCropPhoto jpgImage error");
					zkResultMsg.setRet("fail");
					zkResultMsg.setMsg(I18nUtil.i18nCode("pers_face_validFailMsg") + I18nUtil.i18nCode("pers_import_photoFormatError"));
					return zkResultMsg;
				}
				String fullPath = FileUtil.systemFilePath + '/' + filePath;
				File fileImg = new File(new File(fullPath), photoName);
				//判断目标文件所在的目录是否存在
				if (!fileImg.getParentFile().exists()){
					//如果目标文件所在的目录不存在，则创建父目录
					fileImg.getParentFile().mkdirs();
				}
				if (fileImg.exists()) {
					fileImg.delete();
				}
				file.transferTo(new File(fileImg.getAbsolutePath()));
				photoPath = '/' + filePath + photoName;
				// The temporary copy is encrypted like stored photos, so the service reads it the
				// same way in every branch.
				AesPhotoUtil.encPhotoByPath(photoPath);
			} else if (StringUtils.isNotBlank(personPhotoPath)) {
				// The stored photo is decrypted to base64 and re-saved under the temporary name; a
				// blank result leaves photoPath empty and skips the check.
				String photoBase64 = AesPhotoUtil.getDecPhotoBase64(personPhotoPath);
				if(StringUtils.isNotBlank(photoBase64)) {
					FileUtil.saveFile(filePath, photoName, photoBase64, false);
					photoPath = '/' + filePath + photoName;
					AesPhotoUtil.encPhotoByPath(photoPath);
				}
			}else if(StringUtils.isNotBlank(photoBase64Str)) {
				FileUtil.saveFile(filePath, photoName, photoBase64Str, false);
				photoPath = '/' + filePath + photoName;
				AesPhotoUtil.encPhotoByPath(photoPath);
			}

			if (StringUtils.isNotBlank(photoPath)) {
				log.info("validTempCropPhoto photoPath:{}", photoPath);
				zkResultMsg = persPersonService.validTempFace(photoPath, "pers/tempCropface", photo);
			}
		} catch (Exception e) {
			log.error("validTempCropPhoto error", e);
			zkResultMsg.setRet("fail");
			zkResultMsg.setMsg(I18nUtil.i18nCode("pers_face_validFailMsg") + I18nUtil.i18nCode("pers_import_photoFormatError"));
		} finally {
			if (StringUtils.isNotBlank(photoPath)) {
				File tempFile = new File(FileUtil.getLocalFullPath(photoPath));
				if (tempFile.exists()) {
					tempFile.delete();
				}
			}
		}
		return zkResultMsg;
	}

	/*
	* 获取验证方式树形结构
	* */
	public TreeItem verifyModeTree() {
		// Top-level order is card group, fingerprint, finger vein, palm group, face group, then
		// the "without" counterparts in the same order. Group ids start with "F", "without" ids
		// start with "N", and several child ids come from the bio type constants.
		List<TreeItem> items = new ArrayList<>();

		// 卡，父目录
		TreeItem item = new TreeItem();
		TreeItem childItem = new TreeItem();

		item.setId("F10000");
		item.setText(I18nUtil.i18nCode("pers_verifyMode_withCard"));
		item.setOpen(null);
		// 实体卡
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("10001");
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withPhysicalCard"));
		item.addChildren(childItem);
		// 手机凭证
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("1002");
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withMobileCredential"));
		item.addChildren(childItem);
		items.add(item);

		// 指纹
		item = new TreeItem();
		item.setId(BaseConstants.BaseBioType.FP_BIO_TYPE.toString());
		item.setText(I18nUtil.i18nCode("pers_verifyMode_withFingerprint"));
		items.add(item);
		// 指静脉
		item = new TreeItem();
		item.setId(BaseConstants.BaseBioType.VEIN_BIO_TYPE.toString());
		item.setText(I18nUtil.i18nCode("pers_verifyMode_withFingerVein"));
		items.add(item);

		// 手掌，父目录
		item = new TreeItem();
		item.setId("F10001");
		item.setText(I18nUtil.i18nCode("pers_verifyMode_withPalm"));
		item.setOpen(null);
		// 手掌静脉
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId(BaseConstants.BaseBioType.PALM_BIO_TYPE.toString());
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withPalmVein"));
		item.addChildren(childItem);
		// 掌纹
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId(BaseConstants.BaseBioType.PALMPRINT_BIO_TYPE.toString());
		childItem.setText(I18nUtil.i18nCode("pers_person_palmprint"));
		item.addChildren(childItem);
		// 可见光掌纹
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId(BaseConstants.BaseBioType.BIOPALM_BIO_TYPE.toString());
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withVisualPalmTemplate"));
		item.addChildren(childItem);
		// 可见光掌纹照片
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("1005");
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withVisualPalmPhoto"));
		item.addChildren(childItem);
		items.add(item);

		// 人脸，父目录
		item = new TreeItem();
		item.setId("F10002");
		item.setText(I18nUtil.i18nCode("pers_verifyMode_withFace"));
		item.setOpen(null);
		// 近红外人脸
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId(BaseConstants.BaseBioType.FACE_BIO_TYPE.toString());
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withNearfieldInfraredFaceTemplate"));
		item.addChildren(childItem);
		// 可见光人脸
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId(BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.toString());
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withVisualFaceTemplate"));
		item.addChildren(childItem);
		// 可见光人脸照片
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("1001");
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withVisualFacePhoto"));
		item.addChildren(childItem);
		items.add(item);

		// 无卡，父目录
		item = new TreeItem();
		item.setId("F10005");
		item.setText(I18nUtil.i18nCode("pers_verifyMode_withoutCard"));
		item.setOpen(null);
		// 实体卡
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("N10001");
		childItem.setText(I18nUtil.i18nCode("per_person_withouthPysicalCard"));
		item.addChildren(childItem);
		// 手机凭证
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("N1002");
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withoutMobileCredential"));
		item.addChildren(childItem);
		items.add(item);

		// 无指纹
		item = new TreeItem();
		item.setId("N1");
		item.setText(I18nUtil.i18nCode("pers_verifyMode_withoutFingerprint"));
		items.add(item);
		// 无指静脉
		item = new TreeItem();
		item.setId("N7");
		item.setText(I18nUtil.i18nCode("pers_verifyMode_withoutFingerVein"));
		items.add(item);

		// 无手掌，父目录
		item = new TreeItem();
		item.setId("F10003");
		item.setText(I18nUtil.i18nCode("pers_verifyMode_withoutPalm"));
		item.setOpen(null);
		// 手掌静脉
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("N8");
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withoutPalmVein"));
		item.addChildren(childItem);
		// 掌纹
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("N6");
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withoutPalmprint"));
		item.addChildren(childItem);
		// 可见光掌纹
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("N10");
		childItem.setText(I18nUtil.i18nCode("per_person_withoutVisiblePalm"));
		item.addChildren(childItem);
		// 可见光掌纹照片
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("N1005");
		childItem.setText(I18nUtil.i18nCode("per_person_withoutVisiblePalmPhoto"));
		item.addChildren(childItem);
		items.add(item);

		// 无人脸，父目录
		item = new TreeItem();
		item.setId("F10004");
		item.setText(I18nUtil.i18nCode("pers_verifyMode_withoutFace"));
		item.setOpen(null);
		// 近红外人脸
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("N2");
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withoutNearfieldInfraredFaceTemplate"));
		item.addChildren(childItem);
		// 可见光人脸
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("N9");
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withoutVisualFaceTemplate"));
		item.addChildren(childItem);
		// 可见光人脸照片
		childItem = new TreeItem();
		childItem.setOpen(null);
		childItem.setId("N1001");
		childItem.setText(I18nUtil.i18nCode("pers_verifyMode_withoutVisualFacePhoto"));
		item.addChildren(childItem);
		items.add(item);

		// Children are already attached to their groups; the builder converts the flat top-level
		// list, which then hangs under a root with id "0".
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		return new TreeItem("0", treeItems);
	}
	

	/***
	 * 下发VCM记录所选人员
	 * @return
	 */
	@RequiresPermissions("pers:person:vcm")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_person_vcm",
			requestParams = {"pins"}, opContent = "pers_person_pin")
	public ZKResultMsg pushVcm(String ids,String repositoryId){
	 // The selected ids are sent to the chosen repository; the service result is localized.
	 return I18nUtil.i18nMsg(persIvsPersonService.batchAddPeople(repositoryId, ids));
	}

	/***
	 * 下发VCM下发全部数据
	 * @return
	 */
	@RequiresPermissions("pers:person:vcmAll")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_person_vcmAll",
			requestParams = {}, opContent = "pers_person_vcmAll")
	public ZKResultMsg pushVcmAll(String repositoryId){
	 // Every person in the departments the session user may see is sent; this result is returned
	 // without localization.
	 return persIvsPersonService.batchAddAllPeople(repositoryId, persPersonService.getDeptIdsByAuthFilter(request.getSession().getId()));
	}

	/**
	 * 加载图片裁剪配置页面
	 *
	 * @return
	 */
	@RequiresPermissions("pers:person:CropPhotoAll")
	public ModelAndView getCropPhotoPath() {
		// The default crop folder is the avatar upload root, and editPage tells the view to allow
		// changing it.
		request.setAttribute("cropPhotoPath", FileUtil.createUploadFileRootPath("pers", "user/avatar"));
		request.setAttribute("editPage", "true");
		return new ModelAndView("pers/person/opCropPhotoPath");
	}

	/**
	 * 批量图片裁剪
	 *
	 * @return
	 */
	@RequiresPermissions("pers:person:CropPhotoAll")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_person_cropPhotoAll",
			requestParams = {}, opContent = "pers_person_cropPhotoAll")
	public ZKResultMsg cropPhotoPathAll(String cropPhotoPath, String skipExistFile) {
		// Only one batch job may run: an active crop log or an active push stops the request with
		// a warning.
		boolean isCroping = persCropLogService.isCroping();
		boolean isPushing = persPushVcmLogService.isPushing();
		if (isCroping) {
			//有裁剪日志正在进行时
			throw ZKBusinessException.warnException("pers_cropLog_operation");
		}
		if(isPushing) {
			throw ZKBusinessException.warnException("pers_vcm_isPushing");
		}
		// 获取黑名单
		List<String> blacklistIds = persBlacklistService.getBlacklistIds();
		cropPhotoPath = FileUtil.getLocalFullPath(cropPhotoPath);
		File file = new File(cropPhotoPath);
		// listFiles gives null when the path is not a folder; then no job starts and no log is
		// created, but success is still returned.
		File[] files = file.listFiles();
		//多线程
		int threadCount = persPersonService.getCropThreadCount();
		int fileCount = persPersonService.getCropFileCount();
		if (files != null && files.length != 0) {
			//根据图片文件数量决定最后一批提交后每次等待检查的时长
			long sleepTime = files.length > 200 ? 180000L : 30000L;
			//生成图片裁剪日志
			String logId = persCropLogService.createCropLog(getCurrentSubject().getUserCode());
			// The work runs asynchronously and the request returns success at once; the log tells
			// the outcome later.
			CompletableFuture.runAsync(() -> {
				try {
					//创建自定义线程池类
					CustomThreadPoolExecutor exec = new CustomThreadPoolExecutor();
					// One core thread, up to threadCount threads, and a queue of threadCount
					// tasks; e.g. with 4, one thread runs, four tasks wait, further tasks start up
					// to 4 threads, and beyond that the custom rejection handler decides.
					ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
							1, threadCount, 1L, TimeUnit.HOURS,
							new ArrayBlockingQueue<>(threadCount),
							new CustomThreadFactory(),
							new CustomRejectedExecutionHandler()
					);
					exec.init(threadPool);
					ExecutorService pool = exec.getCustomThreadPoolExecutor();
					//将图片文件根据每个线程可处理的图片文件数量进行拆分
					List<List<File>> fileLists = persPersonService.splitPhotoFile(files, fileCount);
					for (int i = 0; i < fileLists.size(); i++) {
						List<File> fileList = fileLists.get(i);
						pool.execute(() -> persPersonService.updatePersonCrop(fileList, logId, Boolean.valueOf(skipExistFile), blacklistIds));
						//提交最后一批后，等待全部任务执行结束再记录裁剪状态为执行完毕
						if (i == fileLists.size() - 1) {
							try {
								threadPool.shutdown();
								while (!threadPool.awaitTermination(sleepTime, TimeUnit.MILLISECONDS)) {
									log.info("---person crop photo waiting for tasks---");
								}
							} catch (InterruptedException e) {
								log.error("---person crop photo thread sleep error---", e);
							}
							persCropLogService.finishCroping(logId, "1");
						}
					}
				} catch (Exception e) {
					//当异步线程出现异常时记录异步线程状态为出现异常情况
					persCropLogService.finishCroping(logId, "2");
				}
			});
		}
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	/**
	 * 为勾选人员批量创建证件
	 *
	 * @return
	 */
	public ZKResultMsg batchCreateCredential(String personIds) {
		// A blank selection fails at once without calling the service.
		if (StringUtils.isNotBlank(personIds)) {
			ZKResultMsg zkResultMsg = persCredentialService.batchCreateCredential(personIds);
			return zkResultMsg;
		} else {
			return ZKResultMsg.failMsg();
		}
	}

	/**
	 * 批量发卡页面
	 *
	 * @return
	 */
	public ModelAndView batchIssCard(@RequestParam(value = "ids") String ids) {
		if (StringUtils.isNotEmpty(ids)) {
			request.setAttribute("selectPersonIds", ids);
		}
		// The sync settings map comes from the service message data, or an empty map when the
		// service returns no message; only syncPerson is passed on.
		Map<String, String> params = persPersonService.getACMSSyncParams() != null ? (Map<String, String>)(persPersonService.getACMSSyncParams().getData()) : new HashMap<>();
		request.setAttribute("syncPerson", params != null ? params.get("syncPerson") : null);
		return new ModelAndView("pers/batchIssueCard/opBatchIssCard");
	}

	/**
	 * 批量发卡页面保存方法
	 * @param issueCardAddItems
	 * @return ZKResultMsg
	 */
	public ZKResultMsg batchIssCardSave(@RequestBody List<PersBatchIssueCardAddItem> issueCardAddItems) {
		//只保留selectEnrollment为3或填写了新卡号的数据
		issueCardAddItems = issueCardAddItems.stream().filter(item -> item.getSelectEnrollment() == 3 || StringUtils.isNotBlank(item.getNewIssueCard())).collect(Collectors.toList());
		// The filtered list is passed on even if it is empty, and the service result is returned
		// without localization.
		return persPersonService.batchIssCardSave(issueCardAddItems);
	}

	/**
	 * 根据人员ID获取部门ID
	 *
	 * @return
	 */
	public ZKResultMsg getDeptIdByPersonId(String personId) {
		PersPersonItem item = persPersonService.getItemById(personId);
		ZKResultMsg result = new ZKResultMsg();
		// A missing person gives a message with null data rather than an error.
		if(item != null) {
			result.setData(item.getDeptId());
		}
		else {
			result.setData(null);
		}
		return result;
	}

	/**
	 * 校验是否存在该手机号
	 * @param mobilePhone
	 * @return
	 */
	public String checkMobileIsExist(String mobilePhone) {
		PersPersonItem persPersonItem = persPersonService.getItemByMobile(mobilePhone);
		// Returns "true" when no person has the number; the number is looked up exactly as
		// received.
		return String.valueOf(persPersonItem == null);
	}

	/**
	 * 随机生成密码
	 *
	 * @return
	 */
	public ZKResultMsg randomlyGeneratePasswords(String count) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// count must parse as an integer. With start and end both 0 and letters and digits
		// allowed, the library draws from ASCII letters and digits using SecureRandom, e.g. count
		// "6" gives six such characters.
		String randomPassword = RandomStringUtils.random(Integer.valueOf(count), 0, 0, true, true, null, new SecureRandom());
		zkResultMsg.setData(randomPassword);
		return zkResultMsg;
	}

	/**
	 * 导出人员卡号数据
	 *
	 * @param request
	 * @param response
	 */
	@RequiresPermissions("pers:person:exportPersonCard")
	public void exportPersonCard(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		PersonExportCardItem personExportCardItem = new PersonExportCardItem();
		setConditionValue(personExportCardItem);
		// Phone and email conditions are encrypted because stored values are encrypted, so filters
		// match like for like.
		if(StringUtils.isNotEmpty(personExportCardItem.getMobilePhone())){
			personExportCardItem.setMobilePhone(baseSysParamService.aesEncrypt("mobilePhone",personExportCardItem.getMobilePhone()));
		}
		if(StringUtils.isNotEmpty(personExportCardItem.getEmail())){
			personExportCardItem.setEmail(baseSysParamService.aesEncrypt("email",personExportCardItem.getEmail()));
		}
		List<PersonExportCardItem> exportPersonCard = persPersonService.getExportPersonCard(PersonExportCardItem.class, personExportCardItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		exportPersonCard.forEach(personExportCard->{
			// Source codes for the sheet: "AD" gives "2", "ACMS" gives "1", anything else,
			// including null, gives "0".
			personExportCard.setIsFrom("AD".equals(personExportCard.getIsFrom())? "2" : "ACMS".equals(personExportCard.getIsFrom())? "1" : "0");
		});
		//构造jsonColumn，使导出的日期格式与列表一致
		Map<String, Map<String, String>> map = new HashMap<>();
		Map<String,String> jsonColumn = new HashMap<>();
		// Columns come from the item's fields, so the export matches the list's column layout and
		// date format.
		jsonColumn.put("jsonColumn", ItemUtil.itemFiledToJsonColumn(personExportCardItem));
		map.put("jsonColumn", jsonColumn);
		excelExport(exportPersonCard, PersonExportCardItem.class, map);
	}


	/**
	 * 导出人员卡号导入模板
	 *
	 * @param request
	 * @param response
	 */
	@RequiresPermissions("pers:person:exportCardTemplate")
	public void exportCardTemplate(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		try {
			PersonExportCardItem personExportCardItem = new PersonExportCardItem();
			// The template columns come from the same item fields as the card export, so an
			// exported file can be read back by impotCard.
			String jsonColumn = ItemUtil.itemFiledToJsonColumn(personExportCardItem);
			String reportType = request.getParameter("reportType");
			String password = request.getParameter("docPassword");
			String flag = request.getParameter("setPasswordFlag");
			String fileName = I18nUtil.i18nCode("pers_export_personCardTemplate");
			String gridName = fileName;
			reportType = reportType.toLowerCase();
			OutputStream outStream = ExcelUtil.getOutputStream(request, response, fileName, reportType);
			JSONObject columnNames = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
			ExcelUtil.excelExportTemplate(PersonExportCardItem.class, columnNames, gridName, reportType, password, flag, outStream);
			outStream.flush();
		} catch (Exception e) {
			log.error("export error", e);
			throw new ZKBusinessException("common_report_exportFaild");
		}finally {
			// The "end" flag is written even when the template fails.
			stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
		}
	}

	/***
	 * 导入人员卡号
	 * @param cardUpload
	 * @return
	 */
	@RequiresPermissions("pers:person:importPersonCard")
	public ZKResultMsg impotCard(MultipartFile cardUpload) throws IOException {
		int progress = 5;
		// Same file rules as importExcel, but a rejected file only finishes the progress without
		// adding a message.
		if (!cardUpload.getOriginalFilename().toLowerCase().matches(".*?(xls|xlsx)$")
				|| (double) cardUpload.getSize() / (1024 * 1024) > 50.0) {
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_import_selectCorrectFile"));
		}
		try {
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
			progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));


			// Rows are parsed straight into card items; progress moves from 5 to 15 before the
			// service runs.
			List<PersonExportCardItem> personExportCardItems = ExcelUtil.excelImport(cardUpload.getInputStream(), PersonExportCardItem.class
			);
			progress += 10;
			progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
			// Only the exact text "true" in updateExistData lets existing data be updated.
			boolean updateExisData = "true".equals(request.getParameter("updateExistData"));
			return I18nUtil.i18nMsg(persPersonService.importPersonCard(personExportCardItems, updateExisData));
		} catch (Exception e) {
			// Failures set progress to 99 with the same red messages as importExcel, and finally
			// ends the process.
			progress = 99;
			progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
			if (e instanceof ZKBusinessException) {
				ZKBusinessException be = (ZKBusinessException) e;
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>" + I18nUtil.i18nCode(e.getMessage(), be.objects) + "</font><br/>"));
			} else {
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>"
						+ e.getMessage() + "</font><br/>"));
			}
			log.error("Import Person Info Exception", e);
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
		} finally {
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));

		}
	}

	/**
	 * 禁用/启用人员
	 *
	 * @param enable
	 * @param ids
	 * @return
	 */
	@RequiresPermissions({"pers:person:enablePerson", "pers:person:disablePerson"})
	public ZKResultMsg updatePersonStatus(Short enable, String ids) {
		// enable and ids go to the service unchanged; an empty message is returned without
		// localization.
		persPersonService.updatePersonStatus(enable, ids);
		return new ZKResultMsg();
	}

	/**
	 * 移动授权通行（校验是否授权）
	 */
	public ZKResultMsg checkMobileAccessLicense() {
		// The service's license check is returned as is; edit uses the same check to set
		// checkMobileAccess.
		ZKResultMsg zkResultMsg = persPersonService.checkMobileAccessLicense();
		return zkResultMsg;
	}

	public ZKResultMsg syncPersonAcms(@RequestParam("ids") String ids) {
		// ids is passed unchanged; the service result is localized.
		return I18nUtil.i18nMsg(persPersonService.syncPersonAcmsByIds(ids));
	}

	@RequiresPermissions("pers:person:batchFaceTemplate")
	public ZKResultMsg batchFaceTemplate(@RequestParam("ids") String ids) {
		// ids is passed unchanged; the service result is localized.
		return I18nUtil.i18nMsg(persPersonService.batchFaceTemplateByIds(ids));
	}

	public String checkWhatsappParam() {
		return String.valueOf(persPersonService.checkWhatsappParam());
	}

	/**
	 * 删除生物模板：type为face时删除人脸、指静脉和手掌，否则删除指纹和静脉
	 */
	@RequiresPermissions("pers:person:delBioTemplate")
	public ZKResultMsg deleteBioTemplate(@RequestParam Map<String, String> param) {
		// ids is split on commas and turned into pins. One delete runs per bio type, so vein
		// templates are removed for both types; any type other than "face" takes the second set.
		List<String> pins = persPersonService.getPinsByIds(Arrays.asList(param.get("ids").split(",")));
		List<Short> bioTypes = "face".equals(param.get("type"))
			? Arrays.asList(BaseConstants.BaseBioType.FACE_BIO_TYPE, BaseConstants.BaseBioType.VEIN_BIO_TYPE, BaseConstants.BaseBioType.PALM_BIO_TYPE)
			: Arrays.asList(BaseConstants.BaseBioType.FP_BIO_TYPE, BaseConstants.BaseBioType.VEIN_BIO_TYPE);
		for (Short bioType : bioTypes) {
			persBioTemplateService.deleteByPersonPinsAndBioType(pins, bioType);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("pers:person:disableApplogin")
	public ZKResultMsg disableApplogin(@RequestParam("ids") String ids) {
		// The four handlers below pass ids unchanged to the service and return an empty localized
		// success.
		persPersonService.disableApplogin(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("pers:person:enabledApplogin")
	public ZKResultMsg enabledApplogin(@RequestParam("ids") String ids) {
		persPersonService.enabledApplogin(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("pers:person:disable")
	public ZKResultMsg disableCredential(@RequestParam("ids") String ids) {
		persPersonService.disableCredential(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("pers:person:enabled")
	public ZKResultMsg enabledPersCredential(@RequestParam("ids") String ids) {
		persPersonService.enabledCredential(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 离职人员导入模板，列由页面以jsonColumn传入
	 */
	@RequiresPermissions("pers:person:exportLeavePersonTemplate")
	public void exportLeavePersonTemplate(HttpServletRequest request, HttpServletResponse response) {
		// The report type is read outside the try, so a missing parameter fails before the
		// export-failed handling and the finally flag.
		String reportType = request.getParameter("reportType").toLowerCase();
		String fileName = I18nUtil.i18nCode("pers_export_leavePersonTemplateFileName");
		// Column order from the page is kept by OrderedField.
		JSONObject columnNames = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
		try {
			OutputStream outStream = ExcelUtil.getOutputStream(request, response, fileName, reportType);
			ExcelUtil.excelExportTemplate(PersLeavePersonItem.class, columnNames, fileName, reportType,
				request.getParameter("docPassword"), request.getParameter("setPasswordFlag"), outStream);
			outStream.flush();
		} catch (Exception e) {
			log.error("export error", e);
			throw new ZKBusinessException("common_report_exportFaild");
		} finally {
			stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
		}
	}

	@RequiresPermissions("pers:person:importLeavePerson")
	public ZKResultMsg importLeavePersonExcel(@RequestParam("upload") MultipartFile file) throws IOException {
		// Only the extension is checked; the parsed rows go straight to the leave-person service
		// with no progress messages.
		if (!file.getOriginalFilename().toLowerCase().matches(".*?(xls|xlsx)$")) {
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_import_selectCorrectFile"));
		}
		List<PersLeavePersonItem> items = ExcelUtil.excelImport(file.getInputStream(), PersLeavePersonItem.class, null);
		return I18nUtil.i18nMsg(persLeavePersonService.importExcel(items));
	}

	@RequiresPermissions("pers:person:export")
	public ModelAndView exportPage() {
		// The export page lists every custom attribute so the user can pick them as columns.
		request.setAttribute("attributes", persAttributeService.getByCondition(new PersAttributeItem()));
		return new ModelAndView("pers/person/opExportPersPerson");
	}

	/**
	 * 人员的生物模板，即生物模板页面限于所选人员
	 */
	public ModelAndView getBioTemplateView(@RequestParam("ids") String ids) {
		// The bio template view receives the ids so it can show only those persons.
		request.setAttribute("personIds", ids);
		return new ModelAndView("pers/bioTemplate/persBioTemplate");
	}

	public ZKResultMsg getCardQrCodeByCardNo(@RequestParam("cardNo") String cardNo) {
		// The service result is returned as data without localization.
		return new ZKResultMsg(persPersonService.getPersCardQrCodeByCardNo(cardNo));
	}

	/**
	 * 由照片提取人脸模板
	 */
	public ZKResultMsg getFaceTemplate() {
		// The photo parameter is passed as received; the service result is localized.
		return I18nUtil.i18nMsg(persTemplateServerService.getFaceTemplateByPhoto(request.getParameter("photo")));
	}

	public ZKResultMsg getPersonCountByDeptIds(@RequestParam("deptIds") String deptIds) {
		return new ZKResultMsg(persPersonService.getPersonCountByDeptIds(deptIds));
	}

	public ZKResultMsg getPersonPhotoBase64ByPin(String pin) {
		// An empty string is returned when the person has no photo path; otherwise the decrypted
		// photo as base64.
		String photoPath = persPersonService.getPersonPhotoPathByPin(pin);
		return new ZKResultMsg(StringUtils.isNotBlank(photoPath) ? AesPhotoUtil.getDecPhotoBase64(photoPath) : "");
	}

	public ZKResultMsg isOpenStaticQrCode() {
		// True only when qrcode.type equals the static QR code constant.
		return new ZKResultMsg(BaseDataConstants.QRCODE_TYPE_STATIC.equals(baseSysParamService.getValByName("qrcode.type")));
	}

	@RequiresPermissions("pers:card:acms")
	public ZKResultMsg obtainAcmsCard() {
		// Card number and device serial come from the raw request and are passed as received.
		return I18nUtil.i18nMsg(persPersonService.obtainAcmsCard(request.getParameter("cardNo"), request.getParameter("deviceSn")));
	}

	@RequiresPermissions("pers:person:viewBioPhoto")
	public ModelAndView viewBioPhoto(@RequestParam("ids") String ids) {
		// ids is treated as one person id; its pin is then used to build the bio photo view.
		return getBioPhoto(persPersonService.getItemById(ids).getPin());
	}
}
