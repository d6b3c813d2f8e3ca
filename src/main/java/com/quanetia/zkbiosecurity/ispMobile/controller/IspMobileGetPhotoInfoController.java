/*
 * Returns stored photos to mobile clients as base64 strings, after reducing their size through
 * PhotoCompressionUtil. Each endpoint first rejects empty paths and paths for which
 * hasParentSegment is true; in that case it returns a message with no data. Encrypted photos are
 * read through AesPhotoUtil, while the NoAes endpoints read the file at the local full path as
 * plain bytes.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.utils.PhotoCompressionUtil;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/app/v1/ispMobile/getPhotoInfo.do")
public class IspMobileGetPhotoInfoController {

    /**
     * 通过图片地址获取base64信息
     * @param photoPath
     * @return
     */
    @RequestMapping(params = "getPhotoBase64ByUrl", method = RequestMethod.GET)
    public IspMobileResultMessage getPhotoBase64ByUrl(String photoPath){
        IspMobileResultMessage ispMobileResultMessage=new IspMobileResultMessage();
        // The path checks come before any file access; a rejected or empty path yields an empty
        // message, not an error.
        if(StringUtils.isNotEmpty(photoPath) && !hasParentSegment(photoPath)){
            // The local variable is named String, which shadows the type name inside this block
            // only.
            String String = null;
            String thumbPath = FileUtil.getThumbPath(photoPath);
            // If a thumbnail exists, it is sent as-is with a PNG data-URI prefix and no resizing.
            // Otherwise the full photo is decrypted and resized toward 40K.
            if (FileUtil.fileExists(thumbPath)) {
                String="data:image/png;base64,"+AesPhotoUtil.getDecPhotoBase64(thumbPath);
            } else {
                String=PhotoCompressionUtil.resizeImageTo40K(AesPhotoUtil.getDecPhotoBase64(photoPath));
            }
            ispMobileResultMessage.setData(String);
        }
        return ispMobileResultMessage;
    }

    /**
     * 通过图片地址获取base64信息 自定义压缩大小
     * @param photoPath
     * @param muchK
     * @return
     */
    @RequestMapping(params = "getDecodePhotoBase64ByUrlCustom", method = RequestMethod.GET)
    public IspMobileResultMessage getDecodePhotoBase64ByUrlCustom(String photoPath, Integer muchK){
        IspMobileResultMessage ispMobileResultMessage=new IspMobileResultMessage();
        if(StringUtils.isNotEmpty(photoPath) && !hasParentSegment(photoPath)){
            // muchK is passed unchanged to resizeImageToCustom as the target size.
            ispMobileResultMessage.setData(PhotoCompressionUtil.resizeImageToCustom(AesPhotoUtil.getDecPhotoBase64(photoPath),muchK));
        }
        return ispMobileResultMessage;
    }

    /**
     * 通过图片地址获取base64信息 自定义压缩大小
     * @param photoPath
     * @param muchK
     * @return
     */
    @RequestMapping(params = "getPhotoBase64ByUrlCustom", method = RequestMethod.GET)
    public IspMobileResultMessage getPhotoBase64ByUrlCustom(String photoPath,Integer muchK){
        // Uses the same decrypt-then-resize path, so both request parameter names behave
        // identically.
        return getDecodePhotoBase64ByUrlCustom(photoPath, muchK);
    }

    /**
     * 通过图片地址获取base64信息
     * @param photoPath
     * @return
     */
    @RequestMapping(params = "getPhotoBase64100KByUrl", method = RequestMethod.GET)
    public IspMobileResultMessage getPhotoBase64100KByUrl(String photoPath){
        IspMobileResultMessage ispMobileResultMessage=new IspMobileResultMessage();
        if(StringUtils.isNotEmpty(photoPath) && !hasParentSegment(photoPath)){
            ispMobileResultMessage.setData(PhotoCompressionUtil.resizeImageTo100K(AesPhotoUtil.getDecPhotoBase64(photoPath)));
        }
        return ispMobileResultMessage;
    }

    /**
     * 获取非加密图片base64
     * @param photoPath
     * @return
     */
    @RequestMapping(params = "getPhotoBase64ByUrlNoAes", method = RequestMethod.GET)
    public IspMobileResultMessage getPhotoBase64ByUrlNoAes(String photoPath){
        IspMobileResultMessage ispMobileResultMessage=new IspMobileResultMessage();
        if(StringUtils.isNotEmpty(photoPath) && !hasParentSegment(photoPath)){
            // Reads the file without decryption, for photos stored unencrypted; the result is
            // resized toward 100K.
            ispMobileResultMessage.setData(PhotoCompressionUtil.resizeImageTo100K(FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(photoPath))));
        }
        return ispMobileResultMessage;
    }

    /**
     * 获取非加密图片base64
     * @param photoPath
     * @return
     */
    @RequestMapping(params = "getPhotoBase64ByUrlNoAes75K", method = RequestMethod.GET)
    public IspMobileResultMessage getPhotoBase64ByUrlNoAes75K(String photoPath){
        IspMobileResultMessage ispMobileResultMessage=new IspMobileResultMessage();
        if(StringUtils.isNotEmpty(photoPath) && !hasParentSegment(photoPath)){
            // Uses the same plain read as above, with a fixed 66 as the custom size argument.
            ispMobileResultMessage.setData(PhotoCompressionUtil.resizeImageToCustom(FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(photoPath)),66));
        }
        return ispMobileResultMessage;
    }

    /**
     * Returns true when the path contains a NUL character, or when any segment equals "..".
     * Segments are split on either a slash or a backslash and trimmed before the test. Example:
     * "a/ ../b" splits into "a", " ..", "b"; the trimmed middle part matches, so the result is
     * true. "a/..b" returns false because "..b" is not exactly "..".
     */
    private static boolean hasParentSegment(String path) {
        if (path.indexOf('\0') >= 0) {
            return true;
        }
        for (String part : path.split("[/\\\\]")) {
            if ("..".equals(part.trim())) {
                return true;
            }
        }
        return false;
    }
}
