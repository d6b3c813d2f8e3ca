/*
 * Stand-in for the iText 5 class of this name (iText is not used here): it hands the work on to
 * OpenPDF (com.github.librepdf:openpdf), whose classes it extends or wraps.
 */
package com.itextpdf.text;

import java.awt.Color;

public class BaseColor extends Color {

    private static final long serialVersionUID = 1L;

    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
