/*
 * Shows the state of one agent: two GUI_Function panels plot its speaker strategy and hearer
 * strategy, a read-only text area lists its reputation, probability and expected utilities, and a
 * GUI_Legend color bar runs along the bottom. setSettings either fills every part from one agent
 * of a DynamicInformation or, given null, blanks them all, while reset forwards to both function
 * panels.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import lanbenia.DynamicInformation;
import lanbenia.IIndividual;

import util.Formatter;

public class GUI_Info extends JPanel {
  GUI_Function pSs = new GUI_Function();
  TitledBorder titledBorder1;
  TitledBorder titledBorder2;
  TitledBorder titledBorder3;
  JPanel jPanel3 = new JPanel();
  GridLayout gridLayout2 = new GridLayout();
  GUI_Function pSh = new GUI_Function();
  JTextArea tInformation = new JTextArea();
  BorderLayout borderLayout1 = new BorderLayout();
  GUI_Legend pLegend = new GUI_Legend();

  public GUI_Info() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    titledBorder1 = new TitledBorder("");
    titledBorder2 = new TitledBorder("");
    titledBorder3 = new TitledBorder("");
    setLayout(borderLayout1);
    pSs.setBorder(titledBorder1);
    titledBorder1.setTitle("Speaker Strategy");
    titledBorder2.setTitle("Hearer Strategy");
    titledBorder3.setTitle("Agent Information");
    jPanel3.setLayout(gridLayout2);
    gridLayout2.setColumns(3);
    pSh.setBorder(titledBorder2);
    // Disabling the area stops users from editing it, and the disabled text color set below keeps
    // the text black instead of greyed out.
    tInformation.setEnabled(false);
    tInformation.setFont(new Font("Monospaced", 0, 12));
    tInformation.setBorder(titledBorder3);
    tInformation.setRows(10);
    tInformation.setForeground(Color.black);
    tInformation.setDisabledTextColor(Color.black);
    this.add(jPanel3, BorderLayout.CENTER);
    jPanel3.add(pSs, null);
    jPanel3.add(pSh, null);
    jPanel3.add(tInformation, null);
    this.add(pLegend, BorderLayout.SOUTH);

    // Starts in the empty state, with blank plots and a grey text area, until setSettings receives
    // data.
    this.setSettings(null, 0);
  }
  public void reset() {
    pSs.reset();
    pSh.reset();
  }
  public void setSettings(DynamicInformation t, int agent) {
    if (t == null) {
      pSs.setFunction(null);
      pSh.setFunction(null);
      tInformation.setText("");
      tInformation.setBackground(Color.lightGray);
    }
    else {
      // agent must be a valid index into t.I, t.Pi.ps and t.Ei alike or this throws
      // ArrayIndexOutOfBoundsException; the reputation shown is the element of t.S.R chosen by the
      // agent's reputationID.
      IIndividual I = t.I[agent];
      pSs.setFunction(I.Ss);
      pSh.setFunction(I.Sh);
      StringBuffer buf = new StringBuffer();
      buf.append(Formatter.padr("Agent Reputation:", 25));
      buf.append(t.S.R.elements[t.I[agent].reputationID]);
      buf.append('\n');
      buf.append(Formatter.padr("Agent Probability:", 25));
      buf.append(t.Pi.ps[agent]);
      buf.append('\n');
      buf.append(Formatter.padr("Expected Agent Utility:", 25));
      buf.append(t.Ei[agent]);
      buf.append('\n');
      buf.append(Formatter.padr("Expected Total Utility:", 25));
      buf.append(t.E);
      tInformation.setText(buf.toString());
    
      // White marks filled-in data, against the light grey used when cleared.
      tInformation.setBackground(Color.white);
    }
  }
}
