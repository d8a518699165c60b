package lanbenia.instancebased;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import math.ProbabilisticFunction;

import grammar.L;
import grammar.P;
import lanbenia.DynamicInformation;
import lanbenia.ReputationFunction;

public class TheGoodMutateTest {

  /** Whether every row of m is the fair share (0.5) mutation of the same row of o. */
  static boolean isMutant(ReputationFunction m, ReputationFunction o) {
    ProbabilisticFunction mf = (ProbabilisticFunction) m.fs[0], of = (ProbabilisticFunction) o.fs[0];
    for (int row = 0; row < mf.ps.length; row++)
      for (int col = 0; col < mf.ps[row].ps.length; col++)
        if (Math.abs(mf.ps[row].ps[col] - (0.5 * of.ps[row].ps[col] + 0.25)) > 1e-9) return false;
    return true;
  }

  static void assertSameValues(double[] expected, double[] actual) {
    Arrays.sort(expected);
    Arrays.sort(actual);
    assertArrayEquals(expected, actual, 1e-12);
  }

  @Test
  public void keepsTheBestAndFillsTheRestWithTheirMutants() throws Exception {
    InstanceBasedStatic S = (InstanceBasedStatic)
      new P(new L(getClass().getResourceAsStream("/mutate.game"))).game();
    // sorted, so the best individual comes first
    DynamicInformation before = S.createDyamic();
    DynamicInformation after = S.Es.update(before);

    // update breaks ties at random, and twins differ in the last bit of their utility, so the kept
    // and the mutated are checked by their utilities
    assertEquals(10, after.I.length);
    double[] kept = new double[7], parents = new double[3];
    int nk = 0, np = 0;
    for (int i = 0; i < after.I.length; i++) {
      int k = Arrays.asList(before.I).indexOf(after.I[i]);
      if (k >= 0) kept[nk++] = before.Ei[k];
      else {
        for (k = 0; !(isMutant(after.I[i].Ss, before.I[k].Ss) && isMutant(after.I[i].Sh, before.I[k].Sh)); k++);
        parents[np++] = before.Ei[k];
      }
    }
    assertSameValues(Arrays.copyOfRange(before.Ei, 0, 7), kept);
    assertSameValues(Arrays.copyOfRange(before.Ei, 0, 3), parents);
  }
}
