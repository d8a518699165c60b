/*
 * Builds a distribution over any set it is given, always from one fixed array of values passed at
 * construction.
 */
package lanbenia.instancebased;

import math.FiniteSet;
import math.ProbabilityDistribution;

public class GivenPDF extends PDFactory {

	double[] values;

	public GivenPDF(double[] values) {
		this.values = values;
	}

	public ProbabilityDistribution create(FiniteSet set) {
		return new ProbabilityDistribution(set, values);
	}
}
