/*
 * A bold, hand-cursor label that behaves like a link. It swaps between two foreground colors as
 * the mouse enters and leaves, and turns each mouse click into one ActionEvent for a single
 * registered listener. The two-color constructor sets both colors and installs the mouse handling.
 * The no-argument constructor does neither, so hover colors and clicks have no effect on a label
 * built that way.
 */
package com.quanetia.patch.ui;

import com.quanetia.patch.bean.Colors;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;

public class LinkButton extends JLabel {
    private static final long serialVersionUID = 1L;

    private Color color_out;
    private Color color_over;

    /**
     * Only one listener is held, so each addActionListener call replaces the previous one.
     */
    private ActionListener ac; // 事件侦听器

    /**
     * 增加事件侦听器
     */
    public void addActionListener(ActionListener event) {
        this.ac = event;
    }

    public LinkButton() {
        super();
    }

    public LinkButton(String text) {
        // Uses the shared link colors for the normal and hover states.
        this(text, Colors.LINK_FG, Colors.LINK_HOVER_FG);
    }

    public LinkButton(String text, Color color_out, Color color_over) {
        super(text);

        this.color_out = color_out;
        this.color_over = color_over;

        this.setForeground(this.color_out);

        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // 将字体设置为当前显示字体的粗体效果
        this.setFont(new Font(this.getFont().getFontName(), Font.BOLD, this.getFont().getSize()));

        addLinkButtomMouseEvent();
    }

    /**
     * link类按钮的鼠标效果
     */
    private void addLinkButtomMouseEvent() {
        this.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (ac != null) {
                    // The new event reuses the mouse event's source and id, with an empty command
                    // string.
                    ac.actionPerformed(new ActionEvent(e.getSource(), e.getID(), ""));
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {

            }

            @Override
            public void mouseReleased(MouseEvent e) {

            }

            @Override
            public void mouseEntered(MouseEvent e) {
                LinkButton.this.setForeground(color_over);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                LinkButton.this.setForeground(color_out);
            }
        });
    }
}
