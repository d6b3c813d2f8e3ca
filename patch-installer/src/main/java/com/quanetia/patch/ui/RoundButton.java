/*
 * Draws a Swing button as a filled rounded rectangle: a model listener swaps the background
 * between the two given colours on rollover, and paintComponent fills with it before the label.
 */
package com.quanetia.patch.ui;

import com.quanetia.patch.bean.Colors;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JButton;

/**
 * Button with rounded corners in the theme's colours: its background turns to the hover colour
 * while the mouse is over it.
 */
public class RoundButton extends JButton {
    private static final long serialVersionUID = 1L;

    public RoundButton(String text) {
        this(text, Colors.BUTTON_BG, Colors.BUTTON_HOVER_BG);
    }

    public RoundButton(String text, Color background, Color hover) {
        super(text);
        setBackground(background);
        setForeground(Colors.BUTTON_FG);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setContentAreaFilled(false);
        setFocusPainted(false);
        setBorderPainted(false);
        // This fires on every model change, including press and arm, and always re-derives the
        // colour from rollover.
        getModel().addChangeListener(e -> setBackground(getModel().isRollover() ? hover : background));
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Works on a copy so the hint and colour don't leak into g, which super.paintComponent
        // reuses.
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(isEnabled() ? getBackground() : getBackground().darker());
        g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 12, 12);
        g2.dispose();
        // Runs after the fill so the text lands on top; content-area filling is off, so the shape
        // survives.
        super.paintComponent(g);
    }
}
