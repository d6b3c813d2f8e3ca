/*
 * Generates random captcha text from a fixed alphabet and draws it onto a noisy JPEG image written
 * to the caller's stream.
 */
package com.quanetia.zkbiosecurity.auth.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;

import javax.imageio.ImageIO;

/**
 * 图形验证码：生成验证码文字，并画成 jpeg 图片
 */
public class AuthVerifyCodeUtil {

    /** 去掉了容易混淆的字符（0、O、1、I、L） */
    private static final String VERIFY_CODES = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateVerifyCode(int verifySize) {
        StringBuilder code = new StringBuilder(verifySize);
        for (int i = 0; i < verifySize; i++) {
            // The alphabet has 31 characters, so each position takes one of 31 equally likely
            // values. A size of 0 yields an empty string.
            code.append(VERIFY_CODES.charAt(RANDOM.nextInt(VERIFY_CODES.length())));
        }
        return code.toString();
    }

    public static void outputImage(int w, int h, OutputStream os, String code) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        // Ten lines of random colour, with each channel below 200, serve as background noise.
        for (int i = 0; i < 10; i++) {
            g.setColor(new Color(RANDOM.nextInt(200), RANDOM.nextInt(200), RANDOM.nextInt(200)));
            g.drawLine(RANDOM.nextInt(w), RANDOM.nextInt(h), RANDOM.nextInt(w), RANDOM.nextInt(h));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, h - 10));
        // Characters are spaced evenly. For a width of 130 and four characters, step is 26, so x
        // is 13, 39, 65 and 91. The baseline sits at h minus 8 and the font size is h minus 10.
        int step = w / (code.length() + 1);
        for (int i = 0; i < code.length(); i++) {
            // Text colour channels stay below 120, darker than the noise lines.
            g.setColor(new Color(RANDOM.nextInt(120), RANDOM.nextInt(120), RANDOM.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(i)), step / 2 + i * step, h - 8);
        }
        g.dispose();
        // The stream is not closed here; the caller keeps ownership of it.
        ImageIO.write(image, "jpg", os);
    }
}
