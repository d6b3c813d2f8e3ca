/*
 * Static helpers for uploaded files and zip archives. Upload sizes are checked against a megabyte
 * limit. Files are written under a base directory at a relative path, and missing parent folders
 * are created first. The MultipartFile variant replaces an existing file, while the byte and
 * stream variants refuse to. Zipping walks files and directories recursively into a
 * ZipOutputStream owned by the caller, naming entries by directory names joined with "/". I/O
 * failures are logged and either turned into a false result or skipped, not rethrown.
 */
package com.quanetia.zkbiosecurity.park.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class ParkFileCommonUtil {
    private static Logger logger = LoggerFactory.getLogger(ParkFileCommonUtil.class);
    /**
     * Bytes per megabyte, used to turn maxSize into bytes.
     */
    private static final int M_SIZE_BYTE = 1024 * 1024;

    /**
     * Returns true if the file is empty or larger than maxSize megabytes
     */
    public static boolean isValidFileSize(long fileSize, long maxSize) {
        boolean flag = true;
        // Example: maxSize 2 gives 2,097,152 bytes; a 1,000,000-byte file returns false, while 0
        // bytes or 3,000,000 bytes return true, so true means the size is not acceptable.
        maxSize = maxSize * M_SIZE_BYTE;
        if (fileSize > 0 && fileSize <= maxSize) {
            flag = false;
        }
        return flag;
    }

    /**
     * Save file, replacing an existing one
     */
    public static boolean saveFile(String uploadPath, String extPhysicalUploadFilePath, MultipartFile uploadFile) {
        // A null or empty upload writes nothing and returns false.
        if (Objects.isNull(uploadFile) || uploadFile.isEmpty()) {
            return false;
        }
        try {
            // extPhysicalUploadFilePath is resolved relative to uploadPath, and missing parent
            // directories are created before writing.
            File newFile = new File(new File(uploadPath), extPhysicalUploadFilePath);
            if (!newFile.getParentFile().exists()) {
                newFile.getParentFile().mkdirs();
            }
            if (newFile.exists()) {
                // The old file is removed so transferTo writes the new content in its place;
                // unlike the byte and stream overloads, an existing file does not stop the save.
                newFile.delete();
            }
            uploadFile.transferTo(newFile);
        } catch (Exception e) {
            logger.error("Save File exception：", e);
            return false;
        }
        return true;
    }

    /**
     * Save file byte; returns false if the file already exists
     */
    public static boolean saveFile(String uploadPath, String extPhysicalUploadFilePath, byte[] fileByte) {
        // Only null is refused; a zero-length array still creates an empty file.
        if (Objects.isNull(fileByte)) {
            return false;
        }
        FileOutputStream out = null;
        try {
            File newFile = new File(new File(uploadPath), extPhysicalUploadFilePath);
            if (!newFile.getParentFile().exists()) {
                newFile.getParentFile().mkdirs();
            }
            if (newFile.exists()) {
                // An existing file is left untouched and reported as false, the same result as a
                // write failure.
                return false;
            }
            out = new FileOutputStream(newFile);
            out.write(fileByte);
            out.flush();
            out.close();
        } catch (Exception e) {
            logger.error("Save File exception：", e);
            return false;
        } finally {
            if (Objects.nonNull(out)) {
                try {
                    out.close();
                } catch (IOException e) {
                    logger.error("File Close exception：", e);
                }
            }
        }
        return true;
    }

    /**
     * Save file stream; returns false if the file already exists
     */
    public static boolean saveFile(String uploadPath, String extPhysicalUploadFilePath, InputStream fileStream) {
        // The caller keeps ownership of fileStream: it is read to its end but not closed here.
        if (Objects.isNull(fileStream)) {
            return false;
        }
        FileOutputStream out = null;
        try {
            File newFile = new File(new File(uploadPath), extPhysicalUploadFilePath);
            if (!newFile.getParentFile().exists()) {
                newFile.getParentFile().mkdirs();
            }
            if (newFile.exists()) {
                return false;
            }

            // Copies in 8 KB chunks and writes only the count read each time, so the last partial
            // chunk is not padded.
            byte[] fileByte = new byte[8 * 1024];
            int lenght;
            out = new FileOutputStream(newFile);
            while ((lenght = fileStream.read(fileByte)) != -1) {
                out.write(fileByte, 0, lenght);
            }
            out.flush();
            out.close();
        } catch (Exception e) {
            logger.error("Save File exception：", e);
            return false;
        } finally {
            if (Objects.nonNull(out)) {
                try {
                    out.close();
                } catch (IOException e) {
                    logger.error("File Close exception：", e);
                }
            }
        }
        return true;
    }

    /**
     * Each element becomes a top-level entry named after the file, or a set of entries for a
     * directory; the array and its elements must not be null. The caller must finish and close
     * outZip afterwards.
     */
    public static void zipFiles(File[] files, ZipOutputStream outZip) {
        int len = files.length;
        for (int i = 0; i < len; i++) {
            zipFile(files[i], outZip);
        }
    }

    // compress
    public static void zipFile(File file, ZipOutputStream outZip) {
        // A missing path is skipped silently. A file becomes one entry under its bare name. A
        // directory adds entries only for the files beneath it, so an empty directory leaves
        // nothing in the archive.
        FileInputStream in = null;
        BufferedInputStream buffer = null;
        try {
            if (file.exists()) {
                if (file.isFile()) {
                    in = new FileInputStream(file);
                    buffer = new BufferedInputStream(in);
                    // name in the zip file
                    ZipEntry entry = new ZipEntry(file.getName());
                    // putNextEntry closes any entry still open, so entries are not closed
                    // explicitly between files.
                    outZip.putNextEntry(entry);
                    int K_SIZE = 8 * 1024;
                    int count = 0;
                    byte[] data = new byte[K_SIZE];
                    // Read files in file and write files in zip
                    while ((count = buffer.read(data)) != -1) {
                        outZip.write(data, 0, count);
                    }
                } else {
                    // compress the folder
                    try {
                        File[] listFiles = file.listFiles();
                        if (listFiles != null) {
                            for (int i = 0; i < listFiles.length; i++) {
                                // Child entries are prefixed with the directory name and "/",
                                // e.g. "logs/a.txt" on every platform.
                                zipFile(listFiles[i], outZip, file.getName());
                            }
                        }

                    } catch (Exception e) {
                        logger.error("zipFile exception:", e);
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so zipFiles goes on with the next file.
            logger.error("zipFile exception:", e);
        } finally {
            // Both streams are closed here even when reading fails part way.
            if (Objects.nonNull(buffer)) {
                try {
                    buffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (Objects.nonNull(in)) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The entry name is path + "/" + file name. Nested directories keep extending the
     * prefix, e.g. path "a", directory "b", file "c.txt" gives "a/b/c.txt" on every platform.
     */
    public static void zipFile(File file, ZipOutputStream outZip, String path) {
        // Callers pass the prefix without a trailing slash; each level of recursion appends the
        // directory name to it.
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        try {
            if (file.exists()) {
                if (file.isFile()) {
                    fis = new FileInputStream(file);
                    bis = new BufferedInputStream(fis);
                    ZipEntry entry = new ZipEntry(path + "/" + file.getName());
                    outZip.putNextEntry(entry);
                    int K_SIZE = 8 * 1024;
                    int count = 0;
                    byte[] data = new byte[K_SIZE];
                    while ((count = bis.read(data)) != -1) {
                        outZip.write(data, 0, count);
                    }
                } else {
                    // compress the folder
                    try {
                        File[] listFiles = file.listFiles();
                        if (listFiles != null) {
                            for (int i = 0; i < listFiles.length; i++) {
                                zipFile(listFiles[i], outZip, path + "/" + file.getName());
                            }
                        }

                    } catch (Exception e) {
                        logger.error("zipFile path exception:", e);
                    }
                }
            }
        } catch (Exception e) {
            logger.error("zipFile path exception:", e);
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
