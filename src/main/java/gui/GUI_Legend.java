/*
 * Paints a horizontal color scale from red at the left edge toward green at the right, using the
 * mapping that heat exposes.
 */
package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

public class GUI_Legend extends JPanel {
  public static final int HEIGHT = 20;

  public GUI_Legend() {
    this.setPreferredSize(new Dimension(10, HEIGHT));
  }
  
  public static Color heat(double p) {
    assert(p >= 0 && p <= 1) : "Fraction was: " + p;
    
    // Hue runs from 0 to one third, so p=0 gives red, 0.5 yellow and 1 green, all at full
    // saturation and brightness.
    return new Color(Color.HSBtoRGB((float) p / 3, 1, 1));
  }
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    
    Dimension sz = this.getSize();
    if (sz.width == 0) return;
    for (int x = 0; x < sz.width; x++) {
      g.setColor(heat((double) x / sz.width));
      g.drawLine(x, 0, x, sz.height);
    }
  }
}
