/*
 * A strategy for building a ProbabilityDistribution over a given FiniteSet; JustOne, Random and
 * Uniform each implement it.
 */
package gui;

import math.FiniteSet;
import math.ProbabilityDistribution;

interface ProbabilityFactory {

  public ProbabilityDistribution create(final FiniteSet sample_space);
}
