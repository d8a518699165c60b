/*
 * A ProbabilityFactory that delegates to ProbabilityDistribution.uniform and reports "Uniform" as
 * its display text.
 */
package gui;

import math.FiniteSet;
import math.ProbabilityDistribution;

class Uniform implements ProbabilityFactory {

  public ProbabilityDistribution create(final FiniteSet sample_space) {
    return ProbabilityDistribution.uniform(sample_space);
  }

  public String toString() {
    return "Uniform";
  }

}
