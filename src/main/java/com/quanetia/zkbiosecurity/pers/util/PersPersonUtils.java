/*
 * Checks whether a Base64 string decodes to an image that ImageIO can read. The MIME decoder
 * ignores line breaks, and malformed Base64, unreadable bytes or an unrecognized format all give
 * false.
 */
package com.quanetia.zkbiosecurity.pers.util;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import java.util.Base64;

public class PersPersonUtils {

    public static boolean isImage( String imgBase64) {
        boolean isImage = false;
        BufferedImage bi = null;
        try {
            bi = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(imgBase64)));
            if (bi != null) {
                isImage = true;
            }
        } catch (IOException | IllegalArgumentException e) {
            isImage = false;
        }finally {
            if(bi!=null){
                bi.flush();
                bi = null;
            }

        }
        return isImage;
    }
}
