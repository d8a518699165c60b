/*
 * Builds a probabilistic function from domain to range. Each mapping type yields one distribution
 * over range, and the i-th distribution becomes the entry for the i-th domain element.
 */
package lanbenia.instancebased;

import math.FiniteSet;
import math.ProbabilisticFunction;
import math.ProbabilityDistribution;

public class StrategyType {

	MappingType[] ms;
	
	public StrategyType(MappingType[] ms) {
		this.ms = ms;
	}
	
	public ProbabilisticFunction createStrategy(FiniteSet domain, FiniteSet range) {
		ProbabilityDistribution[] pds = new ProbabilityDistribution[ms.length];
		for(int i=0; i < ms.length; i++) 
			pds[i] = ms[i].createMapping(range);
		return new ProbabilisticFunction(domain, pds);
	}
	
}
