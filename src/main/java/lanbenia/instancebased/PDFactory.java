/*
 * Common base for objects that create a probability distribution over a finite set.
 */
package lanbenia.instancebased;

import math.FiniteSet;
import math.ProbabilityDistribution;

public abstract class PDFactory {
	public abstract ProbabilityDistribution create(FiniteSet range);
}
