/*
 * Serves the visitor mobile app over REST: a login that decrypts the visitor's ID number, looks up
 * the visit and admits it only when it is pending, unexpired and mobile-enabled; a card-number
 * lookup by visitor id; and two endpoints that return the same policy text. Rule violations are
 * raised as ZKBusinessException with an error code instead of being written into the result
 * message. If the lookup service reports failure, login returns a message with no data. Both
 * policy endpoints share getDefaultProductPolicy, which picks a bundled or uploaded text file from
 * a system parameter, the configured system type and the current language.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.core.utils.ResourceUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetVisRegistrationService;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileRegistrationItem;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileVisitRegistrationVO;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileVisService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.utils.AESUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/app/v1/ispMobile/visRegistration")
public class IspMobileVisRegistrationController extends BaseController {

    @Autowired
    private IspMobileVisService ispMobileVisService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

	/**
	 * Injected only if such a bean exists (required = false); getCurrentVisitorCardNo is its
	 * caller in this class.
	 */
	@Autowired(required = false)
	private IspMobileGetVisRegistrationService ispMobileGetVisRegistrationService;

	@Autowired
	private StringRedisTemplate redisTemplate;

    /**
     * Static, so the value Spring passes to setKeyValue from system.aes.key, or the annotation
     * default when unset, is shared by every instance.
     */
    private static String keyString;

    /**
     * Defaults to 1 when system.systemType is unset; getDefaultProductPolicy treats any non-null
     * value other than 2 as selecting the ISP policy file.
     */
    @Value("${system.systemType:1}")
    private Integer systemType;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

@Value("${system.aes.key:your-aes-key-16b}")
    public void setKeyValue(String key){
        keyString=key;
    }

    public static void main(String[] args) {
    }

    /**
     * aone app 登录
     * @param visitorName
     * @param idType
     * @param idNumber
     * @return
     */
    @RequestMapping(value = "/login",method = RequestMethod.POST)
    public IspMobileResultMessage<IspMobileVisitRegistrationVO> login(@RequestParam(value ="visitorName",required = true) String visitorName,
                                                                      @RequestParam(value ="idType",required = true) String idType,
                                                                      @RequestParam(value ="idNumber",required = true) String idNumber){
        // Created up front and returned with no data when the service reports failure.
        IspMobileResultMessage<IspMobileVisitRegistrationVO> resultMessage = new IspMobileResultMessage();
        // required = true only rejects a missing parameter, not an empty one, hence these checks;
        // idNumber is checked first, so a request empty in both gets the certificate-number error.
        if(StringUtils.isEmpty(idNumber)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_CERT_NUMBER_CANNOT_EMPTY);
        }

        if(StringUtils.isEmpty(idType)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_CERT_TYPE_CANNOT_EMPTY);
        }

	    // The ID number arrives AES-encrypted; any exception from decryption, such as malformed
	    // ciphertext, becomes the decrypt error code, and the plain value replaces the parameter
	    // for the lookup.
	    try {
		    idNumber=AESUtils.aesDecrypt(idNumber);
	    } catch (Exception e) {
		    throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_IDNUMBER_DECRYPT_ERROR);
	    }
        ZKResultMsg resultMsg = ispMobileVisService.getVisDataByNameAndIdTypeAndIdNumber(visitorName,idType,idNumber);
        // On a failed lookup the checks below are skipped and the empty result is returned.
        if(resultMsg.isSuccess()){
            if(resultMsg.getData()==null){
                throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
            }
            Vis4IspMobileRegistrationItem registrationItem = (Vis4IspMobileRegistrationItem)resultMsg.getData();
            // Only visit state 0 is admitted; every other state is rejected.
            if(registrationItem.getVisitState()!=0){
                throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_STATE_ERROR);
            }
            // Compares the current epoch milliseconds with the end time using a strict
            // greater-than, so a visit ending at exactly this millisecond still passes.
            if(System.currentTimeMillis()>registrationItem.getValidEndTime().getTime()){
                throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_VALID_END_TIME_ERROR);
            }
            // A null mobileAccess flag is treated the same as false.
            if(Objects.isNull(registrationItem.getMobileAccess()) || !registrationItem.getMobileAccess()){
            	throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_MOBILE_ACCESS_ERROR);
            }
            IspMobileVisitRegistrationVO visitRegistrationItem = new IspMobileVisitRegistrationVO();
            ModelUtil.copyProperties(registrationItem,visitRegistrationItem);
            // The photo is copied into the Base64 field only when it is non-empty, so an empty
            // photo leaves that field as the copy left it.
            if(StringUtils.isNotEmpty(registrationItem.getEnterPhoto())){
                visitRegistrationItem.setEnterPhotoBase64(registrationItem.getEnterPhoto());
            }
            //转换证件类型
            Map<String,String> map = this.baseDictionaryValueService.getDictionaryValuesMap("certificateType");
            // certName holds a key of the certificateType dictionary; it is replaced by the i18n
            // text of the value mapped to that key.
            visitRegistrationItem.setCertName(I18nUtil.i18nCode(map.get(visitRegistrationItem.getCertName())));
            resultMessage.setData(visitRegistrationItem);
        }
        return resultMessage;
    }

    /**
     * app 获取隐私声明富文本
     * @return
     */
    @RequestMapping(value = "/getPrivacyStatementContent",method = RequestMethod.GET)
    public IspMobileResultMessage<String> getPrivacyStatementContent(){
        IspMobileResultMessage<String> resultMessage = new IspMobileResultMessage();
        // Same content as showProductPolicy; data is null when no policy file could be read.
        resultMessage.setData(this.getDefaultProductPolicy());
        return resultMessage;
    }

    /**
     * 获取访客卡号
     * @param visitorId
     * @return
     */
    @RequestMapping(params = "getCurrentVisitorCardNo", method = RequestMethod.GET)
    public IspMobileResultMessage<String> getCurrentVisitorCardNo(@RequestParam(value = "visitorId", required = true) String visitorId) {
        IspMobileResultMessage<String> message = new IspMobileResultMessage();
        // An empty visitorId is reported as not logged in rather than as a missing parameter.
        if (StringUtils.isEmpty(visitorId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        Vis4IspMobileRegistrationItem condition = new Vis4IspMobileRegistrationItem();
        condition.setId(visitorId);
        // The condition carries only the id, so the lookup is by registration id.
        Vis4IspMobileRegistrationItem registrationItem = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(condition);
        // A missing item or one with an empty id means no such visit.
        if (registrationItem == null || StringUtils.isEmpty(registrationItem.getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        // The response data is whatever cardNoEnctyption returns for the found registration.
        message.setData(ispMobileGetVisRegistrationService.cardNoEnctyption(registrationItem));
        return message;
    }

    @RequestMapping(value = "/showProductPolicy",method = RequestMethod.GET)
    public IspMobileResultMessage<String> showProductPolicy(){
        // Returns exactly what getPrivacyStatementContent returns.
        IspMobileResultMessage<String> resultMessage = new IspMobileResultMessage();
        resultMessage.setData(this.getDefaultProductPolicy());
        return resultMessage;
    }

    /**
     * 默认产品政策
     * @return
     */
    private String getDefaultProductPolicy(){
        // Stays null unless a stream is opened and read without an IOException.
        String text = null;
        InputStream mInputStream = null;
        String fileName = null;
        String xmlPath = null;
        String lang = PropertiesUtil.getCurrentLanguage();

        // A value of "Default" selects a bundled resource; any other value, including blank,
        // selects the customised uploaded file.
        String privacyAndSecurityType = baseSysParamService.getValByName("privacyAndSecurity");
        if(StringUtils.isNotBlank(privacyAndSecurityType) && privacyAndSecurityType.equals("Default")){
            // A non-null systemType other than 2 always gets the English ISP policy; null or 2
            // gets the AONE policy in Spanish or English.
            if(systemType != null && systemType!=2){ //英文版本
                fileName = BaseConstants.privacyPolicyKey.ISP_SYSTEM_SERVICE_POLICY+"_en-US.txt";
                mInputStream = ResourceUtil.loadResourcesOneAsInputStream("static/systemServicePolicy/"+fileName);
            }else {
                //语言
                if(StringUtils.isNotBlank(lang) && lang.equals("es")){
                    // Only the exact language "es" picks the Spanish file; every other language,
                    // including blank, falls back to en-US.
                    fileName = BaseConstants.privacyPolicyKey.AONE_SYSTEM_SERVICE_POLICY+"_es.txt";
                }else {
                    fileName = BaseConstants.privacyPolicyKey.AONE_SYSTEM_SERVICE_POLICY+"_en-US.txt";
                }
                mInputStream = ResourceUtil.loadResourcesOneAsInputStream("static/systemServicePolicy/"+fileName);
            }
        }else {
            // Customised policy path under FileUtil.systemFilePath; if the file is absent the
            // stream stays null and the method returns null.
            xmlPath = FileUtil.systemFilePath+"/"+"upload"+"/system/privacyAndSecurityFile/"+BaseConstants.privacyPolicyKey.CUSTOMIZE_SYSTEM_SERVICE_POLICY+".txt";
            File file =new File(xmlPath);
            if(file.exists()){
                try {
                    // Opened only after exists() succeeds; if the file disappears in between, the
                    // exception is printed and the stream stays null.
                    mInputStream = new FileInputStream(xmlPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // Lines are decoded as UTF-8 and each is followed by "\n", so "a\r\nb" becomes "a\nb\n":
        // line endings become LF and the text always ends with a newline.
        if (mInputStream != null) {
            try {
                StringBuilder sb = new StringBuilder();
                //转化为字符流
                BufferedReader br = new BufferedReader(new InputStreamReader(mInputStream, "UTF-8"));
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line + "\n");
                }
                text = sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally{
                // Closes the underlying stream whether reading succeeded or failed.
                try{
                    mInputStream.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        return text;
    }


}
