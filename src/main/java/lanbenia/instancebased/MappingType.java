/*
 * Pairs a distribution factory with an evolving flag. createMapping delegates to the factory, and
 * TheGoodMutate mutates only distributions whose flag is set.
 */
package lanbenia.instancebased;

import math.FiniteSet;
import math.ProbabilityDistribution;

public class MappingType {

	PDFactory pdf;
	boolean evolving;
	
	public MappingType(PDFactory pdf, boolean evolving) {
		this.pdf = pdf;
		this.evolving = evolving;
	}
	
	public ProbabilityDistribution createMapping(FiniteSet range) {
		return pdf.create(range);
	}
}
