package lanbenia;

import math.ProbabilityDistribution;

/**
 * mutate Probability distributions a little
 */
public interface Mutator
{
	/**
	 * Mutates the distribution by mutationRate
	 * @param p probability distribution
	 * @return a new, mutated probability distribution 
	 */
	public ProbabilityDistribution mutate (ProbabilityDistribution p);
	    
}
