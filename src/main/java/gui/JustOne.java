/*
 * A ProbabilityFactory that delegates to ProbabilityDistribution.justOne and reports "Just One" as
 * its display text.
 */
package gui;

import math.FiniteSet;
import math.ProbabilityDistribution;

class JustOne implements ProbabilityFactory {

  public ProbabilityDistribution create(final FiniteSet sample_space) {
    return ProbabilityDistribution.justOne(sample_space);
  }

  public String toString() {
    return "Just One";
  }

}
