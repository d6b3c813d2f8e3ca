/*
 * Handles the feedback page: openFeedbackView returns its view, and sendFeedbackInfo saves an
 * optional attachment under the configured system file folder. It then gathers the license id,
 * host OS, CPU name, total memory and a software version read from an ini file. These are mailed
 * with the user's answers as an HTML table. The attachment's path is handed to the mail service,
 * so the file is written before the mail is sent.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.system.remote.SystemFeedbackRemote;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.system.vo.SystemFeedbackItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Objects;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

import oshi.SystemInfo;
import oshi.hardware.CentralProcessor;
import oshi.hardware.GlobalMemory;
import oshi.software.os.OperatingSystem;

/**
 * 系统反馈接口实现
 */
@Controller
public class SystemFeedbackController extends BaseController implements SystemFeedbackRemote {
    /**
     * Root folder for stored files. It defaults to PSIMPlatformFile, a relative path that File
     * resolves against the working directory.
     */
    @Value("${system.filePath:PSIMPlatformFile}")
    private String systemFilePath;
    @Autowired
    private BaseSendMailService baseSendMailService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;


    @Override
    public ModelAndView openFeedbackView(){
        return new ModelAndView("system/feedback/systemFeedbackInfo");
    }

    @Override
    public ZKResultMsg sendFeedbackInfo(SystemFeedbackItem item, MultipartFile multipartFile) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Stays empty when no file is uploaded, and this empty string is what reaches the mail
        // service.
        String filePath = "";
        if(Objects.nonNull(multipartFile) && !multipartFile.isEmpty()){
            filePath = systemFilePath + File.separator + "upload/feedback";
            // Only the part after the last slash or backslash is kept and then lowercased, so
            // uploads whose names differ only in case map to the same stored file.
            String originalFilename = getBaseFileName(multipartFile.getOriginalFilename());
            originalFilename = originalFilename.toLowerCase();
            filePath = filePath + "/" + originalFilename;
            //单位为byte,30M 30*1024*1024 = 31457280
            if(!(multipartFile.getSize() / (1024.0 * 1024.0) <= 30.0)){
                throw ZKBusinessException.warnException(I18nUtil.i18nCode("system_feedback_tip"));
            }
            File file = new File(filePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // An earlier attachment with the same name is removed so the new upload replaces it.
            if (file.exists()) {
                file.delete();
            }
            try {
                // The pattern matches any lowercased name ending in txt, such as notes.txt. Those
                // go through transferTo; every other file is copied from getBytes through a
                // FileOutputStream.
                if (originalFilename.matches(".*?(txt)$")) {
                    multipartFile.transferTo(new File(file.getAbsolutePath()));
                } else {
                    byte[] uploadData = multipartFile.getBytes();
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        fos.write(uploadData);
                        System.out.println("Upload multipartFile written to file successfully.");
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Rethrown after printing so the outer catch turns it into a
                        // ZKBusinessException carrying the message.
                        throw e;
                    }
                }
            } catch (Exception e) {
                throw new ZKBusinessException("-------------  create  File  Error :"+e.getMessage());
            }
        }
        String licenseId = baseLicenseProvider.getLicenseId();
        SystemInfo systemInfo = new SystemInfo();
        OperatingSystem.OSVersionInfo osInfo = systemInfo.getOperatingSystem().getVersionInfo();
        String computerVersion;
        // Only the version strings 7, 10 and 11 are labeled Windows, joined with no space
        // (Windows10). Any other value, whatever the OS, is reported as Apple MAC.
        if ("7".equals(osInfo.getVersion()) || "10".equals(osInfo.getVersion()) || "11".equals(osInfo.getVersion())) {
            computerVersion = "Windows" + osInfo.getVersion();
        } else {
            computerVersion = "Apple MAC";
        }
        //处理器
        CentralProcessor processor = systemInfo.getHardware().getProcessor();
        CentralProcessor.ProcessorIdentifier processorIdentifier = processor.getProcessorIdentifier();
        String CPUInfo = processorIdentifier.getName();
        //内存（单位：GB）
        GlobalMemory memory = systemInfo.getHardware().getMemory();
        // Total bytes are converted to GB and rounded to the nearest whole number, e.g.
        // 17179869184 bytes gives 16.0 and shows as 16GB.
        long gbTotalMemoryNum = Math.round(bytesToGb(memory.getTotal()));
        String softVersion = "";
        String path = ClassUtil.getRootPath();
        // The version comes from Config/attsite.ini beside the service folder. Everything from the
        // first 'service' on is cut, so a root of /opt/app/service/lib becomes
        // /opt/app//Config/attsite.ini. Without 'service' in the path, or without that file,
        // softVersion stays empty.
        if(path != null && path.contains("service")){
            path = path.substring(0,path.indexOf("service")) + "/Config/attsite.ini";
            File iniFile = new File(path);
            // Each %20 becomes a space and the File is rebuilt, so the existence check and the
            // read use the same decoded path.
            if(path.contains("%20")){
                path = path.replaceAll("%20", " ");
                iniFile = new File(path);
            }
            if(iniFile.exists()){
                // The ini file is read as GBK text.
                try(FileInputStream fis = new FileInputStream(path);
                    InputStreamReader isr = new InputStreamReader(fis,"gbk");
                    BufferedReader br = new BufferedReader(isr)){
                    String line = null;
                    while ((line = br.readLine()) != null) {
                        if(line.contains("system_version")){
                            // Only lines with exactly one '=' count, and a later matching line
                            // overwrites an earlier one: 'system_version = 5.2' yields 5.2.
                            String[] strs = line.split("=");
                            if (strs.length == 2) {
                                softVersion = strs[1].trim();
                            }
                        }
                    }
                    br.close();
                    isr.close();
                }catch(IOException e){
                    // A read failure is only logged; the mail still goes out with whatever version
                    // was found, possibly empty.
                    log.error("",e);
                }
            }
        }
        String satisfaction = item.getSatisfaction();
        // A non-blank satisfaction value is a message key and is replaced by its translated text.
        if(StringUtils.isNotBlank(satisfaction)){
            satisfaction = I18nUtil.i18nCode(satisfaction);
        }
        String tableCss = "style='width: 100%;border-collapse: collapse;border: 1px solid black;'";
        String tdTitleCss = "style='width:20%;border: 1px solid black;padding: 8px;text-align: left'";
        String tdContentCss = "style='width:80%;border: 1px solid black;padding: 8px;text-align: left'";
        // The three user-supplied values are HTML-escaped before going into table cells. The
        // system values and translated labels are inserted as they are.
        String emailContent = "<table "+tableCss+"><tr><td "+tdTitleCss+">"
                +I18nUtil.i18nCode("system_feedback_satisfaction")+"</td><td "+tdContentCss+">"+StringEscapeUtils.escapeHtml4(satisfaction)+"</td></tr>"
                +"<tr><td "+tdTitleCss+">"+I18nUtil.i18nCode("base_system_description")+"</td><td "+tdContentCss+">"+StringEscapeUtils.escapeHtml4(item.getFeedbackComment())+"</td></tr>"
                +"<tr><td "+tdTitleCss+">"+I18nUtil.i18nCode("system_feedback_contactEmail")+"</td><td "+tdContentCss+">"+StringEscapeUtils.escapeHtml4(item.getEmailAddress())+"</td></tr>"
                +"<tr><td "+tdTitleCss+">"+I18nUtil.i18nCode("system_feedback_softwareInformation")+"</td><td "+tdContentCss+">"
                +I18nUtil.i18nCode("system_dataMigration_softVersion")+": "+softVersion+"<br>"
                +I18nUtil.i18nCode("system_systemClient_licenseId")+": "+licenseId+"<br>"
                +I18nUtil.i18nCode("system_serverInfo_osName")+": "+computerVersion+"<br>"
                +I18nUtil.i18nCode("system_serverInfo_memoryInfo")+": "+gbTotalMemoryNum+"GB<br>"
                +I18nUtil.i18nCode("system_serverInfo_cpuInfo")+": "+CPUInfo+"</td></tr></table>";
        baseSendMailService.sendSampleHtmlMail("support@feedback.example","Platform Feedback",emailContent,filePath);
        return zkResultMsg;
    }

    //取上传文件名中不含目录的部分
    private String getBaseFileName(String fileName) {
        // C:\docs\log.txt and /tmp/log.txt both give log.txt. A name with no separator gives index
        // -1 + 1 = 0 and is kept whole. The names . and .. are refused with the same warning used
        // for oversize files.
        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        if (".".equals(name) || "..".equals(name)) {
            throw ZKBusinessException.warnException(I18nUtil.i18nCode("system_feedback_tip"));
        }
        return name;
    }

    //字节转GB
    private double bytesToGb(long bytes) {
        // Divides by 1024 cubed in floating point, so fractions survive until the caller rounds.
        return bytes / (1024.0 * 1024.0 * 1024.0);
    }
}
