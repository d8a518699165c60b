/*
 * A factory that returns ProbabilityDistribution.justOne for every set it is given.
 */
package lanbenia.instancebased;

import math.FiniteSet;
import math.ProbabilityDistribution;

public class JustOnePDF extends PDFactory {

	public ProbabilityDistribution create(FiniteSet set) {
		return ProbabilityDistribution.justOne(set);
	}
}
