/*
 * Stand-in for the iText 5 class of this name (iText is not used here): it hands the work on to
 * OpenPDF (com.github.librepdf:openpdf), whose classes it extends or wraps.
 */
package com.itextpdf.text;

public class Rectangle extends com.lowagie.text.Rectangle {

    public Rectangle(float width, float height) {
        super(width, height);
    }
}
