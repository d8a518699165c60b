/*
 * A ProbabilityFactory that delegates to ProbabilityDistribution.random and reports "Random" as
 * its display text.
 */
package gui;

import math.FiniteSet;
import math.ProbabilityDistribution;

class Random implements ProbabilityFactory {

  public ProbabilityDistribution create(final FiniteSet sample_space) {
    return ProbabilityDistribution.random(sample_space);
  }

  public String toString() {
    return "Random";
  }

}
