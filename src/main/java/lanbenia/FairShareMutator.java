package lanbenia;

import math.ProbabilityDistribution;

/**
 * Give every INdividual an equal share of the probability mass 
 */
public class FairShareMutator implements Mutator
{
	double mutationRate;

	public FairShareMutator(double mr)
	{
		mutationRate = mr;
	}

	/**
	 * Mutates the probability distribution by mutationRate
	 * @param p probability distribution
	 * @return a new, mutated probability distribution
	 */
	public ProbabilityDistribution mutate (ProbabilityDistribution p)
	{
		double[] ps = new double[p.ps.length];
		for (int i=0; i<ps.length; i++)
			ps[i] = p.ps[i];

		// Each entry becomes (1-r)*p + r/n, so a sum of 1 is preserved. For example, r=0.1, n=4
		// and p=0.5 give 0.45+0.025=0.475.
		double share = mutationRate / ps.length;
		double normalFactor = 1 - mutationRate;
		for (int i=0; i<ps.length; i++)
		{
			ps[i] = normalFactor * ps[i];
			ps[i] = ps[i] + share;
		}
	   
		return new ProbabilityDistribution(p.domain,ps);
	}
	
	public String toString() 
	{
		return "FairShare (" + mutationRate + ") Mutator";
	}
}
