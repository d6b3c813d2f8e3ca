/*
 * Static helpers that check, size, store and delete uploaded media files. The only shared state is
 * the format list and the size limit. saveFileToServer does not check the size itself, so the
 * limit applies only when a caller asks validatorFileSize first.
 */
package com.quanetia.zkbiosecurity.system.utils;

import com.quanetia.zkbiosecurity.core.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.springframework.web.multipart.MultipartFile;

/**
 * 影音素材文件的保存、大小与删除
 */
public class BaseMediaFileUtil {

    /** 允许上传的影音格式 */
    private static final List<String> MEDIA_TYPES = Arrays.asList("wav", "mp3", "mp4", "avi", "wmv", "flv", "mov", "jpg", "jpeg", "png", "gif", "bmp");

    /** 上传文件的大小上限 */
    private static final long MAX_FILE_SIZE = 10L * 1024 * 1024;

    /**
     * @return true: 文件超出大小限制
     */
    public static boolean validatorFileSize(MultipartFile upload) {
        // The test is strictly greater, so a file of exactly 10485760 bytes passes and one more
        // byte fails.
        return upload.getSize() > MAX_FILE_SIZE;
    }

    /**
     * @return 文件大小，如 20KB
     */
    public static String getFileSize(MultipartFile upload) {
        long size = upload.getSize();
        if (size >= 1024 * 1024) {
            // From 1048576 bytes the label is in MB with two decimals, e.g. 1572864 bytes gives
            // 1.50MB, with the decimal mark taken from the default locale.
            return String.format("%.2fMB", size / 1024.0 / 1024.0);
        }
        // Below 1 MB the KB count rounds up: 1 byte gives 1KB, 1025 bytes gives 2KB and 0 bytes
        // gives 0KB.
        return (size + 1023) / 1024 + "KB";
    }

    /**
     * 保存文件到服务器的素材目录
     *
     * @return 相对路径，格式不支持时为空
     */
    public static String saveFileToServer(String suffix, MultipartFile upload, String systemFilePath) {
        // Only the check lowercases the suffix, so MP4 is accepted and the stored name keeps MP4;
        // a null or unlisted suffix returns "" and writes nothing.
        if (suffix == null || !MEDIA_TYPES.contains(suffix.toLowerCase())) {
            return "";
        }
        String filePath = FileUtil.createUploadFileRootPath("system", "mediaFile");
        // A dashless random UUID names the file, so uploads with the same original name land in
        // different files.
        String fileName = UUID.randomUUID().toString().replace("-", "") + "." + suffix;
        FileUtil.saveMultipartFile(filePath, fileName, upload);
        return "/" + filePath + fileName;
    }

    /**
     * @return 本地文件根目录
     */
    public static String getLocalUrl() {
        return new File(FileUtil.systemFilePath).getAbsolutePath();
    }

    public static boolean deleteFile(String filePath) {
        // File.delete returns false, not an exception, when the path is missing or is a non-empty
        // folder.
        return new File(filePath).delete();
    }

    public static void writeStringToFile(File file, String content, String charset) throws IOException {
        // A bare file name has no parent. If the folders cannot be made, the Files.write below
        // throws.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Files.write(file.toPath(), content.getBytes(Charset.forName(charset)));
    }
}
