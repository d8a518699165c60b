package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JPanel;

import math.DiscreteFunction;
import math.ProbabilisticFunction;

import lanbenia.ReputationFunction;

/**
 * Shows a reputation dependent strategy: for each reputation a table with a row per element of
 * the strategy's domain and a column per element of its range, each cell coloured by the
 * probability that the row maps to the column.
 */
public class GUI_Function extends JPanel {
  ReputationFunction rf;

  static final int SPACE = 5;

  public GUI_Function() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setPreferredSize(new Dimension(200, 150));
    this.setFunction(null);
  }

  public void reset() {
    setFunction(null);
  }

  /**
   * A null function leaves the panel empty and grey, as GUI_ProbabilityDisplay is when disabled.
   */
  public void setFunction(ReputationFunction rf) {
    this.rf = rf;
    this.setBackground(rf == null ? Color.lightGray : Color.white);
    this.repaint();
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    if (rf == null) return;
    Insets in = this.getInsets();
    FontMetrics fm = g.getFontMetrics();
    int lh = fm.getHeight();
    int width = this.getWidth() - in.left - in.right;
    int blockHeight = (this.getHeight() - in.top - in.bottom) / rf.domain.elements.length;

    for (int r = 0; r < rf.domain.elements.length; r++) {
      ProbabilisticFunction f;
      if (rf.fs[r] instanceof DiscreteFunction)
        f = new ProbabilisticFunction((DiscreteFunction) rf.fs[r]);
      else
        f = (ProbabilisticFunction) rf.fs[r];

      int y = in.top + r * blockHeight;
      g.setColor(Color.black);
      g.drawString(rf.domain.elements[r].toString(), in.left + SPACE, y + fm.getAscent());

      // the row labels take the width of the longest domain element
      int labelWidth = 0;
      for (int d = 0; d < f.domain.elements.length; d++)
        labelWidth = Math.max(labelWidth, fm.stringWidth(f.domain.elements[d].toString()));
      int x = in.left + labelWidth + 2 * SPACE;
      int cellWidth = (width - labelWidth - 3 * SPACE) / f.range.elements.length;
      int top = y + 2 * lh;
      int cellHeight = (blockHeight - 2 * lh - SPACE) / f.domain.elements.length;

      for (int c = 0; c < f.range.elements.length; c++)
        g.drawString(f.range.elements[c].toString(), x + c * cellWidth, y + lh + fm.getAscent());
      for (int d = 0; d < f.domain.elements.length; d++) {
        g.setColor(Color.black);
        g.drawString(f.domain.elements[d].toString(), in.left + SPACE,
                     top + d * cellHeight + (cellHeight + fm.getAscent()) / 2);
        for (int c = 0; c < f.range.elements.length; c++) {
          g.setColor(GUI_Legend.heat(f.ps[d].ps[c]));
          g.fillRect(x + c * cellWidth, top + d * cellHeight, cellWidth - 1, cellHeight - 1);
        }
      }
    }
  }
}
