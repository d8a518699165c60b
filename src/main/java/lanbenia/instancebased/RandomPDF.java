/*
 * A factory that calls ProbabilityDistribution.random once for each set it is asked about.
 */
package lanbenia.instancebased;

import math.FiniteSet;
import math.ProbabilityDistribution;

public class RandomPDF extends PDFactory {

	public ProbabilityDistribution create(FiniteSet set) {
		return ProbabilityDistribution.random(set);
	}

}
