/*
 * Each pass shrinks the photo to three quarters of its width and height, redraws it onto an RGB
 * image and re-encodes it as JPEG. The passes stop once the bytes fit the limit, the image can't
 * be read, or the width reaches 1. Blank input, bad base64 and read errors all return the input
 * unchanged.
 */
package com.quanetia.zkbiosecurity.ispMobile.utils;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.apache.commons.lang3.StringUtils;

/** A base64 photo scaled down until it is no larger than the size the app asks for (in KB). */
public class PhotoCompressionUtil {

    public static String resizeImageTo40K(String base64) {
        return resizeImageToCustom(base64, 40);
    }

    public static String resizeImageTo100K(String base64) {
        return resizeImageToCustom(base64, 100);
    }

    public static String resizeImageToCustom(String base64, int sizeK) {
        if (StringUtils.isBlank(base64)) {
            return base64;
        }
        try {
            byte[] bytes = Base64.getDecoder().decode(base64);
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            // For example, a 1000x800 photo of 200 KB with sizeK 40 has a limit of 40960 bytes;
            // the passes go 750x600, then 562x450, and so on until the JPEG fits. A photo already
            // within the limit skips the loop and keeps its original bytes.
            while (image != null && bytes.length > sizeK * 1024L && image.getWidth() > 1) {
                // The height is floored at 1; the width needs no floor, since any width above 1
                // gives at least 1 after the integer scaling.
                int width = image.getWidth() * 3 / 4, height = Math.max(1, image.getHeight() * 3 / 4);
                // TYPE_INT_RGB drops any alpha channel before the JPEG write.
                BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                scaled.getGraphics().drawImage(image.getScaledInstance(width, height, Image.SCALE_SMOOTH), 0, 0, null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(scaled, "jpg", out);
                bytes = out.toByteArray();
                image = scaled;
            }
            return Base64.getEncoder().encodeToString(bytes);
        } catch (IOException | IllegalArgumentException e) {
            return base64;
        }
    }
}
