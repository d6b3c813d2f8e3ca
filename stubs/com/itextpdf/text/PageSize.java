/*
 * Stand-in for the iText 5 class of this name (iText is not used here): it hands the work on to
 * OpenPDF (com.github.librepdf:openpdf), whose classes it extends or wraps.
 */
package com.itextpdf.text;

public class PageSize {

    public static final Rectangle A3 = new Rectangle(842, 1190);
    public static final Rectangle A4 = new Rectangle(595, 842);
}
