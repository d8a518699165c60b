/*
 * Edits one payoff pair as two centered, borderless text fields side by side inside a lowered
 * bevel; the array constructor fills them and getPayoff reads them back.
 */
package gui;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GUI_Payoff extends JPanel {
  GridLayout gridLayout1 = new GridLayout();
  JTextField jTextField1 = new JTextField();
  JTextField jTextField2 = new JTextField();

  public GUI_Payoff() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  public GUI_Payoff(double[] payoff) {
    this();
    
    // Checked only when assertions are enabled; otherwise extra values are ignored and a shorter
    // array throws ArrayIndexOutOfBoundsException.
    assert(payoff.length == 2) : "Single Payoff element should be size 2";
    this.jTextField1.setText(Double.toString(payoff[0]));
    this.jTextField2.setText(Double.toString(payoff[1]));
  }
  private void jbInit() throws Exception {
    jTextField1.setAlignmentX((float) 0.0);
    jTextField1.setBorder(null);
    this.setBorder(BorderFactory.createLoweredBevelBorder());
    this.setLayout(gridLayout1);
    gridLayout1.setColumns(2);
    jTextField2.setBorder(null);
    this.add(jTextField1, null);
    this.add(jTextField2, null);
    
    jTextField1.setHorizontalAlignment(JTextField.CENTER);
    jTextField2.setHorizontalAlignment(JTextField.CENTER);
  }
  /**
   * Parses the current text, so anything typed that is not a number makes Double.parseDouble throw
   * NumberFormatException.
   */
  public double[] getPayoff() {
    double[] rv = {Double.parseDouble(jTextField1.getText()),
                   Double.parseDouble(jTextField2.getText())};
    return rv;
  }
}
