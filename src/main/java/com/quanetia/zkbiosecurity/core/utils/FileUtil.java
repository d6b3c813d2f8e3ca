package com.quanetia.zkbiosecurity.core.utils;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

/**
 * The platform's files. They live under system.filePath; a file's path, as the platform stores it,
 * starts with "/upload/module/business/date/", and its thumbnail lies in thumb/ beside it.
 */
@Component
public class FileUtil {

    /** the folder of the platform's files */
    public static String systemFilePath = "BioSecurityFile";

    private static final String UPLOAD = "upload";
    private static final String THUMB = "thumb";
    private static final String CROP_FACE = "cropface";

    @Value("${system.filePath:BioSecurityFile}")
    public synchronized void setSystemFilePath(String filePath) {
        FileUtil.systemFilePath = filePath;
    }

    /**
     * @return the path on disk of a stored file path
     */
    public static String getLocalFullPath(String path) {
        if (StringUtils.isBlank(path) || path.startsWith(systemFilePath) || path.startsWith(ClassUtil.getRootPath())) {
            return path;
        }
        return systemFilePath + (path.startsWith("/") || path.startsWith(File.separator) ? "" : "/") + path;
    }

    /**
     * @return whether a stored file path lies inside a stored folder (such as "upload"), on disk
     */
    public static boolean isInFolder(String folder, String path) {
        if (StringUtils.isBlank(path)) {
            return false;
        }
        try {
            return Paths.get(getLocalFullPath(path)).toAbsolutePath().normalize()
                .startsWith(Paths.get(getLocalFullPath(folder)).toAbsolutePath().normalize());
        } catch (InvalidPathException e) {
            return false;
        }
    }

    /**
     * @return "upload/module/business/yyyy-MM-dd/", the folder that files uploaded today go to
     */
    public static String createUploadFileRootPath(String module, String business) {
        return UPLOAD + "/" + module + "/" + business + "/"
            + DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD) + "/";
    }

    /**
     * @return the path of a file's thumbnail
     */
    public static String getThumbPath(String path) {
        if (StringUtils.isBlank(path)) {
            return path;
        }
        int slash = path.lastIndexOf('/');
        return path.substring(0, slash + 1) + THUMB + "/" + path.substring(slash + 1);
    }

    /**
     * @return the folder of the faces cropped from a business's photo
     */
    public static String getCropFacePath(String business, String name) {
        return "/" + UPLOAD + "/" + business + "/" + CROP_FACE + "/" + name;
    }

    /**
     * @return the folder of a person's cropped faces
     */
    public static String getCropFacePath(String pin) {
        return getCropFacePath("pers/user", pin);
    }

    /**
     * @return the folder of a visitor's cropped faces
     */
    public static String getCropVisitorsFacePath(String pin) {
        return getCropFacePath("vis/visitor", pin);
    }

    /**
     * @return true when the stored path, or the path as given, is a file on disk
     */
    public static boolean fileExists(String path) {
        return StringUtils.isNotBlank(path) && (new File(getLocalFullPath(path)).exists() || new File(path).exists());
    }

    /**
     * Saves an upload to today's folder of the module and business, with its thumbnail where it is an image.
     *
     * @return the stored path
     */
    public static String saveFileToServer(String module, String business, String fileName, MultipartFile file) {
        return saveFileToServer(module, business, fileName, file, true);
    }

    public static String saveFileToServer(String module, String business, String fileName, MultipartFile file,
        boolean createThumb) {
        String filePath = createUploadFileRootPath(module, business);
        saveMultipartFile(filePath, fileName, file, createThumb);
        return "/" + filePath + fileName;
    }

    /**
     * Like saveFileToServer, for a file given as Base64.
     */
    public static String saveFileToServer(String module, String business, String fileName, String base64) {
        String filePath = createUploadFileRootPath(module, business);
        saveFile(filePath, fileName, base64, true);
        return "/" + filePath + fileName;
    }

    /**
     * Saves a person's cropped face, given as Base64.
     *
     * @return the stored path
     */
    public static String saveCropFaceToServer(String pin, String fileName, String base64) {
        String filePath = getCropFacePath(pin);
        saveFile(filePath, fileName, base64, false);
        return filePath + "/" + fileName;
    }

    /**
     * Writes an upload to filePath/fileName under the platform's folder.
     */
    public static String saveMultipartFile(String filePath, String fileName, MultipartFile file, boolean createThumb) {
        try (InputStream in = file.getInputStream()) {
            return save(filePath, fileName, in, createThumb);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String saveMultipartFile(String filePath, String fileName, MultipartFile file) {
        return saveMultipartFile(filePath, fileName, file, false);
    }

    /**
     * Writes a file given as Base64 (with or without its data: prefix) to filePath/fileName under
     * the platform's folder.
     */
    public static String saveFile(String filePath, String fileName, String base64, boolean createThumb) {
        return save(filePath, fileName, new ByteArrayInputStream(decode(base64)), createThumb);
    }

    /**
     * Writes an uploaded image to filePath/fileName under the platform's folder, scaled to fit in
     * width x height, as JPEG of the quality (0 to 1).
     */
    public static String saveFile(String filePath, String fileName, MultipartFile upload, int width, int height, float quality) {
        File file = new File(getLocalFullPath(filePath), fileName);
        file.getParentFile().mkdirs();
        try (InputStream in = upload.getInputStream()) {
            BufferedImage image = ImageIO.read(in);
            if (image == null) {
                throw new IOException("The upload is not a supported image: " + upload.getOriginalFilename());
            }
            double scale = Math.min(1, Math.min((double) width / image.getWidth(), (double) height / image.getHeight()));
            int w = Math.max(1, (int) (image.getWidth() * scale));
            int h = Math.max(1, (int) (image.getHeight() * scale));
            BufferedImage scaled = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = scaled.createGraphics();
            g.drawImage(image, 0, 0, w, h, null);
            g.dispose();
            ImageWriter writer = ImageIO.getImageWritersByFormatName("jpg").next();
            ImageWriteParam param = writer.getDefaultWriteParam();
            param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            param.setCompressionQuality(quality);
            try (ImageOutputStream out = ImageIO.createImageOutputStream(file)) {
                writer.setOutput(out);
                writer.write(null, new IIOImage(scaled, null, null), param);
            } finally {
                writer.dispose();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "/" + filePath + "/" + fileName;
    }

    private static byte[] decode(String base64) {
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        return Base64.getMimeDecoder().decode(data);
    }

    private static String save(String filePath, String fileName, InputStream in, boolean createThumb) {
        File file = new File(getLocalFullPath(filePath), fileName);
        file.getParentFile().mkdirs();
        try {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // a file that is no picture (a firmware, a document) gets no thumbnail; only its header is read here,
            // the thumbnail decodes the picture once
            if (createThumb && isImage(file)) {
                ImgEncodeUtil.createZoomImage(file, new File(file.getParentFile(), THUMB + "/" + fileName));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file.getPath();
    }

    private static boolean isImage(File file) throws IOException {
        try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
            return in != null && ImageIO.getImageReaders(in).hasNext();
        }
    }

    /**
     * @return the file's bytes as Base64, or null when there is no such file
     */
    public static String getFileBase64Str(String fullPath) {
        File file = StringUtils.isBlank(fullPath) ? null : new File(fullPath);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean deleteFile(String fullPath) {
        return StringUtils.isNotBlank(fullPath) && new File(fullPath).delete();
    }

    public static boolean deleteDirectory(String fullPath) {
        return StringUtils.isNotBlank(fullPath) && FileUtils.deleteQuietly(new File(fullPath));
    }

    /**
     * Writes the files into a zip.
     */
    public static void zipFiles(File[] files, ZipOutputStream zipOut) throws IOException {
        for (File file : files) {
            zipOut.putNextEntry(new ZipEntry(file.getName()));
            Files.copy(file.toPath(), zipOut);
            zipOut.closeEntry();
        }
    }

    /**
     * Zips the files into zipPath and sends the zip as the download.
     */
    public static HttpServletResponse downLoadFiles(String zipPath, File[] files, HttpServletRequest request,
        HttpServletResponse response) {
        File zip = new File(zipPath);
        if (zip.getParentFile() != null) {
            zip.getParentFile().mkdirs();
        }
        try (ZipOutputStream zipOut = new ZipOutputStream(Files.newOutputStream(zip.toPath()))) {
            zipFiles(files, zipOut);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        downloadZip(zip, response);
        return response;
    }

    /**
     * Zips the files into zipPath with the password (AES) and sends the zip as the download.
     */
    public static HttpServletResponse fileEncryptZip(String zipPath, List<File> files, String password,
        HttpServletRequest request, HttpServletResponse response) {
        File zip = new File(zipPath);
        if (zip.getParentFile() != null) {
            zip.getParentFile().mkdirs();
        }
        FileUtils.deleteQuietly(zip);
        ZipParameters parameters = new ZipParameters();
        ZipFile zipFile = StringUtils.isBlank(password) ? new ZipFile(zip) : new ZipFile(zip, password.toCharArray());
        if (StringUtils.isNotBlank(password)) {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(EncryptionMethod.AES);
        }
        try {
            zipFile.addFiles(files, parameters);
            zipFile.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        downloadZip(zip, response);
        return response;
    }

    /**
     * Sends the file as the download and then deletes it.
     */
    public static HttpServletResponse downloadZip(File file, HttpServletResponse response) {
        response.setContentType("application/octet-stream");
        try (InputStream in = new FileInputStream(file); OutputStream out = response.getOutputStream()) {
            response.setHeader("Content-Disposition",
                "attachment;filename=" + URLEncoder.encode(file.getName(), StandardCharsets.UTF_8.name()));
            in.transferTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            file.delete();
        }
        return response;
    }
}
