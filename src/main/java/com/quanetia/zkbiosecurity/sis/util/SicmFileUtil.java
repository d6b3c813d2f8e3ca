/*
 * Saves Base64-decoded files under a configurable root folder (system.filePath, default
 * BioSecurityFile) and reads them back as Base64. Relative paths take the form
 * path/module/business/<date folder>/name. The root is a static field, so every static method
 * depends on the Spring setter having run first.
 */
package com.quanetia.zkbiosecurity.sis.util;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Date;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 功能：保存文件到服务器本地目录
 */
@Component
public class SicmFileUtil {
    /**
     * Spring does not inject static fields, so the value arrives through the setter below; until
     * this bean is created, systemFilePath is null.
     */
    @Value("${system.filePath:BioSecurityFile}")
    private static String systemFilePath;

    @Value("${system.filePath:BioSecurityFile}")
    public void setSystemFilePath(String systemFilePath) {
        SicmFileUtil.systemFilePath = systemFilePath;
    }

    /**
     * 存储图片，返回相对路径
     *
     * @param path           存储文件路径
     * @param module         模块名称
     * @param business       业务名称
     * @param fileName       文件名称
     * @param fileNameFormat 文件名格式
     * @param base64ImgStr   图片base64字符串
     */
    public static String saveFileToServer(String path, String module, String business, String fileName, String fileNameFormat, String base64ImgStr) {
        // A null or empty fileName is returned unchanged and nothing is written.
        if (StringUtils.hasLength(fileName)) {
            //拼接文件目录路径
            String filePath = createUploadFileRootPath(path, module, business, fileNameFormat);
            //保存图片
            saveFile(filePath, fileName, base64ImgStr);
            // Returns a root-relative path with a leading slash, such as
            // "/upload/sis/thermography/<folder>/x.jpg".
            fileName = "/" + filePath + fileName;
        }
        return fileName;
    }

    /**
     * 根据参数拼接文件目录相对路径
     *
     * @param path           存储文件路径
     * @param module         模块名称
     * @param business       业务名称
     * @param fileNameFormat 文件名格式
     */
    public static String createUploadFileRootPath(String path, String module, String business, String fileNameFormat) {
        // fileNameFormat is a date pattern, so "yyyy-MM-dd_HH" gives one folder per hour; the
        // trailing slash lets a file name be appended directly.
        return path + "/" + module + "/" + business + "/" + DateUtil.dateToString(new Date(), fileNameFormat) + "/";
    }

    /**
     * 把相对路径转换为绝对路径
     */
    public static String getLocalFullPath(String relativePath) {
        // A relative root resolves against the process working directory; ".." segments are left
        // in place.
        String fullPath = systemFilePath + "/" + relativePath;
        File file = new File(fullPath);
        return file.getAbsolutePath();
    }

    /**
     * 保存文件到指定路径
     */
    public static void saveFile(String filePath, String fileName, String base64ImgStr) {
        FileOutputStream out = null;
        try {
            //设置存储文件路径；
            String fullPath = systemFilePath + "/" + filePath;
            File file = new File(new File(fullPath), fileName);
            // Missing folders are created, and an existing file with the same name is deleted
            // before the new content is written.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            //写入文件;
            if (file.exists()) {
                file.delete();
            }
            out = new FileOutputStream(file);
            // The basic decoder rejects line breaks or a data-URL prefix; every failure is caught
            // below and rethrown as a ZKBusinessException.
            byte[] imageByte = Base64.getDecoder().decode(base64ImgStr);
            out.write(imageByte);
            out.flush();
            out.close();
        } catch (Exception e) {
            // Every failure, including a Base64 decoding error, surfaces as ZKBusinessException
            // carrying only the original message.
            throw new ZKBusinessException("-------------  Save  File  Error :" + e.getMessage());
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * 读取本地文件返回base64字符串
     */
    public static String getFileBase64Str(String filePath) {
        File file = new File(filePath);
        // A missing file yields an empty string rather than an error.
        if (!file.exists()) {
            return "";
        }
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(file);
            // The buffer is sized to the file length and filled by a single read call.
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            return Base64.getEncoder().encodeToString(buffer);
        } catch (Exception e) {
            throw new RuntimeException("-------------  File Path Error :" + e.getMessage());
        } finally {
            try {
                if (Objects.nonNull(inputFile)) {
                    inputFile.close();
                }
            } catch (IOException e) {
            }
        }
    }


}
