package com.quanetia.zkbiosecurity.core.utils;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.apache.commons.codec.binary.Hex;

/**
 * Images: thumbnails, blurring for privacy, Base64 and type checks.
 */
public class ImgEncodeUtil {

    /** size of a thumbnail when none is given */
    private static final int THUMB_WIDTH = 160;
    private static final int THUMB_HEIGHT = 120;
    /** width of the box that base64BoxBlurFilter averages over */
    private static final int BLUR_SIZE = 15;

    /**
     * Writes the image scaled to fit in width x height, its proportions kept, as JPEG.
     */
    public static void createZoomImage(File src, File dest, int width, int height) throws IOException {
        BufferedImage image = ImageIO.read(src);
        if (image == null) {
            throw new IOException("not an image: " + src);
        }
        double scale = Math.min((double) width / image.getWidth(), (double) height / image.getHeight());
        int w = Math.max(1, (int) (image.getWidth() * scale));
        int h = Math.max(1, (int) (image.getHeight() * scale));
        BufferedImage zoom = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = zoom.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, w, h, null);
        g.dispose();
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        ImageIO.write(zoom, "jpg", dest);
    }

    public static void createZoomImage(File src, File dest) throws IOException {
        createZoomImage(src, dest, THUMB_WIDTH, THUMB_HEIGHT);
    }

    /**
     * @return the file's bytes as Base64
     */
    public static String encodeBase64(String path) throws IOException {
        return Base64.getEncoder().encodeToString(Files.readAllBytes(new File(path).toPath()));
    }

    /**
     * Blurs an image given as Base64 (with or without its data: prefix) so that faces and plates
     * can't be read.
     *
     * @return the blurred image as Base64 JPEG, or the value as it was when it is no image
     */
    public static String base64BoxBlurFilter(String imgBase64) {
        try {
            String data = imgBase64.contains(",") ? imgBase64.substring(imgBase64.indexOf(',') + 1) : imgBase64;
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(data)));
            if (image == null) {
                return imgBase64;
            }
            BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
            rgb.getGraphics().drawImage(image, 0, 0, null);
            float[] box = new float[BLUR_SIZE * BLUR_SIZE];
            Arrays.fill(box, 1f / box.length);
            BufferedImage blurred = new ConvolveOp(new Kernel(BLUR_SIZE, BLUR_SIZE, box), ConvolveOp.EDGE_NO_OP, null).filter(rgb, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(blurred, "jpg", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException | IllegalArgumentException e) {
            return imgBase64;
        }
    }

    /**
     * @return true when the stream starts as one of the types does
     */
    public static boolean isSupportImageType(InputStream inputStream, FileType... types) throws IOException {
        byte[] head = new byte[8];
        int read = inputStream.read(head);
        String hex = Hex.encodeHexString(Arrays.copyOf(head, Math.max(read, 0))).toUpperCase();
        for (FileType type : types) {
            if (hex.startsWith(type.getHeader())) {
                return true;
            }
        }
        return false;
    }
}
