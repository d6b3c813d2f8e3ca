/*
 * Manages the system service policy text shown on the privacy and security page. A system
 * parameter named "privacyAndSecurity" records whether the "Default" or "Customize" policy is
 * active, and index exposes it to the page. Default text comes from bundled resources chosen by
 * system type and language. The custom text is a single fixed-name .txt file under the upload
 * directory, which saveSystemServicePolicy writes and resetToDefault deletes.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.core.utils.ResourceUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.SystemPrivacyAndSecurityRemote;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SystemPrivacyAndSecurityController extends BaseController implements SystemPrivacyAndSecurityRemote {

    /**
     * Defaults to 1 when the property is absent; any non-null value other than 2 selects the ISP
     * policy text.
     */
    @Value("${system.systemType:1}")
    private Integer systemType;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @RequiresPermissions("system:privacyAndSecurity")
    @Override
    public ModelAndView index() {
        String privacyAndSecurityType = baseSysParamService.getValByName("privacyAndSecurity");
        request.setAttribute("privacyAndSecurityType",privacyAndSecurityType);
        return  new ModelAndView("system/privacyAndSecurity/privacyAndSecurity");
    }

    @Override
    public ZKResultMsg getSystemServicePolicy(String privacyAndSecurityType) {
        // Text stays null, and is returned as null data, when no stream could be opened or reading
        // fails.
        String text = null;
        String fileName = null;
        InputStream textStream = null;
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String lang = PropertiesUtil.getCurrentLanguage();
        // Only the exact string "Default" uses bundled text; any other value, blank included,
        // reads the custom file.
        if(StringUtils.isNotBlank(privacyAndSecurityType) && privacyAndSecurityType.equals("Default")){
           // A systemType other than 2 gives the English ISP file; 2 or null gives the AONE file,
           // in Spanish when the current language is "es" and in English otherwise.
           if(systemType != null && systemType != 2){
               fileName = BaseConstants.privacyPolicyKey.ISP_SYSTEM_SERVICE_POLICY + "_en-US.txt";
               textStream  = ResourceUtil.loadResourcesOneAsInputStream("static/systemServicePolicy/"+fileName);
           }else {
               if(StringUtils.isNotBlank(lang) && lang.equals("es")){
                   fileName =BaseConstants.privacyPolicyKey.AONE_SYSTEM_SERVICE_POLICY +"_es.txt";
               }else {
                   fileName =BaseConstants.privacyPolicyKey.AONE_SYSTEM_SERVICE_POLICY +"_en-US.txt";
               }
               textStream  = ResourceUtil.loadResourcesOneAsInputStream("static/systemServicePolicy/"+fileName);
           }
         }else {
            String fullPath  = FileUtil.systemFilePath + "/" + "upload" + "/system/privacyAndSecurityFile/"+BaseConstants.privacyPolicyKey.CUSTOMIZE_SYSTEM_SERVICE_POLICY + ".txt";
            File fileDirectory = new File(fullPath);
            if(fileDirectory.exists()){
                try {
                    textStream = new FileInputStream(fullPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }else {
                // A missing custom file is reported through this message with null data rather
                // than by an exception.
                zkResultMsg.setMsg("CustomizeNotExist");
            }
        }
        if(textStream != null){
            try{
                StringBuilder sb = new StringBuilder();
                // Decoded as UTF-8; every line gets a trailing "\n" as it is rejoined, so CRLF
                // line endings come back as LF.
                BufferedReader br = new BufferedReader(new InputStreamReader(textStream, "UTF-8"));
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line + "\n");
                }
                text = sb.toString();
            }catch (IOException e){
                e.printStackTrace();
            }finally {
                try {
                    textStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        zkResultMsg.setData(text);
        return zkResultMsg;
    }

    /**
     * Switching to "Customize" needs either an existing custom file or a non-empty upload;
     * otherwise a warning exception is thrown before the parameter is saved.
     */
    @Override
    public void saveSystemServicePolicy(String privacyAndSecurityType, MultipartFile uploadFile) {
        String originalFilename = BaseConstants.privacyPolicyKey.CUSTOMIZE_SYSTEM_SERVICE_POLICY +".txt";
        String fullPath  = FileUtil.systemFilePath + "/" + "upload" + "/system/privacyAndSecurityFile";
        File oldPrivacyFile = new File(fullPath,originalFilename);
        if(StringUtils.isNotBlank(privacyAndSecurityType) && privacyAndSecurityType.equals("Customize") && (!oldPrivacyFile.exists()) && (!Objects.nonNull(uploadFile) || uploadFile.isEmpty())){
            throw ZKBusinessException.warnException("system_privacyAndSecurity_uploadError");
        }else{
            // The existing custom file is removed when switching to "Default" or when an upload
            // with a file name arrives, so a new upload replaces it.
            if((privacyAndSecurityType.equals("Default")||(Objects.nonNull(uploadFile) && StringUtils.isNotBlank(uploadFile.getOriginalFilename()))) && (oldPrivacyFile.exists())){
                oldPrivacyFile.delete();
            }
            // The upload is stored under the fixed custom name rather than its own file name,
            // creating the directory first if needed.
            if(StringUtils.isNotBlank(privacyAndSecurityType) && privacyAndSecurityType.equals("Customize") && Objects.nonNull(uploadFile) && !uploadFile.isEmpty()){
                try{
                    if(originalFilename.toLowerCase().matches(".*?(txt)$")){
                        File file = new File(new File(fullPath),originalFilename);
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        if(file.exists()){
                            file.delete();
                        }
                        uploadFile.transferTo(new File(file.getAbsolutePath()));
                    }
                }catch (Exception e){
                    // Any save failure is rethrown as a business exception, which ends the call
                    // before the parameter is saved.
                    throw new ZKBusinessException("-------------  Save  File  Error :" + e.getMessage());
                }
            }
        }
        // Reached after both the deletion and save steps, so the chosen type is stored even when
        // no file was written.
        baseSysParamService.saveValueByName("privacyAndSecurity",privacyAndSecurityType);
    }

    /**
     * Deletes any custom policy file and sets the parameter to "Default"; the returned message
     * carries no data.
     */
    @Override
    public ZKResultMsg resetToDefault() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String fullPath  = FileUtil.systemFilePath + "/" + "upload" + "/system/privacyAndSecurityFile";
        String fileName = BaseConstants.privacyPolicyKey.CUSTOMIZE_SYSTEM_SERVICE_POLICY + ".txt";
        File fileDirectory = new File(fullPath,fileName);
        if(fileDirectory.exists()){
            fileDirectory.delete();
        }
        baseSysParamService.saveValueByName("privacyAndSecurity","Default");
        return zkResultMsg;
    }
}
