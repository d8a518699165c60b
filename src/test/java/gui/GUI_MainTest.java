/*
 * Drives GUI_Main through its Swing controls from the test thread. Each action runs on the event
 * thread, and the test waits for it there before checking the window's fields. One test fills in
 * and finishes the settings dialog, steps the game twice and switches the shown agent. The other
 * checks that cancelling the dialog leaves the running game as it was.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanbenia.DynamicInformation;

import util.Formatter;

public class GUI_MainTest {
  GUI_Main main;

  static void onEdt(Runnable r) throws Exception {
    // This blocks until r has run on the event thread, so the checks that follow see its effects.
    SwingUtilities.invokeAndWait(r);
  }

  @Before
  public void open() throws Exception {
    onEdt(() -> {
      main = new GUI_Main();
      main.pack();
      main.setVisible(true);
    });
  }

  @After
  public void close() throws Exception {
    onEdt(() -> main.dispose());
  }

  /** Clicks Settings and waits for the modal dialog, which then runs the events posted to it. */
  void openSettings() throws Exception {
    // invokeLater is used because the click opens a modal dialog and does not return until that
    // dialog closes. The loop polls for up to 500 × 20 ms, about ten seconds.
    SwingUtilities.invokeLater(() -> main.bSettings.doClick());
    for (int i = 0; i < 500 && !(main.settings != null && main.settings.isShowing()); i++)
      Thread.sleep(20);
    assertTrue("the settings dialog opens", main.settings.isShowing());
  }

  /** Clicks a dialog button, then waits until the window's own Settings click has returned. */
  void click(javax.swing.JButton b) throws Exception {
    onEdt(() -> b.doClick());
    onEdt(() -> { });
  }

  @Test
  public void settingsFinishAndSteps() throws Exception {
    openSettings();
    GUI_Settings s = main.settings;
    onEdt(() -> {
      // Three states, two messages and three actions. The first Next moves on to the payoff page,
      // where each state's matching action gets utility 1.
      s.sStates.setValue(3);
      s.sMessages.setValue(2);
      s.sActions.setValue(3);
      s.bNext.doClick();
      for (int i = 0; i < 3; i++) s.payoff_utility.p[i][i].jTextField1.setText("1");
    });
    click(s.bNext);

    DynamicInformation first = main.dynamic;
    assertEquals("[a0, a1, a2]",
                 Arrays.toString(first.S.Utilities.matrices[0][0].set2.elements));
    assertEquals("[m0, m1]", Arrays.toString(first.S.Costs.matrices[0][0].set2.elements));
    assertEquals(8 * 9, first.I.length);
    // showDynamic hands the population's own distribution object to the display.
    assertSame(first.Pi, main.pPopulation.pd);

    click(main.bStep);
    DynamicInformation second = main.dynamic;
    click(main.bStep);
    DynamicInformation third = main.dynamic;
    assertNotSame(second, third);
    // A positive distance means the population changed between the two steps.
    assertTrue(third.Pi.distance(second.Pi) > 0);
    assertSame(third.Pi, main.pPopulation.pd);
    assertTrue(main.pInfo.tInformation.getText().endsWith(
      Formatter.padr("Expected Total Utility:", 25) + third.E));

    // Changing the spinner runs showDynamic through its listener, because a game exists, and the
    // information then shows agent 5.
    onEdt(() -> main.sAgent.setValue(new Integer(5)));
    assertTrue(main.pInfo.tInformation.getText().contains(
      Formatter.padr("Expected Agent Utility:", 25) + third.Ei[5] + "\n"));
  }

  @Test
  public void cancelKeepsTheGame() throws Exception {
    openSettings();
    // Two Next clicks with the default settings finish the dialog and start a game.
    click(main.settings.bNext);
    click(main.settings.bNext);
    DynamicInformation game = main.dynamic;

    openSettings();
    onEdt(() -> main.settings.sStates.setValue(3));
    // Cancel makes the dialog return null, so the earlier game stays and Step stays enabled.
    click(main.settings.bCancel);
    assertSame(game, main.dynamic);
    assertTrue(main.bStep.isEnabled());
  }
}
