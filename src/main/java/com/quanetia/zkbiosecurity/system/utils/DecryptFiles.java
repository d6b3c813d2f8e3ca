/*
 * Decrypts image files from a directory tree into a parallel output tree. decryptDirectory walks
 * subfolders recursively, mirroring each under the output directory, and hands only files with an
 * image extension to decryptAndSaveImage. That method decrypts each file through getDecPhoto1 and
 * writes the bytes under a .jpg name. getDecPhoto1 can also be called alone; it reports every
 * failure by returning null instead of throwing.
 */
package com.quanetia.zkbiosecurity.system.utils;

import com.quanetia.guard.foldex.helper.AesHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DecryptFiles {

    private static final Logger logger = LoggerFactory.getLogger(DecryptFiles.class);

    // 加密和解密过程中使用的填充向量
    private static final String FILL_VECTOR = "1234560405060708";

    // 缓冲区大小
    private static final int BUFFER_SIZE = 4096;

    /**
     * 递归解密给定目录中的所有图片文件。
     *
     * @param directory 包含加密图片的源目录。
     * @param outputDirectory 解密后图片将被保存的输出目录。
     * @throws IOException 如果发生 I/O 错误。
     */
    public static void decryptDirectory(File directory, File outputDirectory) throws IOException {
        // The recursive call only passes entries that are directories, so this check can fail only
        // on the initial argument.
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException("The provided path is not a directory.");
        }

        // listFiles returns null on an I/O error, in which case the directory is skipped without
        // notice.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // 为子目录创建相应的输出目录
                    File outputSubDir = new File(outputDirectory, file.getName());
                    // Only subfolders are created here; the top output folder must already exist,
                    // as main ensures.
                    outputSubDir.mkdirs();
                    // 递归处理子目录
                    decryptDirectory(file, outputSubDir);
                } else if (isImageFile(file)) {
                    // 解密并保存图片文件
                    decryptAndSaveImage(file, outputDirectory);
                }
            }
        }
    }

    /**
     * 检查文件是否为支持的图片格式。
     *
     * @param file 需要检查的文件。
     * @return 如果是支持的图片格式则返回 true，否则返回 false。
     */
    private static boolean isImageFile(File file) {
        // Lower-casing makes the match case-insensitive, so PHOTO.JPG counts; files with any other
        // extension are ignored.
        String fileName = file.getName().toLowerCase();
        return fileName.endsWith(".jpg") ||
                fileName.endsWith(".jpeg") ||
                fileName.endsWith(".png") ||
                fileName.endsWith(".bmp") ||
                fileName.endsWith(".gif");
    }

    /**
     * 解密图片文件并将其保存到指定的输出目录。
     *
     * @param inputImage 输入的加密图片文件。
     * @param outputDirectory 解密后图片将被保存的输出目录。
     * @throws IOException 如果发生 I/O 错误。
     */
    private static void decryptAndSaveImage(File inputImage, File outputDirectory) throws IOException {
        byte[] buffer = getDecPhoto1(inputImage.getAbsolutePath());
        // A null or empty result, from a missing file or a failed decryption, writes nothing.
        if (buffer != null && buffer.length > 0) {
            // 解密后替换文件扩展名为 .jpg
            File outputFile = new File(outputDirectory, inputImage.getName().replaceFirst("[.][^.]+$", ".jpg"));

            // 将解密后的数据写入输出文件
            writeByteArrayToFile(buffer, outputFile);
            logger.info("Decrypted and saved: {}", outputFile.getAbsolutePath());
        }
    }

    /**
     * 将字节数组写入指定文件。
     *
     * @param data 需要写入的数据。
     * @param file 目标文件。
     * @throws IOException 如果发生 I/O 错误。
     */
    private static void writeByteArrayToFile(byte[] data, File file) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
        }
    }

    /**
     * 解密指定路径的图片文件并返回解密后的字节数组。
     *
     * @param encFilePath 加密图片文件的路径。
     * @return 解密后的字节数组。
     */
    public static byte[] getDecPhoto1(String encFilePath) {
        // Stays null for a blank path (not logged), a missing file (logged at info) or any
        // exception (logged at error).
        byte[] buffer = null;

        try {
            if (StringUtils.isNotBlank(encFilePath)) {
                File encFile = new File(encFilePath);
                if (encFile.exists()) {
                    // The array is sized from the file length cast to int; decryptCommon gets the
                    // file's name, the fixed vector and these bytes.
                    byte[] encFileByte = new byte[(int) encFile.length()];
                    try (FileInputStream fileInputStream = new FileInputStream(encFile)) {
                        fileInputStream.read(encFileByte);
                    }
                    buffer = AesHelper.decryptCommon(encFile.getName(), FILL_VECTOR, encFileByte);
                } else {
                    logger.info("File does not exist: {}", encFilePath);
                }
            }
        } catch (Exception e) {
            logger.error("Error decoding file: {}", encFilePath, e);
        }

        return buffer;
    }


    /**
     * Runs the decryption once over a fixed source directory into a fixed output directory.
     */
    public static void main(String[] args) throws IOException {
        File sourceDirectory = new File("C:\\Users\\Administrator\\Desktop\\upload.zip\\cropface\\cropface");
        File outputDirectory = new File("C:\\Users\\Administrator\\Desktop\\upload.zip\\newCroface");
        outputDirectory.mkdirs(); // 如果输出目录不存在，则创建它
        decryptDirectory(sourceDirectory, outputDirectory);
    }
}
