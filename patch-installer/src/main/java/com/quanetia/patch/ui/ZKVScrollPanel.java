/*
 * Scrolls a list of components by moving them instead of using a viewport. renderUI stacks the
 * items and sizes a vertical JScrollBar, and each change of the bar value moves every item by 10
 * pixels per unit. last_scroll_ind holds the bar value that the item positions match, so the
 * adjustment listener can turn a new value into a relative step.
 */
package com.quanetia.patch.ui;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

public class ZKVScrollPanel extends JPanel{
	private static final long serialVersionUID = 1L;
	private List<JComponent> items;
	private JScrollBar bar;
	private int len;
	private int init_X;
	private int init_Y;
	private int last_scroll_ind = 0;
	
	/**
	 * Items must already have their size, since renderUI stacks them by height.
	 */
	public void addItem(JComponent item) {
		items.add(item);
		this.add(item);
	}
	
	public void removeItems() {
		for(JComponent c : items) {
			this.remove(c);
		}
		items = new ArrayList<>();
		System.gc();
	}
	
	public void renderUI() {
		this.setLayout(null);
		int _x = 20;
		int _y = 10;
		if(items.size() > 0){
			for(JComponent item : items) {
				item.setLocation(_x, _y);
				_y += item.getHeight() + 10;
			}
			init_Y = items.get(0).getY();
		}
		len = _y;
		if(this.getHeight() >= len) {
			bar.setVisible(false);
		}else {
			bar.setVisible(true);
		}
		last_scroll_ind = 0;
		bar.setValue(0);
		// The bar counts 10 pixel steps. A list 500 high in a 269 high panel overflows by 231,
		// giving a maximum of 10 + 24 = 34 and, with an extent of 10, values from 0 to 24. Setting
		// the value to 24 at the end fires one scroll of 24 steps from the 0 set above.
		bar.setMaximum(10 + (int)Math.ceil((_y - this.getHeight()) / 10.0));
		bar.setVisibleAmount(10);
		bar.setMinimum(0);
		bar.setBounds(this.getWidth() - 25, 0, 20, this.getHeight());
		bar.setValue(bar.getMaximum() - 10);
		
	}
	
	public void scroll(int i) {
		if(items.size() > 0) {
			// Steps are refused rather than clamped. A negative step would move items down and is
			// refused once the first item is at y 10 or lower; a positive step is refused once the
			// last item's bottom is inside the panel.
			if(i < 0 && items.get(0).getY() >= 10) {
				return;
			}
			JComponent last = items.get(items.size() - 1);
			if(i > 0 && last.getY() + last.getHeight() <= this.getHeight()) {
				return;
			}else {
				for(JComponent item : items) {
					item.setLocation(item.getX(), item.getY() + i * (- 10));
				}
			}
			
		}
		
	}
	
	private void initBarEvent() {
		this.bar.addMouseWheelListener(new MouseWheelListener() {
			@Override
			public void mouseWheelMoved(MouseWheelEvent e) {
				if(items.size() > 0) {
					((JScrollBar)e.getSource()).setValue(((JScrollBar)e.getSource()).getValue() + e.getWheelRotation());
				}
			}
		});
		bar.addAdjustmentListener(new AdjustmentListener() {
			@Override
			public void adjustmentValueChanged(AdjustmentEvent e) {
				scroll(e.getValue() - last_scroll_ind);
				last_scroll_ind = e.getValue();
			}
		});
	}
	
	public ZKVScrollPanel() {
		bar = new JScrollBar(JScrollBar.VERTICAL);
		this.initBarEvent();
		this.add(bar);
		items = new ArrayList<>();
	}

	public void setItems(List<JComponent> items) {
		this.items = items;
	}

	public void setBar(JScrollBar bar) {
		this.bar = bar;
	}

	public void setLen(int len) {
		this.len = len;
	}

	public void setInit_X(int init_X) {
		this.init_X = init_X;
	}

	public void setInit_Y(int init_Y) {
		this.init_Y = init_Y;
	}

	public void setLast_scroll_ind(int last_scroll_ind) {
		this.last_scroll_ind = last_scroll_ind;
	}

	public List<JComponent> getItems() {
		return items;
	}

	public JScrollBar getBar() {
		return bar;
	}

	public int getLen() {
		return len;
	}

	public int getInit_X() {
		return init_X;
	}

	public int getInit_Y() {
		return init_Y;
	}

	public int getLast_scroll_ind() {
		return last_scroll_ind;
	}
	
}
