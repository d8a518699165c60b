package lanbenia;

import math.ProbabilityDistribution;

/**
 * Adjust frequencies, according to the Replicator Dynamic Equation
 *
 */
public class RelativeDynamics implements Dynamics
{
    /**
     * Evolve a distribution in one step according the Replicator Dynamic Equation
     * @param  u array of expected utilities of the Individuals
     * @param  eu mean utility of the population
     * @param  p the probability distribution of the Individuals
     * @return a probability distribution after one step
     */
	public ProbabilityDistribution evolve
		(double[] u, double eu, ProbabilityDistribution p)
    {
		// A zero mean would divide by zero, so the input is returned unchanged.
		if (eu == 0) {return p;}
		
        double s[] =  new double[p.domain.elements.length];
        for(int k=0; k<s.length; k++)
			s[k] =  p.ps[k] * u[k] / eu;
		
		return new ProbabilityDistribution(p.domain,s);
    }
    
}
