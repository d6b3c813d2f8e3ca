/*
 * Stand-in for the iText 5 class of this name (iText is not used here): it hands the work on to
 * OpenPDF (com.github.librepdf:openpdf), whose classes it extends or wraps.
 */
package com.itextpdf.text;

import java.io.IOException;

public class Image {

    private final com.lowagie.text.Image image;

    private Image(com.lowagie.text.Image image) {
        this.image = image;
    }

    public static Image getInstance(String filename) throws IOException {
        return new Image(com.lowagie.text.Image.getInstance(filename));
    }

    public static Image getInstance(byte[] bytes) throws IOException {
        return new Image(com.lowagie.text.Image.getInstance(bytes));
    }

    public void scaleToFit(float fitWidth, float fitHeight) {
        image.scaleToFit(fitWidth, fitHeight);
    }

    public com.lowagie.text.Image getImage() {
        return image;
    }
}
