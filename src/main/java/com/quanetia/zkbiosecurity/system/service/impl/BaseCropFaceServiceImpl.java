/*
 * Crops and checks face photos through one of two backends chosen at startup. run() first asks a
 * local HTTP face-detect service for its info. If the service answers, later calls post JSON
 * requests to it; otherwise native cropping libraries are loaded for Windows or Linux and the JNI
 * cropper is initialised. The two flags set there are the shared state that routes every later
 * call, so run() must finish first: before it both flags are false and crops return -1001. Both
 * cropFace overloads resolve a target folder and pass through detectorCrop, which returns the crop
 * result or score, or an error code.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.biometric.ZKCropFace;
import com.quanetia.zkbiosecurity.base.utils.SystemOsUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.dll.LibraryService;
import com.quanetia.zkbiosecurity.dll.LibraryUtil;
import com.quanetia.zkbiosecurity.system.service.BaseCropFaceService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
@Order(12)
public class BaseCropFaceServiceImpl implements BaseCropFaceService, CommandLineRunner {
    private static Logger logger = LoggerFactory.getLogger(BaseFingerComparisonServiceImpl.class);

    @Autowired
    private LibraryService libraryService;
    private String serverIp = "localhost";
    private int serverPort = 26110;
    private String zkFaceInfo = "http://%s:%d/ZKDetectFace/info";
    private String zkFaceDetect = "http://%s:%d/ZKDetectFace/detect";


    @Autowired
    private RestTemplate restTemplate;

    /**
     * True once the native libraries have loaded and zkCropFaceInit has been called; it is read
     * only when the detect service is absent.
     */
    private Boolean loadSuccess = false;
    /**
     * True when the HTTP detect service answered at startup; it sends detectorCrop and
     * validCropFace to the service instead of the native library.
     */
    private Boolean loadServiceSuccess = false;

    /**
     * Runs once at startup, with Order 12 placing it after order 11 runners, and loads native
     * libraries only when no detect service answers. Only Error is caught, so a failed library
     * load such as UnsatisfiedLinkError leaves loadSuccess false, while exceptions propagate out
     * of run.
     */
    @Override
    public void run(String... args) throws Exception {
        try {
            loadServiceSuccess = existDetectFaceServer();
            logger.info("---------------- detect face service already exists is: " + loadServiceSuccess);
            if (!loadServiceSuccess) {
                if (SystemOsUtil.isWindow()) {
                    libraryService.loadLibrary("cropface/simage");
                    libraryService.loadLibrary("cropface/zkipbase");
                    // A 32-bit JVM loads vcomp140 and libgcc_s_dw2-1; any other data model loads
                    // libgcc_s_sjlj-1 instead.
                    if (System.getProperty("sun.arch.data.model").equals("32")) {
                        libraryService.loadLibrary("cropface/vcomp140");
                        libraryService.loadLibrary("cropface/libgcc_s_dw2-1");
                    } else {
                        libraryService.loadLibrary("cropface/libgcc_s_sjlj-1");
                    }
                    libraryService.loadLibrary("cropface/libquadmath-0");
                    libraryService.loadLibrary("cropface/libgfortran-3");
                    libraryService.loadLibrary("cropface/libopenblas");
                    libraryService.loadLibrary("cropface/zkdnnapi");
                    libraryService.loadLibrary("cropface/zkcropface");
                    libraryService.loadLibrary("cropface/zkdnnfd");
                    // zkcropfacejni backs the native methods of ZKCropFace, so it must be loaded
                    // before zkCropFaceInit is called or that call fails with
                    // UnsatisfiedLinkError.
                    libraryService.loadLibrary("cropface/zkcropfacejni");
                    // The model path is resolved against the dynamic library folder and passed as
                    // bytes in the platform default charset; the init result is only logged.
                    int result = ZKCropFace.zkCropFaceInit(LibraryUtil.getDynamicLibAbsolutePath("/cropface/zkdnn_fd.bin").getBytes());
                    loadSuccess = true;
                    logger.info("----------------  init crop Face result " + result + "----loadSuccess=" + loadSuccess);
                } else if (SystemOsUtil.isLinux()) {
                    // On Linux a shorter list is loaded, and the model file is looked up at the
                    // library root rather than under cropface.
                    libraryService.loadLibrary("simage");
                    libraryService.loadLibrary("zkipbase");
                    libraryService.loadLibrary("zkdnnapi");
                    libraryService.loadLibrary("zkcropface");
                    libraryService.loadLibrary("zkcropfacejni");
                    int result = ZKCropFace.zkCropFaceInit(LibraryUtil.getDynamicLibAbsolutePath("/zkdnn_fd.bin").getBytes());
                    loadSuccess = true;
                    logger.info("----------------  init crop Face result " + result + "----loadSuccess=" + loadSuccess);
                }
            }
        } catch (Error e) {
            loadSuccess = false;
            logger.error("load crop library error", e);
        }
    }

    /**
     * The output is named after the pin inside the folder derived from it, e.g. pin 1001 writes
     * <crop folder>/1001.jpg.
     */
    @Override
    public int cropFace(String photoPath, String pin) {
        String cropFacePath = FileUtil.getCropFacePath(pin);
        return detectorCrop(photoPath, cropFacePath, pin);
    }

    /**
     * The folder comes from the business key and the output is named fileName.jpg.
     */
    @Override
    public int cropFace(String photoPath, String business, String fileName) {
        String cropFacePath = FileUtil.getCropFacePath(business, fileName);
        return detectorCrop(photoPath, cropFacePath, fileName);
    }

    /**
     * Returns -1002 for a missing file. With no detect service running, no check is made and 0 is
     * returned. Otherwise it returns 0 on a "ret" of "0", or the service's code or -100 on
     * failure.
     */
    @Override
    public int validCropFace(String photoPath) {
        if (!new File(photoPath).exists()) {
            logger.error("----------------  crop Face Failed  ----------  File is not find.");
            return -1002;
        }
        if (loadServiceSuccess) {
            // Type "3" is sent with a source file name only, unlike the crop request in
            // detectorCrop, which sends type "2" and a destination.
            Map<String, Object> map = new HashMap<>();
            map.put("type", "3");
            map.put("srcfilename", photoPath);
            String ret = postUriInfo(zkFaceDetect, map);
            if (StringUtils.isNotBlank(ret)) {
                JSONObject retJson = JSONObject.parseObject(ret);
                // A "ret" of "0" falls through to return 0; any other value is handled as a
                // failure.
                if (retJson.containsKey("ret")) {
                    if (!retJson.getString("ret").equals("0")) {
                        if (retJson.containsKey("code")) {
                            logger.info("-----------------detect face fail! the code is:" + retJson.getString("code") + ". image is:" + photoPath);
                            // The code may carry extra parts after '#': "12#abc" gives codes[0] =
                            // "12" and returns 12, while "#abc" leaves codes[0] empty and returns
                            // -100. A non-numeric first part makes parseInt throw
                            // NumberFormatException.
                            String[] codes = retJson.getString("code").split("#");
                            if (StringUtils.isNotBlank(codes[0])) {
                                return Integer.parseInt(codes[0]);
                            }
                            logger.error("-----------------detect face fail! the result is:" + retJson + ". image is:" + photoPath);
                            return -100;
                        }
                        logger.error("-----------------detect face fail! the result is:" + retJson + ". image is:" + photoPath);
                        return -100;
                    }
                } else {
                    logger.error("-----------------detect face fail! the result is:" + retJson + ". image is:" + photoPath);
                    return -100;
                }
            } else {
                logger.error("-----------------detect face fail! image is:" + photoPath);
                return -100;
            }
        }
        return 0;
    }

    /**
     * The photo passes when validCropFace finds no fault (0).
     */
    @Override
    public ZKResultMsg validCropFace(String photoPath, String alias) {
        return ZKResultMsg.msg(validCropFace(photoPath) == 0);
    }

    /**
     * Shared body of both cropFace overloads. After the -1002 check for a missing photo, it crops
     * either through the native library or through the detect service, writing in both cases to
     * <crop folder>/<fileName>.jpg.
     */
    private int detectorCrop(String photoPath, String cropFacePath, String fileName) {
        if (!new File(photoPath).exists()) {
            logger.error("----------------  crop Face Failed  ----------  File is not find.");
            return -1002;
        }
        int result = 0;
        // Native path: it needs loadSuccess, and the result of zkCropFaceCrop is returned as is.
        if (!loadServiceSuccess) {
            // 检查如果加载库失败直接返回错误码
            if (!loadSuccess) {
                logger.error("----------------  crop library load error can not crop.");
                return -1001;
            }

            // 检查如果路径不存在，则新建路径。
            File cropFaceDirectory = new File(FileUtil.getLocalFullPath(cropFacePath));
            if (!cropFaceDirectory.exists()) {
                cropFaceDirectory.mkdirs();
            }

            try {
                // Both paths are passed as bytes in the platform default charset.
                result = ZKCropFace.zkCropFaceCrop(photoPath.getBytes(), (cropFaceDirectory.getAbsolutePath() + File.separator + fileName + ".jpg").getBytes());
                // A result of 0 or below counts as failure, and the output file is deleted so no
                // partial crop remains. A thrown Exception is logged and returns 0, the same value
                // as a failed crop.
                if (result <= 0) {
                    FileUtil.deleteFile(cropFaceDirectory.getAbsolutePath() + File.separator + fileName + ".jpg");
                    logger.error(fileName + "----------------  crop Face Failed  ----------  result:" + result);
                }
            } catch (Exception e) {
                logger.error("----------------  crop Face Failed Exception ", e);
                return 0;
            }
            return result;
        } else {
            // 检查如果路径不存在，则新建路径。
            File cropFaceDirectory = new File(FileUtil.getLocalFullPath(cropFacePath));
            if (!cropFaceDirectory.exists()) {
                cropFaceDirectory.mkdirs();
            }

            // Service path: the output of AesPhotoUtil.getDecPhotoBase64 is saved as a temporary
            // copy, and that copy is what the service reads.
            File file = new File(photoPath);
            String decPhoto = AesPhotoUtil.getDecPhotoBase64(photoPath);
            String[] split1 = file.getPath().split("upload");
            String path = FileUtil.saveFile("\\upload\\" + split1[1].split(".jpg")[0], file.getName(), decPhoto, false);
            Map<String, Object> map = new HashMap<>();
            map.put("type", "2");
            // The literal PSIMPlatformFile\ is removed from the saved path before it is resolved
            // to a local full path; desfilename names the crop target.
            map.put("srcfilename", FileUtil.getLocalFullPath(path.replace("PSIMPlatformFile\\", "")));
            map.put("desfilename", cropFaceDirectory.getAbsolutePath() + File.separator + fileName + ".jpg");
            String ret = postUriInfo(zkFaceDetect, map);
            // The temporary folder is deleted right after the request, before the response is
            // examined.
            FileUtil.deleteDirectory(FileUtil.getLocalFullPath("\\upload\\" + split1[1].split(".jpg")[0]));
            if (StringUtils.isNotBlank(ret)) {
                JSONObject retJson = JSONObject.parseObject(ret);
                if (retJson.containsKey("ret")) {
                    // On success, AesPhotoUtil.encPhotoByPath is applied to the crop file and
                    // data.score is returned. If data or score is absent, the method falls through
                    // to return 0.
                    if (retJson.getString("ret").equals("0")) {
                        if(retJson.containsKey("data")){
                            JSONObject dataJson = retJson.getJSONObject("data");
                            if(dataJson.containsKey("score")){
                                logger.info("-----------------detect face score is:" + dataJson.getString("score") + ". image is:" + photoPath);
                                AesPhotoUtil.encPhotoByPath(cropFaceDirectory.getAbsolutePath() + File.separator + fileName + ".jpg");
                                return dataJson.getInteger("score");
                            }
                        }
                    } else {
                        // Failure codes are parsed as in validCropFace; a failure without "code"
                        // falls through to return 0.
                        if (retJson.containsKey("code")) {
                            logger.info("-----------------detect face fail! the code is:" + retJson.getString("code") + ". image is:" + photoPath);
                            String[] codes = retJson.getString("code").split("#");
                            if (StringUtils.isNotBlank(codes[0])) {
                                return Integer.parseInt(codes[0]);
                            }
                            logger.error("-----------------detect face fail! the result is:" + retJson + ". image is:" + photoPath);
                            return -100;
                        }
                    }
                } else {
                    logger.error("-----------------detect face fail! the result is:" + retJson + ". image is:" + photoPath);
                    return -100;
                }
            } else {
                logger.error("-----------------detect face fail! image is:" + photoPath);
                return -100;
            }
        }
        return 0;
    }

    /**
     * GET helper: it formats the template with host and port and returns the body, or "" if the
     * request throws, so callers only need a blank check.
     */
    private String getUriInfo(String format) {
        String uri = String.format(format, serverIp, serverPort);
        String ret = "";
        try {
            ret = restTemplate.getForObject(uri, String.class);
        } catch (Exception e) {
            logger.info("Connect the face service failed!");
        }
        return ret;
    }

    /**
     * POST helper: it sends the map as a JSON body with a JSON Accept header. Any exception, such
     * as a refused connection, yields "", and callers treat that as failure through isNotBlank,
     * which also rejects a null body.
     */
    private String postUriInfo(String format, Map<String, Object> map) {
        HttpHeaders headers = new HttpHeaders();
        MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");
        headers.setContentType(type);
        headers.add("Accept", MediaType.APPLICATION_JSON.toString());
        HttpEntity<Map<String, Object>> entity = new HttpEntity<>(map, headers);
        String uri = String.format(format, serverIp, serverPort);
        String result = "";
        try {
            result = restTemplate.postForObject(uri, entity, String.class);
        } catch (Exception e) {
            logger.info("Connect the face service failed!");
        }
        return result;
    }

    /**
     * Returns true when the info endpoint gives a non-blank body that parses to a non-null JSON
     * object; an unreachable service gives "" and false.
     */
    public boolean existDetectFaceServer() {
        String ret = getUriInfo(zkFaceInfo);
        if (StringUtils.isNotBlank(ret)) {
            JSONObject retJson = JSONObject.parseObject(ret);
            if (retJson != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exposes the startup flag so other code can tell whether crops go through the HTTP service.
     */
    public boolean loadDetectServiceSuccess() {
        return loadServiceSuccess;
    }
}
