/*
 * Stores image files on disk in encrypted form and reads them back, with paths resolved relative
 * to the configured systemFilePath root. Writers such as saveEncPhoto, saveEncPhotoBase64 and
 * encPhotoByPath pass the bytes to AesHelper.encrypt with a key derived by MD5Helper from the
 * target file's own name and a second argument derived from FILL_VECTOR. Readers such as
 * getDecPhoto, getDecPhotoBase64_2 and getDecHepPhoto give AesHelper.decryptCommon the same file
 * name and vector. Because the key follows the name, a stored file can't simply be renamed, which
 * is why renameFile decrypts and re-encrypts under the new name.
 */
package com.quanetia.zkbiosecurity.system.utils;

import com.quanetia.guard.foldex.helper.AesHelper;
import com.quanetia.guard.foldex.helper.MD5Helper;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.utils.ResourceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StreamUtils;
import org.springframework.web.multipart.MultipartFile;

/*
 * 描述：保存加密文件工具类（对保存到磁盘的图片进行加密操作）
 */
@Component
public class AesPhotoUtil {

    private static final Logger logger = LoggerFactory.getLogger(AesPhotoUtil.class);
    /**
     * Fixed vector used on both sides: hashed by MD5Helper when encrypting, passed as is to
     * AesHelper.decryptCommon when decrypting.
     */
    private static final String FILL_VECTOR ="1234560405060708";

    public static final char separator = '/';
    public static final String uploadFilePath = "upload";
    public static final String thumbPath = "thumb";
    public static final String cropFacePath = "cropface";
    /**
     * Static so the static helpers can read it, but it is only filled when Spring creates this
     * component and calls the setter below; before that it is null and every built path would
     * start with null.
     */
    public static String systemFilePath;
    /**
     * Spring injects system.filePath, defaulting to PSIMPlatformFile, through this instance setter
     * into the static field.
     */
    @Value("${system.filePath:PSIMPlatformFile}")
    public void setSystemFilePath (String systemFilePath) {
        AesPhotoUtil.systemFilePath = systemFilePath;
    }

    /**
     * 功能描述: 保存加密图片到磁盘
     *
     * @param module 模块路径
     * @param business 业务路径
     * @param fileName 文件名
     * @param isCreateThumb 是否需要创建缩略图
     * @param uploadFile 上传文件
     */
    public static String saveEncPhoto(String module, String business, String fileName, Boolean isCreateThumb, MultipartFile uploadFile) {
        try {
            // Only names ending in jpg, jpeg, png, bmp or gif, in any case, are handled; a blank
            // or other name is returned unchanged and nothing is written.
            if (StringUtils.isNotBlank(fileName) &&
                    fileName.toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)")) {
                String filePath = createUploadFileRootPath(module, business);
                // Whatever the uploaded extension, the stored name ends in .jpg, e.g. a.png
                // becomes a.jpg, and this final name is also what the encryption key is derived
                // from.
                fileName = fileName.substring(0, fileName.lastIndexOf(".")) + ".jpg";
                // With no upload content nothing is written, yet the relative path built below is
                // still returned.
                if (Objects.nonNull(uploadFile) && !uploadFile.isEmpty()) {
                    String srcFilePath = systemFilePath + separator + filePath;
                    // The plain upload first goes to a separate file, e.g. asource.jpg for a.jpg,
                    // which is later encrypted or shrunk and then deleted.
                    String srcFileName = fileName.substring(0, fileName.lastIndexOf(".")) + "source.jpg";
                    File srcFile = new File(new File(srcFilePath), srcFileName);
                    if (!srcFile.getParentFile().exists()) {
                        srcFile.getParentFile().mkdirs();
                    }
                    if (srcFile.exists()) {
                        srcFile.delete();
                    }
                    // 上传的文件先存储到磁盘
                    uploadFile.transferTo(new File(srcFile.getAbsolutePath()));

                    // Thumbnail branch: the path gains thumb/, a zoomed copy athumb.jpg is made
                    // from the source, the source is deleted, and encFile encrypts the thumbnail
                    // to thumb/a.jpg and deletes athumb.jpg, so only the thumbnail is kept.
                    if (Objects.nonNull(isCreateThumb) && isCreateThumb) {
                        // 创建缩略图
                        filePath = filePath + thumbPath + separator;
                        String fullThumbPath = systemFilePath + separator + filePath;
                        String thumbFileName = fileName.substring(0, fileName.lastIndexOf(".")) + "thumb.jpg";
                        File thumbFile = new File(new File(fullThumbPath), thumbFileName);
                        File encThumbFile = new File(new File(fullThumbPath), fileName);
                        if (!thumbFile.getParentFile().exists()) {
                            thumbFile.getParentFile().mkdirs();
                        }
                        if (thumbFile.exists()) {
                            thumbFile.delete();
                        }
                        // 创建缩略图
                        ImgEncodeUtil.createZoomImage(srcFile, thumbFile);

                        // 删除源文件
                        if (srcFile.exists()) {
                            srcFile.delete();
                        }

                        // 加密缩略图写入磁盘
                        encFile(thumbFile, encThumbFile);
                    } else {
                        // Without a thumbnail the full image is encrypted to the .jpg name in the
                        // same directory, and encFile then deletes the plain source.
                        File encFile = new File(new File(srcFilePath), fileName);
                        if (encFile.exists()) {
                            encFile.delete();
                        }
                        // 加密图写入磁盘
                        encFile(srcFile, encFile);
                    }

                }
                // Result is relative to systemFilePath with a leading separator, e.g. module acc,
                // business photo and a.png give /upload/acc/photo/<current day>/a.jpg, or
                // .../thumb/a.jpg in the thumbnail branch.
                fileName = separator + filePath + fileName;
            }
        } catch (Exception e) {
            logger.error("=====AesPhotoUtil saveEncPhoto() encrypt file error：=====", e);
            // Any failure, encryption included, turns the result into an empty string instead of a
            // path.
            fileName = "";
        }

        return fileName;
    }

    /**
     * @param filePath
     * @param fileName
     * @param base64ImgStr
     * @return java.lang.String
     * @description 保存原始base64字符串图片到系统指定路径并返回该文件路径
     */
    public static String saveEncPhotoBase64(String filePath, String fileName, String base64ImgStr) {
        // A blank filePath skips writing and is returned as is; otherwise filePath should end with
        // a separator, because it is joined directly to fileName in the result.
        if (StringUtils.isNotBlank(filePath)) {
            try {
                String srcFilePath = systemFilePath + separator + filePath;
                File srcFile = new File(new File(srcFilePath), fileName);
                if (!srcFile.getParentFile().exists()) {
                    srcFile.getParentFile().mkdirs();
                }
                if (srcFile.exists()) {
                    srcFile.delete();
                }
                // The base64 text is decoded to raw image bytes and encrypted with a key from
                // fileName, so the file has to keep this name for decryption to receive the same
                // name later.
                byte[] encBuffer = AesHelper.encrypt(Base64.getDecoder().decode(base64ImgStr),
                        MD5Helper.encrypt(fileName), MD5Helper.encrypt(FILL_VECTOR));
                try (OutputStream out = new FileOutputStream(srcFile)) {
                    out.write(encBuffer);
                    out.flush();
                }
            } catch (Exception e) {
                logger.error("=====AesPhotoUtil saveEncPhotoBase64() encrypt file error：=====", e);
                return "";
            }
            // e.g. filePath upload/x/ and fileName b.jpg give /upload/x/b.jpg.
            filePath = separator + filePath + fileName;
        }
        return filePath;
    }

    /**
     * 功能描述:
     *
     * @description 根据路径对图片进行加密并且返回结果
     * @return java.lang.String 返回文件路径
     */
    public static String encPhotoByPath(String filePath) {
        if (StringUtils.isNotBlank(filePath)) {
            try {
                String srcFilePath = systemFilePath + separator + filePath;
                //路径中已包含系统文件目录时，直接使用参数中传过来的路径
                if (filePath.contains(systemFilePath)) {
                    srcFilePath = filePath;
                }
                File srcFile = new File(srcFilePath);

                // Source and target are the same file, so the image is encrypted in place and
                // overwritten; a file passed through here twice is encrypted twice.
                File encFile = new File(srcFilePath);
                if (!srcFile.getParentFile().exists()) {
                    srcFile.getParentFile().mkdirs();
                }
                if (srcFile.exists()) {
                    byte[] buffer = new byte[(int) srcFile.length()];
                    try (FileInputStream inputFile = new FileInputStream(srcFile)) {
                        // 读取到缓冲区
                        inputFile.read(buffer);
                    }
                    // The key comes from the file's current name, matching what the readers later
                    // pass to decryptCommon.
                    byte[] encBuffer = AesHelper.encrypt(buffer, MD5Helper.encrypt(encFile.getName()),
                            MD5Helper.encrypt(FILL_VECTOR));
                    //写入磁盘
                    try (OutputStream fos = new FileOutputStream(encFile)) {
                        fos.write(encBuffer);
                        fos.flush();
                    }
                } else {
                    // A missing file yields an empty string, while after a caught exception the
                    // original path is returned.
                    logger.info("======AesPhotoUtil encPhotoByPath() photo file not exixt!=======");
                    filePath = "";
                }
            } catch (Exception e) {
                logger.error("=====AesPhotoUtil encPhotoByPath() encrypt file error：=====", e);
            }
        }
        return filePath;
    }

    /**
     * 功能描述: 根据文件路径解密图片，返回解密文件内容字节数组
     *
     * @param encFilePath
     * @return byte[]
     */
    public static byte[] getDecPhoto(String encFilePath) {
        // Stays null when the path is blank, the file is missing or any step throws, so callers
        // must check for null.
        byte[] buffer = null;
        FileInputStream fileInputStream = null;
        try {
            if (StringUtils.isNotBlank(encFilePath)) {
                //路径中已包含系统文件目录时，直接使用参数中传过来的路径
                if (!encFilePath.contains(systemFilePath)) {
                    encFilePath = systemFilePath + separator + encFilePath;
                }
                File encFile = new File(encFilePath);
                if (encFile.exists()) {
                    fileInputStream = new FileInputStream(encFile);
                    byte[] encFileByte = new byte[(int) encFile.length()];
                    fileInputStream.read(encFileByte);
                    // Decryption receives the file's current name and the raw vector, so a file
                    // renamed after encryption no longer gets the name its key was made from.
                    buffer = AesHelper.decryptCommon(encFile.getName(), FILL_VECTOR, encFileByte);
                } else {
                    logger.info("======AesPhotoUtil getDecPhoto() decode file not exixt!FilePath:{}=======", encFilePath);
                }
            }
        } catch (Exception e) {
            logger.error("=====AesPhotoUtil getDecPhoto() decode file error =====", e);
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    logger.error("=====AesPhotoUtil getDecPhoto() close file error =====", e);
                }
            }
        }

        return buffer;
    }

    /**
     *@Description: 功能描述:图片转base64
     * @return
     */
    public static String imageToBase64(String imgPath) {// 将图片文件转化为字节数组字符串，并对其进行Base64编码处理
        byte[] data = null;
        // 读取图片字节数组
        try {
            // Reads the file under the root as stored, without decryption, so it returns encrypted
            // bytes for files written by the methods above; an IOException gives an empty string.
            imgPath = systemFilePath + separator + imgPath;
            InputStream in = new FileInputStream(imgPath);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // 返回Base64编码过的字节数组字符串
        return Base64Util.encode(data);
    }
    /**
     *@Description: 功能描述:图片转base64
     * @return
     */
    public static String imageUrlToBase64(String imgPath) {// 将图片文件转化为字节数组字符串，并对其进行Base64编码处理
        byte[] data = null;
        // 读取图片字节数组
        try {
            // Loads from the classpath under static, with imgPath appended directly, so /img/a.png
            // resolves to static/img/a.png.
            InputStream in = ResourceUtil.getResource("static" + imgPath).getInputStream();
            data = StreamUtils.copyToByteArray(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 返回Base64编码过的字节数组字符串
        return Base64Util.encode(data);
    }

    /**
     * @Description: 功能描述:根据文件路径解密图片，返回解密文件内容base64字节数字字符串
     * @return
     */
    public static String getDecPhotoBase64(String encFilePath) {
        String decFileBase64Str = "";
        byte[] buffer = getDecPhoto(encFilePath);
        // Both a null and an empty decrypted buffer become an empty string.
        if(buffer != null && buffer.length > 0) {
            decFileBase64Str = Base64.getEncoder().encodeToString(buffer);
        }

        return decFileBase64Str;
    }

    /**
     * 功能描述: 根据文件路径解密图片，返回解密文件内容base64字节数字字符串
     *
     * @param encFilePath
     * @return java.lang.String
     */
    public static String getDecPhotoBase64_2(String encFilePath) {
        byte[] decFileByte = null;
        try {
            if (StringUtils.isNotBlank(encFilePath)) {
                // Unlike getDecPhoto, the root is always prefixed, even if the path already
                // contains it, and a missing file ends in the empty-string result through the
                // caught exception.
                encFilePath = systemFilePath + separator + encFilePath;
                File encFile = new File(encFilePath);
                try (FileInputStream fileInputStream = new FileInputStream(encFile)) {
                    byte[] encFileByte = new byte[(int) encFile.length()];
                    fileInputStream.read(encFileByte);
                    decFileByte = AesHelper.decryptCommon(encFile.getName(), FILL_VECTOR, encFileByte);
                }
            }
        } catch (Exception e) {
            logger.error("=====AesPhotoUtil getDecPhoto() decode file error：=====", e);
            return "";
        }
        // 返回Base64编码过的字节数组数字字符串
        return Base64Util.encode(decFileByte);
    }

    public static String createUploadFileRootPath(String module, String business) {
        // Builds upload/<module>/<business>/<current day>/ with a trailing separator, the day
        // formatted by DateUtil in its YYYY_MM_DD style; callers append file names directly to it.
        return uploadFilePath + separator + module + separator + business + separator +
                DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD) + separator;
    }

    /**
     * 加密文件写入磁盘
     * @param srcFile
     * @param encFile
     */
    private static void encFile(File srcFile, File encFile) throws Exception {
        // The finally block deletes the source whether or not encryption succeeded, so after a
        // failure the plain source is gone as well, while the exception still reaches the caller.
        try (FileInputStream inputFile = new FileInputStream(srcFile)) {
            byte[] buffer = new byte[(int) srcFile.length()];
            // 读取到缓冲区
            inputFile.read(buffer);
            // The key is taken from the target's name, not the source's, because readers decrypt
            // using the name of the file they open.
            byte[] encBuffer = AesHelper.encrypt(buffer, MD5Helper.encrypt(encFile.getName()),
                    MD5Helper.encrypt(FILL_VECTOR));
            //写入磁盘
            try (OutputStream fos = new FileOutputStream(encFile)) {
                fos.write(encBuffer);
                fos.flush();
            }
        } finally {
            // 删除源文件
            if (srcFile.exists()) {
                srcFile.delete();
            }
        }
    }


    /**
     * 功能描述: 根据文件路径解密图片，返回解密文件内容base64字节数字字符串
     * 过程描述：解密原图生成至同目录下命名为：原图片名+clientId+UUID+decode.jpg,读取后再删除临时文件。
     *
     * @param photoPath 图片路径
     * @param clientId  客户端编号
     * @return java.lang.String
     */
    public static String getDecHepPhotoBase64(String photoPath, String clientId) {
        String decFileBase64Str = "";
        byte[] buffer = getDecHepPhoto(photoPath, clientId);
        // Both a null and an empty decrypted buffer become an empty string.
        if (buffer != null && buffer.length > 0) {
            decFileBase64Str = Base64.getEncoder().encodeToString(buffer);
        }
        return decFileBase64Str;
    }

    /**
     * 功能描述:根据文件路径解密图片，返回解密文件内容字节数组
     *
     * @param encFilePath 加密图片路径
     * @return byte[]
     */
    private static byte[] getDecHepPhoto(String encFilePath, String clientId) {
        // Stays null when the path is blank, the file is missing or any step throws.
        byte[] buffer = null;
        try {
            if (StringUtils.isNotBlank(encFilePath)) {
                // Resolved through FileUtils.getLocalFullPath rather than by prefixing
                // systemFilePath as the other readers do.
                encFilePath = FileUtils.getLocalFullPath(encFilePath);
                File encFile = new File(encFilePath);
                // The temporary plain copy gets clientId and a random UUID appended, e.g. a.jpg
                // with client 7 becomes a7<uuid>decode.jpg beside it, so concurrent callers don't
                // write the same temp file.
                String decFilePath = encFilePath.substring(0, encFilePath.lastIndexOf(".")) + clientId + UUID.randomUUID().toString() + "decode.jpg";
                File decFile = new File(decFilePath);
                if (encFile.exists()) {
                    if (decFile.exists()) {
                        decFile.delete();
                    }
                    byte[] decFileByte;
                    try (FileInputStream fileInputStream = new FileInputStream(encFile)) {
                        byte[] encFileByte = new byte[(int) encFile.length()];
                        fileInputStream.read(encFileByte);
                        decFileByte = AesHelper.decryptCommon(encFile.getName(), FILL_VECTOR, encFileByte);
                    }
                    try (OutputStream fos = new FileOutputStream(decFile)) {
                        fos.write(decFileByte);
                        fos.flush();
                    }

                    // The decrypted bytes are read back from the temp copy, which is then deleted
                    // so no plain image stays on disk after a successful call.
                    FileInputStream inputFile = new FileInputStream(decFile);
                    buffer = new byte[(int) decFile.length()];
                    // 读取到缓冲区
                    inputFile.read(buffer);
                    inputFile.close();
                    if (decFile.exists()) {
                        decFile.delete();
                    }
                } else {
                    logger.info("======AesPhotoUtil getDecPhoto() decode file not exixt!FilePath:{}=======", encFilePath);
                }
            }
        } catch (Exception e) {
            logger.error("=====AesPhotoUtil getDecPhoto() decode file error：=====", e);
        }
        return buffer;
    }

    /**
     * @param filePath
     * @param newName
     * @return java.lang.String
     * @description 更名文件，newName 作为前缀加在原文件名前
     */
    public static String renameFile(String filePath, String newName) {
        File file = new File(filePath);
        // Existence is checked on filePath exactly as given; a missing file returns the path
        // unchanged without renaming anything.
        if (!file.exists()) {
            return filePath;
        }
        // Decrypts under the old name, with newName also serving as the temp-file clientId,
        // because the key follows the file name and would not match after a plain rename.
        String decHepPhotoBase64 = getDecHepPhotoBase64(filePath, newName);
        String replacePath = filePath.replace(file.getName(), newName + file.getName());
        // Trace: upload/a/d/p.jpg with newName x gives replacePath upload/a/d/xp.jpg, and cutting
        // the length of xp.jpg off its end leaves the directory upload/a/d/.
        String replaceDir = replacePath.substring(0, replacePath.length() - (newName + file.getName()).length());
        // Re-encrypts under the new name below systemFilePath and returns /upload/a/d/xp.jpg for
        // that trace, or an empty string on failure; the original file is not deleted here.
        return saveEncPhotoBase64(replaceDir, newName + file.getName(), decHepPhotoBase64);
    }

}
