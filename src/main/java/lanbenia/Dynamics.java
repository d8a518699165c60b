package lanbenia;

import math.ProbabilityDistribution;

/**
 * Interface for different dynamics
 * @see lanbenia.RelativeDynamics
 */
public interface Dynamics
{
	/**
	 * Evolve a distribution in one step
	 * @param  u array of expected utilities of the Individuals
	 * @param  eu mean utility of the population
	 * @param  p the probability distribution of the Individuals
	 * @return a probability distribution after one step
	 */
    public ProbabilityDistribution evolve
		(double[] u, double eu, ProbabilityDistribution p);
}
