/*
 * Builds a modal two-tab dialog that collects settings for a TypeBasedStatic game and returns the
 * game to the caller. The first tab has sliders for the counts of states, messages and actions,
 * plus a choice of Mutator. Entering the second tab derives Ss, Sh, their product and the
 * individuals from those sets, then loads the payoff and probability editors. Pressing Finish on
 * the last tab builds the game from these fields and the editors' values. getTypeBasedStatic shows
 * the dialog and returns that game, or null on Cancel or window close.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import math.DiscreteFunction;
import math.FiniteSet;
import math.ProbabilityDistribution;

import lanbenia.ExchangeMutator;
import lanbenia.FairShareMutator;
import lanbenia.IdentityMutator;
import lanbenia.Mutator;
import lanbenia.ReputationPayoffMatrix;
import lanbenia.UnfairShareMutator;
import lanbenia.typebased.Individual;
import lanbenia.typebased.TypeBasedStatic;

/**
 * The dialog listens to its own sliders, so one stateChanged call keeps the three sets in step
 * with the slider values.
 */
public class GUI_Settings extends JDialog implements ChangeListener {

  TitledBorder titledBorder1;

  TitledBorder titledBorder2;

  TitledBorder titledBorder3;

  BorderLayout borderLayout5 = new BorderLayout();

  JToolBar jToolBar1 = new JToolBar();

  JButton bCancel = new JButton();

  /**
   * The sets start empty so that the first changeSettings call sees a size mismatch and fills in
   * every set and label.
   */
  FiniteSet states = new FiniteSet(new Object[0]), messages = new FiniteSet(new Object[0]),
      actions = new FiniteSet(new Object[0]), Ss, Sh;

  /**
   * Holds the individuals built in setSecondTab. OK passes them to the game, so they match the
   * sets as of the last visit to the second tab.
   */
  Individual[] I;

  ProbabilityDistribution Pt, Pi;

  /**
   * Holds the result read by getTypeBasedStatic. It is set only by a successful OK and is reset to
   * null by Cancel and by each new showing.
   */
  TypeBasedStatic sg;

  TitledBorder titledBorder4;

  TitledBorder titledBorder5;

  TitledBorder titledBorder6;

  JTabbedPane jTabbedPane1 = new JTabbedPane();

  JPanel pOptions1 = new JPanel();

  JPanel jPanel1 = new JPanel();

  JLabel lStates = new JLabel();

  JSlider sStates = new JSlider();

  JLabel lMessages = new JLabel();

  JComboBox cbEvolution = new JComboBox();

  JScrollPane jScrollPane2 = new JScrollPane();

  JPanel pActions = new JPanel();

  JSlider sActions = new JSlider();

  JLabel lActions = new JLabel();

  JSlider sMessages = new JSlider();

  GridLayout gridLayout1 = new GridLayout();

  JPanel pMessages = new JPanel();

  BorderLayout borderLayout4 = new BorderLayout();

  BorderLayout borderLayout3 = new BorderLayout();

  BorderLayout borderLayout2 = new BorderLayout();

  JPanel pStates = new JPanel();

  BorderLayout borderLayout1 = new BorderLayout();

  JScrollPane jScrollPane1 = new JScrollPane();

  JPanel pOptions2 = new JPanel();

  GridLayout gridLayout2 = new GridLayout();

  GUI_PayoffMatrix payoff_utility = new GUI_PayoffMatrix();

  GUI_PayoffMatrix payoff_cost = new GUI_PayoffMatrix();

  TitledBorder titledBorder7;

  TitledBorder titledBorder8;

  JPanel jPanel2 = new JPanel();

  JPanel jPanel3 = new JPanel();

  GUI_Probability probability_state = new GUI_Probability();

  GUI_Probability probability_indiv = new GUI_Probability();

  BorderLayout borderLayout6 = new BorderLayout();

  BorderLayout borderLayout7 = new BorderLayout();

  JButton bNext = new JButton();

  JButton bPrev = new JButton();

  /**
   * Closing the window routes through Cancel, so a closed dialog yields null, just like the Cancel
   * button. pack sizes the dialog after jbInit has added all components.
   */
  public GUI_Settings(final Frame owner) {
    super(owner, "TypeBased Settings", true);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(final WindowEvent we) {
        Cancel();
      }
    });

    try {
      jbInit();
    }
    catch (final Exception e) {
      e.printStackTrace();
    }
    pack();
  }

  /**
   * Creates and wires every component and listener, then syncs the labels, mutator list and
   * navigation buttons to their initial values.
   */
  private void jbInit() throws Exception {

    titledBorder1 = new TitledBorder("");

    titledBorder2 = new TitledBorder("");

    titledBorder3 = new TitledBorder("");

    titledBorder4 = new TitledBorder("");

    titledBorder5 = new TitledBorder("");

    titledBorder6 = new TitledBorder("");

    titledBorder7 = new TitledBorder("");

    titledBorder8 = new TitledBorder("");

    titledBorder1.setTitle("States");

    titledBorder2.setTitle("Messages");

    titledBorder3.setTitle("Actions");

    // closing is handled by the window listener, which cancels the dialog
    setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

    getContentPane().setLayout(borderLayout5);

    bCancel.setText("Cancel");

    bCancel.addActionListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        Cancel();
      }
    });

    titledBorder4.setTitle("Communication Utility");

    titledBorder5.setTitle("Evolution Process");

    titledBorder6.setTitle("Message Utility (costs are negative)");

    pOptions1.setLayout(gridLayout1);

    jPanel1.setLayout(borderLayout4);

    jPanel1.setBorder(titledBorder5);

    lStates.setHorizontalAlignment(SwingConstants.CENTER);

    lStates.setText("jLabel1");

    // Each count slider runs from 1 to 10 and snaps to whole steps, starting at 2. A set is
    // therefore never empty.
    sStates.setMajorTickSpacing(2);

    sStates.setMaximum(10);

    sStates.setMinimum(1);

    sStates.setValue(2);

    sStates.setMinorTickSpacing(1);

    sStates.setPaintLabels(true);

    sStates.setPaintTicks(true);

    sStates.setSnapToTicks(true);

    sStates.addChangeListener(this);

    lMessages.setHorizontalAlignment(SwingConstants.CENTER);

    lMessages.setText("jLabel2");

    pActions.setBorder(titledBorder3);

    pActions.setLayout(borderLayout3);

    sActions.setMajorTickSpacing(2);

    sActions.setMaximum(10);

    sActions.setMinimum(1);

    sActions.setValue(2);

    sActions.setMinorTickSpacing(1);

    sActions.setPaintLabels(true);

    sActions.setPaintTicks(true);

    sActions.setSnapToTicks(true);

    sActions.addChangeListener(this);

    lActions.setHorizontalAlignment(SwingConstants.CENTER);

    lActions.setText("jLabel3");

    sMessages.setMajorTickSpacing(2);

    sMessages.setMaximum(10);

    sMessages.setMinimum(1);

    sMessages.setValue(2);

    sMessages.setMinorTickSpacing(1);

    sMessages.setPaintLabels(true);

    sMessages.setPaintTicks(true);

    sMessages.setSnapToTicks(true);

    sMessages.addChangeListener(this);

    gridLayout1.setColumns(2);

    gridLayout1.setRows(2);

    pMessages.setBorder(titledBorder2);

    pMessages.setLayout(borderLayout2);

    pStates.setBorder(titledBorder1);

    pStates.setLayout(borderLayout1);

    pOptions2.setLayout(gridLayout2);

    gridLayout2.setColumns(2);

    gridLayout2.setRows(2);

    payoff_utility.setBorder(titledBorder4);

    payoff_cost.setBorder(titledBorder6);

    titledBorder7.setTitle("State Probability");

    titledBorder8.setTitle("Individual Probability");

    jPanel3.setBorder(titledBorder7);

    jPanel3.setLayout(borderLayout6);

    jPanel2.setBorder(titledBorder8);

    jPanel2.setLayout(borderLayout7);

    bNext.setText("Next");

    bNext.addActionListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        nextTab(e);
      }
    });

    bPrev.setText("Previous");

    bPrev.addActionListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        prevTab(e);
      }
    });

    jTabbedPane1.addChangeListener(new ChangeListener() {
      public void stateChanged(final ChangeEvent e) {
        tabSelect(e);
      }

    });

    jToolBar1.add(bPrev, null);

    getContentPane().add(jToolBar1, BorderLayout.SOUTH);

    jToolBar1.add(bNext, null);

    getContentPane().add(jTabbedPane1, BorderLayout.CENTER);

    jTabbedPane1.add(jScrollPane2, "Settings 1/2");

    jTabbedPane1.add(jScrollPane1, "Settings 2/2");

    jScrollPane1.getViewport().add(pOptions2, null);

    pOptions2.add(payoff_utility, null);

    pOptions2.add(payoff_cost, null);

    pOptions2.add(jPanel3, null);

    jPanel3.add(probability_state, BorderLayout.CENTER);

    pOptions2.add(jPanel2, null);

    jPanel2.add(probability_indiv, BorderLayout.CENTER);

    jScrollPane2.getViewport().add(pOptions1, null);

    pMessages.add(sMessages, BorderLayout.CENTER);

    pMessages.add(lMessages, BorderLayout.SOUTH);

    pOptions1.add(pStates, null);

    pOptions1.add(pMessages, null);

    pStates.add(sStates, BorderLayout.CENTER);

    pStates.add(lStates, BorderLayout.SOUTH);

    pOptions1.add(pActions, null);

    pActions.add(sActions, BorderLayout.CENTER);

    pActions.add(lActions, BorderLayout.SOUTH);

    pOptions1.add(jPanel1, null);

    jPanel1.add(cbEvolution, BorderLayout.NORTH);

    jToolBar1.add(bCancel, null);

    // Called by hand because setting the slider values above fired no listener yet. With all three
    // sliders at 2 it builds states s0,s1, messages m0,m1 and actions a0,a1, and replaces the
    // placeholder label texts.
    stateChanged(null);

    // These mutators are the evolution choices. OK casts the selected item to Mutator, so every
    // entry here must be a Mutator.
    cbEvolution.addItem(new IdentityMutator());
    cbEvolution.addItem(new FairShareMutator(0.01));
    cbEvolution.addItem(new UnfairShareMutator(0.01));
    cbEvolution.addItem(new ExchangeMutator());

    cbEvolution.setSelectedIndex(0);

    jTabbedPane1.setSelectedIndex(0);
    // Called directly so that the Previous and Next button states match tab 0, whether or not the
    // tab pane fired a change event.
    tabSelect(null);

  }

  /**
   * Rebuilds a set only when its size changes, with elements named by a prefix plus an index. For
   * example, a message count of 3 gives m0, m1, m2. Each rebuilt set's toString is shown in its
   * label.
   */
  public void changeSettings(final int stateCount, final int messageCount,
      final int actionCount) {
    if (states.elements.length != stateCount) {
      final Object[] s = new Object[stateCount];
      for (int i = 0; i < stateCount; i++) {
        s[i] = "s" + i;
      }
      states = new FiniteSet(s);
      lStates.setText(states.toString());
    }
    if (messages.elements.length != messageCount) {
      final Object[] m = new Object[messageCount];
      for (int i = 0; i < messageCount; i++) {
        m[i] = "m" + i;
      }
      messages = new FiniteSet(m);
      lMessages.setText(messages.toString());
    }
    if (actions.elements.length != actionCount) {
      final Object[] a = new Object[actionCount];
      for (int i = 0; i < actionCount; i++) {
        a[i] = "a" + i;
      }
      actions = new FiniteSet(a);
      lActions.setText(actions.toString());
    }
  }

  /**
   * All three sliders share this handler. It reads every slider, not just the source, so the event
   * argument is ignored and may be null.
   */
  public void stateChanged(final ChangeEvent e) {
    changeSettings(sStates.getValue(), sMessages.getValue(),
        sActions.getValue());
  }

  /**
   * Resets the result and returns to the first tab before showing the dialog. Because the dialog
   * is modal, setVisible blocks until OK or Cancel hides it. The return value is then sg, or null
   * if no game was built.
   */
  public TypeBasedStatic getTypeBasedStatic() {
    sg = null;
    setLocationRelativeTo(getOwner());
    jTabbedPane1.setSelectedIndex(0);
    setVisible(true);
    return sg;
  }

  /**
   * Builds the game from the current sets, the editors and the individuals from the last
   * setSecondTab call. Finish appears only on the last tab, and selecting that tab runs
   * setSecondTab, so these inputs agree.
   */
  void OK() {
    try {

      // The game uses a single type. Each payoff array is therefore wrapped in two length-one
      // outer dimensions to form the five-level array that ReputationPayoffMatrix takes.
      final FiniteSet TS = new FiniteSet(new Object[] {"default"});
      final ReputationPayoffMatrix U = new ReputationPayoffMatrix(TS,
          states, actions, new double[][][][][] {{
            payoff_utility.getPayoffMatrix ().values}});
      final ReputationPayoffMatrix C = new ReputationPayoffMatrix(TS,
          states, messages, new double[][][][][] {{
            payoff_cost.getPayoffMatrix ().values}});

      sg = new TypeBasedStatic(states, messages, actions, TS, I,
          probability_state.getProbabilityDistribution(),
          probability_indiv.getProbabilityDistribution(), U, C,
          (Mutator) cbEvolution.getSelectedItem());

      setVisible(false);
    }
    catch (final Exception e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(this, e, "Error", JOptionPane.ERROR_MESSAGE);
    }
  }

  void Cancel() {
    sg = null;
    setVisible(false);
  }

  /**
   * Relabels Next as Finish on the last tab and disables Previous on the first. It runs on every
   * tab change and once from jbInit.
   */
  void tabSelect(final ChangeEvent e) {

    if (jTabbedPane1.getSelectedIndex() == jTabbedPane1.getTabCount() - 1) {
      bNext.setText("Finish");
    }
    else {
      bNext.setText("Next");
    }
    bPrev.setEnabled(jTabbedPane1.getSelectedIndex() > 0);

    // Only index 1 needs work: each arrival on the second tab rebuilds its data, so going back and
    // changing the sliders is reflected next time.
    switch (jTabbedPane1.getSelectedIndex()) {
      case 1:
        setSecondTab();
    }

  }

  /**
   * Derives Ss from states and messages and Sh from messages and actions, then takes their product
   * as the sample space for individuals and for the individual probability. The payoff editors get
   * the state-by-action and state-by-message sets.
   */
  void setSecondTab() {
    Ss = DiscreteFunction.allPossible(states, messages);
    Sh = DiscreteFunction.allPossible(messages, actions);
    final FiniteSet SsSh = FiniteSet.cartesianProduct(Ss, Sh);
    // Uses the same single "default" type as OK, so the individuals match the type set given to
    // the game.
    I = Individual.getIndividuals(new FiniteSet(new Object[] {"default"}), SsSh);

    payoff_utility.setSets(states, actions);
    payoff_cost.setSets(states, messages);
    probability_state.setSets(states);
    probability_indiv.setSets(SsSh);
  }

  void prevTab(final ActionEvent e) {
    jTabbedPane1.setSelectedIndex(jTabbedPane1.getSelectedIndex() - 1);
  }

  /**
   * On the last tab this button acts as Finish and calls OK; otherwise it moves one tab forward,
   * which triggers tabSelect.
   */
  void nextTab(final ActionEvent e) {
    if (jTabbedPane1.getSelectedIndex() == jTabbedPane1.getTabCount() - 1) {
      OK();
    }
    else {
      jTabbedPane1.setSelectedIndex(jTabbedPane1.getSelectedIndex() + 1);
    }
  }
}
