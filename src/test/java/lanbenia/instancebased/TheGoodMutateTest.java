package lanbenia.instancebased;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

  @Test
  public void keepsTheBestAndFillsTheRestWithTheirMutants() throws Exception {
    InstanceBasedStatic S = (InstanceBasedStatic)
      new P(new L(getClass().getResourceAsStream("/mutate.game"))).game();
    // sorted, so the best individual comes first
    DynamicInformation before = S.createDyamic();
    DynamicInformation after = S.Es.update(before);

    assertEquals(10, after.I.length);
    List now = Arrays.asList(after.I);
    for (int i = 0; i < 7; i++) assertTrue(now.contains(before.I[i]));
    for (int i = 7; i < 10; i++) assertFalse(now.contains(before.I[i]));

    Set origins = new HashSet();
    for (int i = 0; i < after.I.length; i++) {
      if (Arrays.asList(before.I).contains(after.I[i])) continue;
      for (int k = 0; k < 3; k++)
        if (isMutant(after.I[i].Ss, before.I[k].Ss) && isMutant(after.I[i].Sh, before.I[k].Sh))
          origins.add(before.I[k]);
    }
    assertEquals(new HashSet(Arrays.asList(before.I).subList(0, 3)), origins);
  }
}
