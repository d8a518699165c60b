/*
 * Main window that holds at most one game at a time. settings() builds a new game from the dialog.
 * step() replaces it with its next generation. showDynamic() sends the population distribution to
 * pPopulation and the agent chosen in the spinner to pInfo. Step stays disabled until the first
 * game exists, because step() dereferences dynamic.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JToolBar;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanbenia.DynamicInformation;
import lanbenia.typebased.TypeBasedStatic;

/**
 * Main window of the type-based program: Settings starts a game, Step evolves it one
 * generation, and the spinner chooses the agent that GUI_Info shows.
 */
public class GUI_Main extends JFrame {
  JToolBar jToolBar1 = new JToolBar();
  JButton bSettings = new JButton();
  JButton bStep = new JButton();
  JLabel lAgent = new JLabel();
  JSpinner sAgent = new JSpinner();
  GUI_ProbabilityDisplay pPopulation = new GUI_ProbabilityDisplay();
  GUI_Info pInfo = new GUI_Info();
  GUI_Settings settings;
  DynamicInformation dynamic;

  public GUI_Main() {
    super("Signal Game");
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    bSettings.setText("Settings");
    bSettings.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        settings();
      }
    });
    bStep.setText("Step");
    bStep.setEnabled(false);
    bStep.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        step();
      }
    });
    lAgent.setText(" Agent ");
    // Only agent 0 can be chosen until a game sets the real range.
    sAgent.setModel(new SpinnerNumberModel(0, 0, 0, 1));
    sAgent.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        // Before the first game there is nothing to show.
        if (dynamic != null) showDynamic();
      }
    });
    jToolBar1.add(bSettings, null);
    jToolBar1.add(bStep, null);
    jToolBar1.add(lAgent, null);
    jToolBar1.add(sAgent, null);
    getContentPane().add(jToolBar1, BorderLayout.NORTH);
    getContentPane().add(pPopulation, BorderLayout.CENTER);
    getContentPane().add(pInfo, BorderLayout.SOUTH);
    pPopulation.setProbability(null);
  }

  /**
   * Cancel in the dialog leaves the current game as it was.
   */
  void settings() {
    // The dialog is built once and reused, so what was entered last time is still there when it
    // opens again.
    if (settings == null) settings = new GUI_Settings(this);
    TypeBasedStatic sg = settings.getTypeBasedStatic();
    // A null result means the dialog was cancelled. The method returns before dynamic, the spinner
    // or Step are changed.
    if (sg == null) return;
    dynamic = sg.createDyamic();
    pInfo.reset();
    // The new model allows indices 0 to I.length - 1, so for 72 agents that is 0 to 71, and it
    // starts again at agent 0.
    sAgent.setModel(new SpinnerNumberModel(0, 0, dynamic.I.length - 1, 1));
    bStep.setEnabled(true);
    showDynamic();
  }

  void step() {
    // evolve returns a new generation, which replaces the old one. Earlier generations are not
    // kept.
    dynamic = dynamic.evolve();
    showDynamic();
  }

  void showDynamic() {
    pPopulation.setProbability(dynamic.Pi);
    // The spinner model holds Integer values, so the cast and unboxing give the agent index.
    pInfo.setSettings(dynamic, ((Integer) sAgent.getValue()).intValue());
  }

  public static void main(String[] args) {
    GUI_Main frame = new GUI_Main();
    // wider than packed, so that the agent information fits its third of GUI_Info
    frame.setSize(900, 500);
    frame.setLocationRelativeTo(null);
    frame.setVisible(true);
  }
}
