/*
 * Draws a distribution as a bar chart: one blue vertical line per domain element, its height
 * scaled by the probability, with a y axis marked 0 to 1 and index labels along the x axis.
 * setProbability measures label sizes, stores the distribution and repaints, and paintComponent
 * uses those sizes as margins; a null distribution greys the panel and draws nothing.
 */
package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JPanel;

import math.ProbabilityDistribution;

public class GUI_ProbabilityDisplay extends JPanel {
  ProbabilityDistribution pd;
  /**
   * xlabel is the union of the bounds of the y-axis value strings and sets the left margin; ylabel
   * is the union for the index strings and sets the bottom margin.
   */
  Rectangle xlabel, ylabel;
  
  static final int MARGIN = 20;
  static final int SPACE = 5;
  static final int YLABELS = 4; // number of labels on the y axis
  
  public GUI_ProbabilityDisplay() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setBackground(Color.white);
    this.setPreferredSize(new Dimension(500, 150));
  }
  
  public void setProbability(ProbabilityDistribution pd) {
    this.xlabel = new Rectangle();
    this.ylabel = new Rectangle();
    if (pd == null)
      this.setEnabled(false);
    else {
      this.setEnabled(true);
      Graphics g = this.getGraphics();
      FontMetrics fm = g.getFontMetrics();
      for (int y = 0; y <= YLABELS; y++) {
        xlabel = xlabel.union(fm.getStringBounds(Double. toString( (double) y / YLABELS), g) .getBounds());
      }
      for (int x = 0; x < pd.domain.elements.length; x++) {
        ylabel = ylabel.union(fm.getStringBounds(Integer.toString(x), g) .getBounds());
      }
      g.dispose();
    }
    this.pd = pd;
    this.revalidate();
    this.repaint();
  }
  
  public void setEnabled(boolean b) {
    super.setEnabled(b);

    if (b)
      this.setBackground(Color.white);
    else
      this.setBackground(Color.lightGray);
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    if (pd == null) return;
    Dimension sz = this.getSize();
    
    // Negative height makes the box grow upward from the x axis to MARGIN below the top, e.g.
    // 500x150 with ylabel.height 15 and xlabel.width 25 gives x 30, y 130, width 445, height -110.
    Rectangle bound = new Rectangle(xlabel.width + SPACE, sz.height -
                                    ylabel.height - SPACE, sz.width - xlabel.width -
                                    SPACE - MARGIN, -sz.height + ylabel.height + SPACE + MARGIN);

    // draw the axis
    g.setColor(Color.black);
    g.drawLine(bound.x, bound.y, bound.x + bound.width, bound.y);
    g.drawLine(bound.x, bound.y, bound.x, bound.y + bound.height);
    
    for (int y = 0; y <= YLABELS; y++) {
      g.setColor(Color.black);
      int py = bound.y + bound.height * y / YLABELS;
      g.drawLine(bound.x - 2, py, bound.x + 2, py);
      // String bounds have negative y above the baseline, so subtracting half of xlabel.y lowers
      // the text to sit centered on its tick.
      g.drawString(Double. toString( (double) y / YLABELS),
                   -xlabel.x + SPACE, py - xlabel.y / 2);
    }
    
    // only write the x values if there is space, or if the number
    // of values are small.
    int maxxlabels = Math.max(1, this.getSize().width / ylabel.width / 2);
    // At width 500 and ylabel.width 14, maxxlabels is 17, so 100 elements get a label on every 5th
    // index.
    int drawevery = Math.max(1, pd.domain.elements.length /
    maxxlabels);

    for (int x = 0; x < pd.domain.elements.length; x += drawevery) {
      int px = bound.x + (int) ((x + .5) * bound.width /
      pd.domain.elements.length);
      g.setColor(Color.black);
      g.drawString(Integer.toString(x), px - ylabel.x, bound.y -
                   ylabel.y + SPACE);
    }
    
    for (int x = 0; x < pd.domain.elements.length; x++) {
      int px = bound.x + (int) ((x + .5) * bound.width /
      pd.domain.elements.length);
      g.setColor(Color.blue);
      // bound.height is negative, so probability 0.5 with height -110 draws from 130 up to 75.
      g.drawLine(px, bound.y, px, bound.y + (int) (bound.height *
        pd.ps[x]));
    }
  }
}
