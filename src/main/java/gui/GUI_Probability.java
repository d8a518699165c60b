/*
 * Lets the user pick how a distribution over a FiniteSet is built: the combo box lists the
 * factories, and each selection or call to setSets runs the chosen factory on the current set and
 * shows the result in a GUI_ProbabilityDisplay.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import math.FiniteSet;
import math.ProbabilityDistribution;

public class GUI_Probability extends JPanel {
  public static final ProbabilityFactory[] factories =
    {new Uniform(), new Random(), new JustOne()};
  
  BorderLayout borderLayout1 = new BorderLayout();
  GUI_ProbabilityDisplay jPanel1 = new GUI_ProbabilityDisplay();
  JComboBox cbType = new JComboBox(factories);
  FiniteSet s;
  ProbabilityDistribution p;
  
  public GUI_Probability() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    cbType.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          setType();
        }
      });
    this.add(jPanel1, BorderLayout.CENTER);
    this.add(cbType, BorderLayout.SOUTH);
    
    // No set is known yet, so setType returns at once and the first distribution appears only
    // after setSets.
    cbType.setSelectedIndex(0);
  }
  public void setSets(FiniteSet s) {
    this.s = s;
    setType();
  }
  
  /**
   * Stays null until setSets has been called with a set.
   */
  public ProbabilityDistribution getProbabilityDistribution() {
    assert(p != null);
    return p;
  }
  void setType() {
    if (s == null) return;
    
    p = ((ProbabilityFactory) cbType.getSelectedItem()).create(s);
    jPanel1.setProbability(p);
  }
}
