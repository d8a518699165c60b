/*
 * Shows an editable table of GUI_Payoff cells, one per pair of an element of s and an element of
 * h, with the elements' strings as row and column headings; setSets rebuilds the grid and
 * getPayoffMatrix collects the typed values.
 */
package gui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import math.FiniteSet;

import lanbenia.PayoffMatrix;

public class GUI_PayoffMatrix extends JPanel {
  GUI_Payoff[][] p = new GUI_Payoff[0][0];
  FiniteSet s, h;
  
  public GUI_PayoffMatrix() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
  }
  
  public void setSets(FiniteSet s, FiniteSet h) {
    this.removeAll();
    this.s = s;
    this.h = h;
    GUI_Payoff[][] P =
      new GUI_Payoff[s.elements.length][h.elements.length];
    
    // One extra row and column hold the headings; s must have at least one element because P[0] is
    // read.
    this.setLayout(new GridLayout(P.length + 1, P[0].length + 1));
    
    this.add(new JLabel(""));
    for (int j = 0; j < h.elements.length; j++)
      this.add(new JLabel(h.elements[j].toString(),
                          JLabel.CENTER));
    
    for (int a = 0; a < s.elements.length; a++) {
      this.add(new JLabel(s.elements[a].toString(),
                          JLabel.CENTER));
      for (int b = 0; b < h.elements.length; b++) {
        // Positions that existed before keep their widget and typed values, so going from 2x2 to
        // 3x2 keeps rows 0 and 1 and adds a row of cells set to 0,0.
        if (a < p.length && b < p[0].length) {
          P[a][b] = p[a][b];
        }
        else P[a][b] = new GUI_Payoff(new double[] {0, 0});
        
        this.add(P[a][b]);
      }
    }
    p = P;
  }
  /**
   * Needs setSets to have run first with a non-empty s, since p[0] is read; each entry becomes the
   * two-value array read from its cell.
   */
  public PayoffMatrix getPayoffMatrix() {
    double[][][] P = new double[p.length][p[0].length][];
    for (int i = 0; i < P.length; i++)
      for (int j = 0; j < P[i].length; j++) {
        P[i][j] = p[i][j].getPayoff();
      }
    return new PayoffMatrix(s, h, P);
  }
}
