/*
 * A factory that returns ProbabilityDistribution.uniform over each set it is given.
 */
package lanbenia.instancebased;

import math.FiniteSet;
import math.ProbabilityDistribution;

public class UniformPDF extends PDFactory {

	public ProbabilityDistribution create(FiniteSet set) {
		return ProbabilityDistribution.uniform(set);
	}
}
